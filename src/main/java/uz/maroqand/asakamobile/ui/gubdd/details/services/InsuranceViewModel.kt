/*
 * Holds an insurance record for a car. setup parses the JSON argument with Gson and publishes it.
 * onAddBtnClicked then builds a new record from the form values, sends it through the API service
 * and reports progress, success or error through LiveData. setup must run before onAddBtnClicked,
 * because the latter reads the lateinit record.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.services

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.Insurance
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.SaveCarInfoRequest
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class InsuranceViewModel: BaseViewModel<InsuranceNavigation>() {

    /**
     * Reading this before setup throws UninitializedPropertyAccessException.
     */
    private lateinit var insurance: Insurance

    @Inject
    lateinit var mApiService: ApiService

    private val _setupInsurance = MutableLiveData<Insurance>()
    val setupInsurance: LiveData<Insurance> get() = _setupInsurance

    val showProgressBar: LiveData<Boolean> = _setVisibleProgress
    val showError: LiveData<ShowErrorData> = _showError


    private val _showSuccess = MutableLiveData<Unit>()
    val showSuccess: LiveData<Unit>
        get() = _showSuccess

    init {
        // Runs in init so that mApiService is set before any method uses it.
        App.appComponent.inject(this)
    }

    fun setup(dataJson: String) {
        insurance = Gson().fromJson(dataJson, Insurance::class.java)
        _setupInsurance.value = insurance
    }

    fun onAddBtnClicked(insuranceCompany: String, docSerial: String, startDate: Long, endDate: Long, driversCount: String) {
        _setVisibleProgress.value = true
        // Keeps id, carId and serviceType from the parsed record. driversCount must be numeric
        // text: "2" becomes 2L, while other text throws NumberFormatException.
        insurance = Insurance(insurance.id, insurance.carId, 0, insuranceCompany, docSerial, startDate, endDate, driversCount.toLong(), null, null, insurance.serviceType())

        mSubscriptions.add(
            mApiService.gubddAddCarInfoProxy(SaveCarInfoRequest(insurance = insurance))
            .subscribe({
                if (it.isSuccess) {
                    _showSuccess.value = Unit
                }
                else _showError.value = ShowErrorData(it.message)
                // The progress flag is cleared on both the success and the failure branch.
                _setVisibleProgress.value = false
            }, {
                it.printStackTrace()
                // Transport errors show a generic string resource instead of a server message.
                _showError.value = ShowErrorData(errorMessageRes = R.string.error_message_server)
                _setVisibleProgress.value = false
            })
        )
    }
}
