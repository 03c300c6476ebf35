/*
 * Loads one calendar month's transactions from DbService and turns them into the page's list plus
 * the totals and per-day amounts for the history top bar. setup must run first: it fixes the month
 * bounds and the expense or income type, subscribes to the app bus and starts the first load, and
 * every later load reuses those bounds. A tap loads the transaction's details and emits them for
 * the dialog, and toPayment builds a repeat payment. All subscriptions share one
 * CompositeDisposable that is disposed when the model is cleared.
 */
package uz.maroqand.asakamobile.ui.history.list

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.Month
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.data.model.Transaction
import uz.maroqand.asakamobile.data.model.TransactionDetails
import uz.maroqand.asakamobile.util.AppUtils

/**
 * One month tab of the history (arguments EXTRA_MONTH and EXTRA_HISTORY_VIEWPAGER_POS): the
 * stored transactions of the month, expenses or incomes as the history screen shows, with their
 * totals and daily amounts for the top bar. It reloads when the type changes or a fetch stores
 * new transactions.
 */
class HistoryTabItemViewModel : ViewModel() {

    @Inject
    lateinit var mDbService: DbService

    @Inject
    lateinit var mConfigService: ConfigService

    private val mSubscriptions = CompositeDisposable()
    private var mIsIncomes = false
    var position = 0
        private set
    var startDate = 0L
        private set
    var endDate = 0L
        private set
    /**
     * Blocks overlapping detail lookups. It is reset on both success and error, so a failed lookup
     * does not lock taps.
     */
    private var isItemClicked = false

    private val _setTransactions = MutableLiveData<List<Transaction>>()
    val setTransactions: LiveData<List<Transaction>> = _setTransactions

    private val _setTopBarData = MutableLiveData<TopBarData>()
    val setTopBarData: LiveData<TopBarData> = _setTopBarData

    private val _openTransactionInfoDialog = MutableLiveData<Triple<Transaction, TransactionDetails, Boolean>>()
    val openTransactionInfoDialog: LiveData<Triple<Transaction, TransactionDetails, Boolean>> = _openTransactionInfoDialog

    /** Totals of the completed transactions in sums and dollars (minor units), amounts by day. */
    data class TopBarData(val totalUzs: Long, val totalUsd: Long, val dailyAmounts: ArrayList<Int>, val isIncomes: Boolean)

    init {
        /**
         * Injection runs in init, so mDbService and mConfigService are set before setup reads
         * them.
         */
        App.appComponent.inject(this)
    }

    fun setup(arguments: Bundle) {
        // The cast throws if EXTRA_MONTH is missing or is not a Month.
        val month = arguments.getSerializable("EXTRA_MONTH") as Month
        position = arguments.getInt("EXTRA_HISTORY_VIEWPAGER_POS")
        // clear() zeroes every field, so the start is midnight on day 1 in the default time zone.
        // Month.month counts from 1 and Calendar from 0, so month 1 becomes index 0.
        val calendar = Calendar.getInstance().apply {
            clear()
            set(month.year, month.month - 1, 1)
        }
        startDate = calendar.timeInMillis
        calendar.add(Calendar.MONTH, 1)
        // The end is one millisecond before the next month starts, so the range is inclusive up to
        // the month's last millisecond. add rolls the twelfth month into the next year.
        endDate = calendar.timeInMillis - 1
        // The first type comes from config; after that, bus events set it.
        mIsIncomes = mConfigService.isIncomes

        mSubscriptions.add(App.busComponent.setHistoryTypeChanged().subscribe {
            // Any value other than CATEGORY_INCOMES means expenses.
            mIsIncomes = it == CATEGORY_INCOMES
            loadTransactions()
        })
        // A finished fetch reloads with the current bounds and type.
        mSubscriptions.add(App.busComponent.setHistoryFetchFinished().subscribe { loadTransactions() })
        loadTransactions()
    }

    private fun loadTransactions() {
        mSubscriptions.add(
            mDbService.getTransactions(mConfigService.appLanguage, startDate, endDate, mIsIncomes).subscribe({ list ->
                _setTransactions.value = list
                // Only completed transactions count towards totals and bars. The list shows them
                // all.
                val completed = list.filter { it.status == HistoryConstants.STATUS_COMPLETED }
                // The number of days in the month of startDate, for example 29 for a leap
                // February, sizes the bar list.
                val days = Calendar.getInstance().apply { timeInMillis = startDate }.getActualMaximum(Calendar.DAY_OF_MONTH)
                val daily = ArrayList(List(days) { 0 })
                // A transaction without a currency symbol counts as a sum transaction.
                completed.filter { it.currencySymbol ?: "UZS" == "UZS" }.forEach {
                    // The day comes from paidAt, or day 1 when paidAt is null. Amounts are in
                    // minor units, and integer division by 100 drops the fraction: 150075 adds
                    // 1500 to that day.
                    val day = Calendar.getInstance().apply { timeInMillis = it.paidAt ?: startDate }[Calendar.DAY_OF_MONTH]
                    daily[day - 1] += ((it.totalAmount ?: 0L) / 100).toInt()
                }
                // The USD total takes only an exact "USD" symbol. A transaction in any other
                // currency is in neither total.
                _setTopBarData.value = TopBarData(
                    completed.filter { it.currencySymbol ?: "UZS" == "UZS" }.sumOf { it.totalAmount ?: 0L },
                    completed.filter { it.currencySymbol == "USD" }.sumOf { it.totalAmount ?: 0L },
                    daily,
                    mIsIncomes
                )
            }, { AppUtils.printStackTraceIfDebug(it) })
        )
    }

    /** Repeated taps are dropped while a lookup is running. */
    fun onTransactionClicked(transaction: Transaction) {
        if (isItemClicked) return
        isItemClicked = true
        mSubscriptions.add(
            mDbService.getTransactionDetails(mConfigService.appLanguage, transaction.id).subscribe({
                isItemClicked = false
                _openTransactionInfoDialog.value = Triple(transaction, it, mIsIncomes)
            }, {
                isItemClicked = false
                AppUtils.printStackTraceIfDebug(it)
            })
        )
    }

    /** A payment made again from a transaction: its merchant, account, amount and fields. */
    fun toPayment(transaction: Transaction) = Payment().apply {
        // merchantId is written only when present; otherwise Payment keeps its own value.
        transaction.merchantId?.let { merchantId = it }
        regionId = transaction.regionId
        merchantName = transaction.merchantName ?: ""
        merchantLogo = transaction.merchantLogo ?: ""
        // A missing account id or amount becomes 0, and a missing account type becomes NO_TYPE.
        userAccountId = transaction.userAccountId ?: 0
        userAccountType = transaction.userAccountType ?: "NO_TYPE"
        amount = transaction.totalAmount ?: 0
        // Null keys and values become empty strings. When two items share a key, associate keeps
        // the later one.
        account = HashMap(transaction.accounts?.items.orEmpty().associate { (it.key ?: "") to (it.value ?: "") })
    }

    override fun onCleared() {
        // Disposing also ends the bus subscriptions, so a cleared page no longer reloads.
        mSubscriptions.dispose()
        super.onCleared()
    }

    companion object {
        /**
         * The type values that HistoryFragment's tabs send and that the bus subscription in setup
         * compares against.
         */
        const val CATEGORY_EXPENSES = "CATEGORY_EXPENSES"
        const val CATEGORY_INCOMES = "CATEGORY_INCOMES"
    }
}
