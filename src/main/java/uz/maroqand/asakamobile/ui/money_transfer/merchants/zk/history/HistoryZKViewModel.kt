/*
 * Loads the ZK transfer history when the view first attaches and exposes progress, error, list and
 * selected-item state as LiveData for the screen to observe. onFirstViewAttach calls getHistory,
 * which turns progress on, subscribes to the API call and keeps the subscription in
 * mSubscriptions. When the call ends, progress is hidden and the result is posted as either the
 * transfers list or an error. onTransactionClicked only forwards the tapped item to the details
 * stream.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.BaseResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.HistoryZk
import uz.maroqand.asakamobile.data.api.model.core_json.zk.HistoryZkResponse
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class HistoryZKViewModel : BaseViewModel<HistoryZKNavigation>() {

    @Inject
    lateinit var mApiService: ApiService

    /**
     * _setVisibleProgress and _showError come from BaseViewModel; this class exposes them only as
     * read-only LiveData.
     */
    val setVisibleProgress: LiveData<Boolean> = _setVisibleProgress
    val showError: LiveData<ShowErrorData> = _showError

    private val _setTransactionList = MutableLiveData<List<HistoryZk>>()
    val setTransactionList: LiveData<List<HistoryZk>> = _setTransactionList

    private val _openBottomSheetDetails = MutableLiveData<HistoryZk>()
    val openBottomSheetDetails: LiveData<HistoryZk> = _openBottomSheetDetails


    init {
        // Injection runs in init, so mApiService is set before onFirstViewAttach can use it.
        App.appComponent.inject(this)
    }

    fun onFirstViewAttach() {
        getHistory()
    }

    fun onTransactionClicked(item: HistoryZk) {
        _openBottomSheetDetails.value = item
    }

    private fun getHistory() {
        _setVisibleProgress.value = true
        mSubscriptions.add(mApiService.getHistoryZk()
                .subscribe({ response: BaseResponse<HistoryZkResponse> ->
                    _setVisibleProgress.value = false
                    if (response.isSuccess) {
                        // If data or transfers is null, the list keeps its previous value and no
                        // error is shown.
                        response.data?.transfers?.let {
                            _setTransactionList.value = it

                        }
                    } else {
                        _showError.value = ShowErrorData(response.message)
                    }
                }) { throwable: Throwable ->
                    throwable.printStackTrace()
                    // A network or parsing failure shows a generic server error string instead of
                    // a server message.
                    _showError.value = ShowErrorData(responseErrorTextRes = R.string.error_generic_server)
                    _setVisibleProgress.value = false
                }
        )
    }

}
