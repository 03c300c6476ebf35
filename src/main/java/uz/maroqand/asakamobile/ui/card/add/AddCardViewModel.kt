/*
 * Holds the state of the add-card screen and sends each outcome to the view through a read-only
 * LiveData backed by a private mutable one. Construction injects the services and starts a
 * background-image sync. One mTempCard gathers the number, expiry date, background, name and main
 * flag as the view reports them, and each number or date change reruns validation to toggle the
 * add button. The sync runs getCardBackgrounds in both of its branches, so the picker is filled
 * from the database whether the sync works or not. registerCard sends the gathered card and routes
 * the response to confirmation, success or error, and onCleared disposes every subscription added
 * to mSubscriptions.
 */
package uz.maroqand.asakamobile.ui.card.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.CardsBackground
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.data.model.TempCard
import uz.maroqand.asakamobile.util.DateUtils

class AddCardViewModel : ViewModel() {
    @Inject
    lateinit var configService: ConfigService
    @Inject
    lateinit var mApiService: ApiService
    @Inject
    lateinit var mDbService: DbService

    /**
     * Gathers the Rx subscriptions made here so that onCleared can dispose them together and stop
     * their callbacks from writing to LiveData after the screen is gone.
     */
    private val mSubscriptions = CompositeDisposable()
    private var mCardImagesList = mutableListOf<CardsBackground>()
    /**
     * A single draft shared by all the input handlers. The same instance is posted to
     * confirmCardLiveData, so the observer holds the very object these methods keep changing.
     */
    private var mTempCard = TempCard()

    /**
     * Injection has to come first, because syncCardBackgrounds reads the lateinit configService
     * and mApiService, which throw if read before they are set.
     */
    init {
        App.appComponent.inject(this)
        syncCardBackgrounds()
    }

    private val _setScanButtonVisibleLiveData = MutableLiveData<Boolean>()
    val setScanButtonVisibleLiveData: LiveData<Boolean>
        get() = _setScanButtonVisibleLiveData

    private val _setCardBackgroundsLiveData = MutableLiveData<List<CardsBackground>>()
    val setCardBackgroundsLiveData: LiveData<List<CardsBackground>>
        get() = _setCardBackgroundsLiveData

    private val _setCardBackgroundLiveData = MutableLiveData<String>()
    val setCardBackgroundLiveData: LiveData<String>
        get() = _setCardBackgroundLiveData

    private val _confirmCardLiveData = MutableLiveData<TempCard>()
    val confirmCardLiveData: LiveData<TempCard>
        get() = _confirmCardLiveData

    private val _addCardSuccessLiveData = MutableLiveData<Int>()
    val addCardSuccessLiveData: LiveData<Int>
        get() = _addCardSuccessLiveData

    private val _showErrorLiveData = MutableLiveData<ShowErrorData>()
    val showErrorLiveData: LiveData<ShowErrorData>
        get() = _showErrorLiveData

    private val _setEnabledAddButtonLiveData = MutableLiveData<Boolean>()
    val setEnabledAddButtonLiveData: LiveData<Boolean>
        get() = _setEnabledAddButtonLiveData

    private val _setVisibleImagesProgressLiveData = MutableLiveData<Boolean>()
    val setVisibleImagesProgressLiveData: LiveData<Boolean>
        get() = _setVisibleImagesProgressLiveData

    private val _setVisibleProgressLiveData = MutableLiveData<Boolean>()
    val setVisibleProgressLiveData: LiveData<Boolean>
        get() = _setVisibleProgressLiveData

    private val _identificationSuccessLiveData = MutableLiveData<Unit>()
    val identificationSuccessLiveData: LiveData<Unit>
        get() = _identificationSuccessLiveData

    private val _setExpiryDateLiveData = MutableLiveData<String>()
    val setExpiryDateLiveData: LiveData<String>
        get() = _setExpiryDateLiveData

    private val _setCardNumberLiveData = MutableLiveData<String>()
    val setCardNumberLiveData: LiveData<String>
        get() = _setCardNumberLiveData

    fun onFirstViewAttach() {
        // Disables the add button before any input has been checked.
        _setEnabledAddButtonLiveData.value = false
    }

    /**
     * Each change from the view updates the draft and revalidates it, so the button state follows
     * the latest value.
     */
    fun onCardNumberChange(cardNumber: String) {
        mTempCard.cardNumber = cardNumber
        checkUpdate()
    }

    fun onExpireDateChange(expireDate: String) {
        mTempCard.expireDate = expireDate
        checkUpdate()
    }

    /**
     * Records the chosen background id in the draft and pushes its image to the preview. The !!
     * throws for a background whose image is null.
     */
    fun cardBackgroundChanged(cardBackgroundItem: CardsBackground) {
        mTempCard.backgroundId = cardBackgroundItem.id
        _setCardBackgroundLiveData.value = cardBackgroundItem.image!!
    }

    fun onNfcAdapterDoesNotExist() {
        _setScanButtonVisibleLiveData.value = false
    }

