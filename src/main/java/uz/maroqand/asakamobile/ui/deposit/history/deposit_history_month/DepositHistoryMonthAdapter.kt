/*
 * Shows deposit transactions grouped by day in a RecyclerView. updateList stores the currency code
 * and rebuilds itemsList through makeItems, which places ItemDate headers between ItemDeposit
 * rows. getItemViewType reads each item's getType, onCreateViewHolder picks DepositItemViewHolder
 * or DateVH from that value, and onBindViewHolder passes the item to the holder's initView.
 * Tapping a transaction row sends its CreditDepositHistoryItem to onHistoryItemClick. currencyCode
 * is shared by all rows and is read at bind time, so updateList sets it before notifying the list.
 */
package uz.maroqand.asakamobile.ui.deposit.history.deposit_history_month

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.model.CreditDepositHistoryItem
import uz.maroqand.asakamobile.databinding.ItemDepositHistoryBinding
import uz.maroqand.asakamobile.databinding.ItemHistoryDateBinding
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.DateUtils

class DepositHistoryMonthAdapter(
    private val context: Context,
    private val onHistoryItemClick: (CreditDepositHistoryItem) -> Unit
) : RecyclerView.Adapter<DepositHistoryMonthAdapter.VH>() {

    /**
     * Flat list of headers and transactions in display order, so its indexes are the adapter
     * positions.
     */
    private var itemsList: MutableList<Item> = mutableListOf()
    /**
     * Selects the amount format in DepositItemViewHolder and stays empty until updateList sets it.
     */
    private var currencyCode = ""

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(transactions: List<CreditDepositHistoryItem>, currencyCode: String) {
        this.currencyCode = currencyCode
        itemsList.clear()
        itemsList.addAll(makeItems(transactions))
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearList() {
        itemsList.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // Only ITEM_DEPOSIT_TRANSACTION gets a transaction row. Any other value, which here can
        // only be ITEM_DATE, gets a date header.
        return if (viewType == Item.ITEM_DEPOSIT_TRANSACTION) DepositItemViewHolder(
            ItemDepositHistoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        else DateVH(
            ItemHistoryDateBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // The holder checks or casts the item itself and relies on getItemViewType having chosen
        // the matching holder.
        holder.initView(itemsList[position])
    }

    override fun getItemCount() = if (itemsList.isEmpty()) 0 else itemsList.size


    abstract class VH(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun initView(item: Item)
    }


    override fun getItemViewType(position: Int): Int {
        return itemsList[position].getType()
    }

    // Builds the list of date headers and transactions; a new header is added when the day changes
    private fun makeItems(transactions: List<CreditDepositHistoryItem>): List<Item> {
        val list = mutableListOf<Item>()
        // Holds midnight of the day whose header was added last, and stays null until the first
        // transaction.
        var calendar: Calendar? = null
        for (item in transactions) {
            // Every transaction needs a non-null dateInLong, because both branches below unwrap it
            // with !!.
            val curDate = item.dateInLong?.let { Date(it) }
            // The first transaction starts the day window.
            if (calendar == null) {
                calendar = Calendar.getInstance()
                calendar.time = item.dateInLong?.let { Date(it) }!!
                calendar[Calendar.HOUR_OF_DAY] = 0
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                // With itemsList empty the first transaction always gets a header. Otherwise the
                // loop walks back to the latest existing date header and adds a new one only when
                // that header's date is before curDate.
                if (itemsList.isEmpty()) {
                    list.add(ItemDate(curDate!!))
                } else {
                    var i = itemsList.size
                    while (i-- > 0) {
                        val itAtList = itemsList[i]
                        if (itAtList.getType() == Item.ITEM_DATE) {
                            if ((itAtList as ItemDate).date.before(curDate)) {
                                list.add(ItemDate(curDate!!))
                            }
                            break
                        }
                    }
                }
            } else if (curDate!!.before(calendar.time)) {
                // Moves the window to the new day's midnight, so later rows from that same day add
                // no header.
                calendar.time = curDate
                calendar[Calendar.HOUR_OF_DAY] = 0
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                list.add(ItemDate(curDate))
            }
            list.add(ItemDeposit(item))
        }
        return list
    }

    inner class DepositItemViewHolder(private val binding: ItemDepositHistoryBinding) : VH(binding) {

        @SuppressLint("SetTextI18n")
        override fun initView(item: Item) {
            // Keeps a header item from being drawn into this holder.
            if (item !is ItemDeposit) return
            // Set again on every bind, so a recycled holder reports the transaction it now shows.
            binding.root.setOnClickListener {
                onHistoryItemClick(item.depositItem)
            }
            binding.tvTitle.text = item.name
            item.amount?.let {
                // UZS and USD each wrap the formatted balance in their own string resource.
                binding.tvAmount.text = when (currencyCode) {
                    Constants.UZS -> {
                        val format = context.getString(R.string.format_balance)
                        String.format(
                            format,
                            AppUtils.getFormattedBalance(item.amount)
                        )
                    }

                    Constants.USD -> {
                        val format = context.getString(R.string.format_balance_usd)
                        String.format(
                            format,
                            AppUtils.getFormattedBalance(item.amount)
                        )
                    }

                    else -> {
                        String.format("", AppUtils.getFormattedBalance(item.amount))
                    }
                }
            }
        }
    }

    inner class DateVH(private val binding: ItemHistoryDateBinding) : VH(binding) {
        @SuppressLint("SetTextI18n")
        override fun initView(item: Item) {
            // Only ItemDate returns a type other than ITEM_DEPOSIT_TRANSACTION, so this cast holds
            // for the items this adapter builds.
            binding.tvDate.text = (item as ItemDate).dateString
        }
    }

    /**
     * Row model whose getType value drives both getItemViewType and onCreateViewHolder.
     */
    interface Item {
        fun getType(): Int

        companion object {
            const val ITEM_DEPOSIT_TRANSACTION = 1
            const val ITEM_DATE = 3
        }
    }

    inner class ItemDate(val date: Date) : Item {
        /**
         * Formatted once, when the header is built, using the adapter's context.
         */
        val dateString = DateUtils.formatHistoryDate(date, context)


        override fun getType() = Item.ITEM_DATE
    }

    inner class ItemDeposit(val depositItem: CreditDepositHistoryItem) : Item {

        var status = 0
        var name = depositItem.purpose
        val time = SimpleDateFormat("HH:mm", Locale.getDefault())
            .format(depositItem.dateInLong)
        /**
         * A type of "Debit" shows the debit field. Any other type, including null, shows credit.
         */
        var amount =
            when (depositItem.type == "Debit") {
                true -> depositItem.debit
                false -> depositItem.credit
            }


        override fun getType() = Item.ITEM_DEPOSIT_TRANSACTION
    }
}
