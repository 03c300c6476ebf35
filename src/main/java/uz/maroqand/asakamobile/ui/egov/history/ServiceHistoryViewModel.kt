/*
 * Loads the user's service operation history once and exposes it, along with progress and error
 * state, as LiveData for the screen to observe. getServiceOperation raises the progress flag it
 * shares with the base class and subscribes to the API call. On success it publishes the operation
 * list; on failure it publishes an error message. The subscription is added to mSubscriptions,
 * which the base class holds.
 */
package uz.maroqand.asakamobile.ui.egov.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.egov.Operation
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel
import javax.inject.Inject

class ServiceHistoryViewModel : BaseViewModel<ServiceHistoryNavigation>() {

    @Inject
    lateinit var apiService: ApiService

    val showProgressDialog: LiveData<Boolean> = _setVisibleProgress
    val showError: LiveData<ShowErrorData> = _showError

    private val _initOperations = MutableLiveData<List<Operation>>()
    val initOperations: LiveData<List<Operation>> = _initOperations

    /**
     * Injection fills apiService here, so it is set before onFirstViewAttach can reach the
     * lateinit field.
     */
    init {
        App.appComponent.inject(this)
    }

    fun onFirstViewAttach() {
        getServiceOperation()
    }

    private fun getServiceOperation() {
        _setVisibleProgress.value = true
        mSubscriptions.add(apiService.getServiceOperation()
            .subscribe({ response ->
                if (response.isSuccess) {
                    // A successful response with null data still emits an empty list, so observers
                    // always get a list.
                    _initOperations.value = response.data?.operations ?: listOf()
                } else {
                    _showError.value = ShowErrorData(response.message)
                }
                // Progress is cleared on both the success and error paths, so the dialog never
                // stays up after a reply.
                _setVisibleProgress.value = false
            }, { exception ->
                exception.printStackTrace()
                _setVisibleProgress.value = false
                _showError.value = ShowErrorData(msgId = R.string.error_generic_server)
            })
        )
    }
}