    /**
     * Only forwards scanned values to the view and leaves mTempCard untouched; a null argument
     * leaves the matching field as it was.
     */
    fun setScannedCardInfo(expiryDate: String?, cardNumber: String?) {
        if (expiryDate != null) {
            _setExpiryDateLiveData.value = expiryDate
        }

        if (cardNumber != null) {
            _setCardNumberLiveData.value = cardNumber
        }

    }


    /**
     * Reads the "Card" backgrounds from the database. A null or empty result returns early, which
     * leaves the image progress showing and the list unset. Otherwise the first item is
     * preselected both in the list and in the draft's backgroundId, so a card registered without
     * touching the picker still carries a background.
     */
    private fun getCardBackgrounds() {
        mSubscriptions.add(mDbService.getCardBackgrounds("Card")
            .subscribe({
                if (it.isNullOrEmpty())
                    return@subscribe
                _setVisibleImagesProgressLiveData.value = false
                mCardImagesList = it.toMutableList()
                mCardImagesList.first().isSelected = true
                mTempCard.backgroundId = mCardImagesList.first().id
                _setCardBackgroundsLiveData.value = mCardImagesList
                _setCardBackgroundLiveData.value = mCardImagesList.first().image!!
            }, {
                it.printStackTrace()
                _setVisibleImagesProgressLiveData.value = false
                _showErrorLiveData.value = ShowErrorData(null, R.string.error_message_database_exception)
            }))
    }

    /**
     * Enables the button only when all three checks pass, tested in order and stopping at the
     * first failure. For example, "1234567812345678" with "12/30" passes both patterns and then
     * depends on DateUtils, while a number with spaces, or "1/30", disables the button at once.
     */
    private fun checkUpdate() {
        // check card number
        if (!"^\\d{16}$".toRegex().matches(mTempCard.cardNumber)) {
            _setEnabledAddButtonLiveData.value = false
            return
        }
        // check expire date
        if (!"^[0-9]{2}/[0-9]{2}$".toRegex().matches(mTempCard.expireDate)) {
            _setEnabledAddButtonLiveData.value = false
            return
        }
        // if valid, check that it is a real date
        if (!DateUtils.isValidExpireDate(mTempCard.expireDate)) {
            _setEnabledAddButtonLiveData.value = false
            return
        }

        _setEnabledAddButtonLiveData.value = true
    }

    override fun onCleared() {
        mSubscriptions.dispose()
        super.onCleared()
    }

    /**
     * Sends the stored sync timestamp to the server. On success it stores the returned backgrounds
     * and saves the server time for the next call. Both branches then load from the database, so a
     * failed or non-success response still shows whatever is stored.
     */
    private fun syncCardBackgrounds() {
        mSubscriptions.add(mApiService.getCardBackgrounds(configService.getCardBackgroundsTimestamp())
            .subscribe({

                if (it.status == Constants.STATUS_SUCCESS) {
                    // update to db
                    mDbService.insertCardBackgrounds(it.data.backgrounds!!)
                    // save sync time
                    configService.setCardBackgroundsTimestamp(it.data.serverTime!!)
                }
                getCardBackgrounds()
            }, {
                getCardBackgrounds()
                it.printStackTrace()
            }))
    }

    /**
     * cardName!! throws on null before the progress is shown. A confirm status copies the
     * confirmation id, SMS phone and expiry into the draft and hands it to the view. A success
     * status with identified true signals identification and a user-info resync, and otherwise
     * posts the success message. Any other status shows the server's message.
     */
    fun registerCard(cardName: String?, isMain: Boolean) {
        mTempCard.isMain = isMain
        mTempCard.cardName = cardName!!
        _setVisibleProgressLiveData.value = true
        mSubscriptions.add(mApiService
            .registerCard(mTempCard)
            .subscribe({ response ->
                _setVisibleProgressLiveData.value = false
                when (response.result.status) {
                    Constants.STATUS_CONFIRM -> {
                        // confirmation for adding
                        mTempCard.confirmId = response.confirmId
                        mTempCard.smsPhone = response.smsPhone
                        mTempCard.expiresIn = response.expiresIn
                        _confirmCardLiveData.value = mTempCard
                    }
                    Constants.STATUS_SUCCESS -> {
                        if (response.identified == true) {
                            _identificationSuccessLiveData.value = Unit
                            App.busComponent
                                .syncUserInfo()
                                .onNext(Unit)
                        } else
                            _addCardSuccessLiveData.value = R.string.msg_add_card_success
                    }
                    else -> {
                        _showErrorLiveData.value = ShowErrorData(response.result.message!!)
                    }
                }
                // Signals a card resync after every response, whatever its status.
                App.busComponent
                    .syncCards()
                    .onNext(Unit)
            }, {
                // A failed request hides the progress and shows a generic server error, and no
                // resync is signalled.
                it.printStackTrace()
                _setVisibleProgressLiveData.value = false
                _showErrorLiveData.value = ShowErrorData(null, R.string.error_message_server)
            }))
    }
}
