/*
 * Turns a list of HistoryZk transfers into display rows: date headers, transaction rows and
 * dividers. Each row's type code doubles as the RecyclerView view type. setTransactions builds the
 * rows, onCreateViewHolder picks a binding by type, and onBindViewHolder passes the row to its
 * holder's initView. The three formatters share one role each: sdfa groups transfers by day, sdf
 * parses the full registeredAt timestamp, and sdfs prints its hour and minute. Taps on transaction
 * rows go to the constructor lambda.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.history.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.zk.HistoryZk
import uz.maroqand.asakamobile.databinding.ItemHistoryDateBinding
import uz.maroqand.asakamobile.databinding.ItemHistoryTransactionDividerBinding
import uz.maroqand.asakamobile.databinding.ItemHistoryZkBinding
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.DateUtils

class HistoryZkTransactionsListAdapter(private val mOnItemClickListener: (HistoryZk) -> Unit) : RecyclerView.Adapter<HistoryZkTransactionsListAdapter.BaseTransactionVH>() {

    private val mItemsList = ArrayList<Item>()
    /**
     * DateFormat.parse(String) ignores text after the pattern, so a full "dd.MM.yyyy HH:mm:ss"
     * value becomes midnight of its day, and transfers from the same day compare equal.
     */
    private val sdfa = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    val sdf = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault())
    val sdfs = SimpleDateFormat("HH:mm", Locale.getDefault())

    /**
     * These constants are what getItemViewType returns and what onCreateViewHolder switches on.
     */
    interface Item {
        companion object {
            const val TRANSACTION = 1
            const val DIVIDER = 2
            const val DATE = 3
        }

        val type: Int
    }


    inner class ItemTransaction(val transaction: HistoryZk) : Item {
        override val type: Int = Item.TRANSACTION
    }

    inner class ItemDivider : Item {
        override val type: Int = Item.DIVIDER
    }

    /**
     * dateString is computed once, when the row is built, using the context passed to
     * setTransactions.
     */
    inner class ItemDate(context: Context, val date: Date) : Item {
        override val type: Int = Item.DATE
        val dateString = DateUtils.formatHistoryDate(date, context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseTransactionVH {
        val mInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            Item.TRANSACTION -> {
                val binding = ItemHistoryZkBinding.inflate(mInflater, parent, false)
                TransactionInfoVH(binding)
            }

            Item.DATE -> {
                val binding = ItemHistoryDateBinding.inflate(mInflater, parent, false)
                TransactionDateVH(binding)
            }

            else -> {
                val binding = ItemHistoryTransactionDividerBinding.inflate(mInflater, parent, false)
                TransactionDividerVH(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseTransactionVH, position: Int) {
        val mItem = mItemsList[position]
        holder.initView(mItem)
    }

    override fun getItemCount(): Int {
        return mItemsList.size
    }

    override fun getItemViewType(position: Int): Int {
        return mItemsList[position].type
    }


    abstract inner class BaseTransactionVH(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

        abstract fun initView(item: Item)
    }

    inner class TransactionInfoVH(private val binding: ItemHistoryZkBinding) : BaseTransactionVH(binding) {

        override fun initView(item: Item) {

            // A row that is not a transaction is ignored here, leaving the views unchanged.
            if (item !is ItemTransaction) return

            binding.apply {
                tvTransactionType.text = item.transaction.receiverLastName + " " + item.transaction.receiverFirstName
                tvTransactionNumber.text = item.transaction.receiverPhone
                tvTransactionAmount.text = "${AppUtils.getFormattedBalance(item.transaction.amountToDebit)} ${item.transaction.currency}"
                // registeredAt must match the sdf pattern; otherwise parse throws and binding
                // fails.
                tvTransactionTime.text = sdfs.format(sdf.parse(item.transaction.registeredAt)!!)

                // PAIDOUT, READY and COMPLETED share green, PENDING is yellow, REFUNDED is blue,
                // and any other status is red.
                when (item.transaction.status) {
                    "PAIDOUT" -> {
                        imgStatus.setBackgroundResource(R.drawable.bg_rounded_green_22)
                    }
                    "PENDING" -> {
                        imgStatus.setBackgroundResource(R.drawable.bg_rounded_yellow_72)
                    }
                    "REFUNDED" -> {
                        imgStatus.setBackgroundResource(R.drawable.bg_rounded_blue_72)
                    }
                    "READY" -> {
                        imgStatus.setBackgroundResource(R.drawable.bg_rounded_green_22)
                    }
                    "COMPLETED" -> {
                        imgStatus.setBackgroundResource(R.drawable.bg_rounded_green_22)
                    }
                    else -> {
                        imgStatus.setBackgroundResource(R.drawable.bg_rounded_red_72)
                    }
                }
            }

            // The listener is set again on every bind, so a recycled holder reports its current
            // transaction.
            binding.root.setOnClickListener { mOnItemClickListener(item.transaction) }
        }
    }

    inner class TransactionDividerVH(binding: ItemHistoryTransactionDividerBinding) : BaseTransactionVH(binding) {

        override fun initView(item: Item) {
        }
    }

    inner class TransactionDateVH(private val binding: ItemHistoryDateBinding) : BaseTransactionVH(binding) {

        override fun initView(item: Item) {
            // Only ItemDate rows are expected here; any other row type makes this cast throw.
            binding.tvDate.text = (item as ItemDate).dateString
        }
    }

    /**
     * The list is rebuilt from scratch, and items are assumed newest day first. For example, days
     * D, D, D-1 produce header D, tx, divider, tx, header D-1, tx, divider.
     */
    fun setTransactions(context: Context, transactions: List<HistoryZk>) {
        mItemsList.clear()
        val list = ArrayList<Item>()

        // Holds the day of the most recent header; a later transfer gets a new header only when
        // its day is earlier.
        var currentDate: Date? = null
        for (transaction in transactions) {

            // Parse failure throws; every registeredAt must start with a dd.MM.yyyy day.
            val transactionDate = sdfa.parse(transaction.registeredAt)!!
            if (currentDate == null) {
                currentDate = sdfa.parse(transaction.registeredAt)!!

                // check for existing dates
                if (mItemsList.isEmpty()) {
                    // no items in list, add item date to list
                    list.add(ItemDate(context, transactionDate))
                } else {
                    // loop items backwards, to find the last date item
                    var index = mItemsList.size - 1
                    while (index >= 0) {
                        // Scans back to the last date header and adds a new header only if that
                        // header's day is before this transfer's.
                        if (mItemsList[index].type == Item.DATE) {
                            // if the found date is before the transaction date, add item date to list
                            if ((mItemsList[index] as ItemDate).date.before(transactionDate)) {
                                list.add(ItemDate(context, transactionDate))
                            }

                            // found date item, stop loop
                            break
                        }
                        // The list was cleared at the start, so for the first transfer this scan
                        // never runs and it always gets a header.
                        index--
                    }
                }
            } else {
                // Milliseconds are compared; the same or a later day yields a divider instead of a
                // header.
                if (transactionDate.time < currentDate.time) {
                    currentDate = transactionDate

                    list.add(ItemDate(context, transactionDate))
                } else {
                    list.add(ItemDivider())
                }
            }

            list.add(ItemTransaction(transaction))
        }

        // A trailing divider is always added, so empty input still yields one divider row.
        list.add(ItemDivider())
        mItemsList.addAll(list)
        // The whole list is replaced, so every row is redrawn.
        notifyDataSetChanged()
    }

}
