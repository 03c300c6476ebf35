/*
 * Runs the SMS confirmation step of login and reports every outcome to the view through the
 * LiveData fields. setup stores the credentials and confirm id from the previous step, starts a
 * project-info lookup for the MyID client id, and tells the view to show the phone, start the SMS
 * listener and start the countdown. A typed code of full length is checked against the confirm id.
 * Success opens PIN creation, while a reply that carries only a token starts a MyID device check,
 * whose result comes back through onMyIdSuccess. onSendAgainClicked fetches a fresh confirm id and
 * expiry, and every request shares one CompositeDisposable that onCleared disposes.
 */
package uz.maroqand.asakamobile.ui.auth.login.confirm_login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.util.getDeviceName
import uz.maroqand.asakamobile.util.getImei

class ConfirmLoginViewModel: ViewModel() {
    
    @Inject
    lateinit var mApiService: ApiService
    @Inject
    lateinit var mConfigService: ConfigService
    
    /**
     * Collects each request subscription so onCleared can dispose them together, after which late
     * responses no longer reach the LiveData fields.
     */
    private val mSubscriptions = CompositeDisposable()
    
    /**
     * Expected code length, sent to the view in setup and matched exactly in onSmsCodeTextChanged.
     */
    private var mSmsLength: Int = 6
    
    private var mLogin: String? = null
    private var mPassword: String? = null
    private var mSmsPhone: String? = null
    
    /**
     * Identifies the current SMS challenge; onSendAgainClicked replaces it, and checkSms sends 0
     * if it is still null.
     */
    private var mConfirmId: Long? = null
    private var mExpirationTime: Long? = null
    
    /**
     * Stays empty until syncProjectInfos gets a successful reply containing the key myIdClientId,
     * so a MyID start that comes earlier passes an empty string.
     */
    private var myIdClientId = ""
    
    private val _setupComponentsLiveData = MutableLiveData<Pair<String, Int>>()
    val setupComponentsLiveData: MutableLiveData<Pair<String, Int>> = _setupComponentsLiveData
    
    private val _startSmsListenerLiveData = MutableLiveData<Unit>()
    val startSmsListenerLiveData: MutableLiveData<Unit> = _startSmsListenerLiveData
    
    private val _restartTimerLiveData = MutableLiveData<Long>()
    val restartTimerLiveData: MutableLiveData<Long> = _restartTimerLiveData
    
    private val _setVisibleLoginProgressLiveData = MutableLiveData<Boolean>()
    val setVisibleLoginProgressLiveData: MutableLiveData<Boolean> = _setVisibleLoginProgressLiveData
    
    private val _showErrorLiveData = MutableLiveData<ShowErrorData>()
    val showErrorLiveData: MutableLiveData<ShowErrorData> = _showErrorLiveData
    
    private val _setTextSmsCodeLiveData = MutableLiveData<String>()
    val setTextSmsCodeLiveData: MutableLiveData<String> = _setTextSmsCodeLiveData
    
    private val _setVisibleConfirmProgressLiveData = MutableLiveData<Boolean>()
    val setVisibleConfirmProgressLiveData: MutableLiveData<Boolean> = _setVisibleConfirmProgressLiveData
    
    private val _startCreatePinActivityLiveData = MutableLiveData<Unit>()
    val startCreatePinActivityLiveData: MutableLiveData<Unit> = _startCreatePinActivityLiveData
    
    private val _startMyId = MutableLiveData<Pair<String, String>>()
    val startMyId: MutableLiveData<Pair<String, String>> = _startMyId
    
    init {
        // Fills the @Inject fields here, so mApiService and mConfigService are set before any
        // other method runs.
        App.appComponent.inject(this)
    }
    
    fun setup(phone: String, password: String, smsPhone: String, confirmId: Long, expirationTime: Long) {
        this.mLogin = phone
        this.mPassword = password
        this.mSmsPhone = smsPhone
        this.mConfirmId = confirmId
        this.mExpirationTime = expirationTime
        
        // Runs asynchronously, so setup goes on without waiting and myIdClientId is filled in
        // later.
        syncProjectInfos()
        
        _setupComponentsLiveData.value = Pair(mSmsPhone ?: "**** ** *** ** **", mSmsLength)
        _startSmsListenerLiveData.value = Unit
        // Starts the countdown from the expiration value supplied by the previous step.
        _restartTimerLiveData.value = mExpirationTime ?: 120
    }
    
    fun onSmsCodeTextChanged(text: String, deviceId: String) {
        // Checks only on an exact match: with length 6, typing the sixth digit sends one check,
        // deleting a digit and retyping it sends another, and a 7-character paste sends none.
        if (text.length == mSmsLength)
            checkSms(text, deviceId)
    }
    
    fun onMyIdSuccess(myIdCode: String, macAddress: String, deviceId: String) {
        // Reads the device name and IMEI here, while the MAC address and device id come from the
        // caller.
        confirmDevice(getDeviceName(), macAddress, getImei(), deviceId, myIdCode)
    }
    
