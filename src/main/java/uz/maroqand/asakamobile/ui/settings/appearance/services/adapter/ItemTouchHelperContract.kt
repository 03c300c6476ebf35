/*
 * Callbacks for moving a dragged row and restyling it when picked up and when released.
 */
package uz.maroqand.asakamobile.ui.settings.appearance.services.adapter

interface ItemTouchHelperContract {
    fun onRowMoved(fromPosition: Int, toPosition: Int)
    fun onRowSelected(holder: ServiceSettingAdapter.ServiceItemDragAndDropViewHolder)
    fun onRowClear(holder: ServiceSettingAdapter.ServiceItemDragAndDropViewHolder)
}
