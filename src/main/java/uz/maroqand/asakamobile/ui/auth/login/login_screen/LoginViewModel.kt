/*
 * Runs the login screen as a small mode machine. checkNumberIsRegistered asks the server whether
 * the phone is registered, sets sign-in or register mode and emits the matching setup event.
 * onNextClick then either requests authentication or starts sign-up, depending on that mode, and
 * onPhoneNotReady drops back to default mode. Results reach the UI only through LiveData events,
 * and every Rx subscription goes into one CompositeDisposable that is disposed in onCleared.
 */
package uz.maroqand.asakamobile.ui.auth.login.login_screen

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.model.ShowErrorData

class LoginViewModel : ViewModel() {
  @Inject
  lateinit var mApiService: ApiService

  @Inject
  lateinit var mConfigService: ConfigService

  // One of DEFAULT_MODE, REGISTER_MODE or SIGN_IN_MODE; null until the first mode is set
  private var mMode: Int? = null

  private val mSubscriptions = CompositeDisposable()

  private val _setVisibleAuthProgress = MutableLiveData<Boolean>()
  val setVisibleAuthProgress: MutableLiveData<Boolean> = _setVisibleAuthProgress

  private val _setVisibleClearButton = MutableLiveData<Boolean>()
  val setVisibleClearButton: MutableLiveData<Boolean> = _setVisibleClearButton

  private val _startSignUpActivity = MutableLiveData<String>()
  val startSignUpActivity: MutableLiveData<String> = _startSignUpActivity

  private val _setVisibleLoginProgress = MutableLiveData<Boolean>()
  val setVisibleLoginProgress: MutableLiveData<Boolean> = _setVisibleLoginProgress

  private val _startConfirmation = MutableLiveData<StartConfirmation>()
  val startConfirmation: MutableLiveData<StartConfirmation> = _startConfirmation

  private val _showError = MutableLiveData<ShowErrorData?>()
  val showError: MutableLiveData<ShowErrorData?> = _showError

  private val _setupSignUpMode = MutableLiveData<Unit>()
  val setupSignUpMode: MutableLiveData<Unit> = _setupSignUpMode

  private val _setupSignInMode = MutableLiveData<Unit>()
  val setupSignInMode: MutableLiveData<Unit> = _setupSignInMode

  private val _setupDefaultMode = MutableLiveData<Unit>()
  val setupDefaultMode: MutableLiveData<Unit> = _setupDefaultMode

  private val _setupLoginField = MutableLiveData<Unit>()
  val setupLoginField: MutableLiveData<Unit> = _setupLoginField

  private val _setupPasswordField = MutableLiveData<Unit>()
  val setupPasswordField: MutableLiveData<Unit> = _setupPasswordField

  init {
    // Injection has to come first: setLang reads mConfigService, and reading a lateinit property
    // before it is assigned throws.
    App.appComponent.inject(this)

    _setupLoginField.value = Unit
    _setupPasswordField.value = Unit
    _setupDefaultMode.value = Unit
    // The public alias points to the same object as _setVisibleClearButton, so this hides the
    // clear button.
    setVisibleClearButton.value = false


    setLang()
  }

  private fun setLang() {
    // langId is parsed as language tags, and setApplicationLocales applies the result to the whole
    // app, not only to this screen.
    val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags(mConfigService.langId)
    AppCompatDelegate.setApplicationLocales(appLocale)
  }

  fun checkNumberIsRegistered(phone: String) {
    _setVisibleAuthProgress.value = true
    _setVisibleClearButton.value = false

    mApiService.isRegistered(phone)
        .subscribe({ response ->
          _setVisibleAuthProgress.value = false
          _setVisibleClearButton.value = true

          // Any unsuccessful response, not only "not registered", sends the user to sign-up mode.
          if (response.isSuccess) {
            startSignIn()
          } else {
            startSignUp()
          }
        }, {
          // On error the mode stays unchanged and the clear button stays hidden.
          _setVisibleAuthProgress.value = false
        })
        .also { mSubscriptions.add(it) }
  }

  fun onNextClick(phone: String, password: String) {
    // A null or DEFAULT_MODE mode falls through and does nothing, for example when Next is pressed
    // before the registration check replies.
    when (mMode) {
      SIGN_IN_MODE -> prepareAuthentication(phone, password)
      REGISTER_MODE -> _startSignUpActivity.value = phone
    }
  }

  private fun prepareAuthentication(phone: String, password: String) {
    _setVisibleLoginProgress.value = true
    mApiService.prepareAuthentication(phone, password)
        .subscribe({ response ->
          _setVisibleLoginProgress.value = false

          if (response.isSuccess) {
            _startConfirmation.value = StartConfirmation(
                phone,
                password,
                response.getSmsPhone() ?: "",
                response.getConfirmId() ?: 0,
                response.getExpiresIn() ?: 0
            )
          } else {
            // If the server sends no message, the error text is an empty string.
            _showError.value = ShowErrorData(response.result.message ?: "")
          }
        }, {
          _setVisibleLoginProgress.value = false
          // A network or parsing error shows the generic server string resource with no text.
          _showError.value = ShowErrorData(null, R.string.error_generic_server)
        })
        .also { mSubscriptions.add(it) }
  }

  private fun startSignUp() {
    mMode = REGISTER_MODE
    _setupSignUpMode.value = Unit
  }

  private fun startSignIn() {
    mMode = SIGN_IN_MODE
    _setupSignInMode.value = Unit
  }

  fun onPhoneNotReady() {
    // mMode starts as null, so the first call sets DEFAULT_MODE and emits setupDefaultMode again
    // even though init already emitted it. Later repeat calls do nothing.
    if (mMode != DEFAULT_MODE) {
      mMode = DEFAULT_MODE
      _setupDefaultMode.value = Unit
    }
  }

  override fun onCleared() {
    // Disposing cancels pending requests, so their callbacks cannot post to LiveData after the
    // ViewModel is cleared.
    mSubscriptions.dispose()

    super.onCleared()
  }

  /**
   * Holds the same five values that actionLoginToConfirmation takes.
   */
  data class StartConfirmation(
    val phone: String,
    val password: String,
    val smsPhone: String,
    val confirmId: Long,
    val expirationTime: Long
  )

  companion object {
    private const val DEFAULT_MODE = 0
    private const val REGISTER_MODE = 1
    private const val SIGN_IN_MODE = 2
  }
}
