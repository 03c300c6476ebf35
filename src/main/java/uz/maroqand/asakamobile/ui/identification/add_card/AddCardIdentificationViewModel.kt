/*
 * Backs a screen where the user enters a sixteen-digit card number and an MM/YY expiry, picks a
 * card background and adds the card. Input callbacks gather everything into one TempCard and
 * enable the add button only while the number and expiry pass validation. checkCard asks the API
 * whether the card can be identified, then either registers it or opens an identification dialog,
 * and registerCard sends the result to the navigator or an error. At construction, card
 * backgrounds are synced from the server into the local database and then read back from it.
 */
package uz.maroqand.asakamobile.ui.identification.add_card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.CardsBackground
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.data.model.TempCard
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel
import uz.maroqand.asakamobile.util.DateUtils

class AddCardIdentificationViewModel : BaseViewModel<AddCardIdentificationNavigator>() {

    @Inject
    lateinit var configService: ConfigService
    @Inject
    lateinit var mApiService: ApiService
    @Inject
    lateinit var mDbService: DbService

    private var mCardImagesList: List<CardsBackground> = ArrayList()

    /**
     * Progress and error state come from the base view model and are exposed here read-only.
     */
    val showProgress : LiveData<Boolean> = _setVisibleProgress

    val showError : LiveData<ShowErrorData> = _showError

    private val _setVisibleCardBackgroundsProgress = MutableLiveData<Boolean>()
    val setVisibleCardBackgroundsProgress : LiveData<Boolean> get() = _setVisibleCardBackgroundsProgress

    private val _setEnabledAddButton = MutableLiveData<Boolean>()
    val setEnabledAddButton : LiveData<Boolean> get() = _setEnabledAddButton

    private val _setScanButtonVisible = MutableLiveData<Boolean>()
    val setScanButtonVisible : LiveData<Boolean> get() = _setScanButtonVisible

    private val _setCardBackgrounds = MutableLiveData<List<CardsBackground>>()
    val setCardBackgrounds : LiveData<List<CardsBackground>> get() = _setCardBackgrounds

    private val _setCardBackground = MutableLiveData<String>()
    val setCardBackground : LiveData<String> get() = _setCardBackground

    private val _setExpiryDate = MutableLiveData<String>()
    val setExpiryDate : LiveData<String> get() = _setExpiryDate

    private val _setCardNumber = MutableLiveData<String>()
    val setCardNumber : LiveData<String> get() = _setCardNumber

    /**
     * Collects the user's inputs across calls, so the number, expiry and background must be set
     * before checkCard sends it.
     */
    private lateinit var mTempCard: TempCard

    /**
     * Injection must run first because syncCardBackgrounds immediately uses configService,
     * mApiService and mDbService.
     */
    init {
        App.appComponent.inject(this)
        mTempCard = TempCard()
        syncCardBackgrounds()
    }

    fun onFirstViewAttach() {
        _setEnabledAddButton.value = false
    }

    /**
     * Reads only the local database, so it shows whatever the last successful sync stored.
     */
    private fun getCardBackgrounds() {
        val cards = mDbService.getCardBackgrounds("Card")
        getResult(cards, {
            _setVisibleCardBackgroundsProgress.value = false
            mCardImagesList = it.toMutableList()
            // On an empty list nothing is posted and backgroundId keeps its default, though the
            // loading indicator is still hidden.
            if (mCardImagesList.size > 0) {
                // The first background is preselected and becomes both the TempCard background and
                // the preview image.
                mCardImagesList.first().apply { isSelected = true }
                mTempCard.backgroundId = mCardImagesList.first().id
                _setCardBackgrounds.value = mCardImagesList
                _setCardBackground.value = mCardImagesList.first().image ?: ""
            }
        })
    }

    fun onCardNumberChange(cardNumber: String) {
        mTempCard.cardNumber = cardNumber
        checkUpdate()
    }

    fun onExpireDateChange(expireDate: String) {
        mTempCard.expireDate = expireDate
        checkUpdate()
    }

