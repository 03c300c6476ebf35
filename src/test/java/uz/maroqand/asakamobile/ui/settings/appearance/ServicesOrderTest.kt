/*
 * Checks the screen where the user reorders the home screen's services. The first test goes
 * through the whole app: it moves the first row down one place, saves, returns home and reopens
 * the screen to confirm the new order was kept. The second test builds the adapter and
 * ItemMoveCallback in a bare activity and calls the drag callbacks directly. openServicesOrder is
 * the navigation that the first test walks twice. services reads titles from the adapter's list,
 * not from the laid-out views.
 */
package uz.maroqand.asakamobile.ui.settings.appearance

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver
import uz.maroqand.asakamobile.data.model.Service
import uz.maroqand.asakamobile.ui.main.MainActivity
import uz.maroqand.asakamobile.ui.settings.appearance.services.adapter.ItemMoveCallback
import uz.maroqand.asakamobile.ui.settings.appearance.services.adapter.ServiceSettingAdapter
import uz.maroqand.asakamobile.util.ViewUtils

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ServicesOrderTest {

    /** Settings > Appearance > Services, as the user walks it. */
    private fun AppDriver.openServicesOrder() = apply {
        tap("main_settings")
        until { "Appearance" in texts() }
        tap("Appearance")
        until { top is AppearanceActivity && "Services" in texts() }
        tap("Services")
        // Waiting for both the list and the save button ensures the screen is fully built before
        // the caller reads or changes the list.
        until { findById("rv_services") != null && findById("btn_save") != null }
    }

    /**
     * Reads the adapter's own list, so the order checked is the one the adapter holds, whichever
     * rows happen to be laid out.
     */
    private fun AppDriver.services() =
        ((findById("rv_services") as RecyclerView).adapter as ServiceSettingAdapter).getServices().map { it.title }

    @Test
    fun aServiceMovedInAppearanceKeepsItsPlaceOnceSaved() = AppDriver().use { app ->
        app.signIn().openServicesOrder()
        val before = app.services()
        // The drag's move, as ItemMoveCallback hands it to the list.
        ((app.findById("rv_services") as RecyclerView).adapter as ServiceSettingAdapter).onRowMoved(0, 1)
        app.tap("btn_save")
        app.until { "Settings saved" in app.texts() }
        app.tap("Back to home")
        app.until { app.top is MainActivity }
        app.openServicesOrder()
        // With before = [A, B, C, ...], moving row 0 to row 1 gives [B, A, C, ...], and the
        // reopened screen must show that saved order.
        assertEquals(listOf(before[1], before[0]) + before.drop(2), app.services())
    }

    @Test
    fun draggingAServiceDownMovesItAndMarksTheRowWhileHeld() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = ServiceSettingAdapter(
            mutableListOf(Service(1, "Cards", 0, true), Service(2, "History", 1, true), Service(3, "P2P", 2, true))
        )
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(list)
        // The list has to be measured and laid out so that view holders exist for positions 0 and
        // 2; otherwise findViewHolderForAdapterPosition returns null and the !! below throws.
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)
        val callback = ItemMoveCallback(adapter)
        ItemTouchHelper(callback).attachToRecyclerView(list)
        val first = list.findViewHolderForAdapterPosition(0)!!
        val last = list.findViewHolderForAdapterPosition(2)!!

        // Rows can only be dragged up or down, and no swipe direction is allowed.
        assertEquals(ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0), callback.getMovementFlags(list, first))
        callback.onSelectedChanged(first, ItemTouchHelper.ACTION_STATE_DRAG)
        // While a row is held, its left margin is 16 dp; after the drop, clearView sets it back to
        // 20 dp, as checked at the end.
        assertEquals(ViewUtils.getPx(16), (first.itemView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin)
        // Moving position 0 onto position 2 puts Cards last and shifts the other two up: Cards,
        // History, P2P becomes History, P2P, Cards.
        callback.onMove(list, first, last)
        callback.clearView(list, first)

        assertEquals(listOf("History", "P2P", "Cards"), adapter.getServices().map { it.title })
        assertEquals(ViewUtils.getPx(20), (first.itemView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin)
    }
}
