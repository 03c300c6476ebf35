/*
 * Backs the ticket queue screen. setup either publishes the queue history passed in through
 * navigation arguments, or asks the API for the current ticket queue of a branch and service.
 * Results, errors and the progress flag go into LiveData for the view to observe. Back and history
 * actions are forwarded to the navigator. The API service is injected in init, so it is set before
 * setup can run.
 */
package uz.maroqand.asakamobile.ui.electronic_queue.queue

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.QueueHistoryData
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.TicketQueueRequest
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.TicketQueueResponse
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class QueueViewModel : BaseViewModel<QueueNavigation>() {
    @Inject
    lateinit var mApiService: ApiService

    val showError: LiveData<ShowErrorData> = _showError
    val showProgressBar: LiveData<Boolean> = _setVisibleProgress

    private val _setQueueData = MutableLiveData<TicketQueueResponse>()
    val setQueueData: LiveData<TicketQueueResponse> = _setQueueData

    private val _setQueueHistory = MutableLiveData<QueueHistoryData>()
    val setQueueHistory: LiveData<QueueHistoryData> = _setQueueHistory

    init {
        App.appComponent.inject(this)
    }

    fun setup(args: QueueFragmentArgs) {
        when {
            args.isHistoryType -> {
                if (args.queueHistoryData != null) {
                    // History mode makes no network call. If isHistoryType is true but no history
                    // data was passed, nothing is published and the screen stays in its initial
                    // state.
                    _setQueueHistory.value = args.queueHistoryData!!
                }
            }

            else -> {
                getTicketQueue(args.branchId, args.serviceId)
            }
        }
    }

    fun onBack() = getNavigator()?.onBackClickListener()
    fun openQueueHistory() = getNavigator()?.openHistoryQueue()

    private fun getTicketQueue(branchId: Long, serviceId: Long) {
        // The flag is cleared in both the success and the error callback, so it does not stay on
        // after a request completes either way.
        _setVisibleProgress.value = true
        // The subscription goes into the shared mSubscriptions collection inherited from
        // BaseViewModel.
        mSubscriptions.add(
            mApiService.getTickedQueue(
                TicketQueueRequest(branchId, serviceId)
            ).subscribe({ response ->
                _setVisibleProgress.value = false
                when {
                    response.isSuccess -> {
                        // A successful response with null data publishes nothing, so setQueueData
                        // observers are not notified; only the progress flag changes.
                        if (response.data != null) {
                            _setQueueData.value = response.data!!
                        }
                    }

                    else -> {
                        // A failed response shows the server's own message text, unlike the error
                        // callback below.
                        _showError.value = ShowErrorData(response.message)
                    }
                }
            }, { e ->
                e.printStackTrace()
                // Any error raised by the request stream shows a fixed server error string
                // resource in place of a response message.
                _showError.value = ShowErrorData(msgId = R.string.error_message_server)
                _setVisibleProgress.value = false
            })
        )
    }
}
