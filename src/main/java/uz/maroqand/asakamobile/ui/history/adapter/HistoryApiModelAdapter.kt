/*
 * Turns a list of user transactions into the flat row list a RecyclerView shows: day headers,
 * three kinds of transaction rows, dividers and an optional trailing progress row. setTransactions
 * replaces all rows and sets the language, addTransactions appends a further page, and
 * showBottomProgress toggles a loading row at the end. makeItems converts each batch and looks
 * back into the existing rows, so a page that continues the same day gets no second header. Each
 * Item carries a type constant that getItemViewType returns and onCreateViewHolder maps to a
 * holder, whose initView casts the item back and binds it. Most row text is computed once, when an
 * item is built, from the adapter's current language and merchant logo base URL.
 */
package uz.maroqand.asakamobile.ui.history.adapter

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
import uz.maroqand.asakamobile.data.api.model.UserTransactionsResponse.UserTransactionModel
import uz.maroqand.asakamobile.data.api.model.UserTransactionsResponse.UserTransactionModel.MerchantName
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.databinding.ItemHistoryDateBinding
import uz.maroqand.asakamobile.databinding.ItemHistoryTransactionDividerBinding
import uz.maroqand.asakamobile.databinding.ItemHistoryTransactionInfoBinding
import uz.maroqand.asakamobile.databinding.ItemHistoryTransactionTransferInfoBinding
import uz.maroqand.asakamobile.databinding.ItemProgressBinding
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.CardUtils

/**
 * mOnItemClickListener receives the transaction behind a tapped online, transfer or POS row;
 * header, divider and progress rows set no listener.
 */
