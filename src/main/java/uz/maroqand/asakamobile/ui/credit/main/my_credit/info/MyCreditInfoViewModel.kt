/*
 * Shows a user's credits in a pager and, for the selected credit, a list of detail rows, sending
 * every change to the view through LiveData. setPagerPos loads the credits from the database into
 * userCredits and publishes them; the view then reports page changes through onCreditPageScrolled,
 * which moves pagerPos and rebuilds the detail rows. Each click handler reads
 * userCredits[pagerPos], so the credits must already be loaded. Pay looks up a merchant in the
 * database, and early closing calls the API, with all Rx subscriptions held in one
 * CompositeDisposable until the ViewModel is cleared.
 */
package uz.maroqand.asakamobile.ui.credit.main.my_credit.info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.data.model.UserCredit
import uz.maroqand.asakamobile.util.AppUtils

/**
 * Its fields are filled by App.appComponent in init, so they can be used from any method called
 * after construction.
 */
class MyCreditInfoViewModel : ViewModel() {

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var dbService: DbService

    @Inject
    lateinit var configService: ConfigService


    /**
     * Index of the selected credit in userCredits, read by every click handler.
     */
    private var  pagerPos = 0
    private val subscriptions = CompositeDisposable()
    /**
     * Replaced in place on each load, so the list given to the view in SetCredits is this same
     * object.
     */
    private var userCredits = mutableListOf<UserCredit>()

    private val _setCreditsLiveData = MutableLiveData<SetCredits>()
    val setCreditsLiveData get() = _setCreditsLiveData

    private val _clearInfoListLiveData = MutableLiveData<Unit>()
    val clearInfoListLiveData get() = _clearInfoListLiveData

    private val _isOverdraftEnabled = MutableLiveData<Boolean>()
    val isOverdraftEnabled get() = _isOverdraftEnabled

    private val _setPayEnabledLiveData = MutableLiveData<Boolean>()
    val setPayEnabledLiveData get() = _setPayEnabledLiveData

    private val _addInfoFieldLiveData = MutableLiveData<AddInfoField>()
    val addInfoFieldLiveData get() = _addInfoFieldLiveData

    private val _addInfoPercentFieldLiveData = MutableLiveData<Pair<Int, Double?>>()
    val addInfoPercentFieldLiveData get() = _addInfoPercentFieldLiveData

    private val _addInfoDateFieldLiveData = MutableLiveData<Pair<Int, Long>>()
    val addInfoDateFieldLiveData get() = _addInfoDateFieldLiveData

    private val _addAmountInfoFieldLiveData = MutableLiveData<Triple<Int, Long?, String?>>()
    val addAmountInfoFieldLiveData get() = _addAmountInfoFieldLiveData

    private val _showCloseCreditDialogLiveData = MutableLiveData<Pair<Int, Int>>()
    val showCloseCreditDialogLiveData get() = _showCloseCreditDialogLiveData

    private val _showSuccessToastLiveData = MutableLiveData<Int>()
    val showSuccessToastLiveData get() = _showSuccessToastLiveData

    private val _showProgressDialogLiveData = MutableLiveData<Boolean>()
    val showProgressDialogLiveData get() = _showProgressDialogLiveData

    private val _showErrorLiveData = MutableLiveData<ShowErrorData>()
    val showErrorLiveData get() = _showErrorLiveData

    private val _navigateToMyCreditSchedulerLiveData = MutableLiveData<Long>()
    val navigateToMyCreditSchedulerLiveData get() = _navigateToMyCreditSchedulerLiveData

    private val _navigateToCreditMainWithRefreshLiveData = MutableLiveData<Unit>()
    val navigateToCreditMainWithRefreshLiveData get() = _navigateToCreditMainWithRefreshLiveData

    private val _navigateToCreditPayoffLiveData = MutableLiveData<Payment>()
    val navigateToCreditPayoffLiveData get() = _navigateToCreditPayoffLiveData

