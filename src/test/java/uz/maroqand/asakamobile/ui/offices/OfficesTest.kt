/*
 * Opens offices and ATMs, switches to the list view and filters it by type, checking an ATM's
 * hours and the empty text shown for a type the region lacks.
 */
package uz.maroqand.asakamobile.ui.offices

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver
import uz.maroqand.asakamobile.R

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class OfficesTest {

    @Test
    fun theListShowsTheRegionsOfficesByTypeWithTheirHours() = AppDriver().use { app ->
        app.signIn()
        app.tap("fab_services")
        app.until { app.findById("rv_menu") != null }
        app.tap("Offices and ATMs")
        // The first loads of the offices ask for the location (the user allows it), and an ask drops a touch in flight:
        // the user touches the list button once they have loaded.
        app.until { app.top is OfficesActivity && "All regions" in app.texts() && app.findById("progress_bar") == null }
        app.settle(500)
        app.tap("btn_view_list")
        app.until { listOf("Head office", "Yunusabad mini bank", "ATM Chorsu").all { it in app.texts() } }
        app.tap("btn_terminal")
        // btn_terminal leaves only ATMs, so the head office disappears and the ATM stays.
        app.until { "Head office" !in app.texts() && "ATM Chorsu" in app.texts() }
        app.tap("ATM Chorsu")
        app.until { "Working hours: 24/7" in app.texts() }
        // back closes the ATM's details and returns to the filtered list.
        app.back()
        // No info kiosk in the region: the screen says so.
        app.tap("btn_info_kiosk")
        // The expected text is read from R.string.empty_branches through the top activity, so the
        // check follows whatever the resources resolve to.
        app.until { app.top.getString(R.string.empty_branches) in app.texts() }
    }
}