class HistoryApiModelAdapter(
    private val mContext: Context,
    private val mOnItemClickListener: (transaction: UserTransactionModel) -> Unit
) : RecyclerView.Adapter<HistoryApiModelAdapter.TransactionVH>() {
    /**
     * Prepended to the merchant's logo path when an ItemTransactionOnline is built, so it must be
     * set before rows are created; changing it later does not update rows that already exist.
     */
    private var merchantLogoBaseUrl = ""
    /**
     * Read by online items at construction and by POS holders at bind time; only setTransactions
     * changes it, so pages added later use the language of the last full reload.
     */
    private var language = "ru"
    /**
     * Row model behind every adapter position; positions in this list are the positions reported
     * to RecyclerView through the notify calls.
     */
    private val mItemsList = ArrayList<Item>()

    /**
     * Clearing before makeItems runs means makeItems sees an empty list, so the new rows always
     * open with a date header. The language is stored first so the new items pick it up.
     */
    fun setTransactions(language: String, transactions: List<UserTransactionModel>) {
        this.language = language
        mItemsList.clear()
        mItemsList.addAll(makeItems(mContext, transactions))
        notifyDataSetChanged()
    }

    /**
     * Appends after the current last row; if the progress row is still showing, it ends up before
     * the new rows, so hide it with showBottomProgress(false) first. Example: 10 existing rows and
     * 4 new ones give notifyItemRangeInserted(10, 4).
     */
    fun addTransactions(transactions: List<UserTransactionModel>) {
        val items = makeItems(mContext, transactions)
        val startPosition = mItemsList.size
        val itemCount = items.size
        mItemsList.addAll(items)
        notifyItemRangeInserted(startPosition, itemCount)
    }

    /**
     * Showing appends another progress row even if one is already last. Hiding needs a non-empty
     * list and removes the last row only if it is a progress row; the size after removal equals
     * the removed position, which is what notifyItemRemoved receives.
     */
    fun showBottomProgress(show: Boolean) {
        if (show) {
            mItemsList.add(ItemProgress())
            notifyItemInserted(mItemsList.size - 1)
        } else if (mItemsList[mItemsList.size - 1] is ItemProgress) {
            mItemsList.removeAt(mItemsList.size - 1)
            notifyItemRemoved(mItemsList.size)
        }
    }

    fun setMerchantLogoBaseUrl(baseUrl: String) {
        merchantLogoBaseUrl = baseUrl
    }

    /**
     * Online and POS rows share the same info layout but get different holders; the else branch
     * covers DIVIDER and any unknown type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionVH {
        return when (viewType) {
            Item.TRANSACTION_ONLINE -> {
                TransactionOnlineInfoVH(
                    ItemHistoryTransactionInfoBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            Item.TRANSACTION_TRANSFER -> {
                TransactionTransferInfoVH(
                    ItemHistoryTransactionTransferInfoBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            Item.TRANSACTION_POS -> {
                TransactionPosInfoVH(
                    ItemHistoryTransactionInfoBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            Item.DATE -> {
                TransactionDateVH(
                    ItemHistoryDateBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            Item.PROGRESS -> {
                ProgressVH(
                    ItemProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            else -> {
                TransactionDividerVH(
                    ItemHistoryTransactionDividerBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }
    }

    /**
     * Each holder casts the item back to the class it expects, so the item at a position must
     * match the view type reported for it.
     */
    override fun onBindViewHolder(holder: TransactionVH, position: Int) {
        holder.initView(mItemsList[position])
    }

    override fun getItemCount(): Int {
        return mItemsList.size
    }

    override fun getItemViewType(position: Int): Int {
        return mItemsList[position].type
    }

    // Builds the list rows, inserting a date header whenever a new day starts
    // and a divider between transactions of the same day.
    private fun makeItems(
        context: Context,
        transactions: List<UserTransactionModel>
    ): List<Item> {

        val list = ArrayList<Item>()
        // Midnight of the day currently being filled; null only until the first transaction of
        // this batch is handled.
        var calendar: Calendar? = null

        transactions.forEach { transaction ->

            val date = transaction.trxDate?.paidAt?.let { Date(it) }
            // First transaction of the batch. On an empty adapter it always opens with a header.
            // Otherwise the newest existing header is found by scanning backwards, and a new
            // header is added only when that header's day differs from this transaction's day. If
            // no header is found, none is added.
            if (calendar == null) {
                // Only hour, minute and second are cleared, which is enough for the before() check
                // below to separate days.
                calendar = Calendar.getInstance()
                calendar?.time = transaction.trxDate?.paidAt?.let { Date(it) }
                calendar?.set(Calendar.HOUR_OF_DAY, 0)
                calendar?.set(Calendar.MINUTE, 0)
                calendar?.set(Calendar.SECOND, 0)

                when {
                    mItemsList.isEmpty() -> {
                        list.add(ItemDate(context, date!!))
                    }
                    else -> {

                        for (i in (mItemsList.size - 1) downTo 0) {
                            val item = mItemsList[i]
                            if (item.type == Item.DATE) {
                                val headerDay = Calendar.getInstance()
                                headerDay.time = (item as ItemDate).date
                                // Year and day of year together identify a day; day of year alone
                                // would treat 5 Feb of two different years as the same day.
                                if (headerDay.get(Calendar.YEAR) != calendar?.get(Calendar.YEAR) ||
                                    headerDay.get(Calendar.DAY_OF_YEAR) != calendar?.get(Calendar.DAY_OF_YEAR)
                                ) {
                                    list.add(ItemDate(context, date!!))
                                }
                                break
                            }
                        }
                    }
                }

            } else {

                // Transactions are expected newest first: a time before the current day's midnight
                // starts a new day with its own header, anything else is the same day and gets a
                // divider. Example: 14:00 and 09:00 on one day, then 20:00 the day before, give
                // header, row, divider, row, header, row. paidAt must be present, as date!! is
                // applied.
                if (date!!.before(calendar?.time)) {

                    // Moving the calendar to the new day's midnight makes the next comparison run
                    // against that day.
                    calendar?.time = date
                    calendar?.set(Calendar.HOUR_OF_DAY, 0)
                    calendar?.set(Calendar.MINUTE, 0)
                    calendar?.set(Calendar.SECOND, 0)

                    list.add(ItemDate(context, date))

                } else {
                    list.add(ItemDivider())
                }
            }

            // Only ONLINE and TRANSFER get their own row types; every other payment type, null
            // included, becomes a POS row, which later picks its label from the same field.
            when (transaction.paymentType) {
                "ONLINE" -> list.add(ItemTransactionOnline(transaction))
                "TRANSFER" -> list.add(ItemTransactionTransfer(transaction))
                else -> list.add(ItemTransactionPos(transaction))
            }
        }

        // Every batch ends with a divider; an empty batch yields just this divider.
        list.add(ItemDivider())

        return list
    }

    /**
     * type is the RecyclerView view type; these constants are the values getItemViewType returns
     * and onCreateViewHolder switches on.
     */
    interface Item {
        val type: Int

        companion object {
            const val TRANSACTION_ONLINE = 1
            const val DIVIDER = 2
            const val DATE = 3
            const val PROGRESS = 4
            const val TRANSACTION_TRANSFER = 5
            const val TRANSACTION_POS = 6
        }
    }

    /**
     * Precomputes the strings the online row shows; as an inner class it reads the adapter's
     * language, logo base URL and context at construction.
     */
    inner class ItemTransactionOnline(val transaction: UserTransactionModel) : Item {
        val merchantName: String?
        var transactionAmount: String
        var merchantLogo: String?
        var transactionAccountForUi: String?
        val transactionDate: String
        val transactionStatus: String?

        init {
            val merchant = transaction.merchant
            merchantName = merchant?.merchantName?.getNameByLang(language)
            transactionAmount = ""
            merchantLogo = merchantLogoBaseUrl + merchant?.merchantLogo

            // income == true treats a null income flag as an outgoing amount.
            transactionAmount = AppUtils.formatTransactionAmount(
                mContext,
                transaction.totalAmount,
                transaction.currency?.symbol,
                transaction.income == true
            )

            // Falls back to txt_unknown whenever the chain yields null, for example when
            // accountForUi is absent.
            transactionAccountForUi = transaction.accountForUi?.trim()?.let {
                AppUtils.getFormattedPhoneNumber(it)
            } ?: mContext.getString(R.string.txt_unknown)

            // paidAt is passed to format as a Long, which DateFormat takes as epoch milliseconds;
            // it must be present here.
            val format = SimpleDateFormat("HH:mm")
            val date = transaction.trxDate?.paidAt
            transactionDate = format.format(date)

            transactionStatus = transaction.status
        }

        override val type: Int
            get() = Item.TRANSACTION_ONLINE
    }

    /**
     * Used for every payment type other than ONLINE and TRANSFER. The merchant name is kept as an
     * object so the holder chooses the language when binding.
     */
    inner class ItemTransactionPos(val transaction: UserTransactionModel) : Item {
        val merchantName: MerchantName?
        var transactionAmount: String
        val transactionAccountForUi: Int
        val transactionDate: String
        val transactionStatus: String?

        init {
            val merchant = transaction.merchant
            merchantName = merchant?.merchantName
            transactionAmount = ""

            // Holds a string resource id rather than text; unmatched payment types are labelled as
            // a terminal operation.
            transactionAccountForUi = when (transaction.paymentType) {
                "DEPOSIT" -> R.string.title_deposit_operation
                "CONVERSION" -> R.string.title_conversion_operation
                "ORDER_CARD" -> R.string.title_order_card_noun
                "CREDIT" -> R.string.title_credit_operation
                else -> R.string.txt_terminal
            }
            val format = SimpleDateFormat("HH:mm", Locale.getDefault())
            val date = transaction.trxDate?.paidAt
            transactionDate = format.format(date)

            transactionStatus = transaction.status

            transactionAmount = AppUtils.formatTransactionAmount(
                mContext,
                transaction.totalAmount,
                transaction.currency?.symbol,
                transaction.income == true
            )
        }

        override val type: Int
            get() = Item.TRANSACTION_POS
    }

    /**
     * The receiver card supplies the bank logo URL and holder name; the card number itself is read
     * by the holder at bind time.
     */
    inner class ItemTransactionTransfer(val transaction: UserTransactionModel) : Item {
        val bankLogo: String?
        val receiverFullName: String?
        val transactionDate: String
        val transactionStatus: String?
        var transactionAmount: String

        init {
            bankLogo = transaction.receiverCard?.bankLogoOptions?.logo
            receiverFullName = transaction.receiverCard?.cardHolder
            val format = SimpleDateFormat("HH:mm")
            val date = transaction.trxDate?.paidAt
            transactionDate = format.format(date)

            transactionStatus = transaction.status
            transactionAmount = ""

            transactionAmount = AppUtils.formatTransactionAmount(
                mContext,
                transaction.totalAmount,
                transaction.currency?.symbol,
                transaction.income == true
            )
        }

        override val type: Int
            get() = Item.TRANSACTION_TRANSFER
    }

    inner class ItemDivider : Item {
        override val type: Int
            get() = Item.DIVIDER
    }

    /**
     * Today and Yesterday are decided against the clock when the header is built, so a header kept
     * past midnight keeps its old label until the rows are rebuilt.
     */
    inner class ItemDate(context: Context, val date: Date) : Item {
        var dateString = ""

        init {
            val today = Calendar.getInstance()
            val yesterday = Calendar.getInstance()
            // Calendar.add rolls over the year, so on 1 January yesterday is 31 December of the
            // year before, which is why the year is compared along with the day of year.
            yesterday.add(Calendar.DAY_OF_YEAR, -1)
            val anotherDay = Calendar.getInstance()
            anotherDay.timeInMillis = date.time
            dateString = when {
                // The year and the day of the year are compared with today's and yesterday's, and
                // anything else gets a full date such as "05 Feb, 2024".
                today.get(Calendar.YEAR) == anotherDay.get(Calendar.YEAR) && today.get(Calendar.DAY_OF_YEAR) == anotherDay.get(Calendar.DAY_OF_YEAR) -> {
                    context.resources.getString(R.string.txt_today)
                }
                yesterday.get(Calendar.YEAR) == anotherDay.get(Calendar.YEAR) && yesterday.get(Calendar.DAY_OF_YEAR) == anotherDay.get(Calendar.DAY_OF_YEAR) -> {
                    context.resources.getString(R.string.txt_yesterday)
                }
                else -> {
                    SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(date)
                }
            }
        }

        override val type: Int
            get() = Item.DATE
    }

    inner class ItemProgress : Item {
        override val type: Int
            get() = Item.PROGRESS
    }

    /**
     * RecyclerView hands the item at the bound position to initView through onBindViewHolder.
     */
    abstract inner class TransactionVH(binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        abstract fun initView(item: Item)

    }

    inner class TransactionOnlineInfoVH(private val binding: ItemHistoryTransactionInfoBinding) :
        TransactionVH(binding) {

        private var mItem: ItemTransactionOnline? = null

        override fun initView(item: Item) {
            // A safe cast: an item of another class leaves the views as they were last bound.
            mItem = item as? ItemTransactionOnline
            mItem?.let {
                with(binding.root) {
                    // The listener reads mItem when tapped, so after recycling it reports the
                    // transaction bound last.
                    setOnClickListener {
                        mItem?.let { item ->
                            mOnItemClickListener.invoke(item.transaction)
                        }
                    }
                }

                with(binding.tvMerchantName) {
                    this.text = mItem?.merchantName
                }

                with(binding.tvTransactionAccount) {
                    this.text = mItem?.transactionAccountForUi
                }

                with(binding.tvTransactionTime) {
                    this.text = mItem?.transactionDate
                }

                // Any status other than COMPLETED, null included, dims the amount.
                if (mItem?.transactionStatus != "COMPLETED") {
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

                binding.tvTransactionAmount.text = mItem?.transactionAmount

                // The placeholder shows while loading and on error; RGB_565 decoding uses two
                // bytes per pixel instead of four.
                Glide.with(mContext)
                    .load(mItem?.merchantLogo)
                    .placeholder(R.drawable.placeholder_logo)
                    .error(R.drawable.placeholder_logo)
                    .apply(RequestOptions().format(DecodeFormat.PREFER_RGB_565))
                    .centerInside()
                    .into(binding.imgMerchantLogo)

                // Only the four listed statuses set a background; any other value, or null, leaves
                // imgStatus's background as it was.
                mItem?.transactionStatus?.let { status ->
                    when (status) {

                        "COMPLETED" -> {
                            binding.imgStatus.background =
                                ContextCompat.getDrawable(mContext, R.drawable.bg_circle_success)
                        }

                        "PENDING" -> {
                            binding.imgStatus.background =
                                ContextCompat.getDrawable(mContext, R.drawable.bg_circle_warning)
                        }

                        "FAILED" -> {
                            binding.imgStatus.background =
                                ContextCompat.getDrawable(mContext, R.drawable.bg_rounded_red_72)
                        }

                        "CANCELED" -> {
                            binding.imgStatus.background =
                                ContextCompat.getDrawable(mContext, R.drawable.bg_rounded_red_72)
                        }
                    }
                }

            }
        }
    }

    inner class TransactionTransferInfoVH(private val binding: ItemHistoryTransactionTransferInfoBinding) :
        TransactionVH(binding) {

        private var mItem: ItemTransactionTransfer? = null

        override fun initView(item: Item) {
            mItem = item as? ItemTransactionTransfer
            mItem?.let {

                with(binding.tvReceiverName) {
                    this.text = mItem?.receiverFullName
                }

                with(binding.tvTransactionCardNumber) {
                    // Plain let rather than ?.let, so a null number reaches isNullOrEmpty and
                    // shows txt_unknown; otherwise the text is the mask followed by whatever
                    // CardUtils.getIssuerCode returns for the number.
                    this.text = mItem?.transaction?.receiverCard?.cardNumber.let { cardNumber ->
                        if (cardNumber.isNullOrEmpty()) mContext.getString(R.string.txt_unknown) else "•••• ${
                            mItem?.transaction?.receiverCard?.cardNumber?.let { cardNumber ->
                                CardUtils.getIssuerCode(
                                    cardNumber
                                )
                            }
                        }"
                    }
                }

                with(binding.tvTransactionTime) {
                    this.text = mItem?.transactionDate
                }

                if (mItem?.transactionStatus == "COMPLETED") {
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

                binding.tvTransactionTransferAmount.text = mItem?.transactionAmount
                with(binding.root) {
                    setOnClickListener {
                        mItem?.let { item ->
                            mOnItemClickListener.invoke(item.transaction)
                        }
                    }
                }
                // Card types other than the three listed leave imgPaymentSystem's image as it was.
                if (CardUtils.getCardType(mItem?.transaction?.receiverCard?.cardNumber) == Constants.CARD_UZCARD) {
                    binding.imgPaymentSystem.setImageResource(R.drawable.ic_type_uzcard)
                } else if (CardUtils.getCardType(mItem?.transaction?.receiverCard?.cardNumber) == Constants.CARD_HUMO) {
                    binding.imgPaymentSystem.setImageResource(R.drawable.ic_humo)
                } else if (CardUtils.getCardType(mItem?.transaction?.receiverCard?.cardNumber) == Constants.CARD_UNION_PAY) {
                    binding.imgPaymentSystem.setImageResource(R.drawable.ic_logo_union_pay)
                }

                Glide.with(mContext)
                    .load(mItem?.bankLogo)
                    .placeholder(R.drawable.placeholder_logo)
                    .error(R.drawable.placeholder_logo)
                    .apply(RequestOptions().format(DecodeFormat.PREFER_RGB_565))
                    .centerInside()
                    .into(binding.imgBankLogo)

                // Same status-to-background mapping as the online row.
                mItem?.transactionStatus?.let { status ->
                    when (status) {

                        "COMPLETED" -> {
                            binding.imgStatus.background =
                                ContextCompat.getDrawable(mContext, R.drawable.bg_circle_success)
                        }

                        "PENDING" -> {
                            binding.imgStatus.background =
                                ContextCompat.getDrawable(mContext, R.drawable.bg_circle_warning)
                        }

                        "FAILED" -> {
                            binding.imgStatus.background =
                                ContextCompat.getDrawable(mContext, R.drawable.bg_rounded_red_72)
                        }

                        "CANCELED" -> {
                            binding.imgStatus.background =
                                ContextCompat.getDrawable(mContext, R.drawable.bg_rounded_red_72)
                        }
                    }
                }

            }
        }
    }

    inner class TransactionPosInfoVH(private val binding: ItemHistoryTransactionInfoBinding) :
        TransactionVH(binding) {

        private var mItem: ItemTransactionPos? = null

        override fun initView(item: Item) {
            mItem = item as? ItemTransactionPos
            mItem?.let {

                with(binding.tvMerchantName) {
                    // Resolved in the adapter's current language at bind time, falling back to
                    // title_transaction when the chain yields null.
                    this.text = mItem?.merchantName?.getNameByLang(language) ?: mContext.getString(
                        R.string.title_transaction
                    )
                }

                with(binding.tvTransactionAccount) {
                    // A string resource id chosen in ItemTransactionPos from the payment type.
                    this.setText(mItem?.transactionAccountForUi!!)
                }

                with(binding.tvTransactionTime) {
                    this.text = mItem?.transactionDate
                }
                // POS rows show the terminal icon rather than a loaded logo.
                binding.imgMerchantLogo.setImageResource(R.drawable.ic_terminal)

                if (mItem?.transactionStatus != "COMPLETED") {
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

                binding.tvTransactionAmount.text = mItem?.transactionAmount
                with(binding.root) {
                    setOnClickListener {
                        mItem?.let { item ->
                            mOnItemClickListener.invoke(item.transaction)
                        }
                    }
                }

                // Same status-to-background mapping as the other transaction rows.
                mItem?.transactionStatus?.let { status ->
                    when (status) {

                        "COMPLETED" -> {
                            binding.imgStatus.background =
                                ContextCompat.getDrawable(mContext, R.drawable.bg_circle_success)
                        }

                        "PENDING" -> {
                            binding.imgStatus.background =
                                ContextCompat.getDrawable(mContext, R.drawable.bg_circle_warning)
                        }

                        "FAILED" -> {
                            binding.imgStatus.background =
                                ContextCompat.getDrawable(mContext, R.drawable.bg_rounded_red_72)
                        }

                        "CANCELED" -> {
                            binding.imgStatus.background =
                                ContextCompat.getDrawable(mContext, R.drawable.bg_rounded_red_72)
                        }
                    }
                }

            }
        }
    }


    inner class TransactionDateVH(private val binding: ItemHistoryDateBinding) :
        TransactionVH(binding) {

        /**
         * A hard cast: this holder is created only for DATE, and ItemDate is the item class whose
         * type is DATE.
         */
        override fun initView(item: Item) {
            with(binding.tvDate) {
                this.text = (item as ItemDate).dateString
            }
        }
    }

    inner class TransactionDividerVH(binding: ItemHistoryTransactionDividerBinding) :
        TransactionVH(binding) {

        /**
         * Dividers carry no data, so binding does nothing.
         */
        override fun initView(item: Item) {
        }
    }

    inner class ProgressVH(binding: ItemProgressBinding) : TransactionVH(binding) {

        /**
         * The progress row carries no data either.
         */
        override fun initView(item: Item) {
        }
    }
}
