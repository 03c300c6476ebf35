/*
 * Builds the input form for one merchant's e-gov service, then submits what the user entered.
 * onFirstViewAttach starts a chain of three requests: regions, then account types, then account
 * fields. Each request starts the next one only if it succeeds, and each publishes its form pieces
 * through LiveData. The loaders set the region and account field counts and the account-type flag.
 * The selection handlers fill maps that checkValidation compares against those counts to drive
 * validateBtn. setupMerchantId must be called before onFirstViewAttach, because every request and
 * every filter uses merchantId.
 */
package uz.maroqand.asakamobile.ui.egov.inputs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.MerchantRegionsResponse
import uz.maroqand.asakamobile.data.api.model.core_json.egov.EgovExecuteRequest
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.KeyValue
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.model.PaymentAccountField
import uz.maroqand.asakamobile.data.model.PaymentAccountType
import uz.maroqand.asakamobile.data.model.PaymentRegion
import uz.maroqand.asakamobile.data.model.PaymentRegionField
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel
import uz.maroqand.asakamobile.util.AppUtils

class ServiceInputViewModel : BaseViewModel<ServiceInputNavigation>() {

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var configService: ConfigService

    // Common fields
    private var merchantId = 0
    /**
     * Maps a region level to the id chosen at that level. Choosing again at the same level
     * overwrites the entry, so the map size counts distinct levels chosen.
     */
    private val regionIdsToExecute = mutableMapOf<Int, Int>()
    /**
     * Full region response cached by the first load, so child regions can be filtered locally on
     * each selection without another request.
     */
    private var regionResponse: MerchantRegionsResponse? = null
    /**
     * Zero means no account type has been chosen yet. checkValidation treats zero as missing only
     * when the merchant has account types.
     */
    private var accountTypeId = 0
    /**
     * Account field key mapped to the value entered. It is the only user input copied into the
     * execute request.
     */
    private var accountKeyValueToExecute = mutableMapOf<String, String>()

    /**
     * Set once account types load: true when the merchant returned at least one type, which makes
     * choosing one mandatory.
     */
    private var isNeedCheckAccountType = false

    /**
     * Number of region levels the merchant defines, taken from the filtered region titles.
     * checkValidation waits until this many levels are chosen.
     */
    private var regionFieldCount = 0
    /**
     * Number of account fields shown after the amount keys are dropped. checkValidation waits
     * until this many keys have values.
     */
    private var accountFieldCount = 0


    init {
        // Injection runs in init so apiService and configService are set before any request or
        // language lookup uses them.
        App.appComponent.inject(this)
    }


    // Outputs
    val showProgressDialog: LiveData<Boolean> = _setVisibleProgress
    val showError: LiveData<ShowErrorData> = _showError
    private val _enableNextBtn = MutableLiveData<Unit>()
    val enableNextBtn: LiveData<Unit> = _enableNextBtn

    private val _initRegionFieldList = MutableLiveData<List<PaymentRegionField>>()
    val initRegionFieldList: LiveData<List<PaymentRegionField>> = _initRegionFieldList

    /**
     * The first value is the level whose dropdown should be filled, the second is the localized
     * options for that level.
     */
    private val _setRegionsToRegionField = MutableLiveData<Pair<Int, List<PaymentRegion>>>()
    val setRegionsToRegionField: LiveData<Pair<Int, List<PaymentRegion>>> =
        _setRegionsToRegionField

    /**
     * Title and placeholder for the account-type field, then the localized account types. Both
     * strings are empty when no active title exists.
     */
    private val _initAccountTypeField = MutableLiveData<Triple<String, String, List<PaymentAccountType>>>()
    val initAccountTypeField: LiveData<Triple<String, String, List<PaymentAccountType>>> =
        _initAccountTypeField

    private val _initAccountField = MutableLiveData<List<PaymentAccountField>>()
    val initAccountField: LiveData<List<PaymentAccountField>> = _initAccountField

    /**
     * Emits whether the next button may be enabled, as computed by checkValidation.
     */
    private val _validateBtn = MutableLiveData<Boolean>()
    val validateBtn: LiveData<Boolean> = _validateBtn



    // Inputs
    fun setupMerchantId(merchantId: Int) {
        this.merchantId = merchantId
    }

    /**
     * Starts the load chain. The later requests are started from the success callbacks, not from
     * here.
     */
    fun onFirstViewAttach() {
        getMerchantRegions()
    }

    /**
     * Records the choice for this level and offers the chosen region's children for the next
     * level. For example, picking id 7 at level 1 sends every region whose parentId is 7 to level
     * 2. If the regions have not loaded yet, nothing is emitted, but validation still runs.
     */
    fun onCityOrDistrictSelected(level: Int, selectedRegion: PaymentRegion) {
        regionIdsToExecute[level] = selectedRegion.id

        regionResponse?.let { response ->
            val regions = mutableListOf<PaymentRegion>()

            for (model in response.regions) {
                if (model.merchantId == merchantId && model.parentId == selectedRegion.id) {
                    regions.add(
                        PaymentRegion(
                            model.id,
                            AppUtils.selectLanguage(
                                configService.appLanguage,
                                model.name?.ru,
                                model.name?.uz,
                                model.name?.uzc,
                                model.name?.en
                            ),
                            model.code
                        )
                    )
                }
            }

            // The list may be empty when the chosen region has no children. It is still sent, so
            // the next level's field receives an empty list.
            _setRegionsToRegionField.value = Pair(level + 1, regions)
        }

        checkValidation()
    }

