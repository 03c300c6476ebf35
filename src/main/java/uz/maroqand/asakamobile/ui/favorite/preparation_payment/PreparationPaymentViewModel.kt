/*
 * Drives a screen that prepares a payment to one merchant, before handing it on to a later step.
 * setMerchantData must run first, because it creates the Payment that every other method writes
 * into. onFirstViewAttach then loads the merchant for the app language and fills the view through
 * LiveData: cascading region spinners, an optional account-type selector and account fields. User
 * input updates the Payment and the chosen region ids, and each change re-evaluates the Next
 * button. onNextClicked checks the same rules, marks the first missing field, and emits one of two
 * navigation events.
 */
package uz.maroqand.asakamobile.ui.favorite.preparation_payment

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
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

class PreparationPaymentViewModel : ViewModel() {
    
    /**
     * Filled by App.appComponent in the init block, so both services can be used from construction
     * onward.
     */
    @Inject
    lateinit var configService: ConfigService
    
    @Inject
    lateinit var dbService: DbService
    
    /**
     * Set only when the merchant load succeeds. Methods that read it, such as setAccountType,
     * setAccountFieldValue and onNextClicked, throw UninitializedPropertyAccessException if called
     * before then.
     */
    private lateinit var merchant: PaymentMerchant
    private lateinit var payment: Payment
    
    /**
     * Holds the merchant-load subscription so onCleared can dispose it, and a late result then
     * never reaches the cleared ViewModel.
     */
    private val subscriptions = CompositeDisposable()
    
    /**
     * Emits the merchant's name first, then its logo.
     */
    private val _setMerchantInfo: MutableLiveData<Pair<String, String>> = MutableLiveData()
    val setMerchantInfo: LiveData<Pair<String, String>> = _setMerchantInfo
    
    private val _setupRegionFields: MutableLiveData<List<PaymentRegionField>> = MutableLiveData()
    val setupRegionFields: LiveData<List<PaymentRegionField>> = _setupRegionFields
    
    /**
     * Emits the spinner level paired with the regions to show in it.
     */
    private val _setRegions: MutableLiveData<Pair<Int, List<PaymentRegion>>> = MutableLiveData()
    val setRegions: LiveData<Pair<Int, List<PaymentRegion>>> = _setRegions
    
    /**
     * Emits a spinner level paired with the item index to select in it.
     */
    private val _selectRegionField: MutableLiveData<Pair<Int, Int>> = MutableLiveData()
    val selectRegionField: LiveData<Pair<Int, Int>> = _selectRegionField
    
    private val _setEnabledRegionField: MutableLiveData<Int> = MutableLiveData()
    val setEnabledRegionField: LiveData<Int> = _setEnabledRegionField
    
    /**
     * Emits a region level paired with a string resource describing its error.
     */
    private val _setErrorRegionField: MutableLiveData<Pair<Int, Int>> = MutableLiveData()
    val setErrorRegionField: LiveData<Pair<Int, Int>> = _setErrorRegionField
    
    private val _setVisibleRegionFields: MutableLiveData<Boolean> = MutableLiveData()
    val setVisibleRegionFields: LiveData<Boolean> = _setVisibleRegionFields
    
    private val _setAccountTypeFieldTitle: MutableLiveData<AccountTypeFieldTitle> = MutableLiveData()
    val setAccountTypeFieldTitle: LiveData<AccountTypeFieldTitle> = _setAccountTypeFieldTitle
    
    /**
     * Emits the index in merchant.accountTypes first, then the merchant id, which is the reverse
     * of setVisibleAccountTypeField's order.
     */
    private val _selectAccountTypeField: MutableLiveData<Pair<Int, Int>> = MutableLiveData()
    val selectAccountTypeField: LiveData<Pair<Int, Int>> = _selectAccountTypeField
    
    /**
     * Emits the merchant id paired with visibility; the inactive-merchant path sends id 0 with
     * false.
     */
    private val _setVisibleAccountTypeField: MutableLiveData<Pair<Int, Boolean>> = MutableLiveData()
    val setVisibleAccountTypeField: LiveData<Pair<Int, Boolean>> = _setVisibleAccountTypeField
    
    private val _setErrorAccountTypeField: MutableLiveData<Int> = MutableLiveData()
    val setErrorAccountTypeField: LiveData<Int> = _setErrorAccountTypeField
    
    private val _setupAccountFields: MutableLiveData<List<PaymentAccountField>> = MutableLiveData()
    val setupAccountFields: LiveData<List<PaymentAccountField>> = _setupAccountFields
    
