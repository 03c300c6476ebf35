/*
 * Turns a list of Ria transfers into a flat RecyclerView list of day headers, transfer rows and
 * dividers, and binds each kind to its own layout. makeItems builds the flat list once in init and
 * stores it in mItemsList. getItemViewType reports each item's type code, onCreateViewHolder picks
 * the matching holder, and onBindViewHolder passes the item to that holder's initView. Transfer
 * rows show the number, time, amount and a status label and colour, and tapping one hands its
 * transfer to the click callback.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.ria.history.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.ria.RiaTransfer
import uz.maroqand.asakamobile.databinding.ItemHistoryDateBinding
import uz.maroqand.asakamobile.databinding.ItemHistoryTransactionDividerBinding
import uz.maroqand.asakamobile.databinding.ItemHistoryTransactionInfoBinding
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.DateUtils

class RiaHistoryAdapter(
    private val mContext: Context,
    private val riaTransfers: MutableList<RiaTransfer>,
    private val mOnItemClickListener: (RiaTransfer) -> Unit
) : RecyclerView.Adapter<RiaHistoryAdapter.TransactionVH>() {
    /**
     * The display list the adapter indexes by position; it is built only in init from
     * riaTransfers, so later changes to that list are not shown.
     */
    private var mItemsList: MutableList<Item> = mutableListOf()
    /**
     * Formats the row time as 24-hour hours and minutes in the device locale, and one instance is
     * shared by every bind.
     */
    private val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())

    init {
        // mItemsList is still its empty initializer here, because property initializers run before
        // this block, so makeItems takes its empty-list branch.
        mItemsList = makeItems(mContext, riaTransfers)
    }

    /**
     * Grouping relies on transactions being ordered newest first: a header is added only when a
     * transfer is earlier than midnight of the current header's day, otherwise a divider separates
     * it from the previous row. Example: transfers at 14:00 and 09:00 on one day and 20:00 the day
     * before give header, row, divider, row, header, row, then the closing divider. An empty input
     * yields a single divider.
     */
    private fun makeItems(
        context: Context,
        transactions: MutableList<RiaTransfer>
    ): MutableList<Item> {
        val list: MutableList<Item> = mutableListOf()
        var calendar: Calendar? = null
        for (transfer in transactions) {
            // The Date constructor takes paidTime as milliseconds since the epoch.
            val itemDate = transfer.paidTime.let { Date(it) }
            if (calendar == null) {
                // For the first transfer, the day tracker starts at midnight of that transfer's
                // day.
                calendar = Calendar.getInstance()
                calendar.time = Date(transfer.paidTime)

                calendar[Calendar.HOUR_OF_DAY] = 0
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                if (mItemsList.isEmpty()) {
                    list.add(ItemDate(context, itemDate))
                } else {
                    // Otherwise this walks back from the end of mItemsList to the newest existing
                    // header and adds a header only if that header's timestamp is before this
                    // transfer; if no header exists, none is added.
                    var i: Int = mItemsList.size - 1
                    while (i >= 0) {
                        if (mItemsList[i].type == Item.DATE) {
                            if ((mItemsList[i] as ItemDate).date
                                    .before(itemDate)
                            ) list.add(
                                ItemDate(
                                    context,
                                    itemDate
                                )
                            )
                            break
                        }
                        i--
                    }
                }
            } else {
                // A transfer earlier than the current day's midnight starts a new day: the header
                // keeps the transfer's own timestamp, while the calendar is reset to that day's
                // midnight for the next comparison.
                if (itemDate.before(calendar.time)) {
                    val dateItem: ItemDate = ItemDate(context, itemDate)
                    calendar.time = dateItem.date
                    calendar[Calendar.HOUR_OF_DAY] = 0
                    calendar[Calendar.MINUTE] = 0
                    calendar[Calendar.SECOND] = 0
                    list.add(dateItem)
                } else list.add(ItemDivider())
            }
            val itemTransactionOnline: ItemTransactionOnline = ItemTransactionOnline(transfer)
            list.add(itemTransactionOnline)
        }
        // A closing divider follows the last row, and it is the only item when transactions is
        // empty.
        list.add(ItemDivider())
        return list
    }

    inner class ItemTransactionOnline(val transaction: RiaTransfer) : Item {
        override val type: Int
            get() = Item.TRANSACTION_ONLINE
    }

    /**
     * dateString is formatted once at construction rather than on every bind.
     */
    inner class ItemDate(context: Context, date: Date) : Item {
        val date: Date
        val dateString: String

        init {
            this.date = date
            this.dateString = DateUtils.formatHistoryDate(date, context)
        }

        override val type: Int
            get() = Item.DATE
    }

    inner class ItemDivider : Item {
        override val type: Int
            get() = Item.DIVIDER
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): TransactionVH {
        // Any view type other than TRANSACTION_ONLINE and DATE, including DIVIDER, gets the
        // divider holder.
        val viewHolder: TransactionVH = when (viewType) {
            Item.TRANSACTION_ONLINE -> TransactionOnlineInfoVH(
                ItemHistoryTransactionInfoBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ))
            Item.DATE -> TransactionDateVH(
                ItemHistoryDateBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ))
            else -> TransactionDividerVH(
                ItemHistoryTransactionDividerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ))
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return mItemsList.size
    }

    override fun onBindViewHolder(holder: TransactionVH, position: Int) {
        // The holder was created for this position's type, so the type check in its initView
        // passes.
        holder.initView(mItemsList[position])
    }

    abstract inner class TransactionVH(binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        abstract fun initView(item: Item)
    }

    inner class TransactionOnlineInfoVH(private val binding: ItemHistoryTransactionInfoBinding) :
    TransactionVH(binding) {
        override fun initView(item: Item) {
            if (item is ItemTransactionOnline) {
                val transaction = item.transaction

                // The listener is reassigned on every bind so that a recycled row reports the
                // transfer it currently shows.
                binding.root.setOnClickListener {
                    mOnItemClickListener.invoke(
                        transaction
                    )
                }



                binding.tvTransactionAccount.text = "№ " +transaction.pin
                binding.tvTransactionTime.text = sdf.format(Date(transaction.paidTime))
                binding.tvTransactionAmount.text = AppUtils.formatTransactionAmount(
                    mContext,
                    transaction.transferAmount,
                    transaction.transferCurrency.symbol
                )
                binding.imgMerchantLogo.setImageResource(R.drawable.ic_ria_history)

                // Status strings are matched exactly; FAILED and any unrecognised value both get
                // the red background, and an unrecognised value also shows a literal placeholder
                // label.
                when (transaction.status) {
                    "PENDING" -> {
                        binding.tvMerchantName.setText(R.string.card_order_status_in_process)
                        binding.imgStatus.background = ContextCompat.getDrawable(mContext,R.drawable.bg_circle_warning)
                    }
                    "COMPLETED" -> {
                        binding.tvMerchantName.setText(R.string.received)
                        binding.imgStatus.background = ContextCompat.getDrawable(mContext,R.drawable.bg_circle_success)
                    }
                    "FAILED" -> {
                        binding.tvMerchantName.setText(R.string.card_order_status_error)
                        binding.imgStatus.background = ContextCompat.getDrawable(mContext,R.drawable.bg_rounded_red_72)

                    }
                    else -> {
                        binding.tvMerchantName.text ="have not status"
                        binding.imgStatus.background = ContextCompat.getDrawable(mContext,R.drawable.bg_rounded_red_72)

                    }
                }
            }
        }
    }

    inner class TransactionDateVH(private val binding: ItemHistoryDateBinding) :
        TransactionVH(binding) {
        override fun initView(item: Item) {
            // Items of any other kind leave the view unchanged.
            if (item !is ItemDate) return
            binding.tvDate.text = item.dateString
        }
    }

    inner class TransactionDividerVH(binding: ItemHistoryTransactionDividerBinding) : TransactionVH(
        binding
    ) {
        /**
         * Divider rows have no data to bind.
         */
        override fun initView(item: Item) {
        }
    }

    /**
     * The type codes double as RecyclerView view types, so they must stay distinct.
     */
    interface Item {
        val type: Int

        companion object {
            const val DATE: Int = 1
            const val TRANSACTION_ONLINE: Int = 2
            const val DIVIDER: Int = 3
        }
    }

    override fun getItemViewType(position: Int): Int {
        return mItemsList[position].type
    }
}
