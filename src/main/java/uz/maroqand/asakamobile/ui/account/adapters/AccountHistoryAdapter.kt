/*
 * Lists account history entries, one row per entry with its name and, when present, an amount.
 * updateList copies the given entries into the adapter's own list and redraws every row. Each
 * holder keeps the entry it last bound, so the click listener set at creation passes the current
 * entry to onAccountItemClick.
 */
package uz.maroqand.asakamobile.ui.account.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.AccountHistory
import uz.maroqand.asakamobile.databinding.ItemAccountHistoryBinding
import uz.maroqand.asakamobile.util.AppUtils

class AccountHistoryAdapter : RecyclerView.Adapter<AccountHistoryAdapter.AccountViewHolder>() {

    private val accountsList = arrayListOf<AccountHistory>()
    var onAccountItemClick: ((accountHistory: AccountHistory) -> Unit) = {}

    fun updateList(cardList: List<AccountHistory>) {
        // Clearing and re-adding makes the adapter keep its own copy, so later changes to the
        // caller's list are not shown until updateList is called again.
        accountsList.clear()
        accountsList.addAll(cardList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ItemAccountHistoryBinding.inflate(inflater, parent, false).run {
            AccountViewHolder(this)
        }
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) =
        holder.initView(accountsList[position])

    override fun getItemCount(): Int = accountsList.size

    inner class AccountViewHolder(private val binding: ItemAccountHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var item: AccountHistory? = null
        private val context = itemView.context

        init {
            // Reads item when the click happens, so a recycled holder reports the entry that
            // initView bound most recently.
            binding.root.setOnClickListener { onAccountItemClick(item!!) }
        }

        fun initView(accountHistoryItem: AccountHistory) {
            item = accountHistoryItem
            binding.txtTitle.text = accountHistoryItem.name
            // When amount is null, txtAmount is cleared, so a recycled row does not keep the
            // previously shown text.
            binding.txtAmount.text = ""
            accountHistoryItem.amount?.let {
                // AppUtils formats the number first, and the result is then placed into the
                // format_balance template.
                binding.txtAmount.text = String.format(
                    context.getString(R.string.format_balance),
                    AppUtils.getFormattedBalance(it)
                )
            }
        }
    }
}
