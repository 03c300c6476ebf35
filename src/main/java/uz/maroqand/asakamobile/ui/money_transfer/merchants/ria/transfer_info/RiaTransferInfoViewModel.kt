/*
 * Drives a two-step lookup-then-confirm screen. initTransfer asks the API to search for a transfer
 * by secret code and sender account, publishes the returned title/value rows through keyValue and
 * remembers the transfer id. onNextClicked then asks the API to confirm that id, and a successful
 * confirmation publishes its message through successPopup. An unsuccessful response from either
 * call becomes a ShowErrorData on the shared error stream. The id is the only state linking the
 * two calls, so a search must succeed before confirming.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.ria.transfer_info

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.BaseResponse
import uz.maroqand.asakamobile.data.api.model.core_json.ria.Row
import uz.maroqand.asakamobile.data.api.model.core_json.ria.SearchTransferResponse
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class RiaTransferInfoViewModel : BaseViewModel<RiaTransferInfoNavigation>() {

    init {
        App.appComponent.inject(this)
    }

    @Inject
    lateinit var apiService: ApiService
    /**
     * Stays -1 until a successful search supplies an id, and confirmTransfer sends whatever value
     * is stored here at that moment.
     */
    private var transferId: Long = -1

    private val _keyValue = MutableLiveData<List<Row>?>()
    val keyValue = _keyValue

    private val _successPopup = MutableLiveData<String>()
    val successPopup = _successPopup


    fun initTransfer(secretCode: String, userAccountType: String, userAccountId: Long) {
        searchTransfer(secretCode, userAccountType, userAccountId)
    }

    fun onNextClicked() {
        confirmTransfer()
    }


    private fun searchTransfer(secretCode: String, userAccountType: String, userAccountId: Long) {
        getResult(
            apiService.searchTransfer(
                secretCode,
                userAccountType,
                userAccountId
            )
        ) { baseResponse: BaseResponse<SearchTransferResponse> ->
            if (baseResponse.isSuccess) {
                _keyValue.value = baseResponse.data?.rows
                // A response with no data or no id sets this back to -1 instead of keeping an id
                // from an earlier search.
                transferId = baseResponse.data?.transferId ?: -1

            } else {
                _showError.value = ShowErrorData(message = baseResponse.message)
            }
        }
    }


    private fun confirmTransfer() {
        getResult(
            apiService.riaConfirmTransfer(transferId)
        ) { baseResponse: BaseResponse<Any> ->

            if (baseResponse.isSuccess) {
                _successPopup.value = baseResponse.message
            } else {
                _showError.value = ShowErrorData(message = baseResponse.message)
            }
        }
    }
}
