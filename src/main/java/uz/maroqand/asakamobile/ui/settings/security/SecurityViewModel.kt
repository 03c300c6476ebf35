/*
 * Backs the security settings screen. On first attach it copies the stored auto-lock timeout and
 * fingerprint flags from ConfigService into LiveData the view observes. Fingerprint toggles are
 * written straight back, and clicks are forwarded to the SecurityNavigation host. Unit-typed
 * LiveData act as triggers for confirmation dialogs. Deleting an account first asks the API to
 * prepare removal, showing progress meanwhile, and on success hands the returned confirmation data
 * to the navigator.
 */
package uz.maroqand.asakamobile.ui.settings.security

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class SecurityViewModel : BaseViewModel<SecurityNavigation>() {

  @Inject
  lateinit var mApiService: ApiService

  @Inject
  lateinit var mConfigService: ConfigService

  val showError: LiveData<ShowErrorData> = _showError


  val showProgress: LiveData<Boolean> = _setVisibleProgress

  private val _setAutoLockTime = MutableLiveData<Float>()
  val setAutoLockTime: LiveData<Float> = _setAutoLockTime

  private val _setFingerprintMode = MutableLiveData<Boolean>()
  val setFingerprintMode: LiveData<Boolean> = _setFingerprintMode

  private val _setFingerprintAvailable = MutableLiveData<Boolean>()
  val setFingerprintAvailable: LiveData<Boolean> = _setFingerprintAvailable

  private val _showDeleteAccountDialog = MutableLiveData<Unit>()
  val showDeleteAccountDialog: LiveData<Unit> = _showDeleteAccountDialog

  private val _showChangePhoneNumberAccountDialog = MutableLiveData<Unit>()
  val showChangePhoneNumberAccountDialog: LiveData<Unit> = _showChangePhoneNumberAccountDialog


  /**
   * Injection runs in init, so mApiService and mConfigService are set before any method below
   * runs; without it, reading these lateinit fields throws.
   */
  init {
    App.appComponent.inject(this)
  }

  fun onFirstViewAttach() {
    getAutoLockTime()
    setFingerPrintMode()
  }

  fun getAutoLockTime() {
    var time = mConfigService.appTimeout
    // Values under a minute are shown in seconds, the rest in minutes
    when (time) {
      10 * 1000 -> _setAutoLockTime.value = 10f
      30 * 1000 -> _setAutoLockTime.value = 30f
      60 * 1000 -> _setAutoLockTime.value = 1f
      90 * 1000 -> _setAutoLockTime.value = 1.5f
      120 * 1000 -> _setAutoLockTime.value = 2f
      5 * 60 * 1000 -> _setAutoLockTime.value = 5f
    }
  }

  fun onChangePinClick() {
    navigator?.startCreatePinActivity()
  }

  fun onChangePassClick() {
    navigator?.startChangePassFragment()
  }

  fun onAutoLockClick() {
    navigator?.startAutoLock()
  }

  private fun setFingerPrintMode() {
    _setFingerprintAvailable.value = mConfigService.availableFingerprint
    _setFingerprintMode.value = mConfigService.fingerprintMode
  }

  fun onFingerPrintModeChanged(isChecked: Boolean) {
    mConfigService.fingerprintMode = isChecked
  }

  fun onDeleteAccountOptionClicked() {
    _showDeleteAccountDialog.value = Unit
  }

  fun showChangePhoneNumber() {
    _showChangePhoneNumberAccountDialog.value = Unit
  }

  fun onDialogDeleteAccountClicked() {
    _setVisibleProgress.value = true
    mSubscriptions.add(mApiService.prepareRemoveUser().subscribe({
      _setVisibleProgress.value = false
      if (it.isSuccess)
        // Missing response fields fall back to 0 and an empty phone string, so the destination
        // still receives every argument.
        navigator?.startDeleteAccountFragment(
          it.confirmId ?: 0, it.smsPhone ?: "", it.expiresIn ?: 0
        )
      else {
        _showError.value = ShowErrorData(it.result.message ?: "System error!")
      }
    }, {
      _setVisibleProgress.value = false
      _showError.value = ShowErrorData(null, R.string.error_message_server)
    }))
  }

  fun navigateToChangePhoneNumber() {
    navigator?.navigateToChangePhoneNumber()
  }
}
