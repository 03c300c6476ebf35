/*
 * Opens money transfers from the services menu and checks that the agents list has exactly five
 * items, one per agent the server offers.
 */
package uz.maroqand.asakamobile.ui.money_transfer

import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MoneyTransferAgentsTest {

    @Test
    fun moneyTransfersListTheServersFiveAgents() = AppDriver().use { app ->
        app.signIn()
        app.tap("fab_services")
        app.until { app.findById("rv_menu") != null }
        app.tap("Money transfers")
        // The agents are logo tiles, one per agent the stand-in serves.
        app.until { app.top is MoneyTransferActivity && (app.findById("rv_list") as RecyclerView?)?.adapter?.itemCount == 5 }
    }
}
