/*
 * Drives a refund screen for one ZK transfer history entry. The entry arrives as JSON, and its
 * refund amount is fetched when the view first attaches. The confirm id from that reply is later
 * sent to request the refund. Progress and errors reach the view through LiveData, and a
 * confirm-status reply hands off to an SMS step through the navigator. setup must run before
 * onFirstViewAttach because historyItem is lateinit.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.zk.HistoryRefundZkResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.HistoryZk
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class HistoryRefundZKViewModel : BaseViewModel<HistoryRefundZKNavigation>() {
    private lateinit var historyItem: HistoryZk

    @Inject
    lateinit var mApiService: ApiService

    private val subscriptions = CompositeDisposable()

    /**
     * Starts empty and is set from the confirmId of a successful refund-amount reply;
     * onTransferClicked sends whatever it holds.
     */
    private var transferId = ""


    val setVisibleProgress: LiveData<Boolean> = _setVisibleProgress

    private val _setData = MutableLiveData<Pair<HistoryZk, HistoryRefundZkResponse>>()
    val setData: LiveData<Pair<HistoryZk, HistoryRefundZkResponse>> = _setData

    val showError: LiveData<ShowErrorData> = _showError


    init {
        App.appComponent.inject(this)
    }

    fun setup(dataJson: String) {
        historyItem = Gson().fromJson(dataJson, HistoryZk::class.java)
    }

    fun onFirstViewAttach() {
        getRefundAmount()
    }

    fun onTransferClicked() {
        refundTransfer(transferId)
    }

    private fun getRefundAmount() {
        _setVisibleProgress.value = true

        subscriptions.add(mApiService
            .getRefundAmount(historyItem.transferId)
            .subscribe({ response ->
                if (response.isSuccess)
                {
                    // Pairs the original entry with the refund details so the view can show both
                    // together.
                    _setData.value = Pair(historyItem, response.data!!)
                    transferId = response.data!!.confirmId
                } else
                    _showError.value = ShowErrorData(message = response.message)

                // Runs after either branch, so the spinner hides on success and on a
                // server-reported failure.
                _setVisibleProgress.value = false
            }, { e ->
                e.printStackTrace()
                // Transport or parsing errors carry no server message, so a generic string
                // resource is shown instead.
                _showError.value = ShowErrorData(stringResId = R.string.error_generic_server)
                _setVisibleProgress.value = false
            }))

    }

    private fun refundTransfer(transferId: String) {
        _setVisibleProgress.value = true

        subscriptions.add(mApiService
            .refundTransfer(transferId = transferId)
            .subscribe({ response ->
                if (response.status == Constants.STATUS_CONFIRM) {
                    // Only a confirm status moves on; the reply data is re-serialised to JSON for
                    // the SMS step. If navigator is null, nothing opens, but the spinner still
                    // hides.
                    navigator?.openSmsFragment(
                        transferId = transferId,
                        dataJson = Gson().toJson(response.data),
                        isForRefund = true
                    )
                } else {
                    _showError.value = ShowErrorData(message = response.message)
                }

                _setVisibleProgress.value = false
            }, { e ->
                e.printStackTrace()
                _showError.value = ShowErrorData(stringResId = R.string.error_generic_server)
                _setVisibleProgress.value = false
            }))
    }

}
