/*
 * Fills in a mobile operator payment and saves it as a favourite named Mom phone. It then pays
 * that favourite from the saved payments list, confirming with an SMS code. At the end Salary must
 * have lost exactly one payment of 10 000 UZS, and the server must hold one favourite.
 */
package uz.maroqand.asakamobile.ui.favorite

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver
import uz.maroqand.asakamobile.ui.favorite.favorite_payment_activity.FavoritePaymentActivity
import uz.maroqand.asakamobile.ui.main.MainActivity
import uz.maroqand.asakamobile.ui.payment.PaymentActivity

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FavoritePaymentTest {

    @Test
    fun aPaymentSavedAsAFavouriteIsListedAndPaidAgainFromIt() = AppDriver().use { app ->
        app.signIn()
        app.tap("main_payment")
        app.until { "Mobile operator A" in app.texts() }
        app.tap("Mobile operator A")
        app.until { app.top is PaymentActivity && app.findById("et_account") != null }
        app.type("et_account", "901112233")
        app.type("et_amount", "10000")
        app.until { app.findById("btn_next")!!.isEnabled }
        app.tap("btn_next")
        // Saving from this screen opens the favourite form instead of paying, which is why the
        // balance check below counts only one payment.
        app.until { app.findById("btn_save")?.isEnabled == true }
        app.tap("btn_save")
        app.until { app.top is FavoritePaymentActivity && app.findById("et_name") != null }
        app.type("et_name", "Mom phone")
        app.tap("btn_save")
        app.until { app.top is PaymentActivity }
        // Two backs leave the payment screens and return to the main screen, where the saved
        // payments entry is shown.
        app.back()
        app.back()
        app.until { app.top is MainActivity && "Saved payments" in app.texts() }
        app.tap("Saved payments")
        app.until { "Mom phone" in app.texts() }
        app.tap("Mom phone")
        app.until { "Pay" in app.texts() }
        app.tap("Pay")
        // The favourite fills the form with its account and amount.
        app.until { app.top is PaymentActivity && "901112233" in app.texts() && app.findById("btn_next")!!.isEnabled }
        app.tap("btn_next")
        app.until { app.findById("btn_next")?.isEnabled == true && "Pay 10,000 UZS" in app.texts() }
        app.tap("btn_next")
        app.until { app.findById("et_sms_code") != null }
        app.typeSmsCode("et_sms_code")
        app.until { "Payment done" in app.texts() }
        assertEquals(1_500_000_00L - 10_000_00L, app.appServer.state.cards.first { it.name == "Salary" }.balance)
        // The list must hold exactly one name, so paying from the favourite must not store it a
        // second time.
        assertEquals(listOf("Mom phone"), app.appServer.state.favorites.map { it["name"] })
    }
}
