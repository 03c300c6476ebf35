/*
 * The screen drives this view model through its on... methods and reads results back only as
 * LiveData events. onFirstViewAttach fixes the mode, then fires two requests: one fills
 * myIdClientId, and the other loads the Microloan products. The products feed initMicroloan, then
 * the insurance calculator, which at last sends the seek bar setup. The product list, the
 * coefficient and the chosen payment type and day are the state that the Next button later turns
 * into a MicroloanRequest. In alternative mode, MyID success leads to authorization and then
 * confirmMicroAlter, whose result becomes the success event.
 */
package uz.maroqand.asakamobile.ui.credit.main.new_credit.microloan.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.CreditResponse.CreditModel
import uz.maroqand.asakamobile.data.api.model.core_json.credit.MicroloanRequest
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.util.AppUtils

/**
 * The microloan form: the bank's "Microloan" products give the amount and term ranges and the
 * rates; the user picks amount, term, payment type and day, then goes on to choose the cards. With
 * a userCreditId the screen shows the bank's alternative offer for that credit instead, which the
 * user accepts (after MyID) or declines.
 */
class MicroloanMainViewModel : ViewModel() {

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var configService: ConfigService

    @Inject
    lateinit var mDbService: DbService

    init {
        // Runs at construction, so the three lateinit services are in place before the screen can
        // call onFirstViewAttach or any other method.
        App.appComponent.inject(this)
    }

    private val subscriptions = CompositeDisposable()

    // Set from the screen's arguments before onFirstViewAttach; a userCreditId above 0 is an
    // alternative offer of the bank for that credit.
    var userCreditId: Long = 0
    /**
     * In the products' own sum units; it is divided by 100 before it reaches the seek bars, like
     * the products' limits.
     */
    var alternativeOfferAmount: Long = 0
    var alternativeOfferMonth: Int = 0
    /**
     * pmtMethod and pmtDay are read only in alternative mode, where they preset the payment type
     * and day; a pmtDay of 0 keeps the default day 1.
     */
    var pmtMethod: Int = 0
    var pmtDay: Int = 0

    /** The slider step, in the same units as the amounts after division by 100. */
    private val step = 100000
    /**
     * The active, visible Microloan products in the order the server sent them. The first one
     * names the screen, wins overlapping terms in the rate map and is the fallback product on
     * Next.
     */
    private val microloans = mutableListOf<CreditModel>()
    /**
     * Fixed once in onFirstViewAttach from userCreditId; it selects the MyID path and is passed
     * along in every screen setup event.
     */
    private var isAlternative = false
    /**
     * Keeps its initial value until the project info request succeeds; onIdentificationClicked
     * sends whatever it holds at that moment.
     */
    private var myIdClientId = ""
    private var paymentType = 0
    private var paymentDay = 1
    /**
     * Starts at 1 and is replaced by the calculator's coefficient; it divides the insurance sum in
     * onNextButtonClicked.
     */
    private var coefficient = 1
    private var employeeCode: String? = null

    private val _showErrorLiveData = MutableLiveData<ShowErrorData>()
    val showErrorLiveData: LiveData<ShowErrorData> = _showErrorLiveData

    /**
     * Carries the product's card type (blank when it has none), the insurance sum, and the request
     * to send on.
     */
    private val _navigateToCardSelectionLiveData = MutableLiveData<Triple<String, Long, MicroloanRequest>>()
    val navigateToCardSelectionLiveData: LiveData<Triple<String, Long, MicroloanRequest>> = _navigateToCardSelectionLiveData

    private val _showSuccessLiveData = MutableLiveData<Boolean>()
    val showSuccessLiveData: LiveData<Boolean> = _showSuccessLiveData

    private val _navigateToPaymentSchedulerLiveData = MutableLiveData<PaymentScheduler>()
    val navigateToPaymentSchedulerLiveData: LiveData<PaymentScheduler> = _navigateToPaymentSchedulerLiveData

    private val _showIdentificationPopupLiveData = MutableLiveData<Unit>()
    val showIdentificationPopupLiveData: LiveData<Unit> = _showIdentificationPopupLiveData

    private val _initSpinner = MutableLiveData<List<Int>>()
    val initSpinner: LiveData<List<Int>> = _initSpinner

    private val _initSeekBarsLiveData = MutableLiveData<InitSeekBars>()
    val initSeekBarsLiveData: LiveData<InitSeekBars> = _initSeekBarsLiveData

    private val _showProgressDialogLiveData = MutableLiveData<Boolean>()
    val showProgressDialogLiveData: LiveData<Boolean> = _showProgressDialogLiveData

