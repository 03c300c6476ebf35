/*
 * Shows a repayment schedule as a RecyclerView list with one row per ResultItem. Each row shows
 * its number, date and total amount, plus a detail section with principal, charged percent and
 * remainder that a tap opens or closes. The open or closed state lives in each item's isExpand
 * flag, not in the view holder. Because of that, a recycled holder restores the right state, since
 * initView reads the flag again on every bind.
 */
package uz.maroqand.asakamobile.ui.credit.main.new_credit.microloan.repayment_scheduler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.ResultItem
import uz.maroqand.asakamobile.databinding.ItemMicroloanRepaymentSchedulerBinding
import uz.maroqand.asakamobile.util.AppUtils

class MicroloanRepaymentSchedulerAdapter(private val items: List<ResultItem>) :
    RecyclerView.Adapter<MicroloanRepaymentSchedulerAdapter.VH>() {
    inner class VH(private val binding: ItemMicroloanRepaymentSchedulerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun initView(count: Int, item: ResultItem) {
            binding.layoutDetail.isVisible = item.isExpand
            // Pads single-digit numbers with a leading zero: count 3 shows "03", count 12 shows
            // "12". Counts start at 1 because onBindViewHolder passes position + 1.
            binding.tvCount.text = if (count < 10) "0${count}" else "$count"
            binding.tvDate.text = item.date
            // Each amount goes through getFormattedBalance and is placed into the format_balance
            // string. smallerCent is then called on the result, with the AppUtils receiver
            // supplied by with.
            binding.tvAmount.text = with(AppUtils) {
                binding.root.context.getString(
                    R.string.format_balance,
                    AppUtils.getFormattedBalance(item.sumAll)
                ).smallerCent()
            }
            binding.tvMainAmount.text = with(AppUtils) {
                binding.root.context.getString(
                    R.string.format_balance,
                    AppUtils.getFormattedBalance(item.sum)
                ).smallerCent()
            }
            binding.tvChargedPercent.text = with(AppUtils) {
                binding.root.context.getString(
                    R.string.format_balance,
                    AppUtils.getFormattedBalance(item.sumPercent)
                ).smallerCent()
            }
            binding.tvRemainder.text = with(AppUtils) {
                binding.root.context.getString(
                    R.string.format_balance,
                    AppUtils.getFormattedBalance(item.saldo)
                ).smallerCent()
            }

            // The click flips the flag on the item held by the list and sets only this row's
            // visibility directly. The stored flag is what later rebinds of this position read
            // back.
            binding.root.setOnClickListener {
                item.isExpand = !item.isExpand
                binding.layoutDetail.isVisible = item.isExpand
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            ItemMicroloanRepaymentSchedulerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Adding 1 makes the shown row number start at 1 while the list index starts at 0.
        holder.initView(position + 1, items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
