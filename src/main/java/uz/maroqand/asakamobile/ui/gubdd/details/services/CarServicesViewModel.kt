/*
 * Loads a car's service information from the API and exposes it as LiveData, together with
 * progress and error states. setup stores the car id. Both onFirstViewAttach and refreshCarInfo
 * then request the data through getCarInfo, which pairs the result with the id.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.services

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.GubddCarInfoResponse
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class CarServicesViewModel: BaseViewModel<CarServicesNavigation>() {

    @Inject
    lateinit var mApiService: ApiService

    /**
     * Stays 0 until setup is called, so a load before that requests car 0.
     */
    private var carId: Long = 0

    private val _showProgressBar =  MutableLiveData<Boolean>()
    val showProgressBar: LiveData<Boolean>
        get() = _showProgressBar


    val showError: LiveData<ShowErrorData> = _showError

    private val _setInfo = MutableLiveData<Pair<GubddCarInfoResponse, Long>>()
    val setInfo: LiveData<Pair<GubddCarInfoResponse, Long>>
        get() = _setInfo

    init {
        App.appComponent.inject(this)
    }

    fun setup(carId: Long) {
        this.carId = carId
    }

    fun onFirstViewAttach() {
        getCarInfo(carId)
    }

    fun refreshCarInfo() {
        getCarInfo(carId)
    }

    private fun getCarInfo(carId: Long) {
        // Set back to false in both the success and the error callbacks.
        _showProgressBar.value = true
        mSubscriptions.add(
            mApiService.getCarInfo(carId).subscribe({
                // A successful response with null data is treated as an error and shows the
                // response's message.
                if (it.isSuccess && it.data != null) {
                    _setInfo.value = Pair(it.data!!, carId)
                } else {
                    _showError.value = ShowErrorData(it.message)
                }
                _showProgressBar.value = false
            }, {
                it.printStackTrace()
                // A network or parse failure shows a generic server error string instead of a
                // response message.
                _showError.value = ShowErrorData(msgId = R.string.error_message_server)
                _showProgressBar.value = false
            })
        )
    }
}
