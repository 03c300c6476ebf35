/*
 * Loads a user's transaction history filtered by a merchant, card or wallet id, one page of
 * PAGE_SIZE at a time, and publishes the results, currency totals, progress flags and errors
 * through LiveData for a screen to observe. A caller sets the direction, the source module and
 * then the id, and calls onFirstViewAttach for page one; loadMoreItems then appends later pages
 * using the shared page, isLoading and isLastPageReached state. Item taps look up the merchant in
 * the local database to decide which dialog actions to offer, and the save and repeat actions
 * build a Payment for the navigator.
 */
package uz.maroqand.asakamobile.ui.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.UserTransactionsResponse
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel
import uz.maroqand.asakamobile.util.AppUtils

class HistoryByParamTabViewModel : BaseViewModel<HistoryByParamTabNavigation>() {
    @Inject
    lateinit var apiService: ApiService
    @Inject
    lateinit var configService: ConfigService
    @Inject
    lateinit var dbService: DbService

    /**
     * Emits the UZS sum, the USD sum and the current direction flag after the first page loads.
     */
    private val _setTotalMoney = MutableLiveData<Triple<Long, Long, Boolean>>()
    val setTotalMoney: LiveData<Triple<Long, Long, Boolean>>
        get() = _setTotalMoney

    /**
     * Replaces the whole list; it carries an empty list after a failed first load so the screen
     * still gets an update.
     */
    private val _setTransactions = MutableLiveData<SetTransactions>()
    val setTransactions: LiveData<SetTransactions>
        get() = _setTransactions

    /**
     * Carries only the next page's items, which the observer appends to the existing list.
     */
    private val _addTransactions = MutableLiveData<List<UserTransactionsResponse.UserTransactionModel>>()
    val addTransactions: LiveData<List<UserTransactionsResponse.UserTransactionModel>>
        get() = _addTransactions

    private val _showTransactionInfoDialog = MutableLiveData<ShowTransactionInfoDialog>()
    val showTransactionInfoDialog: LiveData<ShowTransactionInfoDialog>
        get() = _showTransactionInfoDialog

    private val _showBottomProgress = MutableLiveData<Boolean>()
    val showBottomProgress: LiveData<Boolean>
        get() = _showBottomProgress

    private val _showProgressDialog = MutableLiveData<Boolean>()
    val showProgressDialog: LiveData<Boolean>
        get() = _showProgressDialog

    val showError: LiveData<ShowErrorData> = _showError

    /**
     * Set while a request is in flight so loadMoreItems does not start a second request for the
     * same page.
     */
    private var isLoading = false
    private var isLastPageReached = false
    /**
     * Next page to request; it starts at 1 and goes up by one after each successful load.
     */
    private var page = 1
    private var isIncomes = false
    /**
     * Derived from isIncomes in onFirstViewAttach, so the direction must be set before that call.
     */
    private var trxOType = "Income"
    /**
     * Guards onItemClicked against starting another merchant lookup while one is still running.
     */
    private var isItemClicked = false
    private var fromModule: String = "HISTORY_FROM_MERCHANT"
    /**
     * Saved from the first page's response and reused in every info dialog.
     */
    private var merchantLogoBaseUrl = ""

    /**
     * At most one of these three ids is set, chosen by fromModule; the others stay null and are
     * passed to the API as null.
     */
    private var passedMerchantId: Int? = null
    private var passedCardId: Long? = null
    private var passedWalletId: Long? = null

    companion object {
        const val PAGE_SIZE = 50
    }

    data class SetTransactions(
        val language: String,
        val userTransactionsList: List<UserTransactionsResponse.UserTransactionModel>,
        val isIncomes: Boolean,
        val baseUrl: String? = null
    )

    data class ShowTransactionInfoDialog(
        val language: String,
        val transaction: UserTransactionsResponse.UserTransactionModel,
        val isIncomes: Boolean,
        val merchantLogoBaseUrl: String,
        val isFavoriteAvailable: Boolean,
        val isReceiptAvailable: Boolean
    )

    init {
        App.appComponent.inject(this)
    }

    fun setIsIncomes(isIncomes: Boolean) {
        this.isIncomes = isIncomes
    }

    fun setFromWhichModule(fromModule: String) {
        this.fromModule = fromModule
    }

