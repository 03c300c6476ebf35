/*
 * Shows key-value text rows in a RecyclerView, one vertical item layout per row, with a divider
 * under every row except the last. setItems replaces the whole dataset and redraws it.
 */
package uz.maroqand.asakamobile.ui.deposit.deposit_info.deposit_info_conditions_page

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.maroqand.asakamobile.databinding.ItemKeyValueVerticalBinding

class InfoConditionsAdapter : RecyclerView.Adapter<InfoConditionsAdapter.KeyValueVH>() {

    /**
     * Private copy filled by setItems, so later changes to the caller's list do not show until
     * setItems runs again.
     */
    private val items: MutableList<ItemKeyValue> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<ItemKeyValue>) {
        this.items.clear()
        this.items.addAll(items)
        // Rebinds every row, which also updates which row counts as last and so hides its divider.
        notifyDataSetChanged()
    }

    inner class KeyValueVH(private val binding: ItemKeyValueVerticalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun initView(item: ItemKeyValue, isLastItem: Boolean) {
            binding.tvTitle.text = item.title
            binding.tvValue.text = item.valueContent
            binding.viewLine.visibility = if (isLastItem) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyValueVH {
        return KeyValueVH(
            ItemKeyValueVerticalBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: KeyValueVH, position: Int) {
        // Only the final position gets isLastItem true; with a single item, that item has no
        // divider.
        holder.initView(items[position], position == items.size - 1)
    }

    override fun getItemCount(): Int = items.size

    class ItemKeyValue(var title: String, var valueContent: String)
}
