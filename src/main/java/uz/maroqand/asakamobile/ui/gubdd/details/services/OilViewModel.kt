/*
 * Holds the state of the oil-service form. setup parses a JSON string into an Oil record and
 * publishes it. onAddBtnClicked then rebuilds that record from the entered values and sends it to
 * the server. Progress, error and success reach the screen through LiveData. The progress flag is
 * set before the request and cleared on every outcome. Because both methods share the lateinit oil
 * field, setup must run first.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.services

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.Oil
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.SaveCarInfoRequest
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class OilViewModel : BaseViewModel<OilNavigation>() {

    @Inject
    lateinit var mApiService: ApiService


    init {
        App.appComponent.inject(this)
    }

    private lateinit var oil: Oil;

    private val _setupOil = MutableLiveData<Oil>()
    val setupOil: LiveData<Oil> = _setupOil
    fun setup(dataJson: String) {
        oil = Gson().fromJson<Oil>(dataJson, Oil::class.java)
        _setupOil.value = oil
    }


    val showProgressBar: LiveData<Boolean> = _setVisibleProgress

    val showError: LiveData<ShowErrorData> = _showError

    private val _showSuccess = MutableLiveData<Unit>()
    val showSuccess: LiveData<Unit> = _showSuccess

    fun onAddBtnClicked(
        lastFillDate: Long,
        brand: String,
        validDistance: String,
        dailyDistance: String
    ) {
        _setVisibleProgress.value = true

        // Keeps the id, car id and service type of the parsed record and sends the derived fields
        // as null. toLong throws on empty or non-numeric distance text.
        oil = Oil(
            oil.id, oil.carId, lastFillDate, brand, endDate = null, validDistance = validDistance.toLong(),
            dailyDistance = dailyDistance.toLong(), leftDays = null, percent = null, serviceType = oil.serviceType()
        )


        mSubscriptions.add(
            mApiService.gubddAddCarInfoProxy(
                SaveCarInfoRequest(
                    oil = oil
                )
            ).subscribe({ response ->
                if (response.isSuccess) {
                    _showSuccess.value = Unit
                } else {
                    _showError.value = ShowErrorData(message = response.message)
                }
                _setVisibleProgress.value = false
            }, { e ->
                e.printStackTrace()
                // Transport or parsing failures show a generic server message instead of the
                // response text.
                _showError.value = ShowErrorData(resError = R.string.error_message_server)
                _setVisibleProgress.value = false
            })
        )
    }


}
