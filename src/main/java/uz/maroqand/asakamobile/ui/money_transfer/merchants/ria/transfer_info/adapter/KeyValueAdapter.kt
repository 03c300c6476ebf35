/*
 * Shows a fixed list of title/value rows, one per item, and each holder draws a separator line
 * under its row except under the final one.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.ria.transfer_info.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import uz.maroqand.asakamobile.data.api.model.core_json.ria.Row
import uz.maroqand.asakamobile.databinding.ItemKeyValueVerticalBinding

class KeyValueAdapter(
    val items: List<Row>
) : RecyclerView.Adapter<KeyValueAdapter.KeyValueVH>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyValueVH =
        KeyValueVH(
            ItemKeyValueVerticalBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: KeyValueVH, position: Int) {
        // The last-item flag is true only at position items.size - 1, so with three rows position
        // 2 hides its separator while positions 0 and 1 show it.
        holder.initView(items[position], position == items.size - 1)
    }

    override fun getItemCount(): Int = items.size

    inner class KeyValueVH(
        private val binding: ItemKeyValueVerticalBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun initView(item: Row, isLastItem: Boolean) {
            with(binding) {
                tvTitle.text = item.title
                tvValue.text = item.value
                viewLine.isVisible = isLastItem.not()
            }
        }
    }
}
