/*
 * Shows deposit calculator results as key-value rows in a RecyclerView, each titled with the
 * result's date and valued with its formatted proc amount. The caller replaces the whole list
 * through setCalculatedResults, and the rows then read that list by position. The currency code
 * given at construction picks one amount format for every row.
 */
package uz.maroqand.asakamobile.ui.deposit.calculator.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.DepositCalculatorResponse
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.databinding.ItemKeyValueVerticalBinding
import uz.maroqand.asakamobile.util.AppUtils

class DepositMonthlyIncomesAdapter(
    private val context: Context,
    private val currencyCode: String,
) : RecyclerView.Adapter<DepositMonthlyIncomesAdapter.VH>() {

    private var items: MutableList<DepositCalculatorResponse.Result> = mutableListOf()

    /**
     * Clears before adding, so the call replaces the list rather than appending, and an empty list
     * leaves no rows; notifyDataSetChanged then redraws every row.
     */
    fun setCalculatedResults(results: List<DepositCalculatorResponse.Result>) {
        items.clear()
        items.addAll(results)
        notifyDataSetChanged()
    }

    inner class VH(private val binding: ItemKeyValueVerticalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun initView(item: DepositCalculatorResponse.Result) {
            with(binding) {
                tvTitle.text = item.date
                // Formatting happens once here, and the currency choice below only wraps this
                // text.
                val value = AppUtils.getFormattedBalance(item.proc)

                // Currency code "000" is shown in sums, anything else in USD
                tvValue.text = if (currencyCode == Constants.UZS) {
                    context.getString(
                        R.string.format_amount_sums, value
                    )
                } else {
                    context.getString(R.string.format_amount_usd, value)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            binding = ItemKeyValueVerticalBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // The position stays below items.size because getItemCount reports that same list's size.
        holder.initView(items[position])
    }

    override fun getItemCount() = items.size
}
