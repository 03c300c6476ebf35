/*
 * Opens the history screen and switches to its graph, which must group the month's card purchases
 * into categories and show their total.
 */
package uz.maroqand.asakamobile.ui.history

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HistoryGraphTest {

    @Test
    fun theGraphSumsTheMonthsCardPurchasesByCategory() = AppDriver().use { app ->
        app.signIn()
        app.tap("fab_services")
        app.until { "History" in app.texts() }
        app.tap("History")
        // The graph is opened only after the loader has left the screen and the purchases are
        // listed.
        app.until { app.top is HistoryActivity && "Supermarket" in app.texts() && app.findById("pb_loader") == null }
        app.tap("btn_graph")
        // The stand-in's purchases: 120 000 at a supermarket (MCC 5411) and 85 000 at a cafe (5812).
        app.until { listOf("Groceries", "120 000 UZS", "Cafes and restaurants", "85 000 UZS", "205 000 UZS").all { it in app.texts() } }
    }
}
