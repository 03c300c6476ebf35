/*
 * Turns a list of transactions into a RecyclerView list of day headers, transaction rows and
 * dividers. setTransactions rebuilds mItemsList through makeItems. makeItems walks the
 * transactions in the order given, starts a new day header whenever a transaction falls before
 * midnight of the current day, and picks an online, transfer or POS row from the transaction's
 * type string. Each Item's type code is returned by getItemViewType, mapped to a holder in
 * onCreateViewHolder, and passed to that holder's initView by onBindViewHolder. Row models format
 * amounts and times once when they are built, and taps on transaction rows hand the row's
 * Transaction to mOnItemClickListener.
 */
package uz.maroqand.asakamobile.ui.history.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.model.Transaction
import uz.maroqand.asakamobile.databinding.ItemHistoryDateBinding
import uz.maroqand.asakamobile.databinding.ItemHistoryTransactionDividerBinding
import uz.maroqand.asakamobile.databinding.ItemHistoryTransactionInfoBinding
import uz.maroqand.asakamobile.databinding.ItemHistoryTransactionTransferInfoBinding
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.CardUtils
import uz.maroqand.asakamobile.util.DateUtils

/**
 * mContext supplies the strings, colours, drawables, Glide loads and amount formatting for every
 * row. mOnItemClickListener receives the Transaction of a tapped online, transfer or POS row,
 * never a header or divider.
 */
