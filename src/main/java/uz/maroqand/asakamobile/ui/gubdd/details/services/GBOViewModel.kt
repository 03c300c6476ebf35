/*
 * Holds one GBO record decoded from JSON, publishes it for display, and sends an edited copy to
 * the API when the user adds it. setup must run before onAddBtnClicked, because the latter reads
 * the lateinit gbo and would throw otherwise. Progress, error and success signals go out through
 * LiveData, and the progress flag is reset on both the response path and the failure path.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.services

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.GBO
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.SaveCarInfoRequest
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class GBOViewModel: BaseViewModel<GBONavigation>() {

    private lateinit var gbo: GBO

    @Inject
    lateinit var mApiService: ApiService

    private val _setupGBO: MutableLiveData<GBO> = MutableLiveData()
    val showProgressBar: LiveData<Boolean> = _setVisibleProgress
    val setupGBO: LiveData<GBO> = _setupGBO
    val showError: LiveData<ShowErrorData> = _showError
    private val _showSuccess: MutableLiveData<Unit> = MutableLiveData()
    val showSuccess: LiveData<Unit> = _showSuccess

    init {
        App.appComponent.inject(this)
    }

    fun setup(dataJson: String) {
        gbo = Gson().fromJson(dataJson, GBO::class.java)
        _setupGBO.value = gbo
    }

    fun onAddBtnClicked(name: String, startDate: Long, endDate: Long) {
        _setVisibleProgress.value = true
        // Rebuilds gbo keeping id, carId and serviceType from the decoded record, replacing the
        // name and both dates, and passing null for the two remaining fields.
        gbo = GBO(gbo.id, gbo.carId, name, startDate, endDate, null, null, gbo.serviceType())
        mSubscriptions.add(
            mApiService.gubddAddCarInfoProxy(SaveCarInfoRequest(gbo = gbo))
                .subscribe({ response ->
                    if(response.isSuccess()) {
                        _showSuccess.value = Unit
                    }
                    else {
                        _showError.value = ShowErrorData(response.message)
                    }
                    // Cleared after either a success or an error response, so the spinner does not
                    // stay on.
                    _setVisibleProgress.value = false
                }, { error ->
                    error.printStackTrace()
                    _showError.value = ShowErrorData(errorTextId = R.string.error_message_server)
                    _setVisibleProgress.value = false
                })
        )
    }
}