    fun onAccountTypeSelected(paymentAccountType: PaymentAccountType) {
        accountTypeId = paymentAccountType.id
        checkValidation()
    }

    /**
     * Repeated calls with the same key overwrite the value, so the map size grows only once per
     * field.
     */
    fun setAccountFieldValue(key: String, value: String) {
        accountKeyValueToExecute[key] = value
        checkValidation()
    }

    /**
     * The three early returns leave validateBtn untouched until every region level, the account
     * type (when required) and every field key have been set. Only then is a value emitted. For
     * example, with 2 levels and 1 chosen, nothing changes. Once all keys are present, clearing a
     * value to empty keeps the map size equal to the count, so accountValuesOk turns false and the
     * button is disabled again.
     */
    fun checkValidation() {
        // The button state is only updated once every field has been given a value
        if (regionIdsToExecute.size != regionFieldCount) return

        if (isNeedCheckAccountType && accountTypeId == 0) return

        if (accountKeyValueToExecute.size != accountFieldCount) return

        val regionsOk = regionIdsToExecute.size == regionFieldCount
        val accountTypeOk = !(isNeedCheckAccountType && accountTypeId <= 0)
        val accountValuesOk = accountKeyValueToExecute.size == accountFieldCount &&
                accountKeyValueToExecute.values.all { it.isNotEmpty() }

        _validateBtn.value = regionsOk && accountTypeOk && accountValuesOk
    }

    /**
     * Only account values go into the request. mutableMapOf keeps insertion order, so pairs appear
     * in the order keys were first set.
     */
    fun onNextBtnClicked() {
        val keyValues = mutableListOf<KeyValue>()

        for ((key, value) in accountKeyValueToExecute) {
            keyValues.add(KeyValue(key, value))
        }

        val request = EgovExecuteRequest(
            merchantId,
            keyValues
        )

        serviceExecute(request)
    }



    /**
     * Shows progress and leaves it on, since the chained calls that follow keep loading.
     */
    private fun getMerchantRegions() {
        _setVisibleProgress.value = true

        mSubscriptions.add(
            apiService.getMerchantRegions(0, merchantId)
                .subscribe({ response ->
                    if (response.isSuccess) {
                        regionResponse = response

                        // Region field titles and placeholders
                        val regionFields = mutableListOf<PaymentRegionField>()

                        // One field per title belonging to this merchant. The number of titles
                        // therefore fixes how many region levels must be filled.
                        for (model in response.titles) {
                            if (model.merchantId == merchantId) {
                                val field = PaymentRegionField(
                                    model.level,
                                    AppUtils.selectLanguage(
                                        configService.appLanguage,
                                        model.title?.ru,
                                        model.title?.uz,
                                        model.title?.uzc,
                                        model.title?.en
                                    ),
                                    AppUtils.selectLanguage(
                                        configService.appLanguage,
                                        model.placeholder?.ru,
                                        model.placeholder?.uz,
                                        model.placeholder?.uzc,
                                        model.placeholder?.en
                                    )
                                )
                                regionFields.add(field)
                            }
                        }

                        // Top-level regions
                        val regions = mutableListOf<PaymentRegion>()

                        for (model in response.regions) {
                            // A parentId of 0 marks a top-level region. These fill level 1, and
                            // deeper levels come from onCityOrDistrictSelected.
                            if (model.merchantId == merchantId && model.parentId == 0) {
                                regions.add(
                                    PaymentRegion(
                                        model.id,
                                        AppUtils.selectLanguage(
                                            configService.appLanguage,
                                            model.name?.ru,
                                            model.name?.uz,
                                            model.name?.uzc,
                                            model.name?.en
                                        ),
                                        model.code
                                    )
                                )
                            }
                        }

                        regionFieldCount = regionFields.size

                        _initRegionFieldList.value = regionFields
                        _setRegionsToRegionField.value = Pair(1, regions)

                        // Account types are requested only after regions succeed, so a failure
                        // here stops the chain and nothing further loads.
                        getMerchantAccountTypes()
                    } else {
                        // A server-reported failure hides progress and shows the server's own
                        // message. No later request is made.
                        _setVisibleProgress.value = false
                        _showError.value = ShowErrorData(response.result.message, null)
                    }
                }) { e ->
                    e.printStackTrace()
                    _setVisibleProgress.value = false
                    // A transport or parsing exception has no server message, so a generic string
                    // resource is shown instead.
                    _showError.value = ShowErrorData(null, R.string.error_generic_server)
                }
        )
    }

