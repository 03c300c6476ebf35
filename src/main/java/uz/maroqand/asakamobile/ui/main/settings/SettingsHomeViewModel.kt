/*
 * Backs the settings home screen with one-shot LiveData signals that the view observes for
 * navigation, dialogs and PIN entry feedback, and fills in the user's name, identification status
 * and avatar from the API. The view should call onFirstViewAttach once; it loads user info at that
 * point and again whenever the bus reports a true sync event. PIN digits collect in mNumbers until
 * four are entered, then ConfigService checks them, and a correct PIN leads to the security
 * screen. Logout calls the server and then wipes local settings and database tables whatever the
 * server answers. Every subscription is held in mSubscriptions and disposed in onCleared.
 */
package uz.maroqand.asakamobile.ui.main.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.util.AppUtils

class SettingsHomeViewModel : ViewModel() {

    @Inject lateinit var mApiService: ApiService
    @Inject lateinit var mDbService: DbService
    @Inject lateinit var mConfigService: ConfigService

    init {
        // Must run before any member uses the injected services, since reading a lateinit field
        // before injection throws.
        App.appComponent.inject(this)
    }

    /**
     * Collects the bus, API and deletion subscriptions so onCleared can dispose them all together.
     */
    private val mSubscriptions = CompositeDisposable()
    /**
     * Replaced with an empty list after each four-digit check and each time the PIN dialog is
     * opened.
     */
    private var mNumbers = mutableListOf<Int>() //All entered pin code numbers

    private val _recreateActivity = MutableLiveData<Unit>()
    val recreateActivity: LiveData<Unit> get() = _recreateActivity
    private val _finishActivity = MutableLiveData<Unit>()
    val finishActivity: LiveData<Unit> get() = _finishActivity
    private val _navigateToAppInfo = MutableLiveData<Unit>()
    val navigateToAppInfo: LiveData<Unit> get() = _navigateToAppInfo
    private val _navigateToSecurity = MutableLiveData<Unit>()
    val navigateToSecurity: LiveData<Unit> get() = _navigateToSecurity
    private val _showPinDialog = MutableLiveData<Unit>()
    val showPinDialog: LiveData<Unit> get() = _showPinDialog
    private val _closePinDialog = MutableLiveData<Unit>()
    val closePinDialog: LiveData<Unit> get() = _closePinDialog
    private val _showProgressDialog = MutableLiveData<Boolean>()
    val showProgressDialog: LiveData<Boolean> get() = _showProgressDialog
    private val _startLoginActivityClearTop = MutableLiveData<Unit>()
    val startLoginActivityClearTop: LiveData<Unit> get() = _startLoginActivityClearTop
    private val _setPinIndicator = MutableLiveData<Int>()
    val setPinIndicator: LiveData<Int> get() = _setPinIndicator
    private val _setVisibleBackspace = MutableLiveData<Boolean>()
    val setVisibleBackspace: LiveData<Boolean> get() = _setVisibleBackspace
    private val _vibrateDevice = MutableLiveData<Unit>()
    val vibrateDevice: LiveData<Unit> get() = _vibrateDevice
    private val _shakePinIndicators = MutableLiveData<Unit>()
    val shakePinIndicators: LiveData<Unit> get() = _shakePinIndicators

    private val _setUserInfo = MutableLiveData<Pair<String, String>>()
    val setUserInfo: LiveData<Pair<String, String>> get() = _setUserInfo
    private val _setUserStatus = MutableLiveData<Boolean>()
    val setUserStatus: LiveData<Boolean> get() = _setUserStatus
    private val _setProfileImage = MutableLiveData<String>()
    val setProfileImage: LiveData<String> get() = _setProfileImage

    fun onFirstViewAttach() {
        //If sync user info broadcast received
        mSubscriptions.add(App.busComponent
            .isSyncUserInfoFinished()
            //Process only if last event true
            .subscribe {
                // A false event is ignored, so the displayed info stays as last loaded.
                if (it) syncUserInfo()
            })

        // Loads once right away so the screen is filled even if no sync event ever arrives.
        syncUserInfo()
    }

    override fun onCleared() {
        mSubscriptions.dispose()
        super.onCleared()
    }

