/*
 * Drives a deposit calculator screen for one deposit group, which setDepositGroup must supply
 * before setUp runs. setUp loads the group's deposits (the selectable terms) from the local
 * database and fills the header fields. The amount is checked by saveAmount, and a term is chosen
 * by onTermSelected. Once both are valid, initCalculation asks the API for the payout schedule,
 * and setCalculatedData turns it into totals. All results reach the view through LiveData pairs,
 * where each public field is the same instance as its private backing field.
 */
package uz.maroqand.asakamobile.ui.deposit.calculator

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.DepositAmountRequest
import uz.maroqand.asakamobile.data.api.model.DepositCalculatorResponse
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.Deposit
import uz.maroqand.asakamobile.data.model.DepositGroup
import uz.maroqand.asakamobile.util.AppUtils

class DepositCalculatorViewModel : ViewModel() {

    /**
     * These lateinit services are filled by the injection in init; touching them before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var apiService: ApiService
    @Inject
    lateinit var dbService: DbService
    @Inject
    lateinit var configService: ConfigService

    /**
     * Holds the database and API subscriptions so onCleared can dispose them and stop callbacks
     * from reaching a screen that is gone.
     */
    private val subscriptions = CompositeDisposable()

    private var depositGroup: DepositGroup? = null
    /**
     * Filled only by getDepositsByGroupId; onTermSelected indexes into it by the position the view
     * reports.
     */
    private val depositList = ArrayList<Deposit>()
    private var selectedDeposit = Deposit()

    /**
     * Guards initCalculation so that at most one calculator request is in flight.
     */
    private var isLoading = false
    /**
     * The amount in minor units, as set by saveAmount; it stays 0 until the first call.
     */
    private var depositAmount: Long = 0
    private var isTermSelected = false

    private val _setTerm: MutableLiveData<Term> by lazy { MutableLiveData<Term>() }
    val setTerm: MutableLiveData<Term> = _setTerm

    private val _loadBackgroundImage: MutableLiveData<String?> by lazy { MutableLiveData<String?>() }
    val loadBackgroundImage: MutableLiveData<String?> = _loadBackgroundImage

    private val _setDepositName: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val setDepositName: MutableLiveData<String> = _setDepositName

    private val _setInterestRatePercent: MutableLiveData<Pair<Double?, Double?>> by lazy {
        MutableLiveData<Pair<Double?, Double?>>()
    }
    val setInterestRatePercent: MutableLiveData<Pair<Double?, Double?>> = _setInterestRatePercent

    private val _setMinSum: MutableLiveData<Pair<Long, String?>> by lazy { MutableLiveData<Pair<Long, String?>>() }
    val setMinSum: MutableLiveData<Pair<Long, String?>> = _setMinSum

    private val _initAmountEditText: MutableLiveData<String?> by lazy { MutableLiveData<String?>() }
    val initAmountEditText: MutableLiveData<String?> = _initAmountEditText

    private val _setCalculateButtonEnabled: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val setCalculateButtonEnabled: MutableLiveData<Boolean> = _setCalculateButtonEnabled

    private val _showNotEnoughMoneyWarning: MutableLiveData<Triple<Boolean, Long, String>> by lazy {
        MutableLiveData<Triple<Boolean, Long, String>>()
    }
    val showNotEnoughMoneyWarning: MutableLiveData<Triple<Boolean, Long, String>> = _showNotEnoughMoneyWarning

    private val _showProgress: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val showProgress: MutableLiveData<Boolean> = _showProgress

    private val _setEtAmountEnabled: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val setEtAmountEnabled: MutableLiveData<Boolean> = _setEtAmountEnabled

    private val _showCalculatedViewContainer: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val showCalculatedViewContainer: MutableLiveData<Boolean> = _showCalculatedViewContainer

    private val _setTotalIncome: MutableLiveData<Pair<Long, String?>> by lazy { MutableLiveData<Pair<Long, String?>>() }
    val setTotalIncome: MutableLiveData<Pair<Long, String?>> = _setTotalIncome

    private val _setThirtyDaysIncome: MutableLiveData<Pair<Long, String?>> by lazy {
        MutableLiveData<Pair<Long, String?>>()
    }
    val setThirtyDaysIncome: MutableLiveData<Pair<Long, String?>> = _setThirtyDaysIncome

    private val _setMonthlyIncomes: MutableLiveData<Pair<List<DepositCalculatorResponse.Result>, String?>> by lazy {
        MutableLiveData<Pair<List<DepositCalculatorResponse.Result>, String?>>()
    }
    val setMonthlyIncomes: MutableLiveData<Pair<List<DepositCalculatorResponse.Result>, String?>> = _setMonthlyIncomes

    private val _setCalculatePercent: MutableLiveData<Double> by lazy { MutableLiveData<Double>() }
    val setCalculatePercent: MutableLiveData<Double> = _setCalculatePercent

    private val _setTermsList: MutableLiveData<List<Deposit>> by lazy { MutableLiveData<List<Deposit>>() }
    val setTermsList: MutableLiveData<List<Deposit>> = _setTermsList