    private val _setFirstAccountFieldPrefix: MutableLiveData<String> = MutableLiveData()
    val setFirstAccountFieldPrefix: LiveData<String> = _setFirstAccountFieldPrefix
    
    private val _setVisibleFirstAccountFieldScanner: MutableLiveData<Boolean> = MutableLiveData()
    val setVisibleFirstAccountFieldScanner: LiveData<Boolean> = _setVisibleFirstAccountFieldScanner
    
    private val _setVisibleAccountFields: MutableLiveData<Boolean> = MutableLiveData()
    val setVisibleAccountFields: LiveData<Boolean> = _setVisibleAccountFields
    
    /**
     * Emits a field key paired with the stored value, or an empty string when nothing is stored.
     */
    private val _setAccountValue: MutableLiveData<Pair<String, String>> = MutableLiveData()
    val setAccountValue: LiveData<Pair<String, String>> = _setAccountValue
    
    /**
     * Emits a field key paired with a string resource describing its error.
     */
    private val _setErrorAccountField: MutableLiveData<Pair<String, Int>> = MutableLiveData()
    val setErrorAccountField: LiveData<Pair<String, Int>> = _setErrorAccountField
    
    private val _setMessage: MutableLiveData<String> = MutableLiveData()
    val setMessage: LiveData<String> = _setMessage
    
    private val _setVisibleMessage: MutableLiveData<Boolean> = MutableLiveData()
    val setVisibleMessage: LiveData<Boolean> = _setVisibleMessage
    
    private val _setEnableNextButton: MutableLiveData<Boolean> = MutableLiveData()
    val setEnableNextButton: LiveData<Boolean> = _setEnableNextButton
    
    private val _setVisibleNextButton: MutableLiveData<Boolean> = MutableLiveData()
    val setVisibleNextButton: LiveData<Boolean> = _setVisibleNextButton
    
    private val _startFindPayment: MutableLiveData<Payment> = MutableLiveData()
    val startFindPayment: LiveData<Payment> = _startFindPayment
    
    private val _startPaymentPrefsFragment: MutableLiveData<Payment> = MutableLiveData()
    val startPaymentPrefsFragment: LiveData<Payment> = _startPaymentPrefsFragment
    
    private val _finishFragment: MutableLiveData<Unit> = MutableLiveData()
    val finishFragment: LiveData<Unit> = _finishFragment
    
    init {
        App.appComponent.inject(this)
    }
    
    /**
     * True while refreshRegions is restoring earlier choices, so that a level-1 selection keeps
     * the deeper levels.
     */
    private var isRefresh: Boolean = false
    /**
     * Maps spinner level (starting at 1) to the chosen region id. The restore logic treats its
     * size as the deepest chosen level, so levels are expected to fill in order from 1.
     */
    private val regionIds: HashMap<Int, Int> = hashMapOf()
    /**
     * Spinner position last chosen on level 1; stays -1 until a level-1 selection happens.
     */
    private var firstPosition: Int = -1
    
    fun setMerchantData(bundle: Bundle) {
        payment = Payment()
        payment.merchantId = bundle.getInt("ARG_MERCHANT_SERVICE_ID")
    }
    
    fun onFirstViewAttach() {
        setupPrePayment()
    }
    
    override fun onCleared() {
        subscriptions.dispose()
        super.onCleared()
    }
    
    fun onBackClicked() {
        _finishFragment.value = Unit
    }
    
    /**
     * Example: regionIds is {1:5, 2:12, 3:40} and the user picks region 7 at position 2 on level
     * 1. Keys 2 and 3 are removed, leaving {1:7}, and the button is re-evaluated. Level 2 is then
     * loaded with the children of 7.
     */
    fun onSpinnerItemSelected(level: Int, region: PaymentRegion, position: Int) {
        
        if (level == 1) {
            
            firstPosition = position
            
            val keys = regionIds.keys.sorted()
            // During a refresh, the deeper entries are kept so setRegionItemsToSpinners can
            // re-select them.
            if (keys.size > 1 && !isRefresh) {
                keys.forEachIndexed { index, i ->
                    if (index > 0) {
                        regionIds.remove(i)
                    }
                }
            }
        }
        
        regionIds[level] = region.id
        
        setEnableNextButton()
        
        // Loads the next level, whose parent is the region just chosen.
        setRegionItemsToSpinners(level.inc(), region.id)
    }
    
