/*
 * Drives SMS confirmation of account deletion. setup stores the confirm id, phone number and
 * expiry, and onFirstViewAttach then pushes them to the screen as LiveData events. Each text
 * change is checked, and the code is submitted once it reaches six characters. A successful
 * confirmRemoveUser wipes local settings and data before calling the navigator, while onResend
 * fetches a new confirm id and restarts the countdown. setup must run before onFirstViewAttach,
 * which dereferences the expiry with !!.
 */
package uz.maroqand.asakamobile.ui.settings.security

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel
import uz.maroqand.asakamobile.util.AppUtils

class DeleteAccountViewModel : BaseViewModel<DeleteAccountNavigation>() {
  
  /**
   * Fixed code length that drives both the input setup and the auto-submit check in
   * onSmsCodeTextChanged.
   */
  private val mSmsLength = 6
  /**
   * Set by setup and replaced by each successful onResend; checkVerifyCode always sends the
   * current value.
   */
  private var mConfirmId: Long? = null
  private var mExpirationTime: Long? = null
  private var mPhoneNumber: String? = null
  
  @Inject
  lateinit var mDbService: DbService
  @Inject
  lateinit var mApiService: ApiService
  @Inject
  lateinit var mConfigService: ConfigService
  
  
  /**
   * Carries the phone text and the code length to the input; an unset phone is sent as an empty
   * string.
   */
  val setupComponents: LiveData<Pair<String, Int>> get() = _setupComponents
  private val _setupComponents = MutableLiveData<Pair<String, Int>>()
  
  val restartTimer: LiveData<Long> get() = _restartTimer
  private val _restartTimer = MutableLiveData<Long>()
  
  val vibrateDevice: LiveData<Unit> get() = _vibrateDevice
  private val _vibrateDevice = MutableLiveData<Unit>()
  
  val startSmsListener: LiveData<Unit> get() = _startSmsListener
  private val _startSmsListener = MutableLiveData<Unit>()
  
  val showError: LiveData<ShowErrorData> get() = _showError
  val setTextSmsCode: LiveData<String> get() = _setTextSmsCode
  private val _setTextSmsCode = MutableLiveData<String>()
  
  val setVisibleProgress: LiveData<Boolean> get() = _setVisibleProgress
  
  val showProgressDialog: LiveData<Boolean> get() = _showProgressDialog
  private val _showProgressDialog = MutableLiveData<Boolean>()
  
  init {
    // Injection runs in init, so the lateinit services are ready before any method is called.
    App.appComponent.inject(this)
  }
  
  fun onFirstViewAttach() {
    _setupComponents.value = Pair(mPhoneNumber ?: "", mSmsLength)
    _startSmsListener.value = Unit
    _restartTimer.value = mExpirationTime!!
  }
  
  fun setup(confirmId: Long, smsPhone: String, expiresIn: Long) {
    mConfirmId = confirmId
    mExpirationTime = expiresIn
    mPhoneNumber = smsPhone
  }
  
  fun onSmsCodeTextChanged(text: String) {
    // Submits only on an exact length match: with a length of 6, "12345" does nothing and "123456"
    // triggers one check, and a seventh character does not resubmit.
    if (text.length == mSmsLength) {
      checkVerifyCode(text)
    }
  }
  
  // Check verification code
  private fun checkVerifyCode(verifyCode: String) {
    _setVisibleProgress.value = true
    mSubscriptions.add(mApiService
      .confirmRemoveUser(mConfirmId!!, verifyCode)
      .subscribe({ response ->
        _setVisibleProgress.value = false
        if (response.isSuccess) {
          onUserDeleted()
        } else {
          _showError.value = ShowErrorData(response.result.message ?: "")
        }
      }, {
        // A transport failure only logs the error and hides the progress indicator; unlike a
        // rejected code, it posts no error.
        AppUtils.printStackTraceIfDebug(it)
        _setVisibleProgress.value = false
      })
    )
  }
  
  fun onResend() {
    _setVisibleProgress.value = true
    mSubscriptions.add(mApiService
      .prepareRemoveUser()
      .subscribe({ response ->
        _setVisibleProgress.value = false
        if (response.isSuccess) {
          mConfirmId = response.confirmId
          mExpirationTime = response.expiresIn
          // Clears the typed code so the old code is not resubmitted, then restarts the timer with
          // the new expiry.
          _setTextSmsCode.value = ""
          _restartTimer.value = mExpirationTime!!
        } else {
          _showError.value = ShowErrorData(response.result.message ?: "")
        }
      }, {
        _setVisibleProgress.value = false
        _showError.value = ShowErrorData(null, R.string.error_message_server)
      })
    )
  }
  
  private fun onUserDeleted() {
    _showProgressDialog.value = true
    
    // Settings and notifications are cleared synchronously before the user rows are deleted. The
    // navigator is called only after deleteAllUsers completes; if that step fails, the earlier
    // data stays cleared and only the progress dialog is hidden.
    mConfigService.setIsFirstAppLaunch(true)
    mConfigService.clearUserInfo()
    mConfigService.clearTimestamps()
    mDbService.deleteAllNotifications()
    
    mSubscriptions.add(Completable
      .fromAction { mDbService.deleteAllUsers() }
      .subscribe({ navigator?.deleteAccountSuccess() }, {
        _showProgressDialog.value = false
        AppUtils.printStackTraceIfDebug(it)
      })
    )
  }
}
