package uz.maroqand.asakamobile.ui.p2p

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import uz.maroqand.asakamobile.AppDriver
import uz.maroqand.asakamobile.ui.p2p.to_account.TransferToAccountActivity

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class TransferToAccountTest {

    @Test
    fun aTransferToAnAccountGetsTheOwnersNameAndTakesTheAmountWithItsCommission() = AppDriver().use { app ->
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
        app.until { "Aziz Karimov" in app.texts() }
        app.type("et_details", "Rent")
        app.type("input_p2p_amount", "50000")
        app.until { app.findById("btn_transfer")!!.isEnabled }
        app.tap("btn_transfer")
        app.settle(500)
        click(ShadowDialog.getLatestDialog().window!!.decorView, "Confirm")
        app.until { ShadowDialog.getLatestDialog().window!!.decorView.let { texts(it) }.contains("Transfer done") }

        val salary = app.appServer.state.cards.first { it.number == "8600123412341234" }
        assertEquals(1_500_000_00L - 50_000_00L - 500_00L, salary.balance)
        assertEquals(30_000_00L + 50_000_00L, app.appServer.state.accounts.first().balance)
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View) = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    private fun click(root: View, text: String) {
        var view = views(root).first { it is TextView && it.text.toString() == text }
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }
}