    fun onLogOut() {
        _showProgressDialog.value = true
        // clearUserData hides the progress dialog again, whether the local deletion succeeds or
        // fails.
        logoutFromServer()
    }

    //Checking numbers to matching pin code
    fun onNumberClick(number: Int, pinLength: Int) {
        //If the first entered number
        if (mNumbers.isEmpty()) {
            // Backspace is visible only while at least one digit is held; onBackspaceClick and a
            // failed check hide it.
            _setVisibleBackspace.value = true
        }
        mNumbers.add(number)
        // The indicator value is the digit count, and the check runs only when pinLength is 4,
        // e.g. digits 1, 2, 3, 4 reach checkPinCode as the fourth is added.
        _setPinIndicator.value = mNumbers.size

        //if enter all numbers
        if (pinLength == 4 && mNumbers.size == 4) checkPinCode()
    }

    fun onBackspaceClick() {
        //If mNumbers not empty
        if (mNumbers.size > 0) {
            // Removes the most recent digit; on an empty list nothing is removed, but the button
            // is still hidden below.
            mNumbers.removeAt(mNumbers.size - 1)
            _setPinIndicator.value = mNumbers.size
        }

        //If all numbers removed
        if (mNumbers.size == 0)
            _setVisibleBackspace.value = false
    }

    private fun checkPinCode() {
        val pinCode = StringBuilder()
        // Digits are joined without separators, so entries 1, 2, 3, 4 give the string 1234.
        mNumbers.forEach { pinCode.append(it) }
        // Cleared before the result is known, so after a wrong PIN the next digit starts a new
        // attempt.
        mNumbers = mutableListOf()

        //If pin code is correct
        if (mConfigService.isPinCodeCorrect(pinCode.toString())) {
            _closePinDialog.value = Unit
            _navigateToSecurity.value = Unit
        } else { //If pin code is incorrect
            // The indicator and backspace are reset to match the list cleared above.
            _shakePinIndicators.value = Unit
            _setPinIndicator.value = 0
            _setVisibleBackspace.value = false
        }
    }

    fun onBackClicked() { _finishActivity.value = Unit }

    fun onAppInfoClicked() { _navigateToAppInfo.value = Unit }

    fun onSecurityClicked() {
        // Digits typed into a dialog closed before its check don't count in the new one.
        mNumbers = mutableListOf()
        _showPinDialog.value = Unit
    }

    private fun clearUserData() {
        // Flags and stored user data are reset synchronously, before the user rows are deleted
        // inside the Completable.
        mConfigService.setIsFirstAppLaunch(true)
        mConfigService.setIsFirstHistoryLaunch(true)
        mConfigService.setIsHistoryValid(false)

        mConfigService.clearUserInfo()
        mConfigService.clearTimestamps()
        mDbService.deleteAllNotifications()
        mDbService.deleteMultiCurrencyBalanceList()
        mDbService.deleteCardServices()

        // The login screen starts only after the user deletion completes; on failure the progress
        // dialog closes and the user stays on this screen.
        mSubscriptions.add(Completable
            .fromAction {
                mDbService.deleteAllUsers()
            }
            .subscribe({
                _showProgressDialog.value = false
                _startLoginActivityClearTop.value = Unit
            }, {
                _showProgressDialog.value = false
                AppUtils.printStackTraceIfDebug(it)
            }))
    }

    private fun logoutFromServer() {
        // Local data is cleared whether the server logout succeeds or errors, so the device is
        // signed out either way.
        mSubscriptions.add(mApiService
            .logOut()
            .subscribe({
                clearUserData()
            }, {
                clearUserData()
            }))
    }

    private fun syncUserInfo() {
        mSubscriptions.add(mApiService
            .userInformationGet()
            .subscribe({ response ->
                if (response.isSuccess) {
                    // Nothing is emitted when isSuccess is false, and a failed request only prints
                    // its stack trace.
                    _setUserStatus.value = response.isIdentified()
                    // Missing names become empty strings, so observers never receive null parts in
                    // the pair.
                    _setUserInfo.value = Pair(response.firstName ?: "", response.lastName ?: "")
                    // The avatar value is appended to a fixed string prefix to form the image
                    // location.
                    _setProfileImage.value = "https://monitoring.bank.example" + response.avatar
                }
            }, {
                it.printStackTrace()
            }))
    }
}
