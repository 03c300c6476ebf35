/*
 * Backs the OSAGO preparation screen: it tracks four input flags to enable the next button, loads
 * the public offer URL, and routes the entered vehicle data to one of two next screens. Each input
 * callback stores its flag and recomputes the button state, which needs all four flags true. On
 * first attach, project infos are fetched from the API; a failed or unsuccessful response falls
 * back to the local database, and only that fallback reports an error when no URL is found. onNext
 * saves the phone number and start date so that initSetView can restore them later.
 */
package uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.preparation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance.OpenInsuranceOsagoRequestData
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.ShowErrorData

class InsuranceOsagoPreparationViewModel : ViewModel() {

    @Inject
    lateinit var mApiService: ApiService

    @Inject
    lateinit var mDbService: DbService

    @Inject
    lateinit var mConfigService: ConfigService

    /**
     * Holds both project-info subscriptions; onCleared disposes it so their callbacks stop once
     * the ViewModel is gone.
     */
    private val subscriptions = CompositeDisposable()

    private val _showError = MutableLiveData<ShowErrorData>()
    val showError = _showError as LiveData<ShowErrorData>

    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress = _showProgress as LiveData<Boolean>

    private val _enabledNextButton = MutableLiveData<Boolean>()
    val enabledNextButton = _enabledNextButton as LiveData<Boolean>

    private val _startIndividualPreparation = MutableLiveData<OpenInsuranceOsagoRequestData>()
    val startIndividualPreparation = _startIndividualPreparation as LiveData<OpenInsuranceOsagoRequestData>

    private val _startInsurancePayment = MutableLiveData<OpenInsuranceOsagoRequestData>()
    val startInsurancePayment = _startInsurancePayment as LiveData<OpenInsuranceOsagoRequestData>

    private val _setData = MutableLiveData<Unit>()
    val setData = _setData as LiveData<Unit>

    private val _setInfo = MutableLiveData<Long>()
    val setInfo = _setInfo as LiveData<Long>

    private val _setPhoneNumber = MutableLiveData<String>()
    val setPhoneNumber = _setPhoneNumber as LiveData<String>

    private val _setUzagrosugurtaOffer = MutableLiveData<String>()
    val setUzagrosugurtaOffer = _setUzagrosugurtaOffer as LiveData<String>

    /**
     * Both are set only by onNext; a non-null startDate therefore means onNext has already run.
     */
    private var phoneNumber: String? = null
    private var startDate: Long? = null

    private var mLanguage: String = ""

    /**
     * Injection must come before reading mConfigService; the language is captured once here and
     * appended to the offer URL later.
     */
    init {
        App.appComponent.inject(this)
        mLanguage = mConfigService.getAppLanguage()
    }

    /**
     * Value of the first project info with id 78; stays null until a load finds one, and
     * createPublicOfferUrl does nothing meanwhile.
     */
    private var mUzAgroInsuranceUrl: String? = null

    private var isInputGovNumber = false
    private var isTechPassport = false
    private var isInsuranceChecked = false
    private var isInputValid = false


    fun onFirstViewAttach() {

        // Starts disabled because no input callback has reported yet.
        _enabledNextButton.value = false

        syncProjectInfos()

    }

    fun setup(maxAmount: Long) {
        _setInfo.value = maxAmount
    }

    fun onNext(
        registrationNumber: String,
        governmentNumber: String,
        phoneNumber: String,
        startDate: Long
    ) {
        this.startDate = startDate
        this.phoneNumber = phoneNumber
        var seriIsNumber = false
        // a digit at the third position of the number selects the direct payment flow
        val seriaPazport = governmentNumber.substring(2, 3)
        for (c in seriaPazport) {
            if (c.isDigit()) {
                seriIsNumber = true
                break
            }
        }
        if (seriIsNumber) {

            // Both branches post identical request data with the first two fields null; only the
            // target event differs.
            _startInsurancePayment.value = OpenInsuranceOsagoRequestData(
                null,
                null,
                governmentNumber,
                registrationNumber,
                startDate,
                phoneNumber
            )

        } else {

            _startIndividualPreparation.value =
                OpenInsuranceOsagoRequestData(
                    null,
                    null,
                    governmentNumber,
                    registrationNumber,
                    startDate,
                    phoneNumber
                )
        }
    }

