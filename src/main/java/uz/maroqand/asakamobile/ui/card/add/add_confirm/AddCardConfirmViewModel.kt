/*
 * Runs the SMS confirmation step of adding a card. setup copies the card details into a TempCard,
 * sends the masked phone and code length to the view, starts the SMS listener and starts a
 * countdown from the expiry value. Each change to the code field passes through
 * onSmsCodeTextChanged, which sends a confirm request only at the full length. onResend
 * re-registers the same TempCard and, on a confirm status, adopts the new confirmId and expiry.
 * Results reach the view only through LiveData, and RxJava subscriptions share one
 * CompositeDisposable that onCleared disposes.
 */
package uz.maroqand.asakamobile.ui.card.add.add_confirm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.data.model.TempCard

class AddCardConfirmViewModel : ViewModel() {

    /**
     * Filled by App.appComponent.inject in init; reading it before injection throws, as it is
     * lateinit.
     */
    @Inject
    lateinit var mApiService: ApiService

    /**
     * Set only in setup, so onResend or a code check before setup throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mTempCard: TempCard
    /**
     * Sent to the view in SetupComponents and compared in onSmsCodeTextChanged, so a 6-character
     * text triggers verification while 5 or 7 characters do not.
     */
    private val mSmsLength = 6

    private val _setupComponentsLiveData = MutableLiveData<SetupComponents>()
    val setupComponentsLiveData: MutableLiveData<SetupComponents>
        get() = _setupComponentsLiveData

    private val _restartTimerLiveData = MutableLiveData<Long>()
    val restartTimerLiveData: MutableLiveData<Long>
        get() = _restartTimerLiveData

    private val _vibrateDeviceLiveData = MutableLiveData<Unit>()
    val vibrateDeviceLiveData: MutableLiveData<Unit>
        get() = _vibrateDeviceLiveData

    private val _startSmsListenerLiveData = MutableLiveData<Unit>()
    val startSmsListenerLiveData: MutableLiveData<Unit>
        get() = _startSmsListenerLiveData

    private val _showErrorLiveData = MutableLiveData<ShowErrorData>()
    val showErrorLiveData: MutableLiveData<ShowErrorData>
        get() = _showErrorLiveData

    private val _setTextSmsCodeLiveData = MutableLiveData<String>()
    val setTextSmsCodeLiveData: MutableLiveData<String>
        get() = _setTextSmsCodeLiveData

    private val _setVisibleProgressLiveData = MutableLiveData<Boolean>()
    val setVisibleProgressLiveData: MutableLiveData<Boolean>
        get() = _setVisibleProgressLiveData

    private val _addCardSuccessLiveData = MutableLiveData<Int>()
    val addCardSuccessLiveData: MutableLiveData<Int>
        get() = _addCardSuccessLiveData

    private val _navigateBackLiveData = MutableLiveData<Unit>()
    val navigateBackLiveData: MutableLiveData<Unit>
        get() = _navigateBackLiveData

    /**
     * Created in init; the ?. calls skip adding a subscription only if it is null.
     */
    private var mSubscriptions: CompositeDisposable? = null

    init {
        // Injection has to come first, since the API calls below read mApiService.
        App.appComponent.inject(this)
        mSubscriptions = CompositeDisposable()
    }

    fun setup(
        confirmId: Long,
        smsPhone: String,
        expiresIn: Long,
        cardNumber: String,
        cardName: String,
        expireDate: String,
        backgroundId: Int
    ) {

        // A fresh TempCard per setup call, so calling setup again discards the previous confirmId
        // and expiry.
        mTempCard = TempCard()
        mTempCard.confirmId = confirmId
        mTempCard.smsPhone = smsPhone
        mTempCard.expiresIn = expiresIn
        mTempCard.cardNumber = cardNumber
        mTempCard.cardName = cardName
        mTempCard.expireDate = expireDate
        mTempCard.backgroundId = backgroundId

        _setupComponentsLiveData.value = SetupComponents(
            mTempCard.getMaskedSmsPhoneNumber(),
            mSmsLength
        )

        _startSmsListenerLiveData.value = Unit
        // Cannot be null here, because expiresIn was just copied from a non-null Long parameter.
        _restartTimerLiveData.value = mTempCard.expiresIn!!
    }

    override fun onCleared() {
        mSubscriptions?.dispose()
        super.onCleared()
    }

    fun onSmsCodeTextChanged(text: String) {
        // Exact length match: pasting six digits sends one request, and each later edit that
        // brings the text back to six characters sends another.
        if (text.length == mSmsLength) {
            checkVerifyCode(text)
        }
    }

    fun onBackClicked() {
        _navigateBackLiveData.value = Unit
    }

    fun onResend() {

        _setVisibleProgressLiveData.value = true

        mSubscriptions?.add(
            mApiService.registerCard(
                mTempCard
            )
                .subscribe({ response ->

                    _setVisibleProgressLiveData.value = false

                    val status = response.result.status
                    // A null status counts as a failure and shows the server message, or an empty
                    // message when there is none.
                    if (status != null && status == Constants.STATUS_CONFIRM) {
                        mTempCard.confirmId = response.confirmId
                        mTempCard.expiresIn = response.expiresIn
                        // Clears the entered code so the user types the newly sent SMS code.
                        _setTextSmsCodeLiveData.value = ""
                        // Restarts the countdown from the expiry returned by this registration,
                        // not the one from setup.
                        _restartTimerLiveData.value = mTempCard.expiresIn!!
                    } else {
                        val message = response.result.message
                        _showErrorLiveData.value = ShowErrorData(
                            message = message ?: ""
                        )
                    }
                }, { e ->
                    e.printStackTrace()
                    _setVisibleProgressLiveData.value = false
                    // Transport or parsing errors show a generic string resource instead of a
                    // server message.
                    _showErrorLiveData.value = ShowErrorData(
                        resourceId = R.string.error_generic_server
                    )
                })
        )
    }

    private fun checkVerifyCode(verifyCode: String) {

        _setVisibleProgressLiveData.value = true

        mSubscriptions?.add(
            mApiService.confirmRegisterCard(
                mTempCard.confirmId!!,
                verifyCode
            )
                .subscribe({ response ->
                    _setVisibleProgressLiveData.value = false
                    // Success posts a string resource id for the view to display.
                    if (response.isSuccess()) {
                        _addCardSuccessLiveData.value = R.string.msg_add_card_success
                    } else {
                        val message = response.result.message
                        _showErrorLiveData.value = ShowErrorData(
                            message = message ?: ""
                        )
                    }

                    // Card sync is signalled after both an accepted and a rejected code, but not
                    // when the request itself errors.
                    App.busComponent.syncCards().onNext(Unit)
                }, { e ->
                    e.printStackTrace()
                    _setVisibleProgressLiveData.value = false
                    _showErrorLiveData.value = ShowErrorData(
                        resourceId = R.string.error_generic_server
                    )
                })
        )
    }

    /**
     * Layout data for the view: the masked phone from TempCard and the expected code length.
     */
    data class SetupComponents(
        var phoneNumber: String,
        var smsLength: Int
    )
}
