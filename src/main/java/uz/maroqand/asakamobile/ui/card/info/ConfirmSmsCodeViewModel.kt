/*
 * Drives an SMS-code confirmation screen that serves three flows: changing the phone number,
 * resetting a card PIN counter, and adding a virtual card. setUp reads the flow type, card id,
 * timer length, phone and confirm id from the launching Intent, and must run before
 * onFirstViewAttach, which publishes what the view needs to start. Typed text is kept by
 * onSmsCodeTextChanged and sent by onNextBtnClicked. Both the check path and onResend branch on
 * confirmType to pick the matching API call. Each request is added to mSubscriptions and reports
 * back through LiveData fields and the navigator.
 */
package uz.maroqand.asakamobile.ui.card.info

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.CardResetPinData
import uz.maroqand.asakamobile.data.api.model.core_json.add_virual_cards.ActivateVirtualCardRequest
import uz.maroqand.asakamobile.data.api.model.core_json.add_virual_cards.ConfirmAddVirtualCardRequest
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.UserEntity
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel
import uz.maroqand.asakamobile.util.AppUtils

class ConfirmSmsCodeViewModel : BaseViewModel<ConfirmSmsCodeNavigation>() {
    /**
     * Values of confirmType; setUp maps the EXTRA_CONFIRM_TYPE extra onto one of these three.
     */
    companion object {
        const val CONFIRM_CHANGE_PHONE = "CONFIRM_CHANGE_PHONE"
        const val CONFIRM_RESET_PIN_CODE = "CONFIRM_RESET_PIN_CODE"
        const val CONFIRM_ADD_VIRTUAL_CARD = "CONFIRM_ADD_VIRTUAL_CARD"
    }

    @Inject
    lateinit var mApiService: ApiService

    @Inject
    lateinit var mDbService: DbService

    /**
     * Masked form of phoneNumber for display. It stays null until setUp runs, and in that case
     * onFirstViewAttach shows a fixed star mask instead.
     */
    private var mSmsPhone: String? = null

    /**
     * Code length sent to the view through setupComponents. onSmsCodeTextChanged compares against
     * the literal 6, so both must change together.
     */
    private var mSmsLength = 6
    /**
     * Timer length posted to restartTimer on attach and after each successful resend. setUp and
     * the virtual-card resend can replace it, and both fall back to 60.
     */
    private var mExpirationTime = 60L

    /**
     * Holds only the last text passed to onSmsCodeTextChanged, which onNextBtnClicked sends
     * unchanged.
     */
    private var smsCode = ""

    private var confirmType = ""
    /**
     * Stays 0 when the extra is missing. The virtual-card resend may overwrite it with the
     * server's card id, or with -1 when the response has none.
     */
    private var cardId: Long = 0L

    private val _setupComponents = MutableLiveData<Pair<String, Int>>()
    val setupComponents: LiveData<Pair<String, Int>> = _setupComponents

    private val _restartTimer = MutableLiveData<Long>()
    val restartTimer: LiveData<Long> = _restartTimer

    private val _startSmsListener = MutableLiveData<Unit>()
    val startSmsListener: LiveData<Unit> = _startSmsListener

    /**
     * Identifies the pending phone-change request. resendChangePhone replaces it, so the next
     * confirmChangePhone call uses the newest id.
     */
    private var confirmId: Long = 0L
    private var phoneNumber: String = ""

    val showError: LiveData<ShowErrorData> = _showError

    private val _setTextSmsCode = MutableLiveData<String>()
    val setTextSmsCode: LiveData<String> = _setTextSmsCode

    val setVisibleProgress: LiveData<Boolean> = _setVisibleProgress

    private val _resetPinCounterSuccess = MutableLiveData<Unit>()
    val resetPinCounterSuccess: LiveData<Unit> = _resetPinCounterSuccess

    private val _enableNextButton = MutableLiveData<Boolean>()
    val enableNextButton: LiveData<Boolean> = _enableNextButton

    private val _showSuccessDialog = MutableLiveData<Unit>()
    val showSuccessDialog: LiveData<Unit> = _showSuccessDialog

    private val _showSuccessActiveCardVirtual = MutableLiveData<Unit>()
    val showSuccessActiveCardVirtual: LiveData<Unit> = _showSuccessActiveCardVirtual

    /**
     * Injection runs at construction, so both lateinit services are set before any method can use
     * them.
     */
    init {
        App.appComponent.inject(this)
    }

