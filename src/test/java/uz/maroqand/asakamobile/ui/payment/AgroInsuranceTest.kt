/*
 * Buys a car insurance policy through the agricultural insurance merchant and pays for it from the
 * Salary card. It checks the debit and that the server marks exactly one policy paid.
 */
package uz.maroqand.asakamobile.ui.payment

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AgroInsuranceTest {

    @Test
    fun merchant455SellsACompanysCarItsOsagoPolicyFromACard() = AppDriver().use { app ->
        app.signIn()
        app.tap("main_payment")
        app.until { "Insurance" in app.texts() }
        app.tap("Insurance")
        app.until { "Agricultural insurance" in app.texts() }
        app.tap("Agricultural insurance")
        app.until { "OSAGO car insurance" in app.texts() }
        app.tap("OSAGO car insurance")
        app.until { app.findById("input_registration_number") != null }
        app.type("input_registration_number", "AAF1234567")
        app.type("input_government_number", "01123ABC")
        app.tap("insurance_start_date")
        app.until { "OK" in app.texts() }
        // Accepting the date picker sets the start date, and the policy period then shows as a
        // range with a dash.
        app.tap("OK")
        app.until { app.texts().any { " - " in it } }
        // The terms not yet accepted: Next stays off.
        assert(!app.findById("btn_next")!!.isEnabled)
        app.tap("check_box")
        app.until { app.findById("btn_next")!!.isEnabled }
        app.tap("btn_next")
        // A company's car (a digit third) goes straight to the premium the insurer asks.
        app.until { "Pay 224 000 UZS" in app.texts() }
        app.tap("view_payment_method")
        app.until { "Salary" in app.texts() }
        app.tap("Salary")
        app.tap("btn_next")
        app.until { app.fragments().contains("InsuranceOsagoConfirmFragment") }

        val salary = app.appServer.state.cards.first { it.number == "8600123412341234" }
        // salary.balance is read again on each try, so the wait covers a debit that lands after
        // the confirm screen: 1 500 000 − 224 000 = 1 276 000 UZS.
        app.until { salary.balance == 1_500_000_00L - 224_000_00L }
        // single with paidAt set checks that exactly one policy was paid and that it carries the
        // typed government number.
        assertEquals("01123ABC", app.appServer.state.insurances.single { it.paidAt != null }.govNumber)
    }
}
