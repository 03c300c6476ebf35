/*
 * Sends a new password for a confirmed recovery request and reports through a progress flag, an
 * error stream and a callback. onSaveClick raises progress, calls the API and lowers it on either
 * outcome. Success runs onDone; a failed reply or a thrown error becomes a ShowErrorData.
 */
package uz.maroqand.asakamobile.ui.auth.forgot.set_password_page

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.model.ShowErrorData

/**
 * The last step of password recovery: sets the new password for the confirmed request.
 */
class SetPasswordViewModel : ViewModel() {

    @Inject
    lateinit var mApiService: ApiService

    @Inject
    lateinit var mConfigService: ConfigService

    private val mSubscriptions = CompositeDisposable()

    private val _setVisibleProgress = MutableLiveData<Boolean>()
    val setVisibleProgress: LiveData<Boolean> = _setVisibleProgress

    private val _showError = MutableLiveData<ShowErrorData>()
    val showError: LiveData<ShowErrorData> = _showError

    init {
        App.appComponent.inject(this)
    }

    fun onSaveClick(password: String, confirmId: Long, onDone: () -> Unit) {
        _setVisibleProgress.value = true
        mApiService.forgotPasswordSetPass(confirmId, password).subscribe({ response ->
            _setVisibleProgress.value = false
            // A reply that isn't a success shows the server's message, or an empty text when it
            // sends none.
            if (response.isSuccess()) {
                onDone()
            } else {
                _showError.value = ShowErrorData(msg = response.result.message ?: "")
            }
        }, {
            _setVisibleProgress.value = false
            it.printStackTrace()
            _showError.value = ShowErrorData(msgId = R.string.error_message_server)
        }).let { mSubscriptions.add(it) }
    }

    /**
     * Disposing ends any request still pending, so neither onDone nor the LiveData is reached
     * after the view model is gone.
     */
    override fun onCleared() {
        mSubscriptions.dispose()
        super.onCleared()
    }
}
