/*
 * Drives the SMS step of activating a card. setup reads a TempCard from the launching intent and
 * pushes its masked phone, a trigger to start the SMS listener and the expiry countdown to
 * LiveData that the screen observes. onResend requests a new code and writes the returned
 * confirmId and expiresIn back onto that same TempCard. onSmsCodeTextChanged confirms an entered
 * code against the current confirmId. mTempCard is dereferenced with !!, so setup must run before
 * any other call. Both requests raise the progress flag, clear it in either callback and are held
 * in one CompositeDisposable until onCleared.
 */
package uz.maroqand.asakamobile.ui.card.activate

import android.content.Intent
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.data.model.TempCard

class ActivateViewModel : ViewModel() {

    @Inject
    lateinit var mApiService: ApiService

    private val mSubscriptions = CompositeDisposable()

    private var mTempCard: TempCard? = null

    private val _setUpComponents = MutableLiveData<String>()
    val setUpComponents: MutableLiveData<String> = _setUpComponents

    private val _startSmsListener = MutableLiveData<Unit>()
    val startSmsListener: MutableLiveData<Unit> = _startSmsListener

    private val _restartTimer = MutableLiveData<Long>()
    val restartTimer: MutableLiveData<Long> = _restartTimer

    private val _setVisibleProgress = MutableLiveData<Boolean>()
    val setVisibleProgress: MutableLiveData<Boolean> = _setVisibleProgress

    private val _setTextSmsCode = MutableLiveData<String>()
    val setTextSmsCode: MutableLiveData<String> = _setTextSmsCode

    private val _showError = MutableLiveData<ShowErrorData>()
    val showError: MutableLiveData<ShowErrorData> = _showError

    private val _addCardSuccess = MutableLiveData<Int>()
    val addCardSuccess: MutableLiveData<Int> = _addCardSuccess

    init {
        // Инжектим зависимости Dagger во viewModel
        App.appComponent.inject(this)
    }


    fun setup(intent: Intent) {
        // From API 33 the typed overload is used; on older versions the untyped result is cast,
        // and the cast fails if the extra is absent.
        mTempCard =
            if (Build.VERSION.SDK_INT >= 33) intent.getSerializableExtra(
                "EXTRA_CARD_ITEM",
                TempCard::class.java
            )
            else intent.getSerializableExtra("EXTRA_CARD_ITEM") as TempCard
        _setUpComponents.value = mTempCard!!.getMaskedSmsPhoneNumber()
        _startSmsListener.value = Unit
        // The card passed in must carry expiresIn, otherwise !! throws here.
        _restartTimer.value = mTempCard!!.expiresIn!!
    }

    fun onResend() {
        _setVisibleProgress.value = true
        val disposable = mApiService.activateCard(mTempCard!!.cardId)
            .subscribe({ response ->
                _setVisibleProgress.value = false
                if (response.isSuccess) {
                    // Replacing confirmId makes the next code check target the newly sent SMS
                    // rather than the earlier one.
                    mTempCard!!.confirmId = response.confirmId
                    mTempCard!!.expiresIn = response.expiresIn
                    // Clears the previously typed code so it is not submitted against the new
                    // confirmId.
                    _setTextSmsCode.value = ""
                    _restartTimer.value = mTempCard!!.expiresIn!!
                } else {
                    // A server-side rejection shows the server's own message, which !! requires to
                    // be present.
                    _showError.value = ShowErrorData(response.result.message!!)
                }
            }, { e ->
                _setVisibleProgress.value = false
                // Transport or parsing failures end up here and show the generic server error
                // resource.
                _showError.value = ShowErrorData(null, R.string.error_generic_server)
            })
        mSubscriptions.add(disposable)
    }

    fun onSmsCodeTextChanged(text: String) {
        // Only an exact length match sends a request. For example, "12345" does nothing and
        // "123456" sends one. Deleting back to six characters after typing more sends another.
        if (text.length == ActivateViewModelConstants.SMS_LENGTH) { //if entered text equal to 6 symbols
            onCheckVerifyCode(text)
        }
    }

    private fun onCheckVerifyCode(verifyCode: String) {
        _setVisibleProgress.value = true
        val disposable = mApiService.confirmRegisterCard(mTempCard!!.confirmId!!, verifyCode)
            .subscribe({ response ->
                _setVisibleProgress.value = false
                if (response.isSuccess) {
                    // The success message is passed as a string resource id for the screen to
                    // resolve.
                    _addCardSuccess.value = R.string.msg_activate_card_success

                    // Шлем сигнал на обновление списка недавно привязанной карты
                    App.busComponent.syncCards().onNext(Unit)
                } else {
                    _showError.value = ShowErrorData(response.result.message!!)
                }
            }, { e ->
                _setVisibleProgress.value = false
                _showError.value = ShowErrorData(null, R.string.error_generic_server)
            })
        mSubscriptions.add(disposable)
    }

    /**
     * Disposing pending requests stops their callbacks from writing to LiveData after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        mSubscriptions.dispose()
        super.onCleared()
    }

    object ActivateViewModelConstants {
        const val SMS_LENGTH = 6
    }
}
