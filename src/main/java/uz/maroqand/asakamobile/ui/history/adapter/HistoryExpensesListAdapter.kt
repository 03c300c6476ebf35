/*
 * Lists spending categories, each with its amount, its percentage share of the total and a
 * coloured dot. updateList copies the incoming references, sums their amounts with null counted as
 * 0, and then writes each item's percentage back into the MccCategory objects before rebinding.
 * Because the objects are shared, the caller's objects are changed as well.
 */
package uz.maroqand.asakamobile.ui.history.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.MccCategory
import uz.maroqand.asakamobile.databinding.ItemHistoryGraphTransactionInfoBinding
import uz.maroqand.asakamobile.util.AppUtils

class HistoryExpensesListAdapter : RecyclerView.Adapter<HistoryExpensesListAdapter.VH>() {
    private val list = mutableListOf<MccCategory>()

    fun updateList(newList: List<MccCategory>) {
        list.clear()
        list.addAll(newList)
        var totalAmount = 0L
        list.forEach {
            totalAmount += (it.amount ?: 0L)
        }
        list.forEach {
            it.percentage = getPercentage(totalAmount, (it.amount ?: 0L))
        }
        notifyDataSetChanged()
    }

    /**
     * Integer division truncates, so 1 out of a total of 3 gives 33 and the shares can sum to less
     * than 100. A zero total gives 0 for every item instead of dividing by zero.
     */
    fun getPercentage(totalAmount: Long, amount: Long): Long {
        return if (totalAmount != 0L) {
            (amount * 100) / totalAmount
        } else {
            0L
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            ItemHistoryGraphTransactionInfoBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(list[position])
    }

    inner class VH(private val binding: ItemHistoryGraphTransactionInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: MccCategory) {
            binding.tvMerchantName.text = item.text
            binding.tvTransactionAmount.text = binding.root.context.resources.getString(
                R.string.format_amount_sums,
                AppUtils.getFormattedBalance(item.amount)
            )
            binding.tvTransactionPercentage.text = binding.root.context.resources.getString(
                R.string.format_percent,
                item.percentage.toString()
            )
            // A new oval drawable is built on every bind so each row gets its own fill colour.
            val drawable = GradientDrawable()
            // Color.parseColor throws IllegalArgumentException when the string is not a colour
            // format it recognises.
            drawable.setColor(Color.parseColor(item.color))
            drawable.shape = GradientDrawable.OVAL
            binding.viewColor.background = drawable
        }
    }
}