    fun setUp(intent: Intent) {
        // Any unknown confirm type falls back to adding a virtual card
        confirmType = when (intent.getStringExtra("EXTRA_CONFIRM_TYPE")) {
            CONFIRM_CHANGE_PHONE -> CONFIRM_CHANGE_PHONE
            CONFIRM_RESET_PIN_CODE -> CONFIRM_RESET_PIN_CODE
            else -> CONFIRM_ADD_VIRTUAL_CARD
        }
        cardId = intent.getLongExtra("EXTRA_CARD_ID", 0L)
        mExpirationTime = intent.getLongExtra("EXTRA_EXPIRATION_TIME", 60L)
        phoneNumber = intent.getStringExtra("EXTRA_PHONE_NUMBER") ?: ""
        // An empty or missing extra means the phone comes from the stored user instead.
        if (phoneNumber == "") {
            phoneNumber = mDbService.getUser().phoneNumber
        }
        mSmsPhone = AppUtils.getMaskedPhoneNumber(phoneNumber)
        confirmId = intent.getLongExtra("EXTRA_CONFIRM_ID", 0L)
    }

    /**
     * Call after setUp. It publishes the mask and code length, then asks the view to start the SMS
     * listener and the countdown.
     */
    fun onFirstViewAttach() {
        _setupComponents.value = Pair(mSmsPhone ?: "**** ** *** ** **", mSmsLength)
        _startSmsListener.value = Unit
        _restartTimer.value = mExpirationTime
    }


    fun onNextBtnClicked() {
        onCheckVerifyCode(smsCode)
    }

    fun onSmsCodeTextChanged(text: String) {
        smsCode = text
        // The button is enabled only at exactly six characters, so 5 or 7 characters both disable
        // it.
        _enableNextButton.value = text.length == 6
    }

    /**
     * Uses the same confirmType keys as the check path, so each flow re-requests its own code.
     */
    fun onResend() {
        when (confirmType) {
            CONFIRM_RESET_PIN_CODE -> {
                resendResetPinCode()
            }
            CONFIRM_ADD_VIRTUAL_CARD -> {
                resendAddVirtualCard()
            }
            CONFIRM_CHANGE_PHONE -> {
                resendChangePhone()
            }
        }
    }

    /**
     * A confirmType outside the three constants would match no branch and do nothing, but setUp
     * never produces such a value.
     */
    private fun onCheckVerifyCode(verifyCode: String) {
        when (confirmType) {
            CONFIRM_RESET_PIN_CODE -> {
                checkVerifyCodeResetPin(verifyCode)
            }
            CONFIRM_ADD_VIRTUAL_CARD -> {
                checkVerifyCodeAddVirtualCard(verifyCode)
            }
            CONFIRM_CHANGE_PHONE -> {
                checkVerifyCodeChangePhone(verifyCode)
            }
        }
    }

    private fun updateUser() {
        mSubscriptions.add(
            mApiService.userInformationGet()
                .subscribe({
                    // An unsuccessful response is ignored, with no database write and no dialog.
                    if (it.isSuccess()) {
                        // Builds a full record from the response with local id 0. A missing user
                        // id, phone or language defaults to 0L or an empty string.
                        val user = UserEntity(
                            0,
                            uniqueId = it.getUserId() ?: 0L,
                            phoneNumber = it.getPhone() ?: "",
                            firstName = it.getFirstName(),
                            lastName = it.getLastName(),
                            email = it.getEmail(),
                            birthday = it.getBirthday(),
                            avatar = it.getAvatar(),
                            gender = it.getGender(),
                            identified = it.isIdentified(),
                            language = it.getUserLang() ?: "",
                            passport = it.getUserPassport(),
                            tin = it.getUserTin(),
                            canRecoverByMyID = it.isCanRecoverByMyID(),
                            isMyIdIdentificationActive = it.isMyIdIdentificationActive(),
                            isDocExpired = it.isDocExpired()
                        )
                        // The stored user is replaced before the success dialog is posted.
                        mDbService.updateUser(user)
                        _showSuccessDialog.value = Unit
                    }
                }, {
                    // Network errors are only logged, and the user sees no error from this
                    // refresh.
                    it.printStackTrace()
                })
        )
    }

    private fun resendResetPinCode() {
        _setVisibleProgress.value = true
        mSubscriptions.add(
            mApiService.userCardAction(cardId, "ResetPINCounter")
                .subscribe({
                    // Status 20 is the only value treated as success here. For example, status 0
                    // still shows the server message, or an empty string when there is none.
                    if (it.getResult().getStatus() != 20) {
                        _showError.value = ShowErrorData(
                            it.getResult().getMessage() ?: ""
                        )
                    } else {
                        // On success the old code is cleared and the countdown restarts with the
                        // current mExpirationTime.
                        _setTextSmsCode.value = ""
                        _restartTimer.value = mExpirationTime
                    }
                    _setVisibleProgress.value = false
                }, {
                    it.printStackTrace()
                    _setVisibleProgress.value = false
                    _showError.value = ShowErrorData(
                        errorRes = R.string.error_message_server
                    )
                })
        )
    }

