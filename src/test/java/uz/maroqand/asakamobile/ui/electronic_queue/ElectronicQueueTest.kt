/*
 * Takes an electronic-queue ticket for one service at a branch and gets a numbered ticket. It then
 * asks for the same service again and expects the app to refuse a second ticket.
 */
package uz.maroqand.asakamobile.ui.electronic_queue

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ElectronicQueueTest {

    @Test
    fun aBranchsServiceGivesANumberedTicketAndASecondOneIsRefused() = AppDriver().use { app ->
        app.signIn()
        app.tap("fab_services")
        app.until { app.findById("rv_menu") != null }
        app.tap("Electronic queue")
        app.until { "Head office" in app.texts() }
        app.tap("Head office")
        app.until { "Cards" in app.texts() }
        app.tap("Cards")
        // One person took a ticket to the head office's cards at the branch before.
        app.until { "A-002" in app.texts() }
        // Back returns to the branch's service list, where Deposits is another entry. Waiting for
        // it makes sure the list is showing before Cards is tapped again.
        app.back()
        app.until { "Deposits" in app.texts() }
        app.tap("Cards")
        app.until { "You already have a ticket to this service" in app.texts() }
    }
}
