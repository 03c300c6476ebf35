/*
 * Shows a vertical list of title–value rows, some of which can be copied. addItem appends one row
 * and clearItems empties the list; both redraw everything. When binding, each holder is told
 * whether it is the last row so that row's divider is hidden. The copy icon appears only for
 * copyable rows, and tapping it passes that row's value to onCopyClick.
 */
package uz.maroqand.asakamobile.ui.deposit.myDeposits.its_page.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import uz.maroqand.asakamobile.databinding.ItemKeyValueVerticalBinding

class MyItemInfoAdapter(
    private val onCopyClick: (String) -> Unit,
) : RecyclerView.Adapter<MyItemInfoAdapter.VH>() {

    private val items = mutableListOf<Item>()

    /**
     * Every call triggers a full redraw, so adding several rows redraws the list once per row.
     */
    fun addItem(title: String, value: String, isCanCopy: Boolean = false) {
        items.add(Item(title, value, isCanCopy))
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            ItemKeyValueVerticalBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Only the row at index size − 1 counts as last; with three items, only position 2 does.
        holder.initView(items[position], items.size - 1 == position)
    }

    override fun getItemCount() = items.size

    inner class VH(private val binding: ItemKeyValueVerticalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun initView(item: Item, isLastItem: Boolean) {

            binding.apply {
                tvTitle.text = item.title
                tvValue.text = item.value

                // INVISIBLE hides the divider but keeps its space, so the last row's height stays
                // the same. The else branch matters because holders are recycled and may still
                // carry a hidden divider.
                if (isLastItem) viewLine.visibility = View.INVISIBLE
                else viewLine.visibility = View.VISIBLE

                imgActionCopy.isVisible = item.isCanCopy

                imgActionCopy.setOnClickListener { onCopyClick(item.value) }
            }
        }
    }

    inner class Item(
        val title: String,
        val value: String,
        var isCanCopy: Boolean
    )
}