    /**
     * Needs setFromWhichModule to be called first, since the current fromModule decides which id
     * is stored. An unknown module stores nothing, and toInt keeps only the low 32 bits for a
     * merchant id.
     */
    fun setPassedParamId(paramId: Long) {
        when (fromModule) {
            "HISTORY_FROM_MERCHANT" -> passedMerchantId = paramId.toInt()
            "HISTORY_FROM_USER_CARD" -> passedCardId = paramId
            "HISTORY_FROM_WALLET" -> passedWalletId = paramId
        }
    }

    /**
     * Resets paging to page one and loads the first page. If the database reports no user cards it
     * returns before any request, so no progress is shown and none of the transaction LiveData
     * fire.
     */
    fun onFirstViewAttach() {
        page = 1
        trxOType = if (isIncomes) "Income" else "Outcome"
        if (dbService.hasUserCards() < 1) return

        _showProgressDialog.value = true
        isLoading = true
        mSubscriptions.add(
            apiService
                .getUserTransactionsByParamId(
                    trxOType,
                    page,
                    PAGE_SIZE,
                    passedCardId,
                    passedMerchantId,
                    passedWalletId
                )
                .subscribe({ response ->
                    if (response.isSuccess) {
                        val transactionModelList = response.userTransactionsList

                        merchantLogoBaseUrl = response.baseUrl
                        _setTransactions.value = SetTransactions(
                            configService.getAppLanguage(),
                            transactionModelList,
                            isIncomes,
                            merchantLogoBaseUrl
                        )

                        // Sums of completed transactions, split by currency code
                        var totalIncomes: Long = 0
                        // The first sum collects amounts whose currency code is UZS and the second
                        // collects USD, in that order in the Triple. Items that are not COMPLETED,
                        // or have any other or a missing currency, add nothing, and a null amount
                        // adds 0.
                        var totalOutcomes: Long = 0
                        for (item in response.userTransactionsList) {
                            if (item.status == "COMPLETED") {
                                when (item.currency?.code) {
                                    Constants.UZS -> {
                                        totalIncomes += item.totalAmount ?: 0
                                    }
                                    Constants.USD -> {
                                        totalOutcomes += item.totalAmount ?: 0
                                    }
                                }
                            }
                        }

                        _setTotalMoney.value = Triple(totalIncomes, totalOutcomes, isIncomes)
                        // Here the end is judged by page size: 30 items gives 30 < 50, so this is
                        // the last page, while exactly 50 items leaves paging open.
                        isLastPageReached = transactionModelList.size < PAGE_SIZE
                        page++
                    } else {
                        val resultStatus = response.result.status
                        // A status of -9 suppresses the message, and a null or any other status
                        // shows the server message or "error". Either way an empty list is sent.
                        if (resultStatus == null || resultStatus != -9) {
                            _showError.value =
                                ShowErrorData(
                                    response.result.message ?: "error"
                                )
                        }
                        _setTransactions.value = SetTransactions(
                            configService.getAppLanguage(),
                            emptyList(), isIncomes, response.baseUrl
                        )
                    }
                    _showProgressDialog.value = false
                    isLoading = false
                }, { e ->
                    AppUtils.printStackTraceIfDebug(e)
                    _showProgressDialog.value = false
                    // On a transport failure the list is cleared, the generic server error is
                    // shown, and the page counter is not advanced.
                    _setTransactions.value =
                        SetTransactions(configService.getAppLanguage(), emptyList(), isIncomes)
                    _showError.value = ShowErrorData(null, R.string.error_generic_server)
                    isLoading = false
                })
        )
    }

    fun loadMoreItems() {
        // Skips the call if the last page was reached or a request is already running, so repeated
        // scroll events cause only one load.
        if (!isLastPageReached && !isLoading) {
            isLoading = true
            _showBottomProgress.value = true

            mSubscriptions.add(apiService
                .getUserTransactionsByParamId(
                    trxOType,
                    page,
                    PAGE_SIZE,
                    passedCardId,
                    passedMerchantId,
                    passedWalletId
                )
                .subscribe({ response ->
                    if (response.isSuccess) {
                        _showBottomProgress.value = false

                        // Unlike the first page, later pages keep only items whose income flag
                        // matches the current direction.
                        val transactionModelList =
                            response.userTransactionsList.filter { it.income == isIncomes }
                        _addTransactions.value = transactionModelList
                        // Here the end is judged by the server total. With page 2 and a total of
                        // 120, 120 < 100 is false and paging goes on to page 3, where 120 < 150
                        // ends it.
                        isLastPageReached =
                            response.totalTransactionsCount < page * PAGE_SIZE
                        page++

                    } else {
                        val resultStatus = response.result.status
                        // On -9 loading stops quietly. The early return leaves isLoading
                        // unchanged, and the last-page flag alone stops further calls.
                        if (resultStatus != null && resultStatus == -9) {
                            _showBottomProgress.value = false
                            isLastPageReached = true
                            return@subscribe
                        } else {
                            _showBottomProgress.value = false
                            // Other failures show an error but leave page and isLastPageReached as
                            // they were, so a later call asks for the same page again.
                            _showError.value = ShowErrorData(
                                response.result.message ?: "error"
                            )
                        }
                    }
                    isLoading = false
                }, { e ->
                    AppUtils.printStackTraceIfDebug(e)
                    _showError.value = ShowErrorData(null, R.string.error_generic_server)
                    isLoading = false
                    _showBottomProgress.value = false
                })
            )
        }
    }