    private val _onPaymentTypeSelectedLiveData = MutableLiveData<Pair<Int, Boolean>>()
    val onPaymentTypeSelectedLiveData: LiveData<Pair<Int, Boolean>> = _onPaymentTypeSelectedLiveData

    private val _onPaymentDaySelectedLiveData = MutableLiveData<Pair<Int, Boolean>>()
    val onPaymentDaySelectedLiveData: LiveData<Pair<Int, Boolean>> = _onPaymentDaySelectedLiveData

    private val _initMicroloanLiveData = MutableLiveData<InitMicroloan>()
    val initMicroloanLiveData: LiveData<InitMicroloan> = _initMicroloanLiveData

    private val _startMyIdLiveData = MutableLiveData<StartMyId>()
    val startMyIdLiveData: LiveData<StartMyId> = _startMyIdLiveData

    /**
     * Alternative mode and the preset type and day are decided once here, so later changes to
     * userCreditId have no effect.
     */
    fun onFirstViewAttach() {
        isAlternative = userCreditId > 0
        if (isAlternative) {
            paymentType = pmtMethod
            if (pmtDay > 0) paymentDay = pmtDay
        }
        // Every month has days 1 to 28, so any of them can be the payment day.
        _initSpinner.value = (1..28).toList()
        _onPaymentTypeSelectedLiveData.value = Pair(paymentType, isAlternative)
        _onPaymentDaySelectedLiveData.value = Pair(paymentDay, isAlternative)
        // The two requests run side by side, and neither waits for the other.
        syncProjectInfos()
        getBankCredits()
    }

    override fun onCleared() {
        subscriptions.dispose()
        super.onCleared()
    }

    fun onPaymentTypeClicked(type: Int) {
        paymentType = type
        _onPaymentTypeSelectedLiveData.value = Pair(type, isAlternative)
    }

    fun onPaymentDaySelected(dayOfMonth: Int) {
        paymentDay = dayOfMonth
    }

    fun onEmployeeCodeChanged(code: String) {
        employeeCode = code
    }

    fun onPaymentSchedulerClicked(amount: Long, term: Int) {
        _navigateToPaymentSchedulerLiveData.value = PaymentScheduler(paymentDay, amount, term, paymentType)
    }

    /**
     * An identified user in the full app goes on to choose the cards, with the insurance sum that
     * the screen shows (amount times term over the coefficient); anyone else is asked to pass
     * identification first.
     */
    fun onNextButtonClicked(amount: Long, term: Int) {
        // Outside full mode the button does nothing and shows no message.
        if (configService.getAppMode() != "APP_MODE_FULL") return
        // A null identified flag counts as not identified.
        if (mDbService.getUser().identified != true) {
            _showIdentificationPopupLiveData.value = Unit
            return
        }
        // Takes the first product whose own sum and term limits both contain the values as given,
        // without the division by 100 used for the sliders. With no match it falls back to the
        // first product; with no products at all it returns without any event.
        val product = microloans.firstOrNull {
            amount in (it.minSumma ?: 0L)..(it.maxSumma ?: 0L) && term in (it.timeMin ?: 0)..(it.timeMax ?: 0)
        } ?: microloans.firstOrNull() ?: return
        // The product id, amount, term, payment day as text, payment type and employee code go in
        // by position; the null slots are left empty.
        val request = MicroloanRequest(
            product.creditId,
            null,
            null,
            amount,
            term,
            paymentDay.toString(),
            paymentType,
            null,
            null,
            employeeCode
        )
        // Long integer division: amount 5000000, term 12 and coefficient 400 give 60000000 / 400 =
        // 150000, and any remainder is dropped.
        _navigateToCardSelectionLiveData.value = Triple(product.cardType ?: "", amount * term / coefficient, request)
    }

    fun onIdentificationClicked() {
        // The prepare call is not awaited; the MyID start event goes out at once, with the stored
        // user's birthday and passport.
        prepareViaMyID()
        val user = mDbService.getUser()
        _startMyIdLiveData.value = StartMyId(myIdClientId, configService.getAppLanguage(), user.birthday, user.passport)
    }

    /**
     * MyID's code accepts an alternative offer, or identifies a user who is not identified yet.
     */
    fun onMyIdSuccess(code: String) {
        // An alternative offer always takes the accept path, even for an identified user. Outside
        // alternative mode, an already identified user's code is ignored.
        if (isAlternative) {
            authorizeUserAccessViaMyID(code)
        } else if (mDbService.getUser().identified != true) {
            setUserIdentificationViaMyId(code)
        }
    }

