/*
 * Holds the state of a toning details screen. setup decodes a JSON Toning and publishes it, then
 * onAddBtnClicked rewrites it with the chosen dates and type and sends it to the API. setup must
 * run first, because onAddBtnClicked reads the lateinit toning field. Progress, errors and success
 * reach the screen through LiveData.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.services

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import javax.inject.Inject

import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.SaveCarInfoRequest
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.Toning
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class ToningViewModel: BaseViewModel<ToningNavigation>() {
    @Inject lateinit var mApiService: ApiService

    private lateinit var toning: Toning


    private val _setupToning = MutableLiveData<Toning>()
    val setupToning: LiveData<Toning> = _setupToning

    val showProgressBar: LiveData<Boolean> = _setVisibleProgress
    val showError: LiveData<ShowErrorData> = _showError
    private val _showSuccess = MutableLiveData<Unit>()
    val showSuccess: LiveData<Unit> = _showSuccess

    init {
        App.appComponent.inject(this)
    }

    fun setup(dataJson: String) {
        toning = Gson().fromJson(dataJson, Toning::class.java)
        _setupToning.value = toning
    }

    fun onAddBtnClicked(startDate: Long, endDate: Long, type: Int) {
        _setVisibleProgress.value = true

        // Keeps id, carId and serviceType from the decoded value, replaces the dates and type, and
        // nulls the other two fields. The field is overwritten even if the request then fails.
        this.toning = Toning(toning.id, toning.carId, startDate, endDate, type, null, null, toning.serviceType())
        
        mSubscriptions.add(mApiService.gubddAddCarInfoProxy(SaveCarInfoRequest(
            toning = this.toning
        )).subscribe({ response ->
            if (response.isSuccess){
                _showSuccess.value = Unit
            } else {
                _showError.value = ShowErrorData(errorString = response.message)
            }
            _setVisibleProgress.value = false
        }, {
            // Any error from the request shows a generic server error and also clears the progress
            // indicator.
            it.printStackTrace()
            _showError.value = ShowErrorData(errorStringResource = R.string.error_message_server)
            _setVisibleProgress.value = false
        }))

    }
}