    private val _navigateToCreditHistoryLiveData = MutableLiveData<Pair<Long,Long>>()
    val navigateToCreditHistoryLiveData get() = _navigateToCreditHistoryLiveData

    private val _navigateBackLiveData = MutableLiveData<Unit>()
    val navigateBackLiveData get() = _navigateBackLiveData


    /**
     * Injection must run before the lateinit services are read, or they throw
     * UninitializedPropertyAccessException.
     */
    init {
        App.appComponent.inject(this)
    }

    fun setPagerPos(pos: Int) {
        pagerPos = pos

        // Credits are requested with the status string "Completed", and each emission replaces the
        // whole list.
        subscriptions.add(
            dbService.getUserCredits("Completed")
                .subscribe({
                    userCredits.clear()
                    userCredits.addAll(it)

                    // The card for the credit at pos is looked up by its number, with an empty
                    // string when the number is null, and its balance goes into SetCredits, or
                    // null if no card is found.
                    val card = dbService.getCardByNumber(it[pos].cardNumber ?: "")

                    _setCreditsLiveData.value = SetCredits(userCredits, pos, card?.balance)

                }, {
                    AppUtils.printStackTraceIfDebug(it)
                    _showErrorLiveData.value = ShowErrorData(
                        errorMessageId = R.string.error_message_database_exception
                    )
                })
        )
    }

    /**
     * Disposing cancels pending database and API calls, so their callbacks do not post to LiveData
     * after the screen is gone.
     */
    override fun onCleared() {
        subscriptions.dispose()
        super.onCleared()
    }
    
    fun onCreditPageScrolled(position: Int){

        pagerPos = position

        val credit = userCredits[position]

        _isOverdraftEnabled.value = credit.creditType == "Overdraft"

        // Pay is offered only for non-overdraft credits with something left to pay, and a null
        // leftToPayOff counts as 0, so a "Loan" credit with leftToPayOff null gets false.
        _setPayEnabledLiveData.value = credit.creditType != "Overdraft" && (credit.leftToPayOff ?: 0L) != 0L

        setMyCreditInfo()
    }

    fun onBackClicked() {
        _navigateBackLiveData.value = Unit
    }

    fun onGraphClicked() {
        _navigateToMyCreditSchedulerLiveData.value = userCredits[pagerPos].userCreditId
    }

    fun onCloseClicked() {
        _showCloseCreditDialogLiveData.value = Pair(
            R.string.title_credit_early_close,
            R.string.msg_credit_early_close_description
        )
    }

    /**
     * The merchant is looked up with a fixed id in the current app language, and the payment is
     * only sent to the view once it has loaded.
     */
    fun onPayClicked() {
        subscriptions.add(
            dbService.getPaymentMerchant(configService.appLanguage, 246)
                .subscribe({ merchant ->
                    val payment = Payment().apply {
                        merchantId = merchant.id
                        merchantName = merchant.name
                        merchantLogo = merchant.logo

                        // Every account field of the merchant gets the same value, the contract id
                        // of the selected credit, so a merchant with two fields gets it twice.
                        merchant.accountFields.forEach { field ->
                            account[field.key] = userCredits[pagerPos].loanContractId.toString()
                        }
                    }

                    _navigateToCreditPayoffLiveData.value = payment
                }, {
                    _showErrorLiveData.value = ShowErrorData(errorMessageId = R.string.error_loading_merchants)
                    AppUtils.printStackTraceIfDebug(it)
                })
        )
    }

    fun onHistoryClicked() {
        val todayGMT = 1471950656000

        // The pattern uses the default time zone, so "05.03.2021" parses to local midnight of that
        // day in milliseconds.
        val format = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        // A null startDate and a parse exception both fall back to todayGMT, so history always
        // gets a start time.
        val startDateGMT = try {
            val date = userCredits[pagerPos].startDate?.let { format.parse(it) }
            date?.time ?: todayGMT
        } catch (e: Exception) {
            AppUtils.printStackTraceIfDebug(e)
            todayGMT
        }

        // A missing userCreditId is sent as 0.
        _navigateToCreditHistoryLiveData.value = Pair(userCredits[pagerPos].userCreditId ?: 0L, startDateGMT)
    }

