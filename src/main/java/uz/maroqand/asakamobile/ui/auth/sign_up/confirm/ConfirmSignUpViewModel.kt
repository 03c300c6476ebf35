/*
 * Runs the SMS confirmation step of sign-up. onStartFragment reads the login, password, names,
 * confirm id and expiry from a Bundle, then emits setup, SMS-listener and timer events through
 * LiveData. Once the typed code reaches mSmsLength characters, checkSms confirms it with the API,
 * writes the returned user id and access token to ConfigService, then sends the first and last
 * name and emits startLoginLiveData on success. onSendAgainClick asks for a new code and replaces
 * the confirm id and expiry. Every request joins one CompositeDisposable, which is disposed in
 * onCleared.
 */
package uz.maroqand.asakamobile.ui.auth.sign_up.confirm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.model.ShowErrorData

class ConfirmSignUpViewModel : ViewModel() {

    @Inject
    lateinit var mApiService: ApiService

    @Inject
    lateinit var mConfigService: ConfigService

    /**
     * Created in init and disposed in onCleared, so pending request callbacks stop once the
     * ViewModel is cleared.
     */
    private var mSubscriptions: CompositeDisposable? = null
    /**
     * The code length that triggers checkSms; it is also passed to the view through
     * SetupComponents.
     */
    private val mSmsLength = 6

    /**
     * Filled from the Bundle in onStartFragment; a successful resend replaces mExpirationTime and
     * mConfirmId.
     */
    private var mExpirationTime: Long? = null
    private var mConfirmId: Long? = null
    private var mLogin: String? = null
    private var mPassword: String? = null
    private var mFirstName: String? = null
    private var mLastName: String? = null
    private var mEndOfPhone: String? = null

    private val _setupComponentsLiveData: MutableLiveData<SetupComponents> = MutableLiveData()
    val setupComponentsLiveData: MutableLiveData<SetupComponents> = _setupComponentsLiveData

    private val _startSmsListenerLiveData: MutableLiveData<Unit> = MutableLiveData()
    val startSmsListenerLiveData: MutableLiveData<Unit> = _startSmsListenerLiveData

    private val _startLoginLiveData: MutableLiveData<Unit> = MutableLiveData()
    val startLoginLiveData: MutableLiveData<Unit> = _startLoginLiveData

    private val _restartTimerLiveData: MutableLiveData<Long> = MutableLiveData()
    val restartTimerLiveData: MutableLiveData<Long> = _restartTimerLiveData

    private val _showProgressLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val showProgressLiveData: MutableLiveData<Boolean> = _showProgressLiveData

    private val _setTextSmsCodeLiveData: MutableLiveData<String> = MutableLiveData()
    val setTextSmsCodeLiveData: MutableLiveData<String> = _setTextSmsCodeLiveData

    private val _showErrorLiveData: MutableLiveData<ShowErrorData> = MutableLiveData()
    val showErrorLiveData: MutableLiveData<ShowErrorData> = _showErrorLiveData

    init {
        // The app component fills the @Inject fields here, before any request method can use them.
        App.appComponent.inject(this)
        mSubscriptions = CompositeDisposable()
    }

    fun onStartFragment(bundle: Bundle) {
        bundle.let {
            mLogin = it.getString("EXTRA_LOGIN")
            mPassword = it.getString("EXTRA_PASSWORD")
            mFirstName = it.getString("EXTRA_FIRST_NAME")
            mLastName = it.getString("EXTRA_LAsT_NAME")
            // Bundle.getLong returns 0 when the key is absent, while the expiry falls back to 120.
            mConfirmId = it.getLong("EXTRA_CONFIRM_ID")
            mExpirationTime = it.getLong("EXTRA_EXPIRATION_TIME", 120)
        }

        // Takes two pairs of characters from the login, e.g. "998901234567" gives "12 34"; this
        // throws if the login is null or shorter than 9 characters.
        mEndOfPhone = mLogin!!.substring(5, 7) + " " + mLogin!!.substring(7, 9)

        startWork()
    }

    private fun startWork() {
        // Sets up the view first, then starts the SMS listener, then starts the countdown from the
        // stored expiry.
        _setupComponentsLiveData.value = SetupComponents(mEndOfPhone!!, mSmsLength)
        _startSmsListenerLiveData.value = Unit
        _restartTimerLiveData.value = mExpirationTime!!
    }

    fun onSendAgainClick() {
        _showProgressLiveData.value = true
        mSubscriptions?.add(
            mApiService.prepareRegisterUser(mLogin ?: "", mPassword ?: "")
                .subscribe({ resp ->
                    _showProgressLiveData.value = false
                    if (resp.isSuccess) {
                        // The new confirm id replaces the old one, so the next checkSms sends the
                        // id for the freshly sent code.
                        mConfirmId = resp.confirmId
                        mExpirationTime = resp.expiresIn

                        // Clears the entered code; empty text is shorter than mSmsLength, so
                        // onSmsCodeTextChanged would not call checkSms for it.
                        _setTextSmsCodeLiveData.value = ""
                        _restartTimerLiveData.value = mExpirationTime!!
                    } else{
                        val msg = resp.result.message
                        _showErrorLiveData.value = ShowErrorData(msg!!)
                    }
                },
                    {
                        _showProgressLiveData.value = false
                        _showErrorLiveData.value = ShowErrorData(null, R.string.error_generic_server)
                    }
                )
        )
    }

    /**
     * Only an exact length match sends a request, so partial input and overlong text are ignored.
     */
    fun onSmsCodeTextChanged(text: String) {
        if (text.length == mSmsLength)
            checkSms(text)
    }

    private fun checkSms(verifyCode: String) {
        _showProgressLiveData.value = true
        // A missing confirm id is sent as 0.
        mSubscriptions?.add(
            mApiService.confirmRegisterUser(mConfirmId ?: 0, verifyCode)
                .subscribe({ resp ->
                    _showProgressLiveData.value = false
                    if (resp.isSuccess) {
                        // A missing user id is stored as 0.
                        mConfigService.userId = resp.userId ?: 0
                        mConfigService.accessToken = resp.accessToken
                        // The names are sent only after the token is stored, so the request runs
                        // after confirmation succeeds.
                        userInformationSet()
                    } else
                        _showErrorLiveData.value = ShowErrorData(resp.result.message ?: "error")
                },
                    {
                        _showProgressLiveData.value = false
                        _showErrorLiveData.value = ShowErrorData(null, R.string.error_generic_server)
                    }
                )
        )
    }

    /**
     * It does not toggle progress, because checkSms has already hidden it before calling this.
     */
    private fun userInformationSet() {
        mSubscriptions?.add(
            mApiService.userInformationSet(mFirstName, mLastName)
                .subscribe({ resp ->
                    if (resp.isSuccess) {
                        _startLoginLiveData.value = Unit
                    } else
                        _showErrorLiveData.value = ShowErrorData(resp.result.message!!)
                },
                    {
                        // Falls back to the generic server error if the error carries no message.
                        _showErrorLiveData.value = it.message?.let { msg -> ShowErrorData(msg) }
                            ?: ShowErrorData(null, R.string.error_generic_server)
                    }
                )
        )
    }

    override fun onCleared() {
        // Disposes every request still pending before the ViewModel goes away.
        mSubscriptions?.dispose()
        super.onCleared()
    }

    /**
     * Carries the masked phone ending and the code length that the view needs to lay out the
     * input.
     */
    data class SetupComponents (var endOfPhone: String, var smsLength: Int)
}
