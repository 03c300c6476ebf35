/*
 * Drives the services screen for one branch. setup stores the branch id, publishes the branch name
 * as the title and requests that branch's services from ApiService. Results reach the screen
 * through LiveData: the service list, plus a progress flag and error data obtained from
 * BaseViewModel. Clicks are forwarded to the QueueServicesNavigation navigator when one is
 * attached. setup must run before any item click, because openQueue uses the branch id that setup
 * stores.
 */
package uz.maroqand.asakamobile.ui.electronic_queue.services

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.BranchQueue
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.ServiceQueue
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.ServicesQueueRequest
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class QueueServicesViewModel : BaseViewModel<QueueServicesNavigation>() {

    /**
     * This holds 0 until setup runs. setup stores -1 when the branch has no id.
     */
    private var branchId: Long = 0

    @Inject
    lateinit var mApiService: ApiService

    val showError: LiveData<ShowErrorData> = get_showError()
    val showProgressBar: LiveData<Boolean> = get_setVisibleProgress()

    private val _setServiceQueue = MutableLiveData<List<ServiceQueue>>()
    val setServiceQueue: LiveData<List<ServiceQueue>> = _setServiceQueue
    private val _setServiceTitle = MutableLiveData<String>()
    val setServiceTitle: LiveData<String> = _setServiceTitle

    init {
        // Dagger fills the @Inject fields, including mApiService, here. App.appComponent must
        // therefore exist before this view model is constructed.
        App.appComponent.inject(this)
    }

    fun setup(branchQueue: BranchQueue) {
        // A missing id or name does not stop the request. For example, a branch with a null id is
        // queried as branch -1 and gets an empty title.
        branchId = branchQueue.id ?: -1
        _setServiceTitle.value = branchQueue.name ?: ""

        getServicesQueue(branchId)
    }

    fun onBackClicked() {
        getNavigator()?.onBackClickListener()
    }

    fun openHistoryQueue() {
        getNavigator()?.openHistoryQueue()
    }


    fun setOnItemClickService(serviceQueue: ServiceQueue) {
        // A service without an id is passed as -1. For example, branch 12 with a null service id
        // opens the queue with (12, -1).
        getNavigator()?.openQueue(branchId, serviceQueue.id ?: -1)
    }


    private fun getServicesQueue(branchId: Long) {
        get_setVisibleProgress().value = true

        // The subscription is kept in mSubscriptions together with the view model's other
        // subscriptions.
        mSubscriptions.add(
                mApiService.getServicesQueue(ServicesQueueRequest(branchId))
                        .subscribe({ response ->
                            get_setVisibleProgress().value = false
                            // The progress flag is cleared before this branch, so both outcomes
                            // hide the spinner. A successful response with null data leaves the
                            // previous list in place, and null services become an empty list.
                            if (response.isSuccess()) {
                                response.data?.let {
                                    _setServiceQueue.value = it.services ?: emptyList()
                                }
                            } else {
                                get_showError().value = ShowErrorData(message = response.message)
                            }
                        }, { e ->
                            e.printStackTrace()
                            // A failed call shows a fixed string resource instead of a server
                            // message. These assignments use value, which LiveData permits only on
                            // the main thread.
                            get_showError().value = ShowErrorData(messageId = R.string.error_message_server)
                            get_setVisibleProgress().value = false
                        })
        )
    }


}
