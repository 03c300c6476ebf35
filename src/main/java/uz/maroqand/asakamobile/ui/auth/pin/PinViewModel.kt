/*
 * ViewModel behind a PIN and fingerprint unlock screen that turns button taps and API results into
 * LiveData events for the screen to observe. Digits collect in mNumbers until four are entered,
 * then checkPinCode compares them with the stored PIN and routes on mType, which comes from the
 * launch Intent. For types other than PIN_AUTO_LOCK and PIN_HUMO_PAY, checkAuth calls the
 * authentication API and stores the token, then emits setDeviceInfo so the screen calls
 * setDeviceInfo. That upload ends in onPinCompleted, which picks the destination. The upgrade
 * check starts in init, and its result sets mOnUpdateInProgress, which checkAuth reads before
 * sending anything.
 */
package uz.maroqand.asakamobile.ui.auth.pin

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.util.getDeviceName
import uz.maroqand.asakamobile.util.getIPAddress
import uz.maroqand.asakamobile.util.getImei

class PinViewModel : ViewModel() {

    object PinViewModelConstants {
        // Error parameters
        const val MESSAGE = "message"
        /**
         * Keys of the map emitted through showError; the screen reads the message text and the
         * token-expired flag by these names.
         */
        const val IS_TOKEN_EXPIRED = "is_token_expired"
    }

    // Injected services
    @Inject lateinit var mApiService: ApiService
    /**
     * Holds the stored PIN, the fingerprint mode, the token and the user info that this ViewModel
     * reads and clears.
     */
    @Inject lateinit var mConfigService: ConfigService
    @Inject lateinit var mDbService: DbService

    // Property
    private val mSubscriptions = CompositeDisposable()
    /**
     * Stays PIN_LOGIN unless setup finds an EXTRA_PIN_TYPE extra; it decides where a correct PIN
     * or fingerprint leads.
     */
    private var mType = "PIN_LOGIN"
    /**
     * Digits entered so far; checkPinCode replaces it with an empty list once it reaches four, so
     * it never holds more.
     */
    private var mNumbers = mutableListOf<Int>()
    private var mUid: String? = null
    private var mNotificationUuid: String? = null
    /**
     * Counts wrong PINs over this ViewModel's life and is compared before it is incremented.
     */
    private var mIncorrectPinCount: Byte = 0
    /**
     * False until the upgrade check answers or the screen reports otherwise; while true, checkAuth
     * shows the force-upgrade dialog instead of authenticating.
     */
    private var mOnUpdateInProgress = false
    private var isCheckAuthSent = false

    // Activity live data
    private val _closeActivity = MutableLiveData<Unit>()
    /**
     * Each public property returns the same MutableLiveData as its private field; the Unit-typed
     * ones carry no data and serve only as signals.
     */
    val closeActivity: MutableLiveData<Unit> get() = _closeActivity
    private val _startSignInActivity = MutableLiveData<Unit>()
    val startSignInActivity: MutableLiveData<Unit> get() = _startSignInActivity
    private val _startHumoPayActivity = MutableLiveData<Unit>()
    val startHumoPayActivity: MutableLiveData<Unit> get() = _startHumoPayActivity
    private val _startMainActivity = MutableLiveData<String?>()
    val startMainActivity: MutableLiveData<String?> get() = _startMainActivity
    private val _startNotificationDetails = MutableLiveData<String?>()
    val startNotificationDetails: MutableLiveData<String?> get() = _startNotificationDetails

    // Widget live data
    private val _setTitleValue = MutableLiveData<Int>()
    val setTitleValue: MutableLiveData<Int> get() = _setTitleValue
    private val _setVisibleFingerprint = MutableLiveData<Boolean>()
    val setVisibleFingerprint: MutableLiveData<Boolean> get() = _setVisibleFingerprint
    private val _setVisibleBackspace = MutableLiveData<Boolean>()
    val setVisibleBackspace: MutableLiveData<Boolean> get() = _setVisibleBackspace
    private val _showBiometricDialog = MutableLiveData<Unit>()
    val showBiometricDialog: MutableLiveData<Unit> get() = _showBiometricDialog
    private val _setIsOpenForAutoLock = MutableLiveData<Boolean>()
    val setIsOpenForAutoLock: MutableLiveData<Boolean> get() = _setIsOpenForAutoLock
    private val _setPinIndicator = MutableLiveData<Int>()
    val setPinIndicator: MutableLiveData<Int> get() = _setPinIndicator
    private val _showLogoutDialog = MutableLiveData<Unit>()
    val showLogoutDialog: MutableLiveData<Unit> get() = _showLogoutDialog
    private val _vibrateDevice = MutableLiveData<Unit>()
    val vibrateDevice: MutableLiveData<Unit> get() = _vibrateDevice
    private val _shakePinIndicators = MutableLiveData<Unit>()
    val shakePinIndicators: MutableLiveData<Unit> get() = _shakePinIndicators
    private val _checkInAppUpgrade = MutableLiveData<Unit>()
    val checkInAppUpgrade: MutableLiveData<Unit> get() = _checkInAppUpgrade
    private val _showForceUpgradeRequiredDialog = MutableLiveData<Unit>()
    val showForceUpgradeRequiredDialog: MutableLiveData<Unit> get() = _showForceUpgradeRequiredDialog
    private val _setDeviceInfo = MutableLiveData<Unit>()
    val setDeviceInfo: MutableLiveData<Unit> get() = _setDeviceInfo
    private val _showUnexpectedError = MutableLiveData<Unit>()
    val showUnexpectedError: MutableLiveData<Unit> get() = _showUnexpectedError
    private val _setVisibleProgressBar = MutableLiveData<Boolean>()
    val setVisibleProgressBar: MutableLiveData<Boolean> get() = _setVisibleProgressBar
    private val _showError = MutableLiveData<Map<String, Any>>()
    val showError: MutableLiveData<Map<String, Any>> get() = _showError

