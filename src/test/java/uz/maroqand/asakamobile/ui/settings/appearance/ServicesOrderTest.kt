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
import uz.maroqand.asakamobile.data.model.Service
import uz.maroqand.asakamobile.ui.settings.appearance.services.adapter.ItemMoveCallback
import uz.maroqand.asakamobile.ui.settings.appearance.services.adapter.ServiceSettingAdapter
import uz.maroqand.asakamobile.util.ViewUtils

@RunWith(RobolectricTestRunner::class)
class ServicesOrderTest {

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
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)
        val callback = ItemMoveCallback(adapter)
        ItemTouchHelper(callback).attachToRecyclerView(list)
        val first = list.findViewHolderForAdapterPosition(0)!!
        val last = list.findViewHolderForAdapterPosition(2)!!

        assertEquals(ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0), callback.getMovementFlags(list, first))
        callback.onSelectedChanged(first, ItemTouchHelper.ACTION_STATE_DRAG)
        assertEquals(ViewUtils.getPx(16), (first.itemView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin)
        callback.onMove(list, first, last)
        callback.clearView(list, first)

        assertEquals(listOf("History", "P2P", "Cards"), adapter.getServices().map { it.title })
        assertEquals(ViewUtils.getPx(20), (first.itemView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin)
    }
}