    fun onAlternativeCancel() {
        // Declining needs no MyID; the answer is sent straight away.
        confirmMicroAlter(false)
    }

    private fun syncProjectInfos() {
        subscriptions.add(
            apiService.getProjectInfoList(null).subscribe({
                if (it.isSuccess) {
                    it.data.infos?.forEach { item ->
                        if (item?.key == "myIdClientId") myIdClientId = "${item.value}"
                    }
                }
            }, {
                AppUtils.printStackTraceIfDebug(it)
            })
        )
    }

    private fun getBankCredits() {
        // Turned off on every path except the one with products, where insuranceCalculator turns
        // it off, so the dialog covers both requests.
        _showProgressDialogLiveData.value = true
        subscriptions.add(
            apiService.getCredits().subscribe({
                val credits = it.data?.credits
                if (it.isSuccess && credits != null) {
                    // Cleared first, so a repeat of this call replaces the list rather than adding
                    // duplicates.
                    microloans.clear()
                    microloans.addAll(credits.filter { credit ->
                        credit.active == true && credit.visible == true && credit.creditGroupType == "Microloan"
                    })
                    // When no product matches, the microloan error dialog is shown instead of the
                    // form.
                    if (microloans.isEmpty()) {
                        _showProgressDialogLiveData.value = false
                        _showErrorLiveData.value = ShowErrorData(null, R.string.error_microloan_dialog)
                    } else {
                        initMicroloan()
                    }
                } else {
                    _showProgressDialogLiveData.value = false
                    // A failed response, or a successful one with no credits list, shows the
                    // server's message.
                    _showErrorLiveData.value = ShowErrorData(msg = it.message)
                }
            }, {
                AppUtils.printStackTraceIfDebug(it)
                _showProgressDialogLiveData.value = false
                _showErrorLiveData.value = ShowErrorData(null, R.string.error_generic_server)
            })
        )
    }

    /**
     * Merges the products into one range (amounts divided by 100 to whole units) and gives each
     * term the rate of the product that covers it: its minimum rate up to 12 months, its maximum
     * above, as the screen's first label reads them.
     */
    private fun initMicroloan() {
        // Example: products with minSumma 50000000 and 100000000 and maxSumma 500000000 and
        // 3000000000 give minAmount 500000 and maxAmount 30000000. A missing limit counts as 0,
        // which pulls minAmount down to 0.
        val minAmount = microloans.minOf { (it.minSumma ?: 0L) / 100 }.toInt()
        val maxAmount = microloans.maxOf { (it.maxSumma ?: 0L) / 100 }.toInt()
        val minTerm = microloans.minOf { it.timeMin ?: 0 }
        val maxTerm = microloans.maxOf { it.timeMax ?: 0 }
        // Example: product A covers 3 to 12 months with rates min 20, max 24, and product B covers
        // 6 to 24 with min 22, max 26. Terms 3 to 12 get 20 from A, and since getOrPut keeps the
        // first value, B only adds 13 to 24 at 26.
        val termMap = mutableMapOf<Int, Float>()
        microloans.forEach { credit ->
            for (term in (credit.timeMin ?: 0)..(credit.timeMax ?: 0)) {
                // A product with no rate for the chosen side puts 0 into the map.
                val percent = if (term > 12) credit.percentMax else credit.percentMin
                termMap.getOrPut(term) { (percent ?: 0.0).toFloat() }
            }
        }
        val first = microloans.first()
        _initMicroloanLiveData.value = InitMicroloan(
            termMap,
            AppUtils.selectLanguage(configService.getAppLanguage(), first.nameRu, first.nameUz, first.nameUzc, first.nameEn),
            maxAmount,
            minTerm,
            maxTerm,
            microloans.minOf { it.percentMin ?: 0.0 },
            microloans.maxOf { it.percentMax ?: 0.0 },
            isAlternative
        )
        // The seek bars are set up only once the calculator answers, so the product setup reaches
        // the screen first.
        insuranceCalculator(minAmount, maxAmount, minTerm, maxTerm)
    }

