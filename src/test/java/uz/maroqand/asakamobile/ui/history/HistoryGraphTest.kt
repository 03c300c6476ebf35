/*
 * Tests the history screen's graph. openHistory signs in, opens History from the services menu and
 * waits for a listed purchase with the loader gone; each test then taps btn_graph, either reading
 * category totals or, with the server closed, the generic error.
 */
package uz.maroqand.asakamobile.ui.history

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver
import uz.maroqand.asakamobile.R

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HistoryGraphTest {

    private fun AppDriver.openHistory() {
        signIn()
        tap("fab_services")
        until { "History" in texts() }
        tap("History")
        // The graph is opened only once pb_loader is absent, after the history list has loaded.
        until { top is HistoryActivity && "Supermarket" in texts() && findById("pb_loader") == null }
    }

    /**
     * The last expected text is the sum of the two categories: 120 000 + 85 000 = 205 000 UZS.
     */
    @Test
    fun theGraphSumsTheMonthsCardPurchasesByCategory() = AppDriver().use { app ->
        app.openHistory()
        app.tap("btn_graph")
        // The stand-in's purchases: 120 000 at a supermarket (MCC 5411) and 85 000 at a cafe (5812).
        app.until { listOf("Groceries", "120 000 UZS", "Cafes and restaurants", "85 000 UZS", "205 000 UZS").all { it in app.texts() } }
    }

    @Test
    fun aBankThatDoesNotAnswerIsShownAsAnError() = AppDriver().use { app ->
        app.openHistory()
        app.appServer.close()
        app.tap("btn_graph")
        app.until { app.top.getString(R.string.error_generic_server) in app.texts() }
    }
}
