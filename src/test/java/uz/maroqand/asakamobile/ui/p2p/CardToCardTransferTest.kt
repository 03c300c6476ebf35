/*
 * Sends card-to-card transfers to another owner's card, once from a card's operations and once
 * from a phone number typed on home, and checks the receiver's balance on the server. Both flows
 * end in confirmWithSmsCode, which passes the confirmation and the SMS code up to the cheque
 * screen. The commission is 0.5%, so 100 000 carries 500 and 20 000 carries 100. Only the sender
 * pays the commission, and the receiver gets the bare amount.
 */
package uz.maroqand.asakamobile.ui.p2p

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver
import uz.maroqand.asakamobile.ui.cheque.new_cheque.NewChequeActivity
import uz.maroqand.asakamobile.ui.main.MainActivity
import uz.maroqand.asakamobile.ui.p2p.new_p2p.RedesignP2PActivity

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CardToCardTransferTest {

    @Test
    fun aTransferToAnotherOwnersCardTakesTheAmountAndCommissionFromTheSendersBalanceOnHome() = AppDriver().use { app ->
        app.signIn()
        app.tap("Salary")
        app.until { app.findById("btn_operations") != null }
        app.tap("btn_operations")
        app.until { "Top up from a card" in app.texts() }
        app.tap("Top up from a card")
        app.until { app.top is RedesignP2PActivity && "1 500 000 UZS" in app.texts() }
        // The sending card is chosen by tapping its balance text.
        app.tap("1 500 000 UZS")
        // The stand-in's second user's card: the bank names a 0.5% commission, and its holder on the confirmation.
        app.type("input_card_or_phone", "8600999988887777")
        app.until { "Commission 0.5%" in app.texts() }
        app.type("input_amount", "100000")
        // The test waits for the 500 UZS commission, 0.5% of 100 000, and for Next to turn on
        // before going on.
        app.until { "500 UZS" in app.texts() && app.findById("btn_next")!!.isEnabled }
        confirmWithSmsCode(app, "100 500 UZS")
        app.tap("Close")
        // Worked: 1 500 000 − 100 000 − 500 = 1 399 500 UZS, which home shows once the cheque is
        // closed.
        app.until { app.top is MainActivity && "1 399 500 UZS" in app.texts() }
        // The receiver gets the amount without the commission: 80 000 + 100 000, in hundredths.
        assertEquals(80_000_00L + 100_000_00L, app.appServer.state.cards.first { it.number == "8600999988887777" }.balance)
    }

    @Test
    fun aTransferToAPhoneNumberTypedOnHomeGoesToTheCardFoundForItWithTheAmountTypedBelowIt() = AppDriver().use { app ->
        app.signIn()
        // The stand-in's second user's phone: the bank finds her card, and the amount is typed on the form that opens.
        app.type("et_phone_number", "907654321")
        app.until { app.top is RedesignP2PActivity && "Commission 0.5%" in app.texts() }
        app.type("input_amount", "20000")
        app.until { "100 UZS" in app.texts() && "Commission 0.5%" in app.texts() && app.findById("btn_next")!!.isEnabled }
        confirmWithSmsCode(app, "20 100 UZS")
        // Worked: 0.5% of 20 000 is 100, so 20 100 is confirmed and 20 000 reaches the card that
        // held 80 000.
        assertEquals(80_000_00L + 20_000_00L, app.appServer.state.cards.first { it.number == "8600999988887777" }.balance)
    }

    /** Confirms the transfer to the stand-in's second user, whose holder and [total] the confirmation shows, with the SMS code, up to its cheque. */
    private fun confirmWithSmsCode(app: AppDriver, total: String) {
        app.tap("btn_next")
        app.until { "DILNOZA RAHIMOVA" in app.texts() && total in app.texts() }
        app.tap("btn_next")
        app.until { app.findById("input_sms_code") != null }
        app.typeSmsCode("input_sms_code")
        app.tap("btn_next")
        app.until { app.top is NewChequeActivity }
    }
}
