/*
 * Transfers from a card to a bank account found by its number and et_mfo code, then checks both
 * balances and the transaction behind the cheque. The commission is 1% of the amount: 50 000
 * carries 500, which is taken from the card, while the account gets exactly 50 000.
 */
package uz.maroqand.asakamobile.ui.p2p

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver
import uz.maroqand.asakamobile.ui.cheque.ChequeActivity
import uz.maroqand.asakamobile.ui.p2p.to_account.TransferToAccountActivity

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class TransferToAccountTest {

    @Test
    fun aTransferToAnAccountGetsTheOwnersNameTakesTheAmountWithItsCommissionAndHasItsCheque() = AppDriver().use { app ->
        app.signIn()

        app.tap("fab_services")
        app.until { app.findById("rv_menu") != null }
        (app.findById("rv_menu") as RecyclerView).scrollToPosition(4)
        app.until { "Transfer to account" in app.texts() }
        app.tap("Transfer to account")
        app.until { app.top is TransferToAccountActivity }
        // The stand-in's wallet account: the bank answers with its owner's name, the commission and the limits.
        app.type("et_receiver_account", "20216000123456789001")
        app.type("et_mfo", "00873")
        // The owner's name appearing shows that the account lookup has finished before the details
        // and amount are typed.
        app.until { "Aziz Karimov" in app.texts() }
        app.type("et_details", "Rent")
        app.type("input_p2p_amount", "50000")
        app.until { app.findById("btn_transfer")!!.isEnabled }
        app.tap("btn_transfer")
        app.until { "Confirm" in app.texts() }
        app.tap("Confirm")
        app.until { "Transfer done" in app.texts() && "Cheque" in app.texts() }

        val salary = app.appServer.state.cards.first { it.number == "8600123412341234" }
        // Worked: 1 500 000 − 50 000 − 500 = 1 449 500 UZS.
        assertEquals(1_500_000_00L - 50_000_00L - 500_00L, salary.balance)
        assertEquals(30_000_00L + 50_000_00L, app.appServer.state.accounts.first().balance)

        // The transfer is the card's transaction, which the cheque and the history show.
        app.tap("Cheque")
        app.until { app.top is ChequeActivity }
        // last() takes the newest transaction, which is the one this transfer made.
        val transfer = app.appServer.state.transactions.last()
        assertEquals("Rent", transfer.comment)
        // The transaction's amount includes the commission: 50 000 + 500 = 50 500.
        assertEquals(50_500_00L, transfer.amount)
        // !! fails the test when there are no cheque lines for this id, and one of the lines must
        // contain the receiver's account number.
        assert(app.appServer.state.chequeLines(transfer.id)!!.any { "20216000123456789001" in it })
    }
}
