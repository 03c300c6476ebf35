/*
 * Shows history filter rows, each with a title, a chosen value and a chevron; inactive rows are
 * drawn in the secondary colour and disabled. Rows are identified by their type string. changeItem
 * replaces every row that has the same type and refreshes only those positions, while a row click
 * reports that type to the callback. setItems replaces the whole list.
 */
package uz.maroqand.asakamobile.ui.history.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.ItemHistoryFilterParamBinding
import uz.maroqand.asakamobile.ui.history.HistoryFilterParam

class HistoryFilterParamsAdapter(
    private val context: Context,
    private val onItemClick: (type: String) -> Unit
) : RecyclerView.Adapter<HistoryFilterParamsAdapter.VH>() {
    private val itemsList = mutableListOf<HistoryFilterParam>()

    fun setItems(list: List<HistoryFilterParam>) {
        itemsList.clear()
        itemsList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Assigning by index inside forEachIndexed works because the list size does not change. A type
     * that is not present leaves the list untouched.
     */
    fun changeItem(newItem: HistoryFilterParam) {
        itemsList.forEachIndexed { index, historyFilterParam ->
            if (historyFilterParam.type == newItem.type) {
                itemsList[index] = newItem
                notifyItemChanged(index)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(ItemHistoryFilterParamBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.initView(itemsList[position])
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    inner class VH(private val binding: ItemHistoryFilterParamBinding) : RecyclerView.ViewHolder(binding.root) {
        fun initView(item: HistoryFilterParam) {
            if (item.isActive) {
                binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.colorContentPrimary))
                binding.tvChosenValue.setTextColor(ContextCompat.getColor(context, R.color.colorContentPrimary))
                binding.btnChevronRight.setImageResource(R.drawable.ic_chevron_right_black)
            } else {
                binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.colorContentSecondary))
                binding.tvChosenValue.setTextColor(ContextCompat.getColor(context, R.color.colorContentSecondary))
                binding.btnChevronRight.setImageResource(R.drawable.ic_chevron_right_content_secondary)
            }
            // A disabled view does not perform clicks, so inactive rows never reach the listener
            // set below.
            binding.root.isEnabled = item.isActive
            // The listener is set again on every bind so that it captures the type of the row
            // currently shown.
            binding.root.setOnClickListener {
                onItemClick(item.type)
            }
            binding.tvTitle.setText(item.title)
            // valueString takes precedence over value whenever it is non-null.
            if (item.valueString != null) {
                binding.tvChosenValue.text = item.valueString
            } else {
                binding.tvChosenValue.setText(item.value)
            }
        }
    }
}
