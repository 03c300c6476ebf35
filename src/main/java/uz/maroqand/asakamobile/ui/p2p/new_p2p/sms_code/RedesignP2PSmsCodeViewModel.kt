/*
 * Drives the SMS confirmation step of a P2P transfer. The fragment hands in the request through
 * setData, then calls onFirstViewAttach to publish it and start the countdown from its expiresIn.
 * Typing enables the next button only at six characters. Next sends confirmId and the code to
 * p2pConfirm, while resend re-runs p2pExecute, which refreshes smsPhone, confirmId and expiresIn
 * on the shared p2pRequest. Results reach the view only through LiveData, and setData must be
 * called before onFirstViewAttach or the default empty request is shown.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.sms_code

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel
import uz.maroqand.asakamobile.ui.p2p.new_p2p.main.P2PRequest

class RedesignP2PSmsCodeViewModel : BaseViewModel<RedesignP2PSmsCodeNavigation>() {
    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var configService: ConfigService

    /**
     * This starts as an empty request and is replaced by setData, and executeP2p then changes it
     * in place so that a later confirm uses the newest confirmId.
     */
    private var p2pRequest: P2PRequest = P2PRequest()

    private var smsCode: String = ""

    init {
        // Injection runs in init, before any method can reach apiService or configService.
        App.appComponent.inject(this)
    }

    private val _showProgressDialog = MutableLiveData<Boolean>()
    val showProgressDialog: LiveData<Boolean> get() = _showProgressDialog

    /**
     * Both request paths post their failures here.
     */
    val showError: LiveData<ShowErrorData> = _showError

    private val _initData = MutableLiveData<P2PRequest>()
    val initData: LiveData<P2PRequest> get() = _initData

    private val _restartTimer = MutableLiveData<Long>()
    val restartTimer: LiveData<Long> get() = _restartTimer

    private val _enableNextButton = MutableLiveData<Boolean>()
    val enableNextButton: LiveData<Boolean> get() = _enableNextButton

    private val _onP2PSuccess = MutableLiveData<Long>()
    val onP2PSuccess: LiveData<Long> get() = _onP2PSuccess

    private val _enableButton = MutableLiveData<Boolean>()
    val enableButton: LiveData<Boolean> get() = _enableButton

    fun setData(args: P2PRequest) {
        p2pRequest = args
    }

    fun onFirstViewAttach() {
        _initData.value = p2pRequest
        _restartTimer.value = p2pRequest.expiresIn
    }

    fun onSmsCodeChanged(smsCode: String) {
        this.smsCode = smsCode
        // For example, "12345" gives false and "123456" gives true, and a seventh character turns
        // the button off again.
        _enableNextButton.value = smsCode.length == 6
    }

    fun onResendBtnClicked() {
        executeP2p()
    }

    fun onNextBtnClicked() {
        p2pConfirm()
    }

    private fun executeP2p() {
        _showProgressDialog.value = true
        // This maps "000" to "UZS" and every other value to "USD", and it writes the result back;
        // "UZS" stays "UZS" on a resend.
        p2pRequest.commonCurrency =
            if (p2pRequest.commonCurrency == Constants.UZS || p2pRequest.commonCurrency == "UZS") "UZS" else "USD"
        // Any status other than STATUS_CONFIRM shows the server message and leaves confirmId and
        // expiresIn unchanged.
        mSubscriptions.add(apiService.p2pExecute(p2pRequest).subscribe({ response ->
            if (response.result.status != Constants.STATUS_CONFIRM) {
                _showError.value = ShowErrorData(response.result.message!!, null)
            } else {

                // Null response fields fall back to empty or zero, so a missing expiresIn restarts
                // the timer at 0.
                p2pRequest.smsPhone = response.smsPhone ?: ""
                p2pRequest.confirmId = response.confirmId ?: 0L
                p2pRequest.expiresIn = response.expiresIn ?: 0L
                _restartTimer.value = p2pRequest.expiresIn
            }
            _showProgressDialog.value = false
        }, {
            it.printStackTrace()
            _showError.value = ShowErrorData(null, R.string.error_generic_server)
            _showProgressDialog.value = false
            // Only the error path posts enableButton, and the success path never touches it.
            _enableButton.value = true
        }))
    }

    private fun p2pConfirm() {
        _showProgressDialog.value = true
        // This sends the confirmId from the last successful execute, or from the arguments if
        // resend never ran, together with the most recently typed code.
        mSubscriptions.add(apiService.p2pConfirm(p2pRequest.confirmId, smsCode).subscribe({ response ->
            if (response.isSuccess) {
                _onP2PSuccess.value = response.transactionId!!
            } else {
                // A failed confirm whose nested message is absent shows an empty text.
                _showError.value = ShowErrorData(response.body?.response?.main?.result?.message ?: "", null)
            }
            _showProgressDialog.value = false
        }, {
            _showProgressDialog.value = false
            // This network failure uses error_message_server, whereas a failure in executeP2p uses
            // error_generic_server.
            _showError.value = ShowErrorData(null, R.string.error_message_server)
            _enableButton.value = true
        }))
    }
}