    override fun onCleared() {
        mSubscriptions.dispose()
        super.onCleared()
    }
    
    private fun syncProjectInfos() {
        mSubscriptions.add(mApiService.getProjectInfoList(null)
            .subscribe({
                if (it.status == Constants.STATUS_SUCCESS) {
                    it.data.infos?.forEach {
                        // Uses only the myIdClientId entry, stored as its toString form, and
                        // ignores all other keys.
                        when(it.key) {
                            "myIdClientId" -> {
                                myIdClientId = it.value.toString()
                            }
                        }
                    }
                }
            }, {
                it.printStackTrace()
                // A failed lookup still shows the generic server error, even though the user did
                // not ask for it.
                _showErrorLiveData.value = ShowErrorData(null, R.string.error_generic_server)
            }))
        
    }
    
    fun onSendAgainClicked() {
        _setVisibleLoginProgressLiveData.value = true
        // Resends the stored login and password, or empty strings if setup was never called.
        mSubscriptions.add(mApiService
            .prepareAuthentication(mLogin ?: "", mPassword ?: "")
            .subscribe({
                if (it.isSuccess) {
                    mConfirmId = it.getConfirmId()
                    mExpirationTime = it.getExpiresIn()
                    // Clears the code field; the empty text is shorter than mSmsLength, so it does
                    // not trigger checkSms.
                    _setTextSmsCodeLiveData.value = ""
                    // Uses 120 only when the new response has no expiry value.
                    _restartTimerLiveData.value = mExpirationTime ?: 120
                    
                } else {
                    _showErrorLiveData.value = ShowErrorData(it.result.message ?: "")
                }
                
                _setVisibleLoginProgressLiveData.value = false
            },{
                it.printStackTrace()
                // On a request failure this path only hides the progress, with no error message.
                _setVisibleLoginProgressLiveData.value = false
            })
        )
    }
    
    private fun checkSms(verifyCode: String, deviceUniqueId: String) {
        _setVisibleConfirmProgressLiveData.value = true
        mSubscriptions.add(mApiService
            .confirmAuthentication(mConfirmId ?: 0, verifyCode, deviceUniqueId)
            .subscribe({
                if (it.isSuccess) {
                    mConfigService.setAccessToken(it.token)
                    mConfigService.setUserId(it.userId!!)
                    
                    _startCreatePinActivityLiveData.value = Unit
                } else if (it.token != null) {
                    // Signed in, but this device has to be confirmed through MyID first
                    // (confirmDevice, once MyID returns its code).
                    mConfigService.setAccessToken(it.token)
                    // Saves the user id only when the response includes one.
                    it.userId?.let { userId -> mConfigService.setUserId(userId) }
                    prepareViaMyID()
                } else {
                    _showErrorLiveData.value = ShowErrorData(it.result.message ?: "")
                }
                
                // Runs after all three branches, so the progress hides while prepareViaMyID may
                // still be pending.
                _setVisibleConfirmProgressLiveData.value = false
            }, {
                it.printStackTrace()
                _showErrorLiveData.value = ShowErrorData(null, R.string.error_generic_server)
                _setVisibleConfirmProgressLiveData.value = false
            }))
    }
    
    private fun prepareViaMyID() {
        mSubscriptions.add(mApiService.prepareViaMyID()
            .subscribe({
                if (it.isSuccess) {
                    // Sends the view the client id and app language it needs to launch MyID; the
                    // MyID code returns through onMyIdSuccess.
                    _startMyId.value = Pair(myIdClientId, mConfigService.appLanguage)
                } else {
                    _showErrorLiveData.value = ShowErrorData(it.result.message ?: "")
                }
            }, {
                it.printStackTrace()
                _showErrorLiveData.value = ShowErrorData(null, R.string.error_generic_server)
            }))
        
        
    }
    
    private fun confirmDevice(deviceName: String, macAddress: String, imei: String, deviceId: String, myIdCode: String) {
        _setVisibleConfirmProgressLiveData.value = true
        mSubscriptions.add(mApiService.confirmDevice(deviceName, macAddress, imei, deviceId, myIdCode)
            .subscribe({
                // This response is checked through an isSuccess() call, and its error text comes
                // from it.message rather than result.message.
                if (it.isSuccess()) {
                    
                    _startCreatePinActivityLiveData.value = Unit
                    
                } else {
                    _showErrorLiveData.value = ShowErrorData(it.message)
                }
                
                _setVisibleConfirmProgressLiveData.value = false
            }, {
                it.printStackTrace()
                _showErrorLiveData.value = ShowErrorData(null, R.string.error_generic_server)
                // Hides the progress on failure as well as on success, so the view never stays in
                // a loading state.
                _setVisibleConfirmProgressLiveData.value = false
            }))
    }
}
