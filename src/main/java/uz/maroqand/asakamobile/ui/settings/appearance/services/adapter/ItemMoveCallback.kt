/*
 * Hooks into ItemTouchHelper so that rows can be dragged vertically and never swiped. Each step of
 * a drag passes the source and target adapter positions to the contract's onRowMoved. When a drag
 * starts and ends, the contract hears onRowSelected and onRowClear, but only for drag-and-drop
 * service rows.
 */
package uz.maroqand.asakamobile.ui.settings.appearance.services.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets the services be reordered by a long press and drag up or down; no swipe. The contract
 * moves the rows and marks the dragged one.
 */
class ItemMoveCallback(private val contract: ItemTouchHelperContract) : ItemTouchHelper.Callback() {

    override fun isLongPressDragEnabled() = true

    override fun isItemViewSwipeEnabled() = false

    /**
     * Vertical drag flags with zero swipe flags, so any row type may be dragged but none can be
     * swiped.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning true tells ItemTouchHelper the move was applied; for a drag from row 2 over
        // row 3 the contract gets (2, 3).
        contract.onRowMoved(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Other holder types can still be dragged, but the contract is not told they were picked
        // up.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder is ServiceSettingAdapter.ServiceItemDragAndDropViewHolder) {
            contract.onRowSelected(viewHolder)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // The base reset runs first, so whatever onRowClear changes on the row is not undone.
        super.clearView(recyclerView, viewHolder)
        if (viewHolder is ServiceSettingAdapter.ServiceItemDragAndDropViewHolder) {
            contract.onRowClear(viewHolder)
        }
    }
}