    private val _showError: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }
    val showError: MutableLiveData<Int> = _showError

    init {
        App.appComponent.inject(this)
    }

    /**
     * With no group set, the defaults apply: groupId -1 for the query, an empty name and a minimum
     * sum of 0. The database load is started first, and its list is posted whenever its
     * subscription delivers.
     */
    fun setUp() {
        getDepositsByGroupId()
        _loadBackgroundImage.value = depositGroup?.image
        _setDepositName.value = depositGroup?.name ?: ""
        _setInterestRatePercent.value = Pair(depositGroup?.percentMin, depositGroup?.percentMax)
        val minSum = depositGroup?.minSum ?: 0
        _setMinSum.value = Pair(minSum, depositGroup?.currencyCode)
        _setTerm.value = Term(
            depositGroup?.keepingTimesMinType,
            depositGroup?.keepingTimesMinValue,
            depositGroup?.keepingTimesMaxType,
            depositGroup?.keepingTimesMaxValue
        )
        _initAmountEditText.value = depositGroup?.currencyCode
    }


    override fun onCleared() {
        subscriptions.dispose()
        super.onCleared()
    }

    fun setDepositGroup(depositGroup: DepositGroup) {
        this.depositGroup = depositGroup
    }

    /**
     * A result below minSum disables the button and shows the minimum. For example, 999.99 becomes
     * 99999, which against a minSum of 100000 gives Triple(true, 100000, code). A result at or
     * above minSum sends Triple(false, 0, "") to clear the warning.
     */
    fun saveAmount(amount: Double) {
        // Amounts are kept in minor units (hundredths), so 1500.25 becomes 150025; the product is
        // rounded, so 0.29 * 100 = 28.999… gives 29. minSum is compared in the same units.
        depositAmount = Math.round(amount * 100)
        val minSum = depositGroup?.minSum ?: 0
        if (depositAmount >= minSum) {
            _setCalculateButtonEnabled.value = true
            _showNotEnoughMoneyWarning.value = Triple(false, 0, "")
        } else {
            _setCalculateButtonEnabled.value = false
            _showNotEnoughMoneyWarning.value = Triple(true, minSum, depositGroup?.currencyCode ?: "")
        }
    }

    /**
     * The position must be inside depositList, or this throws IndexOutOfBoundsException. Picking a
     * term immediately tries a calculation with the current amount.
     */
    fun onTermSelected(position: Int) {
        selectedDeposit = depositList[position]
        isTermSelected = true
        initCalculation()
    }

    /**
     * Nothing happens unless the amount meets minSum and a term was picked. While a request is
     * pending, further calls return at once and are dropped rather than queued.
     */
    fun initCalculation() {
        val minSum = depositGroup?.minSum ?: 0
        if (depositAmount >= minSum && isTermSelected) {
            if (isLoading) return else isLoading = true
            _showProgress.value = true
            _setEtAmountEnabled.value = false
            _showCalculatedViewContainer.value = false
            subscriptions.add(
                apiService.getDepositCalculatorResults(
                    DepositAmountRequest(
                        selectedDeposit.id ?: 0,
                        depositAmount
                    )
                )
                    .subscribe({
                        // Both callbacks set LiveData values directly, so the API observable must
                        // deliver on the main thread. Both also undo the loading state before
                        // anything else.
                        _showProgress.value = false
                        _setEtAmountEnabled.value = true
                        isLoading = false
                        // A non-success status or an empty result list leaves the result container
                        // hidden, with no error shown.
                        if (it.status == Constants.STATUS_SUCCESS && it.data.result.isNotEmpty()) {
                            _showCalculatedViewContainer.value = true
                            setCalculatedData(it.data.result)
                        }
                    }, {
                        _showProgress.value = false
                        _setEtAmountEnabled.value = true
                        isLoading = false
                        // A failed request only logs, so the user sees the progress disappear with
                        // no results.
                        it.printStackTrace()
                    })
            )
        }
    }

    /**
     * Hides the old results as soon as the amount is edited, so a total for a previous amount is
     * never shown beside the new one.
     */
    fun onEtAmountChanged() {
        _showCalculatedViewContainer.value = false
    }

    /**
     * The total is the sum of each row's receiveSum, where a null counts as 0. For the 30-day
     * figure, 10,000,000 minor units at 20% gives 10,000,000 × 0.2 / 365 × 30 = 164383.56, which
     * toLong truncates to 164383.
     */
    private fun setCalculatedData(results: List<DepositCalculatorResponse.Result>) {
        var totalIncome: Long = 0
        results.forEach { result ->
            totalIncome += result.receiveSum ?: 0
        }
        // Simple-interest estimate for 30 days at the annual rate
        val thirtyDaysIncome = (
                depositAmount.toDouble() * ((selectedDeposit.percent ?: 0.0) / 100)
                        / 365
                        * 30
                ).toLong()

        // Every output is tagged with the selected deposit's currencyCodes rather than the group's
        // currencyCode.
        _setTotalIncome.value = Pair(totalIncome, selectedDeposit.currencyCodes)
        _setThirtyDaysIncome.value = Pair(thirtyDaysIncome, selectedDeposit.currencyCodes)
        _setCalculatePercent.value = selectedDeposit.percent ?: 0.0
        _setMonthlyIncomes.value = Pair(results, selectedDeposit.currencyCodes)
    }

    /**
     * The deposits are queried in the app's current language. Clearing before adding keeps a
     * repeated setUp from duplicating terms.
     */
    private fun getDepositsByGroupId() {
        subscriptions.add(
            dbService.getDepositsByGroupId(configService.getAppLanguage(), depositGroup?.groupId ?: -1)
                .subscribe({
                    depositList.clear()
                    depositList.addAll(it)
                    _setTermsList.value = depositList
                }, {
                    // A database failure is reported as a string resource id, and the trace is
                    // printed only in debug builds.
                    _showError.value = R.string.error_message_database_exception
                    AppUtils.printStackTraceIfDebug(it)
                })
        )
    }

    /**
     * Carries the group's minimum and maximum keeping time, each as a type and a value, any of
     * which may be null when the group or field is absent.
     */
    data class Term(
        val keepingTimesMinType: String?,
        val keepingTimesMinValue: Int?,
        val keepingTimesMaxType: String?,
        val keepingTimesMaxValue: Int?
    )
}
