/*
 * Decodes a proxy record from JSON, publishes it for display, and sends an edited copy to the
 * server. setup must run before onAddBtnClicked, because onAddBtnClicked reads the lateinit proxy
 * that setup fills. Progress, error and success reach the screen through LiveData, and the
 * progress and error streams wrap fields inherited from the base view model.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.services

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.Proxy
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.SaveCarInfoRequest
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class ProxyViewModel : BaseViewModel<ProxyNavigation>() {
    @Inject
    lateinit var mApiService: ApiService

    private lateinit var proxy: Proxy

    private val _setupProxy = MutableLiveData<Proxy>()
    val setupProxy: LiveData<Proxy> get() = _setupProxy

    val showProgressBar: LiveData<Boolean> get() = _setVisibleProgress

    val showError: LiveData<ShowErrorData> get() = _showError

    private val _showSuccess = MutableLiveData<Unit>()
    val showSuccess: LiveData<Unit> get() = _showSuccess

    init {
        App.appComponent.inject(this)
    }

    fun setup(dataJson: String) {
        // Gson builds the Proxy from the passed JSON, and the same object is both kept for later
        // edits and emitted to the form.
        val proxy = Gson().fromJson(dataJson, Proxy::class.java)
        this.proxy = proxy
        _setupProxy.value = proxy
    }

    fun onAddBtnClicked(name: String,
                        lastName: String,
                        passport: String,
                        startDate: Long,
                        endDate: Long,
                        type: Int) {
        _setVisibleProgress.value = true
        // A new Proxy replaces the stored one. Id, car id and service type come from the old
        // record, the form supplies the rest, and leftDays and percent are set to null.
        proxy = Proxy(id = proxy.id,
            carId = proxy.carId,
            firstName = name,
            lastName = lastName,
            docSeries = passport,
            startDate = startDate,
            endDate = endDate,
            type = type,
            leftDays = null,
            percent = null,
            serviceType = proxy.serviceType())
        mSubscriptions.add(mApiService.gubddAddCarInfoProxy(SaveCarInfoRequest(proxy))
            .subscribe({
                if (it.isSuccess) {
                    _showSuccess.value = Unit
                } else {
                    _showError.value = ShowErrorData(msg = it.message)
                }
                // Progress is hidden after both a success and a failure reported by the server,
                // and the error callback below hides it too.
                _setVisibleProgress.value = false
            }, {
                it.printStackTrace()
                _showError.value = ShowErrorData(resId = R.string.error_message_server)
                _setVisibleProgress.value = false
            })
        )
    }
}