    fun onItemClicked(transactionModel: UserTransactionsResponse.UserTransactionModel) {
        if (isItemClicked) return

        // Only ONLINE payments need the merchant lookup. Other types open the dialog at once with
        // favorite and receipt disabled.
        if (transactionModel.paymentType != "ONLINE") {
            _showTransactionInfoDialog.value = ShowTransactionInfoDialog(
                configService.getAppLanguage(),
                transactionModel, isIncomes, merchantLogoBaseUrl, false, false
            )
            return
        }

        isItemClicked = true
        // A missing merchant id is looked up as -1. Both the success and error paths clear
        // isItemClicked, but on error no dialog is shown.
        mSubscriptions.add(
            dbService
                .getPaymentMerchant(
                    configService.getAppLanguage(),
                    transactionModel.merchant?.id ?: -1
                )
                .subscribe({ merchant ->
                    _showTransactionInfoDialog.value = ShowTransactionInfoDialog(
                        configService.getAppLanguage(), transactionModel, isIncomes, merchantLogoBaseUrl,
                        merchant.availableFavorite, merchant.availableReceipt
                    )
                    isItemClicked = false
                }, { e ->
                    AppUtils.printStackTraceIfDebug(e)
                    isItemClicked = false
                })
        )
    }

    /**
     * Copies merchant, region, card account, amount and account fields from the transaction into a
     * new Payment, with defaults for nulls: 0 for ids and amount, "" for names and logo, and
     * "NO_TYPE" for the account type.
     */
    fun onSaveTransactionClicked(transaction: UserTransactionsResponse.UserTransactionModel) {
        val payment = Payment()
        transaction.merchant?.id?.let {
            payment.merchantId = it
        }
        payment.regionId = transaction.regionId
        payment.merchantName =
            transaction.merchant?.merchantName?.getNameByLang(configService.getAppLanguage()) ?: ""
        payment.merchantLogo = transaction.merchant?.merchantLogo ?: ""
        payment.userAccountId = transaction.card?.accountId ?: 0
        payment.userAccountType = transaction.card?.accountType
            ?: "NO_TYPE"
        payment.amount = transaction.totalAmount ?: 0

        // Null keys and values become "", so several entries with null keys end up as one "" entry
        // holding the last value.
        if (!transaction.accounts?.items.isNullOrEmpty()) {
            transaction.accounts?.items?.forEach {
                payment.account[it.key ?: ""] = it.value ?: ""
            }
        }

        navigator?.openSaveFavoritePayment(payment)
    }

    /**
     * Builds the same Payment as onSaveTransactionClicked but opens the payment screen instead,
     * and only for ONLINE transactions. Any other type does nothing.
     */
    fun onRepeatTransactionClicked(transaction: UserTransactionsResponse.UserTransactionModel) {
        if (transaction.paymentType == "ONLINE") {
            val payment = Payment()
            transaction.merchant?.id?.let {
                payment.merchantId = it
            }
            payment.regionId = transaction.regionId
            payment.merchantName =
                transaction.merchant?.merchantName?.getNameByLang(configService.getAppLanguage())
                    ?: ""
            payment.merchantLogo = transaction.merchant?.merchantLogo ?: ""
            payment.userAccountId = transaction.card?.accountId ?: 0
            payment.userAccountType = transaction.card?.accountType
                ?: "NO_TYPE"
            payment.amount = transaction.totalAmount ?: 0

            if (!transaction.accounts?.items.isNullOrEmpty()) {
                transaction.accounts?.items?.forEach {
                    payment.account[it.key ?: ""] = it.value ?: ""
                }
            }

            navigator?.openPaymentActivity(payment)
        }
    }

    /**
     * Closes the screen through the navigator. Nothing happens if no navigator is attached.
     */
    fun onBackWhileProgressClicked() {
        navigator?.finishActivity()
    }

}
