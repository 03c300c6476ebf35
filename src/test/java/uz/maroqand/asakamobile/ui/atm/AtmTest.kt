/*
 * Opens cash-by-code from the services menu, picks the 1234 entry and checks the amount rules.
 * 5000 is refused as below the minimum, 200000 typed with or without a comma shows 202 000 UZS,
 * and the next button leads on to AtmByCodeFragment.
 */
package uz.maroqand.asakamobile.ui.atm

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AtmTest {

    @Test
    fun theServicesMenuOpensTheCashOutByCodeWhichRefusesTooSmallAnAmount() = AppDriver().use { app ->
        app.signIn()
        app.tap("fab_services")
        app.until { app.findById("rv_menu") != null }
        app.tap("Cash by code")
        app.until { app.top is AtmActivity && "1234" in app.texts() }
        app.tap("1234")
        app.type("input_amount", "5000")
        app.until { "The amount must be at least 10 000 UZS" in app.texts() }
        // Typed with a comma between the thousands, the sum stays whole.
        app.type("input_amount", "200,000")
        app.until { "202 000 UZS" in app.texts() }
        app.type("input_amount", "200000")
        // The plain number must give the same total and also enable the next button.
        app.until { "202 000 UZS" in app.texts() && app.findById("btn_next")!!.isEnabled }
        app.tap("btn_next")
        // The flow must reach AtmByCodeFragment.
        app.until { "AtmByCodeFragment" in app.fragments() }
    }
}
