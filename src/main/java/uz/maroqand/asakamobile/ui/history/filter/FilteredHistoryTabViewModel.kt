/*
 * View model for one history tab that shows either incomes or expenses. setupFragmentType must run
 * before onFirstViewAttach, since both the adapter setup and the description read mIsIncomes.
 * Transactions are loaded from DbService in one of two ways: by date range alone, or with stored
 * filter values that are then narrowed in memory. Each result feeds calculateTotalSum and
 * setTransactions through LiveData. Tapping a transaction loads its details for a dialog, and the
 * save and repeat actions turn a Transaction into a Payment for the navigator.
 */
package uz.maroqand.asakamobile.ui.history.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.data.model.Transaction
import uz.maroqand.asakamobile.data.model.TransactionDetails
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel
import uz.maroqand.asakamobile.ui.history.FilterParams
import uz.maroqand.asakamobile.util.AppUtils

class FilteredHistoryTabViewModel :
    BaseViewModel<FilteredHistoryTabNavigation>() {
    @Inject
    lateinit var mConfigService: ConfigService

    @Inject
    lateinit var mDbService: DbService

    private var mBaseUrl: String? = null

    private var mIsIncomes = false

    /////////////////////////// FILTER PARAMS /////////////////////////////

    private lateinit var mStatus: String
    /**
     * The values -1 and "NO_TYPE" mean the filter is off, and setFilterParams replaces all of them
     * on each filtered load. With mUserAccountType at "NO_TYPE", the in-memory account filter is
     * skipped.
     */
    private var mUserAccountId = -1L
    private var mUserAccountType = "NO_TYPE"
    /**
     * A value above zero sends the query down the MCC-category branch, where the category and
     * merchant-service filters are not applied.
     */
    private var mGroupId = -1
    private var mCategoryId = -1
    private var mMerchantServiceId = -1
    private var mDate: String? = null
    private var mStartDate = -1L
    private var mEndDate = -1L
    /**
     * This is lateinit and only setFilterParams assigns it, so getFilteredTransactions sets the
     * filter values before it reads this list.
     */
    private lateinit var mMerchantServicesIdsList: List<Int>

    ///////////////////////// FILTER PARAMS ///////////////////////////////

    /////////////////////////// LIVEDATA /////////////////////////////

    private val _initTransactionsListAdapter = MutableLiveData<Boolean>()
    val initTransactionsListAdapter: LiveData<Boolean>
        get() = _initTransactionsListAdapter

    private val _setTopDescription = MutableLiveData<Int>()
    val setTopDescription: LiveData<Int>
        get() = _setTopDescription

    /**
     * Each emission pairs the list with the income flag, so observers know which kind of list they
     * got.
     */
    private val _setTransactions = MutableLiveData<Pair<List<Transaction>, Boolean?>>()
    val setTransactions: LiveData<Pair<List<Transaction>, Boolean?>>
        get() = _setTransactions


    /**
     * The values are the largest per-currency total of completed transactions, its currency symbol
     * and the income flag.
     */
    private val _setTotalMoney = MutableLiveData<Triple<Long, String, Boolean?>>()
    val setTotalMoney: LiveData<Triple<Long, String, Boolean?>>
        get() = _setTotalMoney

    private val _openTransactionInfoDialog =
        MutableLiveData<Triple<Transaction, TransactionDetails, Boolean?>>()
    val openTransactionInfoDialog: LiveData<Triple<Transaction, TransactionDetails, Boolean?>>
        get() = _openTransactionInfoDialog

    /**
     * Unit values only signal an event. The show and hide signals are separate streams, so they
     * are not paired automatically.
     */
    private val _showProgress = MutableLiveData<Unit>()
    val showProgress: LiveData<Unit>
        get() = _showProgress

    private val _hideProgress = MutableLiveData<Unit>()
    val hideProgress: LiveData<Unit>
        get() = _hideProgress

    /**
     * Exposes the base class's error stream, which is not fed anywhere in this class.
     */
    val showError: LiveData<ShowErrorData> = _showError

    /////////////////////////// LIVEDATA /////////////////////////////
    private var isItemClicked = false


    /**
     * Dependencies are injected at construction, so mConfigService and mDbService are ready before
     * any public method runs.
     */
    init {
        App.appComponent.inject(this)
    }

    fun onFirstViewAttach() {
        _initTransactionsListAdapter.setValue(mIsIncomes)
        _setTopDescription.value =
            if (mIsIncomes) R.string.txt_parametrized_incomes else R.string.txt_parametrized_expenses

        // The base URL is read only here and is not used later in this class.
        mBaseUrl = mConfigService.monitoringHistoryBaseUrl
    }

    /**
     * A null argument means an expenses tab.
     */
    fun setupFragmentType(isIncomes: Boolean?) {
        mIsIncomes = isIncomes ?: false
    }

    /**
     * Only the start and end dates are used here, and none of the filter values are stored. The
     * income flag goes into the database query, so no in-memory filtering follows. Errors are only
     * logged.
     */
    fun getDateRangeTransactions(filterParams: FilterParams) {
        _showProgress.value = Unit
        val startDate = filterParams.startDate
        val endDate = filterParams.endDate
        mSubscriptions.add(
            mDbService.getTransactions(
                mConfigService.appLanguage, startDate, endDate, mIsIncomes
            ).subscribe({
                // The total is published before the list, so the summary and the list update in
                // the same callback.
                calculateTotalSum(it)
                _hideProgress.value = Unit
                _setTransactions.value = Pair(it, mIsIncomes)
            }, {
                AppUtils.printStackTraceIfDebug(it)
            })
        )
    }

    fun getFilteredTransactions(filterParams: FilterParams) {
        _showProgress.value = Unit
        setFilterParams(filterParams)
        // "all" expands to the four known statuses. Any other value becomes a one-element list,
        // for example "FAILED" becomes ["FAILED"].
        val statusList = if (mStatus == "all") {
            listOf("PENDING", "COMPLETED", "FAILED", "CANCELED")
        } else {
            listOf(mStatus)
        }
        // The query takes this flag as an Int, where 0 means no category was chosen.
        val isMerchantCategoriesPicked = if (mCategoryId == -1) 0 else 1
        // With no single service chosen (-1), the whole list from the filter is passed on.
        // Otherwise only that one id is used, for example 42 becomes [42].
        val merchantServicesList = if (mMerchantServiceId == -1) {
            mMerchantServicesIdsList
        } else {
            listOf(mMerchantServiceId)
        }
        getFilteredTransactionsFromDb(statusList, merchantServicesList, isMerchantCategoriesPicked)
    }

    /**
     * isItemClicked blocks repeated taps while a details query is running. It is cleared on both
     * success and error, so a failed lookup does not lock the list.
     */
    fun getTransactionDetails(transaction: Transaction) {
        if (isItemClicked) return
        isItemClicked = true
        mSubscriptions.add(mDbService
            .getTransactionDetails(mConfigService.appLanguage, transaction.id)
            .subscribe({
                _openTransactionInfoDialog.value = Triple(transaction, it, mIsIncomes)
                isItemClicked = false
            }, {
                AppUtils.printStackTraceIfDebug(it)
                isItemClicked = false
            })
        )
    }

    /**
     * Copies the transaction into a new Payment and sets a default for each null field: 0 for the
     * account id and amount, "" for text and "NO_TYPE" for the account type. merchantId is
     * assigned only when it is non-null, so otherwise the Payment keeps its own default.
     */
    fun onSaveTransactionClicked(transaction: Transaction) {
        val payment = Payment().apply {
            transaction.merchantId?.let { merchantId = it }
            regionId = transaction.regionId
            merchantName = transaction.merchantName ?: ""
            merchantLogo = transaction.merchantLogo ?: ""
            userAccountId = transaction.userAccountId ?: 0
            userAccountType = transaction.userAccountType ?: "NO_TYPE"
            amount = transaction.totalAmount ?: 0

            if (transaction.accounts?.items?.isNotEmpty() == true) {
                transaction.accounts?.items?.let {
                    for (account in it) {
                        // Null keys and values become "". Items that share a key overwrite each
                        // other in the account map, so the last one wins.
                        val key = account.key ?: ""
                        val value = account.value ?: ""
                        this.account[key] = value
                    }
                }
            }
        }

        navigator?.openSaveFavoritePayment(payment)
    }

    fun onRepeatTransactionClicked(transaction: Transaction) {
        // Only "ONLINE" transactions can be repeated. Any other type is ignored without feedback.
        if (transaction.type == "ONLINE") {
            val payment = Payment().apply {
                transaction.merchantId?.let { merchantId = it }
                regionId = transaction.regionId
                merchantName = transaction.merchantName ?: ""
                merchantLogo = transaction.merchantLogo ?: ""
                userAccountId = transaction.userAccountId ?: 0
                userAccountType = transaction.userAccountType ?: "NO_TYPE"
                amount = transaction.totalAmount ?: 0

                if (transaction.accounts?.items?.isNotEmpty() == true) {
                    transaction.accounts?.items?.let {
                        for (account in it) {
                            val key = account.key ?: ""
                            val value = account.value ?: ""
                            this.account[key] = value
                        }
                    }
                }
            }
            navigator?.openPaymentActivity(payment)
        }
    }

    /**
     * Both branches run the same in-memory step after the query. First, only transactions whose
     * income matches this tab are kept. Then, if an account type is set, both the account type and
     * the account id must match. That work runs on a new thread, and the results are published on
     * the main thread.
     */
    private fun getFilteredTransactionsFromDb(
        statusList: List<String>, merchantServicesList: List<Int>, isMerchantCategoriesPicked: Int
    ) {
        // This variable is written by the background action and read in its completion callback.
        // The callback runs only after the action finishes, so it sees the filtered list.
        var transactionsList = listOf<Transaction>()

        // A group id above zero queries by MCC category with the group id only, so
        // merchantServicesList and isMerchantCategoriesPicked are not used.
        if (mGroupId > 0) {
            mSubscriptions.add(
                mDbService.getFilteredTransactionsByMccCategory(
                    mConfigService.appLanguage, mStartDate, mEndDate, statusList, mGroupId
                ).subscribe({
                    // The inner subscription is also added to mSubscriptions, so clearing them
                    // stops the background filtering too.
                    mSubscriptions.add(Completable.fromAction {
                        transactionsList = it.filter {
                            it.income == mIsIncomes
                        }
                        if (mUserAccountType != "NO_TYPE") {
                            transactionsList = transactionsList.filter { transaction ->
                                transaction.userAccountType == mUserAccountType && transaction.userAccountId == mUserAccountId
                            }
                        }
                    }.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            _hideProgress.value = Unit
                            calculateTotalSum(transactionsList)
                            _setTransactions.value = Pair(transactionsList, mIsIncomes)
                        }, {
                            AppUtils.printStackTraceIfDebug(it)
                        }))
                }, {
                    AppUtils.printStackTraceIfDebug(it)
                })
            )
        } else {
            mSubscriptions.add(
                mDbService.getFilteredTransactions(
                    mConfigService.appLanguage,
                    mStartDate,
                    mEndDate,
                    statusList,
                    merchantServicesList,
                    isMerchantCategoriesPicked
                ).subscribe({
                    mSubscriptions.add(Completable.fromAction {
                        transactionsList = it.filter {
                            it.income == mIsIncomes
                        }
                        if (mUserAccountType != "NO_TYPE") {
                            transactionsList = transactionsList.filter { transaction ->
                                transaction.userAccountType == mUserAccountType && transaction.userAccountId == mUserAccountId
                            }
                        }
                    }.subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            _hideProgress.value = Unit
                            calculateTotalSum(transactionsList)
                            _setTransactions.value = Pair(transactionsList, mIsIncomes)
                        }, {
                            AppUtils.printStackTraceIfDebug(it)
                        }))
                }, {
                    AppUtils.printStackTraceIfDebug(it)
                })
            )
        }

    }

    /**
     * Stores every field of the filter for getFilteredTransactionsFromDb. toList keeps a separate
     * copy of the service ids, so later changes to the caller's list do not affect it.
     */
    private fun setFilterParams(filterParams: FilterParams) {
        filterParams.apply {
            this@FilteredHistoryTabViewModel.mStatus = status
            this@FilteredHistoryTabViewModel.mUserAccountId = userAccountId
            this@FilteredHistoryTabViewModel.mUserAccountType = userAccountType
            this@FilteredHistoryTabViewModel.mGroupId = groupId
            this@FilteredHistoryTabViewModel.mCategoryId = categoryId
            this@FilteredHistoryTabViewModel.mMerchantServiceId = merchantServiceId
            this@FilteredHistoryTabViewModel.mDate = date
            this@FilteredHistoryTabViewModel.mStartDate = startDate
            this@FilteredHistoryTabViewModel.mEndDate = endDate
            this@FilteredHistoryTabViewModel.mMerchantServicesIdsList =
                merchantServicesIdsList.toList()
        }
    }

    /**
     * Worked example: completed 100 UZS, 50 USD and 30 USD with a pending 500 UZS give the totals
     * UZS 100 and USD 80, so the result is (100, "UZS"). An empty or all-pending list gives (0,
     * "UZS"). If two totals tie, maxByOrNull returns the currency that appeared first.
     */
    private fun calculateTotalSum(list: List<Transaction>) {
        // Sum completed transactions per currency and report the currency with the largest total
        val maxPayment: Map.Entry<String, Long>? = list.filter {
            it.status == "COMPLETED"
        }.groupingBy {
            // A missing currency symbol counts as "UZS", and a missing amount counts as 0 in the
            // fold.
            it.currencySymbol ?: "UZS"
        }.fold(0L) { total, next ->
            total + (next.totalAmount ?: 0L)
        }.maxByOrNull { it.value }

        _setTotalMoney.value = Triple(
            maxPayment?.value ?: 0L,
            maxPayment?.key ?: "UZS",
            mIsIncomes
        )
    }

}