    private fun resendChangePhone() {
        _setVisibleProgress.value = true
        mSubscriptions.add(
            mApiService.changePhone(phoneNumber)
                .subscribe({
                    if (it.isSuccess()) {
                        _setVisibleProgress.value = false
                        // A success with no data keeps the previous confirmId. Data present but
                        // without an id sets it to 0.
                        it.getData()?.let { data ->
                            confirmId = data.confirmId ?: 0L
                        }
                        _setTextSmsCode.value = ""
                        _restartTimer.value = mExpirationTime
                    } else {
                        _setVisibleProgress.value = false
                        _showError.value = ShowErrorData(
                            errorDescription = it.getMessage()
                        )
                    }
                }, {
                    it.printStackTrace()
                    _setVisibleProgress.value = false
                    _showError.value = ShowErrorData(
                        errorRes = R.string.error_message_server
                    )
                })
        )
    }

    private fun resendAddVirtualCard() {
        _setVisibleProgress.value = true
        mSubscriptions.add(
            mApiService.activateVirtualCard(ActivateVirtualCardRequest(cardId))
                .subscribe({
                    _setVisibleProgress.value = false
                    // Status 0 means the card was activated without a new code, so the flow leaves
                    // for the main screen. Status 20 means a fresh code was sent, so the card id
                    // and timer are refreshed from the response.
                    when(it.getStatus()){
                        0 -> {
                            _showSuccessActiveCardVirtual.value = Unit
                            navigator?.startMainActivity()
                        }
                        20 -> {
                            // With status 20 but null data, nothing on screen changes apart from
                            // the progress being hidden.
                            it.getData()?.let { dat->
                                cardId = dat.getCardId() ?: -1L
                                mExpirationTime = dat.getExpireIn() ?: 60L
                                _setTextSmsCode.value = ""
                                _restartTimer.value = mExpirationTime
                            }
                        }
                        else -> {
                            _showError.value = ShowErrorData(errorDescription = it.getMessage())
                        }
                    }

                }, {
                    it.printStackTrace()
                    _setVisibleProgress.value = false
                })
        )
    }

    private fun checkVerifyCodeAddVirtualCard(verifyCode: String) {
        _setVisibleProgress.value = true
        mSubscriptions.add(
            mApiService.confirmAddVirtualCard(ConfirmAddVirtualCardRequest(cardId,verifyCode))
                .subscribe({
                    // The success signal is posted before the navigator closes the screen.
                    if (it.isSuccess()){
                        _showSuccessActiveCardVirtual.value = Unit
                        navigator?.closeActivity()
                    } else {
                        _showError.value = ShowErrorData(
                            errorDescription = it.getMessage()
                        )
                    }
                    _setVisibleProgress.value = false
                }, {
                    it.printStackTrace()
                    _setVisibleProgress.value = false
                    _showError.value = ShowErrorData(
                        errorRes = R.string.error_message_server
                    )
                })
        )
    }

    private fun checkVerifyCodeChangePhone(verifyCode: String) {
        _setVisibleProgress.value = true
        mSubscriptions.add(
            mApiService.confirmChangePhone(confirmId, verifyCode)
                .subscribe({
                    // Success here only starts the user refresh. The success dialog comes later
                    // from updateUser, while progress is hidden below without waiting for that
                    // refresh.
                    if (it.isSuccess()) {
                        updateUser()
                    } else {
                        _showError.value = ShowErrorData(
                            errorDescription = it.getMessage()
                        )
                    }
                    _setVisibleProgress.value = false
                }, {
                    it.printStackTrace()
                    _setVisibleProgress.value = false
                    _showError.value = ShowErrorData(
                        errorRes = R.string.error_message_server
                    )
                })
        )
    }

    private fun checkVerifyCodeResetPin(verifyCode: String) {
        _setVisibleProgress.value = true
        // The code travels as a Long, so leading zeros are not kept: "001234" is sent as 1234.
        mSubscriptions.add(
            mApiService.resetPinUzcard(
                CardResetPinData(
                    cardId,
                    verifyCode.toLong()
                )
            ).subscribe({
                if (it.isSuccess()) {
                    _resetPinCounterSuccess.value = Unit
                    navigator?.closeActivity()
                } else {
                    _showError.value = ShowErrorData(
                        errorDescription = it.getMessage()
                    )
                }
                _setVisibleProgress.value = false
            }, {
                _setVisibleProgress.value = false
                _showError.value = ShowErrorData(
                    errorRes = R.string.error_message_server
                )
                it.printStackTrace()
            })
        )
    }

    /**
     * Login opens after a successful logout and also after any request error. An unsuccessful
     * response leaves the user on this screen.
     */
    private fun logoutFromServer() {
        mSubscriptions.add(mApiService.logOut().subscribe({
            if (it.isSuccess()) {
                navigator?.startLoginActivity()
            }
        }, {
            it.printStackTrace()
            navigator?.startLoginActivity()
        }))
    }

    /**
     * Entry point for the view: it logs out on the server first instead of opening login directly.
     */
    fun startLoginActivity() {
        logoutFromServer()
    }
}