class HistoryTransactionsListAdapter(
    private val mContext: Context,
    private val mOnItemClickListener: (Transaction) -> Unit
) :
    RecyclerView.Adapter<HistoryTransactionsListAdapter.TransactionVH>() {

    /**
     * Backing list for all positions, holding headers, rows and dividers in display order; only
     * setTransactions replaces it, and makeItems also reads it.
     */
    private val mItemsList: MutableList<Item> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun setTransactions(transactions: List<Transaction>) {
        mItemsList.clear()
        mItemsList.addAll(makeItems(mContext, transactions))
        notifyDataSetChanged()
    }

    /**
     * A list entry whose type is the view type returned by getItemViewType; it must be one of the
     * constants below for onCreateViewHolder to pick the matching holder.
     */
    interface Item {
        val type: Int

        /**
         * The values only need to be distinct view types; any value that onCreateViewHolder does
         * not list falls through to a divider holder.
         */
        companion object {
            const val DATE: Int = 3
            const val TRANSACTION_ONLINE: Int = 1
            const val TRANSACTION_POS: Int = 6
            const val TRANSACTION_TRANSFER: Int = 5
            const val DIVIDER: Int = 2
        }
    }

    /**
     * Row model for ONLINE transactions; its display strings are computed once, when the list is
     * built, rather than on every bind.
     */
    inner class ItemTransactionOnline(val transaction: Transaction) : Item {
        override val type: Int = Item.TRANSACTION_ONLINE

        val merchantName: String?
        var transactionAmount: String = ""
        var merchantLogo: String?
        var transactionAccountForUi: String?
        val transactionDate: String
        val transactionStatus: String?

        init {
            merchantName = transaction.merchantName
            transactionAmount = ""
            transaction.merchantLogo = transaction.merchantLogo
            merchantLogo = transaction.merchantLogo
            // income == true treats a null income flag the same as false.
            transactionAmount = AppUtils.formatTransactionAmount(
                mContext,
                transaction.totalAmount,
                transaction.currencySymbol,
                transaction.income == true
            )
            // Trims the account text and formats it as a phone number; a null account shows
            // txt_unknown instead.
            transactionAccountForUi = transaction.accountForUi?.trim()
                ?.let { AppUtils.getFormattedPhoneNumber(it) }
                ?: mContext.getString(R.string.txt_unknown)

            // Only the time of day is shown because the day itself appears in the ItemDate header
            // above the row.
            transactionDate =
                SimpleDateFormat("HH:mm", Locale.getDefault()).format(transaction.paidAt)
            transactionStatus = transaction.status
        }
    }

    /**
     * Row model for TRANSFER transactions, carrying the receiver's bank logo and full name; amount
     * and time are formatted the same way as in the online row.
     */
    inner class ItemTransactionTransfer(val transaction: Transaction) : Item {
        override val type: Int = Item.TRANSACTION_TRANSFER

        val bankLogo: String?
        val receiverFullName: String?
        val transactionAccountForUi: String?
        val transactionDate: String
        val transactionStatus: String?
        var transactionAmount: String

        init {
            bankLogo = transaction.receiverBankLogo
            receiverFullName = transaction.receiverFullName
            transactionAccountForUi = transaction.accountForUi

            transactionDate =
                SimpleDateFormat("HH:mm", Locale.getDefault()).format(transaction.paidAt)
            transactionStatus = transaction.status
            transactionAmount = ""
            transactionAmount = AppUtils.formatTransactionAmount(
                mContext,
                transaction.totalAmount,
                transaction.currencySymbol,
                transaction.income == true
            )
        }
    }

    /**
     * Row model for every transaction whose type is neither ONLINE nor TRANSFER, since makeItems
     * sends all other types here.
     */
    inner class ItemTransactionPos(val transaction: Transaction) : Item {
        override val type: Int = Item.TRANSACTION_POS
        val merchantName: String?
        var transactionAmount: String = ""
        val transactionAccountForUi: Int
        val transactionDate: String
        val transactionStatus: String?

        init {
            merchantName = transaction.merchantName
            transactionAmount = ""
            // Holds a string resource id, not text. Known operation types get their own label, and
            // anything else, a null type included, is labelled as a terminal payment; for example,
            // DEPOSIT binds title_deposit_operation.
            transactionAccountForUi = when (transaction.type) {
                "CREDIT" -> R.string.title_credit_operation
                "DEPOSIT" -> R.string.title_deposit_operation
                "CONVERSION" -> R.string.title_conversion_operation
                "ORDER_CARD" -> R.string.title_order_card_noun
                else -> R.string.txt_terminal
            }
            transactionDate =
                SimpleDateFormat("HH:mm", Locale.getDefault()).format(transaction.paidAt)
            transactionStatus = transaction.status

            transactionAmount = AppUtils.formatTransactionAmount(
                mContext,
                transaction.totalAmount,
                transaction.currencySymbol,
                transaction.income == true
            )

        }
    }

    /**
     * Day header. date keeps the full timestamp of the first transaction of that day and is
     * compared in makeItems, while dateString is formatted from it once.
     */
    inner class ItemDate(context: Context, val date: Date) : Item {
        override val type: Int = Item.DATE

        val dateString: String = DateUtils.formatHistoryDate(date, context)
    }

    /**
     * Separator placed between transactions of the same day and once after the last row.
     */
    inner class ItemDivider : Item {
        override val type: Int = Item.DIVIDER
    }

    /**
     * Common base so that onBindViewHolder can call initView on any holder without knowing its
     * concrete class.
     */
    abstract inner class TransactionVH(binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        abstract fun initView(item: Item)
    }

    /**
     * Binds ItemTransactionOnline rows; TransactionPosInfoVH uses the same layout, but under a
     * different view type.
     */
    inner class TransactionOnlineInfoVH(private val binding: ItemHistoryTransactionInfoBinding) :
        TransactionVH(binding) {

        /**
         * The click listener set once in init reads this at tap time, so it always reports the
         * transaction bound most recently.
         */
        private var mItem: ItemTransactionOnline? = null

        init {
            binding.root.setOnClickListener {
                if (mItem != null) mOnItemClickListener(mItem!!.transaction)
            }
        }

        override fun initView(item: Item) {

            this.mItem = item as? ItemTransactionOnline
            // An item of another type leaves mItem null, which also makes taps do nothing.
            if (mItem == null) return

            binding.tvMerchantName.text = mItem!!.merchantName
            binding.tvTransactionAccount.text = mItem!!.transactionAccountForUi
            binding.tvTransactionTime.text = mItem!!.transactionDate

            // Any status other than COMPLETED, null included, dims the amount. Both branches set a
            // colour, so a recycled view never keeps the previous row's colour.
            if (mItem!!.transactionStatus != "COMPLETED") {
                binding.tvTransactionAmount.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorContentSecondary
                    )
                )
            } else {
                binding.tvTransactionAmount.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorContentPrimary
                    )
                )
            }

            binding.tvTransactionAmount.text = mItem!!.transactionAmount

            // The placeholder shows while loading and the error drawable when the load fails.
            // RGB_565 asks Glide for a 16-bit bitmap, which takes half the memory of ARGB_8888 and
            // has no alpha channel.
            Glide.with(mContext).load(mItem!!.merchantLogo)
                .placeholder(R.drawable.placeholder_logo)
                .error(R.drawable.placeholder_logo)
                .apply(RequestOptions().format(DecodeFormat.PREFER_RGB_565))
                .centerInside()
                .into(binding.imgMerchantLogo)

            // Every path sets a background, so a recycled row never keeps the old marker. FAILED,
            // CANCELED, unknown values and a null status all get red. The elvis fires only for
            // null, because let returns Unit once a branch has run.
            mItem!!.transactionStatus?.let {
                when (it) {
                    "FAILED" -> {
                        binding.imgStatus.setBackground(
                            ContextCompat.getDrawable(
                                mContext,
                                R.drawable.bg_rounded_red_72
                            )
                        )
                    }

                    "CANCELED" -> {
                        binding.imgStatus.setBackground(
                            ContextCompat.getDrawable(
                                mContext,
                                R.drawable.bg_rounded_red_72
                            )
                        )
                    }

                    "PENDING" -> {
                        binding.imgStatus.setBackground(
                            ContextCompat.getDrawable(
                                mContext,
                                R.drawable.bg_circle_warning
                            )
                        )
                    }

                    "COMPLETED" -> {
                        binding.imgStatus.setBackground(
                            ContextCompat.getDrawable(
                                mContext,
                                R.drawable.bg_circle_success
                            )
                        )
                    }

                    else -> {
                        binding.imgStatus.setBackground(
                            ContextCompat.getDrawable(
                                mContext,
                                R.drawable.bg_rounded_red_72
                            )
                        )
                    }
                }
            }
                ?: binding.imgStatus.setBackground(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.bg_rounded_red_72
                    )
                )
        }
    }

    /**
     * Binds ItemTransactionTransfer rows with the receiver, a masked card, the card network icon
     * and the bank logo.
     */
    inner class TransactionTransferInfoVH(private val binding: ItemHistoryTransactionTransferInfoBinding) :
        TransactionVH(binding) {

        /**
         * Read by the click listener at tap time, as in TransactionOnlineInfoVH.
         */
        private var mItem: ItemTransactionTransfer? = null

        init {
            binding.root.setOnClickListener {
                if (mItem != null) mOnItemClickListener(mItem!!.transaction)
            }
        }

        override fun initView(item: Item) {

            this.mItem = item as? ItemTransactionTransfer
            if (mItem == null) return

            // Falls back to the merchant name when there is no receiver name.
            binding.tvReceiverName.text = mItem?.receiverFullName ?: mItem?.transaction?.merchantName

            // A null or empty card number shows txt_unknown; otherwise four bullets come before
            // whatever CardUtils.getIssuerCode returns for the number.
            binding.tvTransactionCardNumber.text =
                if (mItem?.transaction?.receiverCardNumber.isNullOrEmpty()) {
                    mContext.getString(R.string.txt_unknown)
                } else {
                    "•••• ${CardUtils.getIssuerCode(mItem?.transaction?.receiverCardNumber)}"
                }

            binding.tvTransactionTime.text = mItem?.transactionDate

            // Same colour rule as the online row: only COMPLETED gets the primary colour.
            if (mItem!!.transactionStatus == "COMPLETED") {
                binding.tvTransactionTransferAmount.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorContentPrimary
                    )
                )
            } else {
                binding.tvTransactionTransferAmount.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorContentSecondary
                    )
                )
            }

            binding.tvTransactionTransferAmount.text = mItem!!.transactionAmount

            val receiverCardNumber = mItem!!.transaction.receiverCardNumber
            // Chooses the network icon from the card type that CardUtils reports; a type other
            // than these four sets no image here.
            if (CardUtils.getCardType(receiverCardNumber) == Constants.CARD_UZCARD) {
                binding.imgPaymentSystem.setImageResource(R.drawable.ic_type_uzcard)
            } else if (CardUtils.getCardType(receiverCardNumber) == Constants.CARD_HUMO) {
                binding.imgPaymentSystem.setImageResource(R.drawable.ic_humo)
            } else if (CardUtils.getCardType(receiverCardNumber) == Constants.CARD_UNION_PAY) {
                binding.imgPaymentSystem.setImageResource(R.drawable.ic_logo_union_pay)
            } else if (CardUtils.getCardType(receiverCardNumber) == Constants.CARD_MASTERCARD) {
                binding.imgPaymentSystem.setImageResource(R.drawable.ic_mastercard)
            }

            Glide.with(mContext).load(mItem?.bankLogo)
                .placeholder(R.drawable.placeholder_logo)
                .error(R.drawable.placeholder_logo)
                .apply(RequestOptions().format(DecodeFormat.PREFER_RGB_565))
                .centerInside()
                .into(binding.imgBankLogo)

            // Only these four statuses set a background; a null or any other status runs no
            // branch.
            mItem!!.transactionStatus?.let {
                when (it) {
                    "FAILED" -> {
                        binding.imgStatus.setBackground(
                            ContextCompat.getDrawable(
                                mContext,
                                R.drawable.bg_rounded_red_72
                            )
                        )
                    }

                    "CANCELED" -> {
                        binding.imgStatus.setBackground(
                            ContextCompat.getDrawable(
                                mContext,
                                R.drawable.bg_rounded_red_72
                            )
                        )
                    }

                    "PENDING" -> {
                        binding.imgStatus.setBackground(
                            ContextCompat.getDrawable(
                                mContext,
                                R.drawable.bg_circle_warning
                            )
                        )
                    }

                    "COMPLETED" -> {
                        binding.imgStatus.setBackground(
                            ContextCompat.getDrawable(
                                mContext,
                                R.drawable.bg_circle_success
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Binds ItemTransactionPos rows on the shared transaction info layout, always showing the
     * terminal icon rather than a loaded logo.
     */
    inner class TransactionPosInfoVH(private val binding: ItemHistoryTransactionInfoBinding) :
        TransactionVH(binding) {

        override fun initView(item: Item) {

            // After this check the compiler smart-casts item to ItemTransactionPos, so no further
            // casts are needed.
            if (item !is ItemTransactionPos) return

            // A null merchant name shows title_transaction.
            binding.tvMerchantName.text = item.merchantName ?: mContext.getString(R.string.title_transaction)

            // setText with an Int loads the string resource chosen in ItemTransactionPos.
            binding.tvTransactionAccount.setText(item.transactionAccountForUi)
            binding.tvTransactionTime.text = item.transactionDate
            binding.imgMerchantLogo.setImageResource(R.drawable.ic_terminal)

            if (item.transactionStatus != "COMPLETED") {
                binding.tvTransactionAmount.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorContentSecondary
                    )
                )
            } else {
                binding.tvTransactionAmount.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorContentPrimary
                    )
                )
            }

            binding.tvTransactionAmount.text = item.transactionAmount
            // The listener is replaced on each bind and captures this item, so a tap reports the
            // transaction last bound to the view.
            binding.root.setOnClickListener {
                mOnItemClickListener.invoke(item.transaction)
            }

            // As in the transfer row, a null or unlisted status sets no background.
            item.transactionStatus?.let {
                when (it) {
                    "FAILED" -> {
                        binding.imgStatus.setBackground(
                            ContextCompat.getDrawable(
                                mContext,
                                R.drawable.bg_rounded_red_72
                            )
                        )
                    }

                    "CANCELED" -> {
                        binding.imgStatus.setBackground(
                            ContextCompat.getDrawable(
                                mContext,
                                R.drawable.bg_rounded_red_72
                            )
                        )
                    }

                    "PENDING" -> {
                        binding.imgStatus.setBackground(
                            ContextCompat.getDrawable(
                                mContext,
                                R.drawable.bg_circle_warning
                            )
                        )
                    }

                    "COMPLETED" -> {
                        binding.imgStatus.setBackground(
                            ContextCompat.getDrawable(
                                mContext,
                                R.drawable.bg_circle_success
                            )
                        )
                    }
                }
            }
        }
    }

    inner class TransactionDateVH(private val binding: ItemHistoryDateBinding) :
        TransactionVH(binding) {
        override fun initView(item: Item) {
            // The hard cast relies on getItemViewType: this holder is created only for DATE, so it
            // only ever receives an ItemDate.
            val dateItem: ItemDate = item as ItemDate
            binding.tvDate.text = dateItem.dateString
        }
    }

    inner class TransactionDividerVH(binding: ItemHistoryTransactionDividerBinding) :
        TransactionVH(binding) {
        /**
         * The divider layout has nothing to bind.
         */
        override fun initView(item: Item) {}
    }

    /**
     * Using ViewBinding
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionVH {
        // The inflate calls pass attachToParent false because RecyclerView attaches item views
        // itself.
        val inflater = LayoutInflater.from(parent.context)

        // Online and POS rows share one layout but have separate view types, so a recycled holder
        // is always the class its item expects. DIVIDER and any unknown type get the divider
        // holder.
        return when (viewType) {
            Item.TRANSACTION_ONLINE -> TransactionOnlineInfoVH(
                ItemHistoryTransactionInfoBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            Item.TRANSACTION_TRANSFER -> TransactionTransferInfoVH(
                ItemHistoryTransactionTransferInfoBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            Item.TRANSACTION_POS -> TransactionPosInfoVH(
                ItemHistoryTransactionInfoBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            Item.DATE -> TransactionDateVH(
                ItemHistoryDateBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            else -> TransactionDividerVH(
                ItemHistoryTransactionDividerBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * position indexes mItemsList directly, so getItemCount and getItemViewType must read the same
     * list.
     */
    override fun onBindViewHolder(holder: TransactionVH, position: Int) =
        holder.initView(mItemsList[position])

    override fun getItemCount(): Int = mItemsList.size

    /**
     * Returns the Item's own type code, which onCreateViewHolder maps back to a holder class.
     */
    override fun getItemViewType(position: Int): Int =
        mItemsList[position].type

    /**
     * Expects transactions ordered newest first, each with a non-null paidAt. For example, day D
     * at 14:00, day D at 09:00 and day D-1 at 20:00 give: header, row, divider, row, header, row,
     * divider. Each transaction adds a header or a divider before its row, and one divider follows
     * the last row; an empty list yields a single divider.
     */
    private fun makeItems(
        context: Context,
        transactions: List<Transaction>
    ): List<Item> {
        val items: MutableList<Item> = ArrayList()
        // cal holds midnight of the day currently being grouped; null means no transaction has
        // been seen yet.
        var cal: Calendar? = null
        for (transaction in transactions) {
            // A null paidAt makes this loop throw, either in setting cal or at a !! below.
            val date = transaction.paidAt?.let { Date(it) }
            if (cal == null) {
                cal = Calendar.getInstance()
                cal.time = transaction.paidAt?.let { Date(it) }
                // Zeroing hour, minute and second moves cal to the start of that day, so any later
                // transaction dated before it belongs to an earlier day.
                cal.set(Calendar.HOUR_OF_DAY, 0)
                cal.set(Calendar.MINUTE, 0)
                cal.set(Calendar.SECOND, 0)
                if (mItemsList.isEmpty()) {
                    items.add(ItemDate(context, date!!))
                } else {
                    // Add a date header only if the last shown date is earlier than this one
                    var i = mItemsList.size - 1
                    // Walks back to the most recent header already in mItemsList; if none is
                    // found, no header is added.
                    while (i >= 0) {
                        if (mItemsList[i].type == Item.DATE) {
                            val lastDate = (mItemsList[i] as ItemDate).date
                            if (lastDate.before(date)) {
                                items.add(ItemDate(context, date!!))
                            }
                            break
                        }
                        i--
                    }
                }
            } else if (date!!.before(cal.time)) {
                cal.time = date
                cal.set(Calendar.HOUR_OF_DAY, 0)
                cal.set(Calendar.MINUTE, 0)
                cal.set(Calendar.SECOND, 0)
                items.add(ItemDate(context, date))
            } else {
                items.add(ItemDivider())
            }

            // Only ONLINE and TRANSFER have their own rows; every other type, null included,
            // becomes a POS row.
            when (transaction.type) {
                "ONLINE" -> items.add(ItemTransactionOnline(transaction))
                "TRANSFER" -> items.add(ItemTransactionTransfer(transaction))
                else -> items.add(ItemTransactionPos(transaction))
            }

        }
        // Closing divider after the last row, added even when there are no transactions.
        items.add(ItemDivider())
        return items
    }
}