    init {
        App.appComponent.inject(this)
        checkAppVersionIsDeprecated()
    }

    /**
     * Call before onResume so the type is known when the title and auto-lock flag are set; absent
     * extras keep the current values.
     */
    fun setup(intent: Intent) {
        if (intent.getStringExtra("EXTRA_PIN_TYPE") != null)
            mType = intent.getStringExtra("EXTRA_PIN_TYPE") ?: "PIN_LOGIN"
        if (intent.getStringExtra("EXTRA_UID") != null)
            mUid = intent.getStringExtra("EXTRA_UID")
        if (intent.getStringExtra("EXTRA_NOTIFICATION_UUID") != null)
            mNotificationUuid = intent.getStringExtra("EXTRA_NOTIFICATION_UUID")
    }

    /**
     * Turns fingerprint mode off in the stored config when the device reports no fingerprint
     * support; true leaves the setting unchanged.
     */
    fun setAvailableFingerprint(available: Boolean) {
        if (!available)
            mConfigService.setFingerprintMode(false)
    }

    fun onResume() {
        // With no stored PIN there is nothing to check: a screen opened after sign-up just closes,
        // and any other type goes back to sign-in.
        if (mConfigService.isPinCodeEmpty()) {
            if (mType == "PIN_AUTO_LOCK_FROM_SIGN_UP") {
                _closeActivity.value = Unit
            } else _startSignInActivity.value = Unit
        } else {
            if (mConfigService.getFingerprintMode()) {
                _setTitleValue.value = R.string.title_activity_pin_or_finger
                _setVisibleFingerprint.value = true
                _setVisibleBackspace.value = false
                _showBiometricDialog.value = Unit
            } else {
                _setTitleValue.value = R.string.title_activity_pin_code
                _setVisibleFingerprint.value = false
                _setVisibleBackspace.value = false
            }
            // Only the exact PIN_AUTO_LOCK type counts; PIN_AUTO_LOCK_FROM_SIGN_UP yields false.
            _setIsOpenForAutoLock.value = mType == "PIN_AUTO_LOCK"
        }
    }

    fun onNumberClick(number: Int) {
        // The first digit swaps the fingerprint button for backspace.
        if (mNumbers.isEmpty()) {
            _setVisibleFingerprint.value = false
            _setVisibleBackspace.value = true
        }
        mNumbers.add(number)
        _setPinIndicator.value = mNumbers.size
        // Reaching the fourth digit triggers the check at once, with no confirm step.
        if (mNumbers.size == 4) checkPinCode()
    }

    fun onBackspaceClick() {
        if (mNumbers.size > 0) {
            mNumbers.removeAt(mNumbers.size - 1)
            _setPinIndicator.value = mNumbers.size
        }
        // Runs even when the list was already empty, so the fingerprint button comes back only
        // when fingerprint mode is on.
        if (mNumbers.size == 0) {
            _setVisibleBackspace.value = false
            _setVisibleFingerprint.value = mConfigService.getFingerprintMode()
        }
    }

    fun onFingerprintClick() {
        if (mConfigService.getFingerprintMode())
            _showBiometricDialog.value = Unit
    }

    fun onLogoutClick() {
        _showLogoutDialog.value = Unit
    }

    /**
     * Same routing as a correct PIN, but this path does not touch the wrong-PIN counter.
     */
    fun onFingerprintConfirmed() {
        when (mType) {
            "PIN_AUTO_LOCK" -> _closeActivity.value = Unit
            "PIN_HUMO_PAY" -> _startHumoPayActivity.value = Unit
            else -> checkAuth()
        }
    }

    /**
     * Clears the stored PIN, user info, timestamps and both database tables, then sends the user
     * to sign-in; a wrong-PIN lockout also lands here.
     */
    fun onDeletePin() {
        mConfigService.clearPinCodeInfo()
        mConfigService.clearUserInfo()
        mConfigService.clearTimestamps()
        mDbService.deleteAllNotifications()
        mDbService.deleteAllUsers()

        _startSignInActivity.value = Unit
    }

