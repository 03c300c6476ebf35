/*
 * Holds the state of the transfer confirmation screen and submits the transfer. The screen must
 * call setupP2PRequest before onFirstViewAttach or onNextBtnClicked, because both read the
 * lateinit request and would throw otherwise. onNextBtnClicked sends the request through
 * apiService. It maps the reply onto LiveData for progress, errors and success, or passes it to
 * the navigator when SMS confirmation is needed. Pending calls are disposed in onCleared.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.confirm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel
import uz.maroqand.asakamobile.ui.p2p.new_p2p.main.P2PRequest

class RedesignP2PConfirmViewModel : BaseViewModel<RedesignP2PConfirmNavigation>() {

    @Inject
    lateinit var apiService: ApiService
    @Inject
    lateinit var configService: ConfigService

    private lateinit var p2pRequest: P2PRequest

    private val subscriptions = CompositeDisposable()

    private val _showProgressDialog = MutableLiveData<Boolean>()
    val showProgressDialog: LiveData<Boolean>
        get() = _showProgressDialog

    val showError: LiveData<ShowErrorData>
        get() = _showError

    private val _initReceiverData = MutableLiveData<P2PRequest>()
    val initReceiverData: LiveData<P2PRequest>
        get() = _initReceiverData

    private val _onP2PSuccess = MutableLiveData<Long>()
    val onP2PSuccess: LiveData<Long>
        get() = _onP2PSuccess

    private val _enableButton = MutableLiveData<Boolean>()
    val enableButton: LiveData<Boolean>
        get() = _enableButton

    init {
        // Fills the @Inject fields from the app-wide component at construction, so apiService is
        // set before any call.
        App.appComponent.inject(this)
    }

    fun setupP2PRequest(p2pRequest: P2PRequest) {
        this.p2pRequest = p2pRequest
    }

    fun onFirstViewAttach() {
        _initReceiverData.value = p2pRequest
    }

    fun onNextBtnClicked() {
        executeP2p()
    }

    private fun executeP2p() {
        // Before sending, any currency other than Constants.UZS or "UZS" is rewritten to "USD" in
        // the request object itself, so "EUR" would go out as "USD".
        _showProgressDialog.value = true
        // "000" is the numeric code of the national currency; keep it on a retry
        p2pRequest.commonCurrency =
            if (p2pRequest.commonCurrency == Constants.UZS || p2pRequest.commonCurrency == "UZS") "UZS" else "USD"
        // The subscription is kept so that onCleared can drop it if the view model is cleared
        // before the reply arrives.
        subscriptions.add(
            apiService.p2pExecute(p2pRequest)
                .subscribe({
                    when (it.result.status) {
                        Constants.STATUS_SUCCESS -> {
                            // Emits the server's transaction id; the progress flag is cleared
                            // after the when block for every status.
                            _onP2PSuccess.value = it.transactionId!!
                        }

                        Constants.STATUS_CONFIRM -> {
                            // Copies the SMS details into the same request object, with an empty
                            // phone and zero ids when the reply lacks them, then hands it to the
                            // navigator; with no navigator attached, nothing navigates.
                            p2pRequest.smsPhone = it.smsPhone ?: ""
                            p2pRequest.confirmId = it.confirmId ?: 0L
                            p2pRequest.expiresIn = it.expiresIn ?: 0L
                            navigator?.onP2PConfirm(p2pRequest)
                        }

                        else -> {
                            // Any other status surfaces the server's message text with no string
                            // resource.
                            _showError.value = ShowErrorData(it.result.message!!, null)
                        }
                    }
                    _showProgressDialog.value = false
                }, {
                    // On a stream error, shows the generic server error, hides progress and emits
                    // true on enableButton, which the reply branches above do not emit.
                    it.printStackTrace()
                    _showError.value = ShowErrorData(null, R.string.error_generic_server)
                    _showProgressDialog.value = false
                    _enableButton.value = true
                })
        )
    }

    override fun onCleared() {
        // clear disposes pending calls but leaves the container usable.
        subscriptions.clear()
        super.onCleared()
    }
}
