/*
 * Drives the SMS-code step of adding a card. setup stores the arguments in a TempCard, sends the
 * masked phone and code length to the view, asks the navigator to start SMS listening and starts
 * the timer. Typing a full code sends it for confirmation, while resending re-registers the card
 * and swaps in the new confirmation id and expiry. setup must run first, because every other
 * method reads the lateinit card.
 */
package uz.maroqand.asakamobile.ui.identification.add_card_confirm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.data.model.TempCard
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class AddCardConfirmIdentificationViewModel : BaseViewModel<AddCardConfirmIdentificationNavigator>() {

    @Inject
    lateinit var mApiService: ApiService

    private lateinit var mTempCard: TempCard
    private val mSmsLength: Int = 6

    val showProgress = _setVisibleProgress as LiveData<Boolean>
    val showError = _showError as LiveData<ShowErrorData>

    private val _restartTimer = MutableLiveData<Long>()
    val restartTimer = _restartTimer as LiveData<Long>

    private val _setTextSmsCode = MutableLiveData<String>()
    val setTextSmsCode = _setTextSmsCode as LiveData<String>

    private val _setupComponents = MutableLiveData<Pair<String, Int>>()
    val setupComponents = _setupComponents as LiveData<Pair<String, Int>>

    init {
        App.appComponent.inject(this)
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

        mTempCard = TempCard().apply {
            this.confirmId = confirmId
            this.smsPhone = smsPhone
            this.expiresIn = expiresIn
            this.cardNumber = cardNumber
            this.cardName = cardName
            this.expireDate = expireDate
            this.backgroundId = backgroundId
        }

        _setupComponents.value = Pair(mTempCard.getMaskedSmsPhoneNumber(), mSmsLength)
        getNavigator()?.startSmsListener()
        _restartTimer.value = mTempCard.expiresIn!!
    }

    fun onSmsCodeTextChanged(text: String) {
        // Only an exact length of six sends a request, so the fifth digit does nothing, and each
        // time the text returns to six characters another check is sent.
        if (text.length == mSmsLength) {
            checkVerifyCode(text)
        }
    }

    fun onResend() {
        mApiService.registerCard(mTempCard).getResult({

            val status = it.result.status

            // A null status, or any value other than STATUS_CONFIRM, shows the server message, or
            // an empty message if there is none.
            if (status != null && status == Constants.STATUS_CONFIRM) {

                // Replacing confirmId here makes the next code check use the newly issued
                // confirmation.
                mTempCard.confirmId = it.confirmId
                mTempCard.expiresIn = it.expiresIn

                _setTextSmsCode.value = ""
                _restartTimer.value = mTempCard.expiresIn!!

            } else {
                _showError.value = ShowErrorData(it.result.message ?: "")
            }
        })
    }

    private fun checkVerifyCode(verifyCode: String) {
        mApiService.confirmRegisterCard(mTempCard.confirmId!!, verifyCode).getResult({
            if(it.isSuccess){
                // isIdentified == true treats null as false, both for the navigator call and for
                // the user-info sync below.
                getNavigator()?.addCardSuccess(it.isIdentified == true)
                if(it.isIdentified == true){
                    App.busComponent.syncUserInfo().onNext(Unit)
                }
            }else{
                _showError.value = ShowErrorData(it.result.message ?: "")
            }
            // Card sync is signalled inside this callback whether or not isSuccess is true.
            App.busComponent.syncCards().onNext(Unit)
        })
    }

}
