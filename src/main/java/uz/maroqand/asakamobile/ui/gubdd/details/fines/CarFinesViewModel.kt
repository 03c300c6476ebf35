/*
 * Loads the violation list for one car from ApiService and exposes it, a loading flag and errors
 * as LiveData for the screen. The caller stores the car id with setup and then calls
 * onFirstViewAttach, which sends one request. The response goes either to setFines or to
 * showError. The progress flag is set before the request and cleared after every outcome.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.fines

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.Fine
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class CarFinesViewModel : BaseViewModel<CarFinesNavigation>() {

    @Inject
    lateinit var mApiService: ApiService

    /**
     * Stays 0 until setup runs, so setup must come before onFirstViewAttach or the request is sent
     * for car 0.
     */
    private var carId: Long = 0

    init {
        App.appComponent.inject(this)
    }

    fun setup(carId: Long) {
        this.carId = carId
    }

    fun onFirstViewAttach() {
        getCarFines(carId)
    }

    private val _showProgressBar = MutableLiveData<Boolean>()
    val showProgressBar: LiveData<Boolean> = _showProgressBar

    // backed by the error LiveData of BaseViewModel
    val showError: LiveData<ShowErrorData> = _showError


    /**
     * Must not be called from init, because _showProgressBar and _setFines are declared after the
     * init block and are still null at that point.
     */
    private fun getCarFines(carId: Long) {
        _showProgressBar.value = true
        val request = mApiService.getCarFines(carId)
        mSubscriptions.add(
            request.subscribe({ res ->
                if (res.isSuccess && res.data != null) {
                    // A response counts as success only when isSuccess is true and data is
                    // non-null; any other response shows the server's own message.
                    _setFines.value = res.data!!.violations
                } else {
                    _showError.value = ShowErrorData(res.message)
                }
                _showProgressBar.value = false
            }, {
                it.printStackTrace()
                // A failed request or failed parsing gets a fixed server-error string resource
                // instead of a message from the response.
                _showError.value = ShowErrorData(msgId = R.string.error_message_server)
                _showProgressBar.value = false
            })
        )
    }

    private val _setFines = MutableLiveData<List<Fine>>()
    val setFines: LiveData<List<Fine>> = _setFines

}