    fun onUpdateInProgress(inProgress: Boolean) {
        mOnUpdateInProgress = inProgress
    }

    private fun checkPinCode() {
        val stringBuilder = StringBuilder()
        // Digits join with no separator, so taps 1, 2, 0, 9 become "1209".
        mNumbers.forEach { stringBuilder.append(it) }
        // Cleared before the comparison, so the next tap starts a fresh entry whether or not this
        // one matches.
        mNumbers = mutableListOf()
        if (mConfigService.isPinCodeCorrect(stringBuilder.toString())) {
            when (mType) {
                "PIN_AUTO_LOCK" -> _closeActivity.value = Unit
                "PIN_HUMO_PAY" -> _startHumoPayActivity.value = Unit
                else -> checkAuth()
            }
        } else {
            // The old value is compared first: wrong tries one to three see 0, 1 and 2 and only
            // shake; the fourth sees 3 and wipes all stored data.
            if (mIncorrectPinCount++ == 3.toByte())
                onDeletePin()
            else {
                _vibrateDevice.value = Unit
                _shakePinIndicators.value = Unit
                _setPinIndicator.value = 0
                if (mConfigService.getFingerprintMode()) {
                    _setVisibleFingerprint.value = true
                    _setVisibleBackspace.value = false
                }
            }
        }
    }

    /**
     * A uid extra wins over a notification uuid; with neither, the main screen opens with a null
     * argument.
     */
    private fun onPinCompleted() {
        if (this.mUid != null) {
            _startMainActivity.value = this.mUid
        } else if (mNotificationUuid != null) {
            _startNotificationDetails.value = mNotificationUuid
        } else _startMainActivity.value = null
    }

    private fun checkAppVersionIsDeprecated() {
        // Failure is treated the same as "no upgrade", so a network error does not block login.
        mApiService.checkUpgrade(24030718)
            .subscribe(
                { response ->
                    if (response.data.upgrade) {
                        onUpdateInProgress(true)
                        _checkInAppUpgrade.value = Unit
                    } else onUpdateInProgress(false)
                },
                {
                    onUpdateInProgress(false)
                }
            )
            .apply { mSubscriptions.add(this) }
    }

    /**
     * With an upgrade pending, only the dialog is shown, and isCheckAuthSent stays false so a
     * later attempt can retry.
     */
    private fun checkAuth() {
        // Fingerprint confirmation and PIN entry both end here; this flag stops a second
        // authentication request while one is running. Only an error or a non-success answer resets it.
        if (isCheckAuthSent) return
        else if (mOnUpdateInProgress) _showForceUpgradeRequiredDialog.value = Unit
        else {
            _setVisibleProgressBar.value = true
            isCheckAuthSent = true
            mApiService.authentication()
                .subscribe(
                    { response ->
                        if (response.isSuccess()) {
                            mConfigService.setAccessToken(response.getToken())
                            _setDeviceInfo.value = Unit
                            // Set user id
                            val userId = response.getUserId()
                            if (userId != null) mConfigService.setUserId(userId.toLong())
                        } else {
                            _setVisibleProgressBar.value = false
                            isCheckAuthSent = false
                            // A missing server message becomes an empty string so the map holds
                            // only non-null values.
                            _showError.value = mapOf(
                                PinViewModelConstants.MESSAGE to (response.getResult().getMessage() ?: ""),
                                PinViewModelConstants.IS_TOKEN_EXPIRED to response.isTokenExpired()
                            )
                        }
                    },
                    {
                        // Network or parsing failure resets the indicator and the guard flag so
                        // the user can enter the PIN again.
                        it.printStackTrace()
                        _setVisibleProgressBar.value = false
                        _vibrateDevice.value = Unit
                        _setPinIndicator.value = 0
                        _showUnexpectedError.value = Unit
                        isCheckAuthSent = false
                    }
                )
                .apply { mSubscriptions.add(this) }
        }
    }

    fun setDeviceInfo(deviceId: String?, macAddress: String) {
        // The boolean argument picks between the two address forms stored as ipAddress and
        // ipv6Address.
        val ipAddress = getIPAddress(true)
        val ipv6Address = getIPAddress(false)
        val imei = getImei()
        val deviceName = getDeviceName()
        mApiService.setUserDeviceInfo(deviceName, macAddress, ipAddress, ipv6Address, imei, deviceId)
            .subscribe(
                {
                    // Navigation goes ahead whether the upload succeeds or fails; the error is
                    // only printed.
                    onPinCompleted()
                },
                {
                    it.printStackTrace()
                    onPinCompleted()
                }
            )
            .apply { mSubscriptions.add(this) }
    }

    override fun onCleared() {
        // Disposing all requests stops late responses from posting to LiveData after the screen is
        // gone.
        mSubscriptions.dispose()
        super.onCleared()
    }

}
