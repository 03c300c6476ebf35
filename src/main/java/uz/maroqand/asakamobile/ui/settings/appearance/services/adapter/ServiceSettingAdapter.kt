/*
 * Shows each Service's title in a draggable row and handles the reorder and drag-style callbacks
 * of ItemTouchHelperContract. A move edits the constructor's list in place and renumbers each
 * item's position to its index, so getServices returns that same list in the new order. onRowClear
 * restores the wider margins and white background that onRowSelected replaces.
 */
package uz.maroqand.asakamobile.ui.settings.appearance.services.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.Service
import uz.maroqand.asakamobile.databinding.ItemServiceDragAndDropBinding
import uz.maroqand.asakamobile.util.ViewUtils

class ServiceSettingAdapter(
    private val serviceList: MutableList<Service>
) : RecyclerView.Adapter<ServiceSettingAdapter.ServiceItemDragAndDropViewHolder>(), ItemTouchHelperContract {

    inner class ServiceItemDragAndDropViewHolder(val binding: ItemServiceDragAndDropBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun initView(item: Service) {
            binding.tvServiceTitle.text = item.title
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ServiceItemDragAndDropViewHolder {
        val binding = ItemServiceDragAndDropBinding.inflate(
            LayoutInflater
                .from(parent.context), parent, false
        )
        return ServiceItemDragAndDropViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ServiceItemDragAndDropViewHolder, position: Int) {
        holder.initView(serviceList[position])
    }

    override fun getItemCount(): Int {
        return serviceList.size
    }

    override fun onRowMoved(fromPosition: Int, toPosition: Int) {
        // The two end items get their position field set before the shift; every row is
        // renumbered by its place after it.
        serviceList[fromPosition].position = toPosition
        serviceList[toPosition].position = fromPosition

        // Shifting one step at a time keeps the other rows in order: moving index 1 to 3 in
        // [A,B,C,D] swaps 1-2 then 2-3, giving [A,C,D,B]; moving 3 to 1 gives [A,D,B,C].
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(serviceList, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(serviceList, i, i - 1)
            }
        }
        for (i in serviceList.indices) {
            serviceList[i].position = i
        }
        // A single move notice, rather than a full refresh, lets RecyclerView animate the row
        // along the drag.
        notifyItemMoved(fromPosition, toPosition)
        Log.d("TAG", "onRowMoved: $fromPosition $toPosition")
    }

    /**
     * The lifted row gets 16 instead of 20 on each side and a gray background; the cast fails if
     * the root's layout params carry no margins.
     */
    override fun onRowSelected(holder: ServiceItemDragAndDropViewHolder) {
        (holder.binding.root.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            ViewUtils.getPx(16),
            0,
            ViewUtils.getPx(16),
            ViewUtils.getPx(12)
        )
        // Margins changed on existing params take effect only after a new layout pass.
        holder.binding.root.requestLayout()
        holder.binding.root.setBackgroundResource(R.drawable.bg_rounded_gray_16)
    }

    override fun onRowClear(holder: ServiceItemDragAndDropViewHolder) {
        (holder.binding.root.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            ViewUtils.getPx(20),
            0,
            ViewUtils.getPx(20),
            ViewUtils.getPx(12)
        )
        holder.binding.root.requestLayout()
        holder.binding.root.setBackgroundResource(R.drawable.bg_rounded_white_16)
    }

    fun getServices(): MutableList<Service> = serviceList
}
