/*
 * Adds a car with its owner's passport and phone, paying the adding fee from the Salary card. It
 * then looks at the car's fines and services tabs and pays one fine through the regular payment
 * screen. At the end the server must show no debt left on that fine, and Salary must be lower by
 * both the fee and the fine.
 */
package uz.maroqand.asakamobile.ui.gubdd

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class TrafficFinesTest {

    @Test
    fun aCarAddedForItsFeeShowsItsFinesAndOneIsPaidThroughThePaymentScreen() = AppDriver().use { app ->
        app.signIn()
        app.tap("fab_services")
        app.until { app.findById("rv_menu") != null }
        app.tap("Traffic fines")
        app.until { app.top is GUBDDActivity && app.findById("fab_add_car") != null }
        app.tap("fab_add_car")
        app.until { "Add car" in app.texts() }
        app.tap("Add car")
        app.until { app.findById("et_car_number") != null }
        app.type("et_car_number", "01A777AA")
        app.type("et_name", "Cobalt")
        app.type("et_passport_serial", "AAF")
        app.type("et_passport_number", "1234567")
        app.type("et_phone", "901234567")
        app.tap("btn_add")
        app.until { app.findById("btn_payment_method") != null }
        // The fee needs a card: the payment method picker lists the user's cards, and Salary is
        // chosen before btn_add submits the form again.
        app.tap("btn_payment_method")
        app.until { "Salary" in app.texts() }
        app.tap("Salary")
        app.tap("btn_add")
        app.until { "Car successfully added" in app.texts() }
        app.tap("Back to my cars")
        // The car's tile shows its number of fines, two here, before the car is opened.
        app.until { "Fines: 2" in app.texts() }
        app.tap("Cobalt")
        app.until { "Speeding over 20 km/h" in app.texts() }
        app.tap("Services")
        // Services not added yet show their titles alone, with no end date or days left.
        app.until { "Oil change" in app.texts() }
        // none is also true for an empty list, so this check only means something because the test
        // first waited for Oil change.
        assert(app.texts().none { it.endsWith("days left") })
        app.tap("Fines")
        app.until { "Speeding over 20 km/h" in app.texts() }
        app.tap("Speeding over 20 km/h")
        app.until { "Not paid" in app.texts() }
        app.tap("btn_pay")
        app.until { "RR1234567" in app.texts() && app.findById("et_amount") != null }
        // The amount is typed by hand. The confirm button then shows it, and it is matched by
        // prefix because the button's text goes on after the number.
        app.type("et_amount", "330000")
        app.tap("btn_next")
        app.until { app.texts().any { it.startsWith("Pay 330,000") } }
        app.tap("btn_next")
        app.until { app.findById("et_sms_code") != null }
        app.typeSmsCode("et_sms_code")
        app.until { "Payment done" in app.texts() }

        val state = app.appServer.state
        // debtOf for the merchant with id 113 and the fine's number RR1234567 must be zero once
        // the fine is paid.
        assertEquals(0L, state.debtOf(state.merchants.first { it.id == 113 }, "RR1234567"))
        // 1 500 000 minus the 5 000 fee minus the 330 000 fine leaves 1 165 000 UZS, written in
        // hundredths.
        assertEquals(1_500_000_00L - 5_000_00L - 330_000_00L, state.cards.first { it.name == "Salary" }.balance)
    }
}