    fun isInputGovNumber(isInputGovNumber: Boolean) {

        this.isInputGovNumber = isInputGovNumber

        enabledButton()
    }

    fun isInputTechPassport(isTechPassport: Boolean) {

        this.isTechPassport = isTechPassport

        enabledButton()
    }

    fun isChecked(isChecked: Boolean) {
        isInsuranceChecked = isChecked
        enabledButton()
    }

    fun isInputValid(isValid: Boolean) {
        isInputValid = isValid
        enabledButton()
    }

    fun initSetView() {
        // When the form was completed and submitted before, setData restores it with the saved
        // phone; otherwise the phone is prefilled from the stored user.
        if (isInsuranceChecked && isInputValid && startDate != null) {
            _setData.value = Unit
            // A null saved phone becomes an empty string.
            _setPhoneNumber.value = phoneNumber?.let { it } ?: kotlin.run { "" }

        } else {
            _setPhoneNumber.value = mDbService.getUser().phoneNumber
        }

    }

    fun createPublicOfferUrl() {
        if (!mUzAgroInsuranceUrl.isNullOrEmpty()) {
            // Appends the language as a query parameter, so the stored URL is expected to carry no
            // query of its own.
            _setUzagrosugurtaOffer.value = mUzAgroInsuranceUrl + "?lang=" + mLanguage
        }
    }

    private fun syncProjectInfos() {
        _showProgress.value = true
        // Progress is hidden before the response is inspected, and the fallback shows it again.
        subscriptions.add(
            mApiService.getProjectInfoList("0")
                .subscribe({ data ->
                    _showProgress.value = false
                    if (data.isSuccess) {
                        // When infos is null, the URL stays unchanged and neither the fallback nor
                        // an error is triggered.
                        val uzagroinfo = data.data.infos?.filter { it.id == 78L }?.map { it.value }
                        if (uzagroinfo != null) {
                            mUzAgroInsuranceUrl = uzagroinfo.getOrNull(0)
                        }

                    } else {
                        // An unsuccessful response is handled like a network failure: the local
                        // copy is tried.
                        getProjectInfo()
                    }
                }, {
                    it.printStackTrace()
                    getProjectInfo()
                    _showProgress.value = false
                })
        )
    }

    private fun getProjectInfo() {
        _showProgress.value = true
        subscriptions.add(
            mDbService.getProjectInfos()
                .subscribe({
                    _showProgress.value = false
                    // Only the first matching entry is used; no match leaves the URL null.
                    val uzagroinfo = it.filter { filter -> filter.id == 78L }.map { map -> map.value }

                    mUzAgroInsuranceUrl = uzagroinfo.getOrNull(0)

                    // Reached only on the fallback path, so an empty URL is reported once both
                    // sources are exhausted.
                    insuranceUrlIsNullOrEmpty()
                }, {
                    it.printStackTrace()
                    insuranceUrlIsNullOrEmpty()
                    _showProgress.value = false
                })
        )
    }

    private fun insuranceUrlIsNullOrEmpty() {
        if (mUzAgroInsuranceUrl.isNullOrEmpty()) {

            _showError.value = ShowErrorData(
                message = R.string.error_message_server
            )

        }
    }

    private fun enabledButton() {
        // Example: checked, valid and government number entered but no tech passport gives false,
        // keeping the button disabled.
        _enabledNextButton.value = isInsuranceChecked && isInputValid && isInputGovNumber && isTechPassport
    }

    override fun onCleared() {
        // Disposing before super stops pending loads from posting to LiveData after clearing.
        subscriptions.dispose()
        super.onCleared()
    }

}
