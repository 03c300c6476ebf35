/*
 * Turns a list of money transfer applications into a flat RecyclerView list of date headers,
 * appeal rows and dividers, and binds each kind to its own view holder. setTransactions clears the
 * stored items, has makeItems group the applications by calendar day, and rebinds everything.
 * getItemViewType reads each item's type code, so onCreateViewHolder inflates the matching layout
 * and onBindViewHolder passes the item to that holder's initView. The grouping expects
 * applications ordered newest first, and taps on appeal rows go to the replaceable onItemClick
 * callback.
 */
package uz.maroqand.asakamobile.ui.money_transfer.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.UserMoneyTransferListResponse
import uz.maroqand.asakamobile.databinding.ItemHistoryDateBinding
import uz.maroqand.asakamobile.databinding.ItemHistoryTransactionDividerBinding
import uz.maroqand.asakamobile.databinding.ItemMoneyTransferAppealBinding

class MoneyTransferAppealsAdapter(private val mContext: Context) :
    RecyclerView.Adapter<MoneyTransferAppealsAdapter.TransactionVH>() {

    /**
     * Flat display list read by every adapter callback; its indices are adapter positions, and
     * only setTransactions changes it.
     */
    private val mItemsList: MutableList<Item> = mutableListOf()

    /**
     * Defaults to a no-op, so rows can be tapped before a listener is set; each row calls this
     * property at tap time, so a newly assigned lambda takes effect at once.
     */
    var onItemClick: ((item: ItemAppeal) -> Unit) =
        {}

    /**
     * Replaces the whole content instead of appending: the list is cleared before makeItems runs,
     * and the full notify rebinds every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setTransactions(transactions: List<UserMoneyTransferListResponse.UserMoneyTransferApplication>) {
        mItemsList.clear()
        val items = makeItems(mContext, transactions)
        mItemsList.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * DIVIDER has no branch of its own, so any type code other than APPEAL or DATE yields a
     * divider holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionVH =
        when (viewType) {
            Item.APPEAL -> TransactionTransferInfoVH(
                ItemMoneyTransferAppealBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            Item.DATE -> DateVH(
                ItemHistoryDateBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            else -> TransactionDividerVH(
                ItemHistoryTransactionDividerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

    override fun onBindViewHolder(holder: TransactionVH, position: Int) {
        holder.initView(mItemsList[position])
    }

    override fun getItemViewType(position: Int): Int {
        return mItemsList[position].getType()
    }

    override fun getItemCount(): Int {
        return mItemsList.size
    }

    abstract inner class TransactionVH(binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        abstract fun initView(item: Item)
    }

    inner class TransactionDividerVH(binding: ItemHistoryTransactionDividerBinding) :
        TransactionVH(binding) {
        override fun initView(item: Item) {

        }

    }

    /**
     * prevCalendar holds midnight of the current group's day. An application earlier than that
     * midnight starts a new day with a header; otherwise a divider separates it from the row
     * above. For 15:00 and 09:00 on the 10th and 20:00 on the 9th: header 10th, appeal, divider
     * (09:00 is not before midnight of the 10th), appeal, header 9th, appeal, closing divider.
     */
    private fun makeItems(
        context: Context,
        transactions: List<UserMoneyTransferListResponse.UserMoneyTransferApplication>
    ): List<Item> {

        val list: MutableList<Item> = mutableListOf()

        var prevCalendar: Calendar? = null

        transactions.forEach { transaction ->

            val date = if (transaction.registeredAt != null) {
                Date(transaction.registeredAt!!)
            } else null

            // The first application always opens a group; a null registeredAt throws at these !!
            // conversions, and at date!! for later applications.
            if (prevCalendar == null) {
                prevCalendar = Calendar.getInstance()
                prevCalendar?.time = Date(transaction.registeredAt!!)
                prevCalendar?.set(Calendar.HOUR_OF_DAY, 0)
                prevCalendar?.set(Calendar.MINUTE, 0)
                prevCalendar?.set(Calendar.SECOND, 0)
                if (mItemsList.isEmpty()) {
                    list.add(ItemDate(context, date!!))
                } else {
                    for (i in mItemsList.size - 1 downTo 0) {
                        if (mItemsList[i].getType() == Item.DATE) {
                            if ((mItemsList[i] as ItemDate).date.before(date)) {
                                list.add(ItemDate(context, date!!))
                            }
                            break
                        }
                    }
                }
            } else {
                if (date!!.before(prevCalendar?.time)) {
                    prevCalendar?.time = date
                    prevCalendar?.set(Calendar.HOUR_OF_DAY, 0)
                    prevCalendar?.set(Calendar.MINUTE, 0)
                    prevCalendar?.set(Calendar.SECOND, 0)

                    list.add(ItemDate(context, date))

                } else {
                    list.add(ItemDivider())
                }
            }
            list.add(ItemAppeal(transaction))
        }

        // Every list ends with a divider below its last row; an empty input yields a list holding
        // only this divider.
        list.add(ItemDivider())
        return list
    }

    inner class TransactionTransferInfoVH(
        private val binding: ItemMoneyTransferAppealBinding
    ) : TransactionVH(binding) {

        private var mItem: ItemAppeal? = null
        /**
         * Captured once from the inflated layout so that statuses other than Error and New restore
         * it; holders are recycled, and without this an earlier row's status background would
         * remain.
         */
        private val mDefaultStatusBackground = binding.imgStatus.background

        override fun initView(item: Item) {
            mItem = item as? ItemAppeal
            if (mItem == null) return

            // The listener reads mItem at tap time, so a recycled row reports the item currently
            // bound to it.
            binding.root.setOnClickListener {
                onItemClick(mItem!!)
            }

            binding.tvFullName.text = mItem?.senderName
            binding.tvMoneyTransfer.text = mItem?.transferAgentName
            binding.tvTransactionTime.text = mItem?.transactionDate

            // Only the exact string COMPLETED gets the primary color; every other status gets the
            // secondary one.
            binding.tvTransactionAmount.setTextColor(
                ContextCompat.getColor(
                    mContext, when {
                        mItem?.transactionStatus == "COMPLETED" -> R.color.colorContentPrimary
                        else -> R.color.colorContentSecondary
                    }
                )
            )

            binding.tvTransactionAmount.text = mItem?.transactionAmount

            Glide.with(mContext)
                .load(mItem?.logo)
                .placeholder(R.drawable.placeholder_logo)
                .error(R.drawable.placeholder_logo)
                .centerCrop()
                .into(binding.imgMerchantLogo)

            when (mItem?.transactionStatus) {
                "Error" -> binding.imgStatus.background =
                    ContextCompat.getDrawable(mContext, R.drawable.bg_rounded_red_72)
                "New" -> binding.imgStatus.background =
                    ContextCompat.getDrawable(mContext, R.drawable.bg_circle_success)
                else -> binding.imgStatus.background = mDefaultStatusBackground
            }

        }
    }

    /**
     * The cast holds because this holder is created only for the DATE view type, which only
     * ItemDate reports.
     */
    inner class DateVH(private val binding: ItemHistoryDateBinding) : TransactionVH(binding) {
        override fun initView(item: Item) {
            val date = item as ItemDate
            binding.tvDate.text = date.dateString
        }
    }

    /**
     * Builds all display strings for one application once, when makeItems creates it, so binding
     * only copies them into views.
     */
    inner class ItemAppeal(
        val transaction: UserMoneyTransferListResponse.UserMoneyTransferApplication
    ) : Item {

        var senderName: String = ""
        var logo: String? = ""
        val transactionTimeAndDate: String
        var transferAgentName: String?
        var transactionAmount: String = ""
        val transactionDate: String
        var senderFullName: String = ""
        var senderCountry: String?
        var senderCardNumber: String?
        val transactionStatus: String

        init {
            senderFullName =
                transaction.senderFirstName.toString() + " " +
                        transaction.senderLastName.toString() + " " +
                        transaction.senderMiddleName.toString()

            // senderName holds first and last name; senderFullName also adds the middle name, with
            // single spaces between the parts.
            senderName =
                transaction.senderFirstName.toString() + " " +
                        transaction.senderLastName.toString()

            logo = transaction.transferAgentImageUrl
            transferAgentName = transaction.transferAgentName

            senderCountry = transaction.countryName
            senderCardNumber = transaction.cardNumber

            // The amount is divided by 100, then formatted with grouping and at most two fraction
            // digits, without trailing zeros; 150000 becomes 1500, shown as 1,500 in an English
            // locale, then placed into the string resource.
            transactionAmount = mContext.getString(
                R.string.txt_formatted_history_dollar_incomes,
                DecimalFormat("###,##0.##").format(
                    transaction.amount?.div(100)
                )
            )

            transactionDate =
                SimpleDateFormat("HH:mm", Locale.getDefault()).format(transaction.registeredAt ?: "")
            // hh is a 12-hour clock with no AM/PM marker, so 21:05 and 09:05 both render as 09:05.
            transactionTimeAndDate = SimpleDateFormat(
                "yyyy-MM-dd, hh:mm",
                Locale.getDefault()
            ).format(transaction.registeredAt ?: "")

            transactionStatus = transaction.status
        }

        override fun getType(): Int {
            return Item.APPEAL
        }
    }

    /**
     * Header text is fixed at creation: the today or yesterday string, otherwise the date in the
     * dd MMM, yyyy pattern of the default locale.
     */
    inner class ItemDate constructor(context: Context, val date: Date) : Item {

        var dateString = ""

        init {
            val today = Calendar.getInstance()
            val yesterday = Calendar.getInstance()
            // Calendar.add rolls the year, so on the first day of a year, yesterday is the last
            // day of the previous year and still matches.
            yesterday.add(Calendar.DAY_OF_YEAR, -1)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = date.time

            // The year and day of the year are compared with today and with yesterday;
            // anything else shows the full date.
            dateString = when {
                today[Calendar.YEAR] == calendar[Calendar.YEAR] && today[Calendar.DAY_OF_YEAR] == calendar[Calendar.DAY_OF_YEAR] -> {
                    context.resources.getString(R.string.txt_today)
                }
                yesterday[Calendar.YEAR] == calendar[Calendar.YEAR] && yesterday[Calendar.DAY_OF_YEAR] == calendar[Calendar.DAY_OF_YEAR] -> {
                    context.resources.getString(R.string.txt_yesterday)
                }
                else -> {
                    SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(date)
                }
            }
        }

        override fun getType(): Int {
            return Item.DATE
        }
    }

    inner class ItemDivider : Item {
        override fun getType(): Int {
            return Item.DIVIDER
        }
    }

    /**
     * getType codes serve directly as RecyclerView view types, so they must stay distinct for
     * onCreateViewHolder to pick the right holder.
     */
    interface Item {
        fun getType(): Int

        companion object {
            const val APPEAL = 1
            const val DIVIDER = 2
            const val DATE = 3
        }
    }
}