    fun onCloseCreditConfirmed() {
        // Without an id, nothing is shown and no request is made.
        val userCreditId = userCredits[pagerPos].userCreditId ?: return

        _showProgressDialogLiveData.value = true

        subscriptions.add(apiService.earlyRedemptionCreditOverdraft(userCreditId)
            .subscribe({
                // The progress dialog is hidden on success, on a rejected result, and on a thrown
                // error alike.
                _showProgressDialogLiveData.value = false

                if (it.isSuccess)
                {
                    // The toast is posted before the refresh navigation, so it is sent while this
                    // screen is still active.
                    _showSuccessToastLiveData.value = R.string.msg_credit_successfully_closed
                    _navigateToCreditMainWithRefreshLiveData.value = Unit
                } else
                {
                    // A rejected result with no message shows an empty message text.
                    _showErrorLiveData.value = ShowErrorData(it.result.message ?: "")
                }
            }, {
                AppUtils.printStackTraceIfDebug(it)
                _showProgressDialogLiveData.value = false
                _showErrorLiveData.value = ShowErrorData(errorMessageId = R.string.error_generic_server)
            })
        )
    }

    /**
     * Each row is posted to the same LiveData one after another, which relies on setValue handing
     * every value to an active observer at once, so an inactive observer would get only the last
     * row of each type.
     */
    private fun setMyCreditInfo() {

        val credit = userCredits[pagerPos]

        // The clear event comes first so that rows of the previous credit are removed before the
        // new ones are added.
        _clearInfoListLiveData.value = Unit

        _addInfoFieldLiveData.value = AddInfoField(R.string.title_credit_name, credit.productName)

        // Overdraft credits get no contract id row, the only row marked as copyable.
        if (credit.creditType != "Overdraft")
            _addInfoFieldLiveData.value = AddInfoField(R.string.credit_id, credit.loanContractId.toString(), true)


        _addInfoFieldLiveData.value = AddInfoField(R.string.title_credit_open_date, credit.startDate)

        _addInfoFieldLiveData.value = AddInfoField(R.string.title_deposit_close_date, credit.closeDate)

        _addInfoPercentFieldLiveData.value = Pair(R.string.title_interest_rate, credit.percent)

        _addAmountInfoFieldLiveData.value = Triple(R.string.title_agreement_sum, credit.amount, credit.currencyCode)

        _addAmountInfoFieldLiveData.value = Triple(R.string.title_general_credit_debt, credit.totalLoanDebtCurrentPeriodCalculate, credit.currencyCode)

        _addAmountInfoFieldLiveData.value = Triple(R.string.title_main_credit_debt, credit.principalDebtCurrentPeriodCalculate, credit.currencyCode)

        _addAmountInfoFieldLiveData.value = Triple(R.string.title_credit_percent_amount,credit.loanInterestCurrentPeriodCalculate, credit.currencyCode)

        _addAmountInfoFieldLiveData.value = Triple(R.string.title_overdue_debt, credit.arrearsCalculate, credit.currencyCode)

        // The main account balance row is added only when that balance is known.
        if (credit.mainAccBalance != null)
            _addAmountInfoFieldLiveData.value = Triple(R.string.main_acc_balance, credit.mainAccBalance, credit.currencyCode)



        _addInfoFieldLiveData.value = AddInfoField(R.string.title_filial, credit.filialName)
    }

    /**
     * Carries the loaded credits, the page to show and the linked card balance, which is null when
     * no card matched.
     */
    data class SetCredits(
        var userCredits: List<UserCredit>,
        var pagerPos: Int = 0,
        var cardBalance: Long?
    )

    /**
     * A text row whose title is a string resource id, and isCanCopy lets the view offer copying of
     * the value.
     */
    data class AddInfoField(
        var titleId: Int,
        var value: String?,
        var isCanCopy: Boolean = false
    )
}
