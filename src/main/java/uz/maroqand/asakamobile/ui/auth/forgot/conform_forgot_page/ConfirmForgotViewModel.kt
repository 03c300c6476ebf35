/*
 * Drives the SMS confirmation step of password recovery. setup reads the login, confirm ID, expiry
 * and resend phone from the bundle and posts them to LiveData that the screen observes: the phone
 * to display, an SMS-listener start and a countdown. A typed code reaches checkSms once it is six
 * characters long; checkSms sends it with the stored confirm ID and hands the server's confirm ID
 * back through a callback. A resend replaces the stored confirm ID and expiry, so later checks use
 * the newest ID. Resend and check requests share one CompositeDisposable, which is disposed when
 * the ViewModel is cleared.
 */
package uz.maroqand.asakamobile.ui.auth.forgot.conform_forgot_page

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.ApiService

class ConfirmForgotViewModel : ViewModel() {
    companion object {
        const val SMS_LENGTH = 6
    }

    private var mPhone: String? = null
    /**
     * Sent with every code check and replaced on each successful resend, so a code is checked
     * against the most recently issued ID.
     */
    private var mConfirmId: Long? = null
    private var mExpirationTime: Long? = null
    private var mPhoneForResent: String? = null

    init {
        // Fills the lateinit mApiService before any method can use it.
        App.appComponent.inject(this)
    }

    @Inject
    lateinit var mApiService: ApiService

    private val mSubscriptions = CompositeDisposable()

    private val _setVisibleForgotProgress = MutableLiveData<Boolean>()
    val setVisibleForgotProgress: MutableLiveData<Boolean> get() = _setVisibleForgotProgress

    private val _setVisibleConfirmProgress = MutableLiveData<Boolean>()
    val setVisibleConfirmProgress: MutableLiveData<Boolean> get() = _setVisibleConfirmProgress

    private val _setTextSmsCode = MutableLiveData<String>()
    val setTextSmsCode: MutableLiveData<String> get() = _setTextSmsCode

    private val _restartTimer = MutableLiveData<Long>()
    val restartTimer: MutableLiveData<Long> get() = _restartTimer

    private val _startResetPasswordFragment = MutableLiveData<Long>()
    val startResetPasswordFragment: MutableLiveData<Long> get() = _startResetPasswordFragment

    private val _showError = MutableLiveData<String>()
    val showError: MutableLiveData<String> get() = _showError

    private val _startSmsListener = MutableLiveData<Unit>()
    val startSmsListener: MutableLiveData<Unit> get() = _startSmsListener

    private val _setupComponents = MutableLiveData<String>()
    val setupComponents: MutableLiveData<String> get() = _setupComponents

    fun setup(bundle: Bundle) {
        mPhone = bundle.getString("EXTRA_LOGIN") ?: ""
        // Bundle.getLong returns 0 when the key is absent, so a missing confirm ID becomes 0
        // rather than null, while the expiry falls back to 120.
        mConfirmId = bundle.getLong("EXTRA_CONFIRM_ID")
        mExpirationTime = bundle.getLong("EXTRA_EXPIRATION_TIME", 120L)
        mPhoneForResent = bundle.getString("EXTRA_PHONE_NUMBER_FOR_RESENT") ?: ""

        _setupComponents.value = mPhone ?: "**** ** *** ** **"
        _startSmsListener.value = Unit
        _restartTimer.value = mExpirationTime ?: 120L
    }

    fun onSendAgainClicked() {
        _setVisibleForgotProgress.value = true

        val subscribe = mApiService.forgotPassword(mPhoneForResent ?: "")
            .subscribe({ response ->
                _setVisibleForgotProgress.value = false

                if (response.isSuccess) {
                    mConfirmId = response.getConfirmId()
                    mExpirationTime = response.getExpiresIn()
                    // Empties the code shown on screen so the previous SMS code does not remain
                    // after a new one is requested.
                    _setTextSmsCode.value = ""
                    _restartTimer.value = mExpirationTime ?: 120L
                } else {
                    _showError.value = response.result.message ?: ""
                }
            }, { error ->
                _setVisibleForgotProgress.value = false
                error.printStackTrace()
                _showError.value = "server error"
            })
        mSubscriptions.add(subscribe)
    }

    fun onSmsCodeTextChanged(text: String, onClick: (Long) -> Unit) {
        // Only an exact length of six triggers a check. With 5 or 7 characters nothing is sent,
        // and each edit that lands on six characters starts another request.
        if (text.length == SMS_LENGTH) {
            this.checkSms(text) {
                onClick(it)
            }
        }
    }

    private fun checkSms(smsCode: String, onClick: (Long) -> Unit) {
        _setVisibleConfirmProgress.value = true

        val subscribe = mApiService.forgotPasswordConfirm(mConfirmId ?: 0L, smsCode)
            .subscribe({ response ->
                _setVisibleConfirmProgress.value = false

                if (response.isSuccess) {
                    onClick(response.confirmId ?: 0L)
                } else {
                    _showError.value = response.result.message ?: ""
                }
            }, { error ->
                _setVisibleConfirmProgress.value = false
                error.printStackTrace()
                _showError.value = "server error"
            })
        mSubscriptions.add(subscribe)
    }

    override fun onCleared() {
        // Disposing drops pending resend and check requests, so their callbacks no longer post to
        // LiveData after the ViewModel is cleared.
        mSubscriptions.dispose()
        super.onCleared()
    }
}
