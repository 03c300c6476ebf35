/*
 * Runs a transfer confirmation screen for either a new transfer or a resumed one, depending on the
 * flag given to setup. setup parses the JSON into the matching model. onFirstViewAttach then loads
 * the totals, from getFinalTransferData or from continueTransfer, publishes them through
 * setNewData or setOldData, and stores the returned confirm id. onTransferClicked sends that id to
 * executeTransfer and, on the confirm status, navigates to SMS confirmation. Every request shows
 * progress while it runs, reports failures through showError and adds its disposable to
 * mSubscriptions, so setup must be called before onFirstViewAttach.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.confirm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.zk.CanPerformTransactionResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.GetFinalTransferDataRequest
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class ConfirmTransactionZKViewModel : BaseViewModel<ConfirmTransactionZKNavigation>() {

    @Inject
    lateinit var mApiService: ApiService

    init {
        // Field injection fills mApiService during construction, before any request method can use
        // it.
        App.appComponent.inject(this)
    }

    /**
     * Selects which data field and which confirm id the later calls use; it stays true until setup
     * changes it.
     */
    private var isNewTransaction = true

    private var dataNewTransaction: GetFinalTransferDataRequest? = null
    private var dataOldTransaction: CanPerformTransactionResponse? = null
    /**
     * Set from confirmId after a successful new-transfer total lookup, or to "" when confirmId is
     * absent, so executing before that lookup passes an empty id.
     */
    private var executeTransferId = ""
    /**
     * Set only by a successful continueTransfer response; stays empty until then.
     */
    private var continueTransferId = ""


    private val _setOldData = MutableLiveData<SetOldData>()
    val setOldData: LiveData<SetOldData>
        get() = _setOldData

    private val _setNewData = MutableLiveData<SetNewData>()
    val setNewData: LiveData<SetNewData>
        get() = _setNewData


    // progress and error live data come from BaseViewModel
    val setVisibleProgress: LiveData<Boolean> = _setVisibleProgress

    val showError: LiveData<ShowErrorData> = _showError

    private val _showSuccess = MutableLiveData<Unit>()
    val showSuccess: LiveData<Unit>
        get() = _showSuccess



    /**
     * Only the model matching the flag is parsed and the other field keeps its previous value, so
     * the later methods depend on this flag matching the JSON shape.
     */
    fun setup(dataJson: String, isNewTransaction: Boolean){
        this.isNewTransaction = isNewTransaction
        if(isNewTransaction){
            dataNewTransaction = Gson().fromJson(dataJson, GetFinalTransferDataRequest::class.java)
        }else {
            dataOldTransaction = Gson().fromJson(dataJson, CanPerformTransactionResponse::class.java)
        }
    }

    fun onFirstViewAttach() {
        getTotalAmount()
    }

    fun getTotalAmount(){
        if(isNewTransaction){
            getTotalAmountForNewTransfer(dataNewTransaction!!)
        } else {
            continueTransfer(dataOldTransaction?.transferId!!)
        }
    }

    /**
     * In new mode the id comes from getTotalAmountForNewTransfer and in old mode from
     * continueTransfer, so the totals must load first.
     */
    fun onTransferClicked() {

        if(isNewTransaction){
            executeTransfer(executeTransferId)
        }else {
            executeTransfer(continueTransferId)
        }
    }

    /**
     * Reads the old transaction's transferId, so this needs setup with isNewTransaction false,
     * because only that path fills dataOldTransaction.
     */
    fun onCancelClicked() {
        cancelWaitingTransaction(dataOldTransaction?.transferId!!)
    }


    private fun getTotalAmountForNewTransfer(data: GetFinalTransferDataRequest) {
        _setVisibleProgress.value = true

        val disposable = mApiService.getFinalTransferData(data)
            .subscribe({ response ->

                if (response.isSuccess) {

                    // Pairs the original request with the amounts the server computed; currency
                    // falls back to Constants.USD when the response omits it.
                    _setNewData.value = SetNewData(
                        data = data,
                        commissionAmount = response.data?.commissionAmount,
                        totalAmount = response.data?.totalAmount,
                        currencyCode = response.data?.currency ?: Constants.USD,
                        exchangeRate = response.data?.tariff
                    )

                    executeTransferId = response.data?.confirmId ?: ""
                } else if(response.status == -456){
                    navigator?.openPendingFragment()
                }else
                    _showError.value = ShowErrorData (message = response.message)

                // Progress is hidden after every handled response, including the navigation
                // branch.
                _setVisibleProgress.value = false
            }, { e ->
                e.printStackTrace()
                // Transport or parsing failures show a generic server error string instead of any
                // response text.
                _showError.value = ShowErrorData (messageRes = R.string.error_generic_server)
                _setVisibleProgress.value = false
            })

        // The disposable joins the BaseViewModel subscription set, which owns it from here on.
        mSubscriptions.add(disposable)
    }

    private fun executeTransfer(executeTransferId: String) {
        _setVisibleProgress.value = true

        val disposable = mApiService.executeTransfer(executeTransferId)
            .subscribe({ response ->

                if (response.status == Constants.STATUS_CONFIRM          //    sms code required status
                ) {
                    // Only STATUS_CONFIRM moves forward: the same id and the response data,
                    // serialized back to JSON, go to the SMS screen. Any other status shows the
                    // response message.
                    navigator?.openSmsConfirmTransaction(
                        executeTransferId = executeTransferId,
                        jsonData = Gson().toJson(response.data)
                    )

                } else {
                    _showError.value = ShowErrorData (message = response.message)
                }

                _setVisibleProgress.value = false

            }, { e ->
                e.printStackTrace()
                _showError.value = ShowErrorData (messageRes = R.string.error_generic_server)
                _setVisibleProgress.value = false
            })

        mSubscriptions.add(disposable)
    }

    private fun continueTransfer(transferId: String){
        _setVisibleProgress.value = true

        val disposable = mApiService.continueTransfer(transferId)
            .subscribe({ response ->

                if (response.isSuccess) {

                    // Unlike the new-transfer path, the stored dataOldTransaction is passed along
                    // instead of a request argument.
                    _setOldData.value = SetOldData(
                        data = dataOldTransaction!!,
                        commissionAmount = response.data?.commissionAmount,
                        totalAmount = response.data?.totalAmount,
                        currencyCode = response.data?.currency ?: Constants.USD,
                        exchangeRate = response.data?.tariff
                    )

                    // confirmId becomes the id that onTransferClicked uses in old-transaction
                    // mode.
                    continueTransferId = response.data?.confirmId!!

                } else
                    _showError.value = ShowErrorData (message = response.message)

                _setVisibleProgress.value = false
            }, { e ->
                e.printStackTrace()
                _showError.value = ShowErrorData (messageRes = R.string.error_generic_server)
                _setVisibleProgress.value = false
            })

        mSubscriptions.add(disposable)
    }

    private fun cancelWaitingTransaction(transferId: String) {
        _setVisibleProgress.value = true

        val disposable = mApiService.cancelWaitingTransaction(transferId)
            .subscribe({ response ->

                if (response.isSuccess) {
                    // Emits Unit as a one-shot signal that cancellation succeeded.
                    _showSuccess.value = Unit
                } else
                    _showError.value = ShowErrorData (message = response.message)

                _setVisibleProgress.value = false
            }, { e ->
                e.printStackTrace()
                _showError.value = ShowErrorData (messageRes = R.string.error_generic_server)
                _setVisibleProgress.value = false
            })

        mSubscriptions.add(disposable)
    }
}