    /**
     * For NOMINAL_CARD merchants, the type's name is read as a whole number and multiplied by 100;
     * a name of "500" gives an amount of 50000. A null or non-numeric name throws inside the try,
     * the trace is printed, and the amount keeps its previous value.
     */
    fun setAccountType(accountType: PaymentAccountType) {
        payment.accountTypeId = accountType.id
        if (merchant.paymentType == "NOMINAL_CARD") {
            try {
                payment.amount = accountType.name!!.toLong() * 100
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        setEnableNextButton()
    }
    
    /**
     * Any value change clears tempInfo on the Payment.
     */
    fun setAccountFieldValue(key: String, value: String) {
        payment.account[key] = value
        setEnableNextButton()
        payment.tempInfo = null
    }
    
    /**
     * Behaves exactly like setAccountFieldValue.
     */
    fun setAccountFieldCompletedValue(key: String, value: String) {
        setAccountFieldValue(key, value)
    }
    
    /**
     * Applies the same three rules as setEnableNextButton, in the same order, but also flags the
     * first failing field and stops there. Only when all pass are the current choices pushed back
     * to the view and the payment started.
     */
    fun onNextClicked() {
        merchant.regionFields?.forEach {
            if (!regionIds.containsKey(it.level)) {
                _setErrorRegionField.value = Pair(it.level, R.string.error_empty_field)
                _setEnableNextButton.value = false
                return
            }
        }
        
        if (!merchant.accountTypes.isNullOrEmpty() && payment.accountTypeId == null) {
            _setErrorAccountTypeField.value = R.string.error_empty_field
            _setEnableNextButton.value = false
            return
        }
        
        merchant.accountFields.forEach {
            if (it.validationRequired && payment.account[it.key].isNullOrEmpty()) {
                _setErrorAccountField.value = Pair(it.key, R.string.error_empty_field)
                _setEnableNextButton.value = false
                return
            }
        }
        
        _setEnableNextButton.value = true
        
        setTransaction()
        
        startPayment(payment)
    }
    
    /**
     * The load runs only once the returned source is subscribed. A failed load closes the screen
     * through finishFragment instead of showing an error.
     */
    private fun setupPrePayment() {
        val merchantInfo =
            dbService.getPaymentMerchant(configService.getAppLanguage(), payment.merchantId)
        val disposableMerchantInfo = merchantInfo.subscribe({ loadedMerchant ->
            merchant = loadedMerchant
            
            _setMerchantInfo.value = Pair(merchant.name, merchant.logo)
            
            // Merchant 43 is shown without region fields
            if (merchant.id == 43) {
                merchant.regionFields = listOf()
            }
            
            // An inactive merchant hides all three input groups and the Next button, and shows the
            // merchant's message instead.
            if (loadedMerchant.active) {
                
                _setVisibleNextButton.value = true
                
                setupRegionField()
                setupAccountTypeField()
                setupAccountFields()
                setEnableNextButton()
                
            } else {
                _setVisibleRegionFields.value = false
                _setVisibleAccountTypeField.value = Pair(0, false)
                _setVisibleAccountFields.value = false
                
                _setMessage.value = loadedMerchant.message
                _setVisibleMessage.value = true
                
                _setVisibleNextButton.value = false
            }
            
        }, {
            _finishFragment.value = Unit
        })
        
        subscriptions.add(disposableMerchantInfo)
    }
    
    /**
     * Reloads the top level with parent 0 and turns on isRefresh after that load. If a selection
     * exists, it then re-selects the remembered level-1 position. When that selection comes back
     * through onSpinnerItemSelected, the deeper choices are kept and restored one level at a time.
     */
    fun refreshRegions() {
        setRegionItemsToSpinners(1, 0)
        isRefresh = true
        if (regionIds.isNotEmpty()) {
            _selectRegionField.value = Pair(1, firstPosition)
        }
    }
    
    private fun setupRegionField() {
        val fields: List<PaymentRegionField>? = merchant.regionFields
        // With no region fields, none of the region LiveData is touched, and setEnableNextButton
        // has no region levels to require.
        if (fields.isNullOrEmpty()) return
        
        _setupRegionFields.value = fields
        // -1 is emitted before the level-1 load, which follows and emits level 1 as enabled.
        _setEnabledRegionField.value = -1
        _setVisibleRegionFields.value = true
        setRegionItemsToSpinners(1, 0)
    }
    
    /**
     * Emits the regions for the given level and enables that level. During a refresh, the stored
     * id for the level is looked up in the new list and its index is selected. Example: regionIds
     * {1:5, 2:12} at level 2 selects the index of region 12. Reaching a level deeper than the
     * stored count ends the refresh.
     */
    private fun setRegionItemsToSpinners(level: Int, parentId: Int) {
        
        val regionsSingle =
            dbService.getPaymentMerchantRegions(configService.getAppLanguage(), payment.merchantId, parentId)
        
        _setRegions.value = Pair(level, regionsSingle)
        _setEnabledRegionField.value = level
        
        if (isRefresh && level > 1) {
            val countLevel = regionIds.size
            
            if (countLevel >= level) {
                regionsSingle.forEachIndexed { index, region ->
                    val id = regionIds[level]
                    if (id != null && id == region.id) {
                        _selectRegionField.value = Pair(level, index)
                    }
                }
            } else {
                isRefresh = false
            }
        }
    }
    
    /**
     * The selector is shown only when the merchant has both a non-empty title and at least one
     * account type; otherwise nothing is emitted for it.
     */
    private fun setupAccountTypeField() {
        
        val fieldTitle = merchant.accountTypeTitle
        if (fieldTitle.isNullOrEmpty()) return
        
        val accountTypes = merchant.accountTypes
        if (accountTypes.isNullOrEmpty()) return
        
        _setAccountTypeFieldTitle.value = AccountTypeFieldTitle(
                merchant.id,
                fieldTitle,
                merchant.accountTypePlaceholder ?: "",
                accountTypes
        )
        _setVisibleAccountTypeField.value = Pair(merchant.id, accountTypes.isNotEmpty())
    }
    
    private fun setupAccountFields() {
        _setVisibleAccountFields.value = merchant.accountFields.isNotEmpty()
        _setupAccountFields.value =
                merchant.accountFields
        _setVisibleFirstAccountFieldScanner.value = merchant.availableQrScanner
        // Sends each account field its current value, which is an empty string before any input.
        setTransaction()
    }
    
    /**
     * Re-sends the selected account type's index and every field's stored value. This lets the
     * view show the Payment's current state after setup and before navigation.
     */
    private fun setTransaction() {
        val accountTypes = merchant.accountTypes ?: listOf()
        for (i in accountTypes.indices) {
            val id = accountTypes[i].id
            if (payment.accountTypeId != null && id == payment.accountTypeId) {
                _selectAccountTypeField.value = Pair(i, merchant.id)
            }
        }
        merchant.accountFields.forEach {
            val key:String = it.key
            val value: String = payment.account[it.key] ?: ""
            _setAccountValue.value = Pair(key, value)
        }
    }
    
    /**
     * Next is enabled only when three rules hold: every region field's level has a chosen id, an
     * account type is chosen if the merchant offers any, and no required field is empty. The first
     * unmet rule disables it and returns.
     */
    private fun setEnableNextButton() {
        
        if (merchant.regionFields != null) {
            merchant.regionFields?.forEach {
                if (!regionIds.containsKey(it.level)) {
                    _setEnableNextButton.value = false
                    return
                }
            }
        }
        
        if (!merchant.accountTypes.isNullOrEmpty() && payment.accountTypeId == null) {
            _setEnableNextButton.value = false
            return
        }
        
        merchant.accountFields.forEach {
            if (it.validationRequired && payment.account[it.key].isNullOrEmpty()) {
                _setEnableNextButton.value = false
                return
            }
        }
        
        _setEnableNextButton.value = true
    }
    
    /**
     * SIMPLE and NOMINAL_CARD go straight to the preferences step. Any other payment type,
     * including null, goes to the find-payment step.
     */
    private fun startPayment(payment: Payment) {
        
        setRegionCode(payment)
        
        if (merchant.paymentType == "SIMPLE" || merchant.paymentType == "NOMINAL_CARD") {
            _startPaymentPrefsFragment.value = payment
        } else {
            _startFindPayment.value = payment
        }
    }
    
    /**
     * Uses the id from the deepest chosen level: {1:5, 2:12} gives 12, and an empty map gives
     * null.
     */
    private fun setRegionCode(payment: Payment) {
        val keys = regionIds.keys.sorted()
        payment.regionId = if (keys.isNotEmpty()) regionIds[keys.last()] else null
    }
    
    /**
     * Bundles what the account-type selector needs: the merchant id, the title, the placeholder
     * (empty when the merchant has none) and the type list.
     */
    data class AccountTypeFieldTitle(
            val id: Int,
            val title: String,
            val placeholder: String,
            val accountTypes: List<PaymentAccountType>
    )
}
