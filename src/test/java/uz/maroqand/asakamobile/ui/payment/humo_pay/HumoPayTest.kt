/*
 * Puts a card into the phone wallet, pays with it through payAtTerminal, and checks how the bank's
 * suspension of the card and the card's balance make payments fail. The card object is taken from
 * the server state before sign-in and read again after each payment, because the server updates
 * its balance. Each payment ends the payment window, so openHumoPay goes back through home to open
 * it again before every later payment.
 */
package uz.maroqand.asakamobile.ui.payment.humo_pay

import androidx.lifecycle.ViewModelProvider
import com.quatalin.hce.dao.CardStatus
import com.quatalin.hce.dao.HCECard
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HumoPayTest {

    @Test
    fun theHumoCardIsDigitizedPaysAtATerminalAndIsRefusedWhileTheBankSuspendsIt() = AppDriver().use { app ->
        val card = app.appServer.state.cards.first { it.number == "9860123412345678" }
        app.signIn()
        // The card picker lists the cards that home has loaded.
        app.until { "Salary" in app.texts() }
        app.tap("fab_services")
        app.until { "HUMO Pay" in app.texts() }
        app.tap("HUMO Pay")
        app.until { app.top is HumoPayActivity }
        app.tap("btn_empty_card")
        app.until { "Everyday" in app.texts() }
        app.tap("Everyday")
        // The wallet is registered, the card digitized by the server's pushes, and the payment window opens.
        app.until { "00:30" in app.texts() || "00:29" in app.texts() }

        // Worked: 250 000 − 15 000 = 235 000 UZS left.
        assertEquals("approved", app.payAtTerminal(15_000))
        app.until { "You paid 15,000 with your phone" in app.texts() }
        assertEquals(250_000_00L - 15_000_00L, card.balance)
        // The payment window's countdown ends with the payment.
        app.settle(1500)
        // ?. with != true lets the check pass whether the timer view is gone or only hidden.
        assert(app.findById("tv_timer")?.isShown != true)

        app.tap("Back to home")
        openHumoPay(app)
        // The bank suspends the card and then resumes it: its pushes reach the wallet through the app's messaging service.
        val hce = ViewModelProvider(app.top as HumoPayActivity)[HumoPayViewModel::class.java].hce!!
        // The wallet names the card by the server card id behind a fixed prefix, the same name
        // used when polling its status.
        app.paymentServer.suspendCard("HUMO-${card.id}")
        app.until { hce.getCardStatus(HCECard("HUMO-${card.id}")) == CardStatus.SUSPENDED }
        assertEquals("declined", app.payAtTerminal(1_000))
        app.until { "Something went wrong" in app.toasts() }
        app.paymentServer.resumeCard("HUMO-${card.id}")
        app.until { hce.getCardStatus(HCECard("HUMO-${card.id}")) == CardStatus.ACTIVATED }
        // Each tap ends the payment window's session: the card pays again once the screen opens it anew.
        app.back()
        openHumoPay(app)
        // More than the card holds: the bank declines, and the terminal's completion tells the phone.
        assertEquals("declined", app.payAtTerminal(300_000))
        app.until { "Something went wrong" in app.toasts() }
        // The card's new single-use key ends the wallet's progress: the empty card's words stay hidden under the card.
        app.settle(1000)
        assert("Add a card" !in app.texts())
        app.back()
        openHumoPay(app)
        assertEquals("approved", app.payAtTerminal(1_000))
        // Only the two approved payments count: 15 000 + 1 000 = 16 000, so 234 000 remains.
        assertEquals(250_000_00L - 16_000_00L, card.balance)
    }

    /** From home: the services menu's HumoPay entry, which opens the payment window of the wallet's card. */
    private fun openHumoPay(app: AppDriver) {
        app.until { app.top !is HumoPayActivity && "Salary" in app.texts() }
        app.tap("fab_services")
        app.until { "HUMO Pay" in app.texts() }
        app.tap("HUMO Pay")
        app.until { "Everyday" in app.texts() && app.findById("tv_timer")?.isShown == true }
    }
}