    /** The insurance coefficient of the smallest loan; the seek bars wait for it. */
    private fun insuranceCalculator(minAmount: Int, maxAmount: Int, minTerm: Int, maxTerm: Int) {
        subscriptions.add(
            apiService.insuranceCalculator(minAmount.toLong(), minTerm, "Microloan").subscribe({
                _showProgressDialogLiveData.value = false
                if (it.isSuccess) {
                    // A zero coefficient would divide the insurance sum by zero.
                    coefficient = (it.data?.coefficient?.toInt() ?: 1).takeIf { value -> value != 0 } ?: 1
                    // Alternative mode preselects the offer's amount, divided by 100 like the
                    // limits, and its month; otherwise both are 0.
                    _initSeekBarsLiveData.value = InitSeekBars(
                        minAmount,
                        maxAmount,
                        step,
                        coefficient,
                        minTerm,
                        maxTerm,
                        if (isAlternative) (alternativeOfferAmount / 100).toInt() else 0,
                        if (isAlternative) alternativeOfferMonth else 0
                    )
                } else {
                    // On failure the coefficient stays as it was and the seek bars are never set
                    // up.
                    _showErrorLiveData.value = ShowErrorData(msg = it.message)
                }
            }, {
                AppUtils.printStackTraceIfDebug(it)
                _showProgressDialogLiveData.value = false
                _showErrorLiveData.value = ShowErrorData(null, R.string.error_generic_server)
            })
        )
    }

    private fun prepareViaMyID() {
        subscriptions.add(apiService.prepareViaMyID().subscribe({}, { AppUtils.printStackTraceIfDebug(it) }))
    }

    private fun authorizeUserAccessViaMyID(code: String) {
        // Stays on through confirmMicroAlter on success; it is hidden here only when authorization
        // fails.
        _showProgressDialogLiveData.value = true
        subscriptions.add(
            apiService.authorizeUserAccessViaMyID(code).subscribe({
                if (it.isSuccess) {
                    confirmMicroAlter(true)
                } else {
                    _showProgressDialogLiveData.value = false
                    // Reads the message from result here, not from the top level as the credits
                    // call does.
                    _showErrorLiveData.value = ShowErrorData(msg = it.result.message)
                }
            }, {
                AppUtils.printStackTraceIfDebug(it)
                _showProgressDialogLiveData.value = false
                _showErrorLiveData.value = ShowErrorData(null, R.string.error_generic_server)
            })
        )
    }

    /**
     * Used both to accept, after MyID, and to decline; the success event carries which one, so the
     * screen can tell them apart.
     */
    private fun confirmMicroAlter(acceptOffer: Boolean) {
        _showProgressDialogLiveData.value = true
        subscriptions.add(
            apiService.confirmMicroAlter(userCreditId, acceptOffer).subscribe({
                _showProgressDialogLiveData.value = false
                if (it.isSuccess) {
                    _showSuccessLiveData.value = acceptOffer
                } else {
                    _showErrorLiveData.value = ShowErrorData(msg = it.message)
                }
            }, {
                AppUtils.printStackTraceIfDebug(it)
                _showProgressDialogLiveData.value = false
                _showErrorLiveData.value = ShowErrorData(null, R.string.error_generic_server)
            })
        )
    }

    private fun setUserIdentificationViaMyId(code: String) {
        _showProgressDialogLiveData.value = true
        subscriptions.add(
            apiService.setUserIdentificationViaMyId(code).subscribe({
                _showProgressDialogLiveData.value = false
                if (it.isSuccess) {
                    // The user's identified flag comes back with the next user info sync.
                    App.busComponent.syncUserInfo().onNext(Unit)
                } else {
                    _showErrorLiveData.value = ShowErrorData(msg = it.result.message)
                }
            }, {
                AppUtils.printStackTraceIfDebug(it)
                _showProgressDialogLiveData.value = false
                _showErrorLiveData.value = ShowErrorData(null, R.string.error_generic_server)
            })
        )
    }

    data class PaymentScheduler(val dayOfMonth: Int, val amount: Long, val term: Int, val paymentType: Int)

    /**
     * Amounts are the products' sums divided by 100; the alternative fields are 0 outside
     * alternative mode.
     */
    data class InitSeekBars(
        val minAmount: Int,
        val maxAmount: Int,
        val step: Int,
        val coefficient: Int,
        val minTerm: Int,
        val maxTerm: Int,
        val alternativeOfferAmount: Int,
        val alternativeOfferMonth: Int
    )

    data class InitMicroloan(
        val termMap: Map<Int, Float>,
        val name: String,
        val maxAmount: Int,
        val minTerm: Int,
        val maxTerm: Int,
        val minPercent_: Double,
        val maxPercent_: Double,
        val isAlternative: Boolean
    )

    data class StartMyId(
        val clientId: String,
        val appLanguage: String,
        val birthday: String?,
        val passport: String?
    )
}
