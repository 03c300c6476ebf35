/*
 * Checks the history screens against transactions added directly to the server's state before
 * sign-in. It covers the expense and income tabs, the period and status filters, one card's
 * history, and a transaction's cheque image. In these tests merchant 301 shows as Electricity and
 * merchant 201 as Home internet. Amounts are in hundredths, so 120_000_00 is 120 000 UZS.
 */
package uz.maroqand.asakamobile.ui.history

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import server.AppServerState
import server.AppServerState.Companion.DAY
import uz.maroqand.asakamobile.AppDriver
import uz.maroqand.asakamobile.ui.cheque.ChequeActivity

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HistoryTest {

    /** A payment to the merchant from the card, [daysAgo] days back (the stand-in's own are 2 and 5 days old). */
    private fun AppDriver.payment(card: String, merchantId: Int, amount: Long, daysAgo: Long) = with(appServer.state) {
        // The flag is false for these payments. The transfer in the first test sets it to true,
        // and that transfer appears under Incomes. The time is now minus whole days, so daysAgo 0
        // falls in the current month.
        transactions += AppServerState.Transaction(nextId(), cards.first { it.name == card }.id, amount, false, "PAYMENT",
            System.currentTimeMillis() - daysAgo * DAY, "000", merchantId = merchantId, accounts = mapOf("account" to "1234567"))
    }

    private fun AppDriver.openHistory() {
        signIn()
        tap("fab_services")
        until { findById("rv_menu") != null }
        tap("History")
        // Waiting for the Incomes tab and for pb_loader to disappear makes sure the list has
        // loaded before any tap.
        until { top is HistoryActivity && "Incomes" in texts() && findById("pb_loader") == null }
    }

    @Test
    fun theMonthsListShowsItsExpensesAndTheIncomesTabItsIncomes() = AppDriver().use { app ->
        app.payment("Salary", 301, 120_000_00, 0)
        app.appServer.state.transactions += AppServerState.Transaction(app.appServer.state.nextId(),
            app.appServer.state.cards.first { it.name == "Everyday" }.id, 300_000_00, true, "TRANSFER", System.currentTimeMillis(), "000")
        app.openHistory()
        app.until { "Electricity" in app.texts() && "-120,000 UZS" in app.texts() }
        // The income must not be in the default expense list. The message prints every text on
        // screen if it is.
        assertTrue(app.texts().toString(), "+300,000 UZS" !in app.texts())
        app.tap("Incomes")
        app.until { "+300,000 UZS" in app.texts() && "Electricity" !in app.texts() }
    }

    @Test
    fun thePeriodFilterShowsTheLastSevenDaysOnly() = AppDriver().use { app ->
        app.payment("Salary", 301, 120_000_00, 20)
        app.openHistory()
        app.tap("fab_search")
        app.until { "Period" in app.texts() }
        app.tap("Period")
        app.until { "Last 7 days" in app.texts() }
        app.tap("Last 7 days")
        // When Last 7 days appears only once, the option list has closed and only the chosen value
        // is still shown.
        app.until { "Submit" in app.texts() && app.texts().count { it == "Last 7 days" } == 1 }
        app.tap("Submit")
        // The stand-in's payment of two days ago stays, the one of twenty days ago goes.
        app.until { "Mobile operator A" in app.texts() }
        assertTrue(app.texts().toString(), "Electricity" !in app.texts())
    }

    @Test
    fun theStatusFilterShowsOnlyOperationsOfTheChosenStatus() = AppDriver().use { app ->
        app.openHistory()
        app.tap("fab_search")
        app.until { "Status" in app.texts() }
        app.tap("Status")
        app.until { "Canceled" in app.texts() }
        app.tap("Pending")
        // Canceled disappearing shows that the status list has closed with Pending chosen.
        app.until { "Canceled" !in app.texts() && "Pending" in app.texts() }
        app.tap("Submit")
        // The stand-in's operations are all completed.
        app.until { "Nothing found" in app.texts() }
    }

    @Test
    fun aCardsHistoryShowsOnlyThatCardsOperations() = AppDriver().use { app ->
        app.payment("Salary", 301, 120_000_00, 0)
        app.payment("Everyday", 201, 90_000_00, 0)
        // No openHistory here: the card's own history is reached by tapping the card on the main
        // screen.
        app.signIn()
        app.tap("Salary")
        app.until { app.findById("btn_history") != null }
        app.tap("btn_history")
        app.until { app.top is HistoryByParamActivity && "Electricity" in app.texts() }
        // The Everyday card's Home internet payment must not appear in the Salary card's history.
        assertTrue(app.texts().toString(), "Home internet" !in app.texts())
    }

    @Test
    fun aTransactionsChequeShowsTheServersImage() = AppDriver().use { app ->
        app.payment("Salary", 301, 120_000_00, 0)
        app.openHistory()
        app.until { "Electricity" in app.texts() }
        app.tap("Electricity")
        app.until { "Cheque" in app.texts() }
        app.tap("Cheque")
        // Passes once the receipt view holds a bitmap drawable with a non-null bitmap, which means
        // an image from the server was decoded and shown.
        app.until { app.top is ChequeActivity && ((app.findById("img_receipt") as ImageView).drawable as? BitmapDrawable)?.bitmap != null }
    }
}