    /**
     * Every input change reruns all three checks, and the button is enabled only when all pass.
     * For example, "8600123412341234" with "12/25" passes both regexes, and DateUtils then decides
     * whether the date is still valid.
     */
    private fun checkUpdate() {
        if (!mTempCard.cardNumber.matches("^\\d{16}$".toRegex())) {
            _setEnabledAddButton.value = false
            return
        }
        // Requires exactly two digits, a slash and two digits, so "1/25" or "12/2025" disables the
        // button.
        if (!mTempCard.expireDate.matches("^[0-9]{2}/[0-9]{2}$".toRegex())) {
            _setEnabledAddButton.value = false
            return
        }
        if (!DateUtils.isValidExpireDate(mTempCard.expireDate)) {
            _setEnabledAddButton.value = false
            return
        }
        _setEnabledAddButton.value = true
    }

    /**
     * Updates only the TempCard and the preview. The isSelected flags in the list are left
     * unchanged here.
     */
    fun cardBackgroundChanged(cardBackgroundItem: CardsBackground) {
        mTempCard.backgroundId = cardBackgroundItem.id
        // The chosen item must have an image, because a null image throws here.
        _setCardBackground.value = cardBackgroundItem.image!!
    }

    fun onNfcAdapterDoesNotExist() {
        _setScanButtonVisible.value = false
    }

    fun onScanCardClicked() {
        getNavigator()?.startNfcReaderForResult()
    }

    /**
     * Values go to the view only; mTempCard changes through onCardNumberChange and
     * onExpireDateChange.
     */
    fun setScannedCardInfo(expiryDate: String?, cardNumber: String?) {
        if (expiryDate != null) _setExpiryDate.value = expiryDate
        if (cardNumber != null) _setCardNumber.value = cardNumber
    }

    fun checkCard(cardName: String?, isMain: Boolean) {
        mTempCard.isMain = isMain
        // A null cardName throws here.
        mTempCard.cardName = cardName!!
        val result = mApiService.checkCardForIdentification(mTempCard.cardNumber, mTempCard.getFormattedExpireDate())
        getResult(result, {
            if (it.isSuccess()) {
                // On success, the info value "CanIdentify" leads straight to registration, and any
                // other value opens the identification dialog.
                if (it.info == "CanIdentify") {
                    registerCard()
                } else {
                    getNavigator()?.showIdentificationDialog()
                }
            } else {
                _showError.value = ShowErrorData(it.result.message ?: "error message")
            }
        })
    }

    fun registerCard() {
        val result = mApiService.registerCard(mTempCard)
        getResult(result, {
            // The status picks the path: confirm needs an SMS step, success finishes the flow, and
            // anything else shows the server message.
            when (it.result.status) {
                Constants.STATUS_CONFIRM -> {
                    // The confirmation fields are copied into mTempCard so that the confirm screen
                    // gets the whole card along with its SMS details.
                    mTempCard.confirmId = it.confirmId
                    mTempCard.smsPhone = it.smsPhone
                    mTempCard.expiresIn = it.expiresIn

                    getNavigator()?.confirmCard(mTempCard)
                }
                Constants.STATUS_SUCCESS -> {
                    getNavigator()?.addCardSuccess(it.identified == true)
                    if (it.identified == true) {
                        App.busComponent.syncUserInfo().onNext(Unit)
                    }
                }
                else -> {
                    _showError.value = ShowErrorData(it.result.message!!)
                }
            }
            // A card sync is broadcast after every response handled here, error responses
            // included.
            App.busComponent.syncCards().onNext(Unit)
        })
    }

    /**
     * On success, the new backgrounds are stored and the server time becomes the timestamp for the
     * next request. On success, failure or error, the database is read afterward, so cached
     * backgrounds still appear when the request fails.
     */
    private fun syncCardBackgrounds() {

        mSubscriptions.add(
            mApiService.getCardBackgrounds(configService.cardBackgroundsTimestamp)
                .subscribe({ base ->
                    if (base.status == Constants.STATUS_SUCCESS) {
                        mDbService.insertCardBackgrounds(base.data.backgrounds!!)
                        configService.cardBackgroundsTimestamp = base.data.serverTime!!
                    }
                    getCardBackgrounds()
                }) { e ->
                    getCardBackgrounds()
                    e.printStackTrace()
               })
    }
}