    private fun getMerchantAccountTypes() {
        mSubscriptions.add(
            apiService.getMerchantAccountTypes(0, merchantId)
                .subscribe({ response ->
                    if (response.isSuccess) {
                        var title = ""
                        var placeholder = ""

                        // Only the first title is used, and only when it is explicitly active.
                        // Otherwise the field keeps empty strings.
                        if (response.titles.size > 0) {
                            if (response.titles[0].active == true) {
                                title = AppUtils.selectLanguage(
                                    configService.appLanguage,
                                    response.titles[0].title?.ru,
                                    response.titles[0].title?.uz,
                                    response.titles[0].title?.uzc,
                                    response.titles[0].title?.en
                                )
                                placeholder = AppUtils.selectLanguage(
                                    configService.appLanguage,
                                    response.titles[0].placeholder?.ru,
                                    response.titles[0].placeholder?.uz,
                                    response.titles[0].placeholder?.uzc,
                                    response.titles[0].placeholder?.en
                                )
                            }
                        }

                        val accountTypes = mutableListOf<PaymentAccountType>()

                        for (model in response.accountTypes) {
                            accountTypes.add(
                                PaymentAccountType(
                                    model.id,
                                    AppUtils.selectLanguage(
                                        configService.appLanguage,
                                        model.title?.ru,
                                        model.title?.uz,
                                        model.title?.uzc,
                                        model.title?.en
                                    ),
                                    model.code
                                )
                            )
                        }

                        // With no account types, onAccountTypeSelected can never be required, so
                        // checkValidation skips that check.
                        isNeedCheckAccountType = accountTypes.isNotEmpty()

                        _initAccountTypeField.value = Triple(title, placeholder, accountTypes)

                        getMerchantAccountFields()
                    } else {
                        _setVisibleProgress.value = false
                        _showError.value = ShowErrorData(response.result.message, null)
                    }
                }) { e ->
                    e.printStackTrace()
                    _setVisibleProgress.value = false
                    _showError.value = ShowErrorData(null, R.string.error_generic_server)
                }
        )
    }

    private fun getMerchantAccountFields() {
        mSubscriptions.add(
            apiService.getMerchantAccountFields(0, merchantId)
                .subscribe({ response ->
                    if (response.isSuccess) {
                        val fields = mutableListOf<PaymentAccountField>()

                        for (model in response.accountFields) {
                            // Amount keys are left out of the form. They are therefore not counted
                            // in accountFieldCount and never need a value.
                            if (model.key != "pay_amount" && model.key != "amount") {

                                val field = PaymentAccountField()
                                field.id = model.id
                                field.key = model.key
                                field.title = AppUtils.selectLanguage(
                                    configService.appLanguage,
                                    model.title?.ru,
                                    model.title?.uz,
                                    model.title?.uzc,
                                    model.title?.en
                                )
                                field.type = model.type
                                field.digits = model.digits
                                field.placeholder = AppUtils.selectLanguage(
                                    configService.appLanguage,
                                    model.placeholder?.ru,
                                    model.placeholder?.uz,
                                    model.placeholder?.uzc,
                                    model.placeholder?.en
                                )
                                field.mask = model.mask
                                field.unmask = model.unmask
                                field.prefix = model.prefix
                                field.prefixType = model.prefixType
                                field.validationPattern = model.validation?.pattern
                                // A missing validation block or missing required flag is treated
                                // as required.
                                field.validationRequired = model.validation?.required ?: true
                                field.validationStartWith = model.validation?.startWith

                                fields.add(field)
                            }
                        }

                        accountFieldCount = fields.size

                        _initAccountField.value = fields
                        // This is the only successful end of the load chain, so progress is hidden
                        // here rather than in the earlier steps.
                        _setVisibleProgress.value = false
                    } else {
                        _setVisibleProgress.value = false
                        _showError.value = ShowErrorData(response.result.message, null)
                    }
                }) { e ->
                    e.printStackTrace()
                    _setVisibleProgress.value = false
                    _showError.value = ShowErrorData(null, R.string.error_generic_server)
                }
        )
    }

    /**
     * Shows progress for the submit. Both the success and failure branches hide it again.
     */
    private fun serviceExecute(request: EgovExecuteRequest) {
        _setVisibleProgress.value = true

        mSubscriptions.add(
            apiService.serviceExecute(request)
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // A missing file path is passed as an empty string. If no navigator is
                        // attached, no navigation happens.
                        navigator?.startResultFragment(
                            response.data?.filePath ?: ""
                        )
                    } else {
                        // The error text comes from response.message here, whereas the load calls
                        // read response.result.message.
                        _showError.value = ShowErrorData(response.message, null)
                    }
                    _setVisibleProgress.value = false
                }) { e ->
                    e.printStackTrace()
                    _setVisibleProgress.value = false
                    _showError.value = ShowErrorData(null, R.string.error_generic_server)
                }
        )
    }
}
