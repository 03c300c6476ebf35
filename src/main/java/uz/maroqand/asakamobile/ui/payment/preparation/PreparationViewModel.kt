/*
 * Prepares a payment for one merchant: it loads the merchant from the local database, then drives
 * the form through LiveData events that show, fill, enable or flag the region, account-type,
 * account and amount fields. setPayment must run before onFirstViewAttach, because the load reads
 * payment.merchantId, and most handlers read merchant, which is set only once that load succeeds.
 * User choices come back through setRegion, setAccountType, setAccountFieldValue and
 * onChangeAmount into the shared payment and regionIds state, and each of them ends in
 * setEnableNextButton. onNextClicked repeats those checks with error events, then hands the
 * payment to the navigator to execute or to look up.
 */
package uz.maroqand.asakamobile.ui.payment.preparation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.data.model.PaymentAccountField
import uz.maroqand.asakamobile.data.model.PaymentAccountType
import uz.maroqand.asakamobile.data.model.PaymentMerchant
import uz.maroqand.asakamobile.data.model.PaymentRegion
import uz.maroqand.asakamobile.data.model.PaymentRegionField
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class PreparationViewModel: BaseViewModel<PreparationNavigation>()
{
    /**
     * Carries the merchant id together with the title, placeholder and options of the account-type
     * picker, so the view can build the picker from one event.
     */
    data class SetAccountTypeFieldTitle(val id: Int, val title: String, val placeholder: String, val accountTypes: List<PaymentAccountType>)



    @Inject lateinit var configService: ConfigService
    @Inject lateinit var dbService: DbService

    private val subscriptions = CompositeDisposable()

    /**
     * Set by setPayment; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var payment: Payment
    /**
     * Set only in the success callback of onFirstViewAttach; isMerchantsLoading guards the public
     * handlers that would otherwise read it too early.
     */
    private lateinit var merchant: PaymentMerchant
    /**
     * Maps a region level, 1 being the top, to the id chosen at that level; setRegionCode takes
     * the id stored under the highest key.
     */
    private val regionIds = HashMap<Int, Int>()
    /**
     * True after refreshRegions: setRegion then keeps the deeper choices and setRegionItems
     * reselects them as each list is rebuilt. setRegionItems clears it once it reaches a level
     * with no stored choice.
     */
    private var isRefresh = false

    private var isFromMyCredit = false



    private var isMerchantsLoading = true

    /**
     * List index of the level-1 choice, so refreshRegions can reselect it; -1 until a level-1
     * region is chosen.
     */
    private var firstPosition: Int = -1



    private val _setMerchantInfo = MutableLiveData<Pair<String, String>>()
    val setMerchantInfo get() = _setMerchantInfo as LiveData<Pair<String, String>>

    private val _setVisibleHistory = MutableLiveData<Boolean>()
    val setVisibleHistory get() = _setVisibleHistory as LiveData<Boolean>

    private val _setupRegionFields = MutableLiveData<List<PaymentRegionField>>()
    val setupRegionFields get() = _setupRegionFields as LiveData<List<PaymentRegionField>>

    /**
     * Pair of region level and the regions listed for it.
     */
    private val _setRegions = MutableLiveData<Pair<Int, List<PaymentRegion>>>()
    val setRegions get() = _setRegions as LiveData<Pair<Int, List<PaymentRegion>>>

    /**
     * Pair of region level and the index to select in that level's list.
     */
    private val _selectRegionField = MutableLiveData<Pair<Int, Int>>()
    val selectRegionField get() = _selectRegionField as LiveData<Pair<Int, Int>>

    /**
     * Level whose picker is enabled; setupRegionField first sends -1, then setRegionItems sends 1.
     */
    private val _setEnabledRegionField = MutableLiveData<Int>()
    val setEnabledRegionField get() = _setEnabledRegionField as LiveData<Int>

    private val _setErrorRegionField = MutableLiveData<Pair<Int, Int>>()
    val setErrorRegionField get() = _setErrorRegionField as LiveData<Pair<Int, Int>>

    private val _setVisibleRegionFields = MutableLiveData<Boolean>()
    val setVisibleRegionFields get() = _setVisibleRegionFields as LiveData<Boolean>

    private val _setAccountTypeFieldTitle = MutableLiveData<SetAccountTypeFieldTitle>()
    val setAccountTypeFieldTitle get() = _setAccountTypeFieldTitle as LiveData<SetAccountTypeFieldTitle>

    private val _selectAccountTypeField = MutableLiveData<Pair<Int, Int>>()
    val selectAccountTypeField get() = _selectAccountTypeField as LiveData<Pair<Int, Int>>

    /**
     * Pair of merchant id and visibility; the inactive-merchant path sends id 0.
     */
    private val _setVisibleAccountTypeField = MutableLiveData<Pair<Int, Boolean>>()
    val setVisibleAccountTypeField get() = _setVisibleAccountTypeField as LiveData<Pair<Int, Boolean>>

    private val _setErrorAccountTypeField = MutableLiveData<Int>()
    val setErrorAccountTypeField get() = _setErrorAccountTypeField as LiveData<Int>

    /**
     * Account fields, merchant logo and the isFromMyCredit flag.
     */
    private val _setupAccountFields = MutableLiveData<Triple<List<PaymentAccountField>, String, Boolean>>()
    val setupAccountFields get() = _setupAccountFields as LiveData<Triple<List<PaymentAccountField>, String, Boolean>>

    private val _setFirstAccountFieldPrefix = MutableLiveData<String>()
    val setFirstAccountFieldPrefix get() = _setFirstAccountFieldPrefix as LiveData<String>

    private val _setVisibleFirstAccountFieldScanner = MutableLiveData<Boolean>()
    val setVisibleFirstAccountFieldScanner get() = _setVisibleFirstAccountFieldScanner as LiveData<Boolean>

    private val _setVisibleAccountFields = MutableLiveData<Boolean>()
    val setVisibleAccountFields get() = _setVisibleAccountFields as LiveData<Boolean>

    /**
     * Field key and the text to put in that field.
     */
    private val _setAccountValue = MutableLiveData<Pair<String, String>>()
    val setAccountValue get() = _setAccountValue as LiveData<Pair<String, String>>

    private val _setErrorAccountField = MutableLiveData<Pair<String, Int>>()
    val setErrorAccountField get() = _setErrorAccountField as LiveData<Pair<String, Int>>

    private val _setMessage = MutableLiveData<String>()
    val setMessage get() = _setMessage as LiveData<String>

    private val _setVisibleMessage = MutableLiveData<Boolean>()
    val setVisibleMessage get() = _setVisibleMessage as LiveData<Boolean>

    private val _setEnableNextButton = MutableLiveData<Boolean>()
    val setEnableNextButton get() = _setEnableNextButton as LiveData<Boolean>

    private val _setVisibleNextButton = MutableLiveData<Boolean>()
    val setVisibleNextButton get() = _setVisibleNextButton as LiveData<Boolean>

    /**
     * Amount in hundredths together with the merchant.
     */
    private val _setAmountField = MutableLiveData<Pair<Long, PaymentMerchant>>()
    val setAmountField get() = _setAmountField as LiveData<Pair<Long, PaymentMerchant>>

    private val _setVisibleAmountField = MutableLiveData<Boolean>()
    val setVisibleAmountField get() = _setVisibleAmountField as LiveData<Boolean>

    /**
     * Format string resource and the limit in whole units, that is the stored limit divided by
     * 100.
     */
    private val _setErrorAmountField = MutableLiveData<Pair<Int, Double>>()
    val setErrorAmountField get() = _setErrorAmountField as LiveData<Pair<Int, Double>>

    private val _setFocusAmountField = MutableLiveData<Unit>()
    val setFocusAmountField get() = _setFocusAmountField as LiveData<Unit>

    private val _setScheduledRepaymentSelected = MutableLiveData<Unit>()
    val setScheduledRepaymentSelected get() = _setScheduledRepaymentSelected as LiveData<Unit>

    private val _setEarlyRepaymentSelected = MutableLiveData<Unit>()
    val setEarlyRepaymentSelected get() = _setEarlyRepaymentSelected as LiveData<Unit>

    private val _startOnFirstView = MutableLiveData<Unit>()
    val startOnFirstView get() = _startOnFirstView as LiveData<Unit>



    /**
     * Fills configService and dbService, so both are set before any method can use them.
     */
    init {
        App.appComponent.inject(this)
    }




    /**
     * A null payment becomes a new Payment with merchantId -1; only a non-null payment emits
     * startOnFirstView.
     */
    fun setPayment(payment: Payment?) {
        if (payment == null) {
            this.payment = Payment()
            this.payment.merchantId = -1
        }
        else {
            this.payment = payment
            _startOnFirstView.value = Unit
        }
    }

    fun setIsFromMyCredit(fromMyCredit: Boolean) {
        this.isFromMyCredit = fromMyCredit
    }

    /**
     * On success, an active merchant gets all sections set up in order, and setEnableNextButton
     * runs last so the button reflects every field. An inactive merchant gets every section hidden
     * and its message shown. On error the stack trace is printed and the screen is closed.
     */
    fun onFirstViewAttach() {
        subscriptions.add(dbService.getPaymentMerchant(configService.getAppLanguage(), payment.merchantId)
                .subscribe({ response ->
                    merchant = response
                    isMerchantsLoading = false

                    // For the merchant with id 43 the region fields are emptied, so
                    // setupRegionField returns early and the region checks pass with no choice
                    // made.
                    if (merchant.id == 43)
                        merchant.regionFields = listOf()

                    _setMerchantInfo.value = Pair(response.name, response.logo)

                    if (response.active) {
                        _setVisibleHistory.value = true
                        _setVisibleNextButton.value = true

                        setupRegionField()
                        setupAccountTypeField()
                        setupAccountFields()
                        setupAmountField()
                        setEnableNextButton()
                    }
                    else {
                        _setVisibleHistory.value = false
                        _setVisibleRegionFields.value = false
                        _setVisibleAccountTypeField.value = Pair(0, false)
                        _setVisibleAccountFields.value = false
                        _setVisibleAmountField.value = false
                        _setMessage.value = response.message
                        _setVisibleMessage.value = true
                        _setVisibleNextButton.value = false
                    }
                }, { error ->
                    error.printStackTrace()
                    getNavigator()?.finishActivity()
                }))
    }



    fun onBackClicked() {
        getNavigator()?.finishActivity()
    }

    fun onHistoryClicked() {
        getNavigator()?.startHistory(payment.merchantId)
    }



    /**
     * Stores the choice for this level, rechecks the Next button and loads the next level's list
     * with this region's id as parent. Example: with keys {1, 2, 3}, a new level-1 choice leaves
     * only key 1, now holding the new id, and level 2 is reloaded for it. While isRefresh is set,
     * no deeper key is dropped.
     */
    fun setRegion(level: Int, region: PaymentRegion, position: Int) {
        if (level == 1) {
            firstPosition = position

            // A new top-level choice drops the selections of the deeper levels
            val sorted = regionIds.keys.sorted()
            if (sorted.size > 1 && !isRefresh) {
                var count = 0
                for (key in sorted) {
                    if (count > 0)
                        regionIds.remove(key)
                    count++
                }
            }
        }

        // Any new choice drops the selections of the levels below it
        if (!isRefresh)
            regionIds.keys.removeAll { it > level }

        regionIds.put(level, region.id)

        setEnableNextButton()

        setRegionItems(level + 1, region.id)
    }

    /**
     * The id is stored even when the amount step below fails.
     */
    fun setAccountType(accountType: PaymentAccountType) {
        payment.accountTypeId = accountType.id

        // Nominal cards take their amount from the type's name read as whole units: a name of
        // "50000" gives 5000000. A null name or non-numeric text throws, which hides the amount
        // field and leaves payment.amount unchanged.
        if (merchant.paymentType == "NOMINAL_CARD") {
            try {
                payment.amount = accountType.name!!.toLong() * 100
                _setAmountField.value = Pair(payment.amount, merchant)
            }
            catch (e: Exception) {
                _setVisibleAmountField.value = false
            }
        }

        setEnableNextButton()

        // For merchant 246, type 139 emits the scheduled-repayment event and any other type emits
        // the early-repayment event.
        if (payment.merchantId == 246) {
            if (accountType.id == 139)
                _setScheduledRepaymentSelected.value = Unit
            else
                _setEarlyRepaymentSelected.value = Unit
        }
    }

    /**
     * Every edit clears tempInfo and rechecks the Next button.
     */
    fun setAccountFieldValue(key: String, value: String) {
        payment.account.put(key, value)
        payment.tempInfo = null
        setEnableNextButton()
    }

    /**
     * For SIMPLE merchants with exactly one account field, finishing that field moves focus to the
     * amount.
     */
    fun setAccountFieldCompletedValue(key: String, value: String) {
        setAccountFieldValue(key, value)

        if (merchant.paymentType == "SIMPLE") {
            if (merchant.accountFields.size == 1)
                _setFocusAmountField.value = Unit
        }
    }

    fun onChangeAmount(amount: Double) {
        // Converts to hundredths, rounding to the nearest: 1.15 becomes 115.
        payment.amount = Math.round(amount * 100)
        setEnableNextButton()
    }



    /**
     * Runs the same checks, in the same order, as setEnableNextButton, but the first failure also
     * emits an error for that field and stops. When changing a rule, both methods need the same
     * change. On success the stored values are pushed back to the view before the payment starts.
     */
    fun onNextClicked() {
        if (isMerchantsLoading) return

        merchant.regionFields?.let { response ->
            for (field in response) {
                if (!regionIds.containsKey(field.level)) {
                    _setErrorRegionField.value = Pair(field.level, R.string.error_empty_field)
                    _setEnableNextButton.value = false
                    return
                }
            }
        }

        merchant.accountTypes?.let { response ->
            if (response.isNotEmpty()) {
                // The merchant with id 95 may go on without an account type.
                if (merchant.id != 95 && payment.accountTypeId == null) {
                    _setErrorAccountTypeField.value = R.string.error_empty_field
                    _setEnableNextButton.value = false
                    return
                }
            }
        }

        for (field in merchant.accountFields) {
            if (field.validationRequired == true) {
                // True when the value is missing or empty; text of spaces only passes.
                if (payment.account[field.key]?.isEmpty() != false) {
                    _setErrorAccountField.value = Pair(field.key, R.string.error_empty_field)
                    _setEnableNextButton.value = false
                    return
                }
            }
        }

        val simplePayment = merchant.paymentType == "SIMPLE"
        val nominalCard = merchant.paymentType == "NOMINAL_CARD"

        if (simplePayment || nominalCard) {
            // Both sides are in hundredths: a minimum of 100000 with an amount of 50000 fails and
            // reports 1000.0. A null maximum means no upper bound.
            if (payment.amount < merchant.amountLimitMin) {
                _setErrorAmountField.value = Pair(R.string.format_amount_min_limit, merchant.amountLimitMin.toDouble() / 100)
                _setEnableNextButton.value = false
                return
            }
            else if (payment.amount > (merchant.amountLimitMax ?: Long.MAX_VALUE)) {
                _setErrorAmountField.value = Pair(R.string.format_amount_max_limit, (merchant.amountLimitMax ?: Long.MAX_VALUE).toDouble() / 100)
                _setEnableNextButton.value = false
                return
            }
        }

        _setEnableNextButton.value = true

        setTransaction()

        startPayment(payment)
    }

    fun onQrScannerResult(result: String) {
        // The scanner sits on the first account field: the scanned text is written there and
        // reaches the payment through that field's watcher, as typed text does.
        if (isMerchantsLoading) return
        // With no account fields the scanned text is dropped.
        val field = merchant.accountFields.firstOrNull() ?: return
        _setAccountValue.value = Pair(field.key, result)
    }

    /**
     * Rebuilds the top list before isRefresh is set, then reselects the stored level-1 position.
     * When setRegion follows that selection, deeper choices are kept, and setRegionItems reselects
     * each stored id level by level.
     */
    fun refreshRegions() {
        setRegionItems(1, 0)

        isRefresh = true

        if (regionIds.isNotEmpty())
            _selectRegionField.value = Pair(1, firstPosition)
    }



    private fun setupRegionField() {
        val regionFields = merchant.regionFields
        if (regionFields.isNullOrEmpty()) return

        _setupRegionFields.value = regionFields
        _setEnabledRegionField.value = -1
        _setVisibleRegionFields.value = true

        setRegionItems(1, 0)
    }

    /**
     * Reads the regions under parentId straight from the database, publishes them and enables this
     * level. In refresh mode, for levels above 1, the stored id's index in the new list is
     * selected. Example: with {1: 7, 2: 12}, level 2 selects the index of id 12, and level 3 ends
     * the refresh because the map holds only 2 entries.
     */
    private fun setRegionItems(level: Int, parentId: Int) {
        val regions = dbService.getPaymentMerchantRegions(configService.getAppLanguage(), payment.merchantId, parentId)

        _setRegions.value = Pair(level, regions)
        _setEnabledRegionField.value = level

        if (isRefresh && level > 1) {
            if (regionIds.size >= level) {
                regions.forEachIndexed { index, data ->
                    if (regionIds[level] != null && (regionIds[level] == data.id))
                        _selectRegionField.value = Pair(level, index)
                }
            }
            else {
                isRefresh = false
            }
        }
    }


    /**
     * The picker is described and shown only when both the title and the list of types are
     * non-empty; otherwise nothing is emitted here.
     */
    private fun setupAccountTypeField() {
        merchant.accountTypeTitle?.let { title ->
            if (title.isNotEmpty()) {
                val response = merchant.accountTypes
                if (!response.isNullOrEmpty()) {
                    _setAccountTypeFieldTitle.value = SetAccountTypeFieldTitle(
                            merchant.id,
                            merchant.accountTypeTitle ?: "",
                            merchant.accountTypePlaceholder ?: "",
                            response)
                    _setVisibleAccountTypeField.value = Pair(merchant.id, response.isNotEmpty())
                }
            }
        }
    }

    /**
     * Calls setTransaction last, so fields show any account values already in the payment passed
     * to setPayment.
     */
    private fun setupAccountFields() {
        _setVisibleAccountFields.value = merchant.accountFields.isNotEmpty()
        _setupAccountFields.value = Triple(merchant.accountFields, merchant.logo, isFromMyCredit)
        _setVisibleFirstAccountFieldScanner.value = merchant.availableQrScanner

        setTransaction()
    }

    /**
     * Shows a positive default amount if the merchant has one, else the payment's current amount;
     * every other payment type hides the amount field.
     */
    private fun setupAmountField() {
        when (merchant.paymentType) {
            "SIMPLE", "NOMINAL_CARD" -> {
                _setAmountField.value = Pair(
                        if (merchant.amountDefaultValue > 0)
                            merchant.amountDefaultValue.toLong()
                        else
                            payment.amount, merchant)
                _setVisibleAmountField.value = true
            }
            else -> {
                _setVisibleAmountField.value = false
            }
        }
    }

    /**
     * Pushes stored payment state to the view: the index of each account type whose id matches is
     * selected, and every account field gets its stored text, or empty text when none is stored.
     */
    private fun setTransaction() {
        merchant.accountTypes?.let { response ->
            for ((index, type) in response.withIndex()) {
                if (type.id == payment.accountTypeId)
                    _selectAccountTypeField.value = Pair(index, merchant.id)
            }
        }

        merchant.accountFields.forEach { field ->
            _setAccountValue.value = Pair(field.key, payment.account[field.key] ?: "")
        }
    }

    /**
     * Disables the button at the first failing rule and enables it only when all pass. Example: a
     * region field at level 2 with regionIds holding only level 1 leaves the button disabled.
     */
    private fun setEnableNextButton() {
        merchant.regionFields?.let { response ->
            for (field in response) {
                if (!regionIds.containsKey(field.level)) {
                    _setEnableNextButton.value = false
                    return
                }
            }
        }

        merchant.accountTypes?.let { response ->
            if (response.isNotEmpty()) {
                if (merchant.id != 95 && payment.accountTypeId == null) {
                    _setEnableNextButton.value = false
                    return
                }
            }
        }

        for (field in merchant.accountFields) {
            if (field.validationRequired == true) {
                if (payment.account[field.key]?.isEmpty() != false) {
                    _setEnableNextButton.value = false
                    return
                }
            }
        }

        val simplePayment = merchant.paymentType == "SIMPLE"
        val nominalCard = merchant.paymentType == "NOMINAL_CARD"

        if (simplePayment || nominalCard) {
            if (payment.amount < merchant.amountLimitMin) {
                _setEnableNextButton.value = false
                return
            }
            else if (payment.amount > (merchant.amountLimitMax ?: Long.MAX_VALUE)) {
                _setEnableNextButton.value = false
                return
            }
        }

        _setEnableNextButton.value = true
    }

    /**
     * SIMPLE and NOMINAL_CARD payments go straight to execution; any other type goes to
     * startFindPayment.
     */
    private fun startPayment(payment: Payment) {
        setRegionCode(payment)

        val simplePayment = merchant.paymentType == "SIMPLE"
        val nominalCard = merchant.paymentType == "NOMINAL_CARD"

        if (simplePayment || nominalCard)
            getNavigator()?.executePayment(payment)
        else
            getNavigator()?.startFindPayment(payment)
    }

    private fun setRegionCode(payment: Payment) {
        // The region chosen at the deepest level becomes the payment's region
        val sorted = regionIds.keys.sorted()
        var lastRegionId: Int? = null
        // Example: {1: 7, 2: 12} gives 12; an empty map leaves the region null.
        if (sorted.isNotEmpty()) {
            val regionLevel = sorted[sorted.size - 1]
            lastRegionId = regionIds[regionLevel]
        }

        payment.regionId = lastRegionId
    }
}
