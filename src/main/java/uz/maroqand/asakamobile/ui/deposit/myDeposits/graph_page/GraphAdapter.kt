/*
 * Shows a deposit's payment schedule as a list of rows, each with a date and a received amount
 * formatted with the currency code given at construction. The screen passes each new list to
 * setItems, which replaces the stored entries and redraws the rows. onBindViewHolder hands each
 * entry to the inner holder, which reads the adapter's context and currency code.
 */
package uz.maroqand.asakamobile.ui.deposit.myDeposits.graph_page

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.maroqand.asakamobile.data.api.model.UserDepositPaymentSchedulerResponse.DepositPaymentSchedule
import uz.maroqand.asakamobile.databinding.ItemDepositGraphBinding
import uz.maroqand.asakamobile.util.AppUtils

class GraphAdapter(
    private val context: Context,
    private val currencyCode: String
) :
    RecyclerView.Adapter<GraphAdapter.VH>() {

    /**
     * Owned by the adapter: setItems copies the entries in, so adding to or removing from the
     * caller's list later does not change what is shown.
     */
    private val items = mutableListOf<DepositPaymentSchedule>()

    fun setItems(list: List<DepositPaymentSchedule>) {
        items.clear()
        items.addAll(list)
        // Full refresh that rebinds every visible row, and an empty list leaves zero rows.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(ItemDepositGraphBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.initView(items[position])
    }


    /**
     * Declared inner so initView can read the adapter's context and currencyCode.
     */
    inner class VH(private val binding: ItemDepositGraphBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun initView(item: DepositPaymentSchedule) {
            binding.tvDate.text = item.date
            binding.tvReceiveAmount.text =
                AppUtils.getFormattedBalance(context, item.receiveAmount, currencyCode, false, true)
        }

    }
}
