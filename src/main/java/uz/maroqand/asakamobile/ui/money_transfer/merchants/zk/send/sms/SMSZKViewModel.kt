/*
 * Drives the SMS confirmation step for either a transfer or a refund. setup must run first: it
 * parses the JSON into the transfer response and stores the refund flag. onFirstViewAttach then
 * publishes both to the view, together with the expiry countdown and a disabled button. Typed text
 * is kept in smsCode. onTransferClicked sends it with the stored confirmId to the confirm or the
 * refund endpoint, and the outcome is reported through the progress, success and error LiveData.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.sms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.zk.ExecuteTransferResponse
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class SMSZKViewModel : BaseViewModel<SMSZKNavigation>() {

    @Inject
    lateinit var mApiService: ApiService

    /**
     * lateinit, so reading it before setup has run throws UninitializedPropertyAccessException.
     */
    private lateinit var data: ExecuteTransferResponse
    /**
     * Selects the refund endpoint on submit and is paired into the setData and showSuccess values.
     */
    private var isForRefund = false

    private val _setData = MutableLiveData<Pair<ExecuteTransferResponse, Boolean>>()
    val setData: LiveData<Pair<ExecuteTransferResponse, Boolean>>
        get() = _setData

    private val _startSmsListener = MutableLiveData<Unit>()
    val startSmsListener: LiveData<Unit>
        get() = _startSmsListener

    private val _restartTimer = MutableLiveData<Long>()
    val restartTimer: LiveData<Long>
        get() = _restartTimer

    val setVisibleProgress: LiveData<Boolean> = _setVisibleProgress

    val showError: LiveData<ShowErrorData> = _showError

    private val _showSuccess = MutableLiveData<Pair<String, Boolean>>()
    val showSuccess: LiveData<Pair<String, Boolean>>
        get() = _showSuccess

    private val _setTextSmsCode = MutableLiveData<String>()
    val setTextSmsCode: LiveData<String>
        get() = _setTextSmsCode

    private val _setEnabledTransferButton = MutableLiveData<Boolean>()
    val setEnabledTransferButton: LiveData<Boolean>
        get() = _setEnabledTransferButton

    init {
        App.appComponent.inject(this)
    }

    private var smsCode: String = ""

    /**
     * Must be called before onFirstViewAttach or onTransferClicked, since both of them read data.
     */
    fun setup(dataJson: String, isForRefund: Boolean) {
        data = Gson().fromJson(dataJson, ExecuteTransferResponse::class.java)
        this.isForRefund = isForRefund
    }

    fun onFirstViewAttach() {
        _setData.value = data to isForRefund
        _startSmsListener.value = Unit
        // expiresIn is widened to Long so the view can restart its countdown from it.
        _restartTimer.value = data.expiresIn.toLong()
        // The button starts disabled; in transfer mode nothing here enables it again.
        _setEnabledTransferButton.value = false
    }

    fun onSmsCodeTextChanged(text: String) {
        smsCode = text
        // Only refund mode ties the button to input length. For example, "12345" disables it and
        // "123456" enables it.
        if (isForRefund) {
            _setEnabledTransferButton.value = text.length == 6
        }
    }

    /**
     * Sends whatever smsCode holds at click time; no length check is made at this point.
     */
    fun onTransferClicked() {
        if (isForRefund) {
            confirmRefund(smsCode)
        } else {
            confirmTransfer(smsCode)
        }
    }

    private fun confirmTransfer(verifyCode: String) {
        _setVisibleProgress.value = true
        mSubscriptions.add(
            mApiService.confirmTransfer(
                data.confirmId,
                verifyCode
            ).subscribe({ response ->
                if (response.isSuccess) {
                    // Only the transfer path reads a transaction number. isForRefund is false here
                    // because onTransferClicked routes refunds elsewhere.
                    val transactionNumber = response.data!!.transactionNumber
                    _showSuccess.value = transactionNumber to isForRefund
                } else {
                    _showError.value = ShowErrorData(response.message)
                }
                _setVisibleProgress.value = false
            }, {
                // On a network or parsing failure, hide the progress and show the generic server
                // error string rather than a server message.
                it.printStackTrace()
                _setVisibleProgress.value = false
                _showError.value = ShowErrorData(msgId = R.string.error_message_server)
            })
        )
    }

    private fun confirmRefund(verifyCode: String) {
        _setVisibleProgress.value = true
        mSubscriptions.add(
            mApiService.confirmRefundTransfer(
                data.confirmId,
                verifyCode
            ).subscribe({ response ->
                if (response.isSuccess) {
                    // A successful refund reads no transaction number, so an empty string stands
                    // in as the success text.
                    _showSuccess.value = "" to isForRefund
                } else {
                    _showError.value = ShowErrorData(response.message)
                }
                _setVisibleProgress.value = false
            }, {
                it.printStackTrace()
                _setVisibleProgress.value = false
                _showError.value = ShowErrorData(msgId = R.string.error_message_server)
            })
        )
    }
}
