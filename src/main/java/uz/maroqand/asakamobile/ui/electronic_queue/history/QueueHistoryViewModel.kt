/*
 * Loads the queue history once, when the view model is created, and publishes the result through
 * LiveData for the fragment. Progress and error LiveData come from the base class. Back and
 * item-click requests are passed to the navigator, if one is set.
 */
package uz.maroqand.asakamobile.ui.electronic_queue.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.QueueHistoryData
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class QueueHistoryViewModel : BaseViewModel<QueueHistoryNavigation>() {

    @Inject
    lateinit var mApiService: ApiService

    val showError: LiveData<ShowErrorData> = _showError
    val showProgressBar: LiveData<Boolean> = _setVisibleProgress

    private val _setHistoryQueueList = MutableLiveData<List<QueueHistoryData>>()
    val setHistoryQueueList: LiveData<List<QueueHistoryData>> = _setHistoryQueueList

    init {
        // Injection must come first, because getQueueHistory reads the lateinit mApiService, which
        // throws if it is still unset.
        App.appComponent.inject(this)
        getQueueHistory()
    }

    fun onBack() {
        navigator?.onBackListener()
    }

    fun openItemHistory(queueHistoryData: QueueHistoryData) {
        navigator?.openQueueHistory(queueHistoryData)
    }

    /**
     * Getting Queue History
     */
    private fun getQueueHistory() {
        // The progress bar is shown before the request and hidden again in both the success and
        // failure callbacks.
        _setVisibleProgress.value = true
        mSubscriptions.add(mApiService.getQueueHistory()
            .subscribe({
                _setVisibleProgress.value = false
                if (it.isSuccess) {
                    // Sorts newest first, so entries created at 1, 3, 2 come out as 3, 2, 1. If
                    // data or queues is null, nothing is posted and the list keeps its previous
                    // value.
                    it?.data?.queues?.sortedByDescending { it.createdAt }?.let {
                        _setHistoryQueueList.value = it
                    }
                } else {
                    // A response that is not successful shows the server's own message.
                    _showError.value = ShowErrorData(it.message)
                }
            }, {
                it.printStackTrace()
                // A failed request shows a generic server error from string resources.
                _showError.value = ShowErrorData(msgId = R.string.error_message_server)
                _setVisibleProgress.value = false
            }))
    }
}
