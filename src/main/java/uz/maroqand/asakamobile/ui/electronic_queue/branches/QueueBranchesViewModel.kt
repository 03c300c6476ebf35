/*
 * Loads the branch list once at creation and exposes it, the progress flag and errors as LiveData.
 * Click handlers only forward to the nullable navigator, so calls made before setNavigator are
 * dropped. getBranches turns progress on, keeps the subscription in mSubscriptions, then clears
 * progress and publishes either branches or an error.
 */
package uz.maroqand.asakamobile.ui.electronic_queue.branches

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.BranchQueue
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class QueueBranchesViewModel : BaseViewModel<QueueBranchesNavigation>() {

    val showError: LiveData<ShowErrorData> = _showError

    val showProgressBar: LiveData<Boolean> = _setVisibleProgress

    private val _initBranches = MutableLiveData<List<BranchQueue>>()

    val initBranches: LiveData<List<BranchQueue>> get() = _initBranches

    @Inject
    lateinit var mApiService: ApiService

    /**
     * Injection must run before getBranches, because mApiService is lateinit and reading it
     * earlier would throw.
     */
    init {
        App.appComponent.inject(this)
        getBranches()
    }

    fun setOnClickHistory() {
        navigator?.onClickHistory()
    }

    fun setOnBackClick() {
        navigator?.onBackClickListener()
    }

    fun openServicesByBranch(branchQueue: BranchQueue) {
        navigator?.openServicesQueueByBranch(branchQueue)
    }

    fun getBranches() {
        _setVisibleProgress.value = true
        val service = mApiService.getBranchesQueue()
        mSubscriptions.add(
            service.subscribe({ response ->
                _setVisibleProgress.value = false
                if (response.isSuccess) {
                    // A successful response with null data publishes nothing, so progress turns
                    // off and the list stays unchanged. Null branches become an empty list, so the
                    // fragment shows its empty label.
                    response.data?.let {
                        _initBranches.value = it.branches ?: emptyList()
                    }
                } else {
                    _showError.value = ShowErrorData(
                        msg = response.message
                    )
                }
            }, { e ->
                e.printStackTrace()
                _showError.value = ShowErrorData(
                    msgId = R.string.error_message_server
                )
                _setVisibleProgress.value = false
            })
        )
    }
}
