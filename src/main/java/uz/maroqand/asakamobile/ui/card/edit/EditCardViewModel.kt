/*
 * Drives a card-editing screen. setup reads a UserCard from the launching intent, publishes it,
 * turns saving off and starts a background sync. syncCardBackgrounds asks the API for backgrounds
 * using a stored timestamp and saves any it gets to the local database. getCardBackgrounds then
 * reads them back, marks the one matching the card's backgroundId and publishes the list and
 * chosen image. onCardNameChanged and cardBackgroundChanged toggle the save button, and the latter
 * changes the shared mCard in place. updateCard sends the card's name and backgroundId, and every
 * subscription goes into mSubscriptions, which onCleared disposes.
 */
package uz.maroqand.asakamobile.ui.card.edit

import android.content.Intent
import android.os.Build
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
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.model.CardsBackground
import uz.maroqand.asakamobile.data.model.ShowErrorData

class EditCardViewModel : ViewModel() {
    @Inject
    lateinit var configService: ConfigService

    @Inject
    lateinit var mApiService: ApiService

    @Inject
    lateinit var mDbService: DbService

    /**
     * Holds each request started here so onCleared can dispose them together, after which their
     * callbacks stop writing to the LiveData fields.
     */
    private val mSubscriptions = CompositeDisposable()
    private var mCardImagesList: List<CardsBackground> = ArrayList()

    /**
     * The card being edited; setup sets it, and cardBackgroundChanged changes its backgroundId in
     * place, so updateCard sends the latest choice.
     */
    private var mCard: UserCard? = null
    private var mCurrentPosition: Int? = null

    private val _initCardLiveData = MutableLiveData<UserCard>()
    val initCardLiveData: MutableLiveData<UserCard> = _initCardLiveData

    private val _setCardBackgroundsLiveData = MutableLiveData<List<CardsBackground>>()
    val setCardBackgroundsLiveData: MutableLiveData<List<CardsBackground>> = _setCardBackgroundsLiveData

    private val _setCardBackgroundLiveData = MutableLiveData<String>()
    val setCardBackgroundLiveData: MutableLiveData<String> = _setCardBackgroundLiveData

    private val _onCloseLiveData = MutableLiveData<Unit>()
    val onCloseLiveData: MutableLiveData<Unit> = _onCloseLiveData

    private val _editCardSuccessLiveData = MutableLiveData<Unit>()
    val editCardSuccessLiveData: MutableLiveData<Unit> = _editCardSuccessLiveData

    private val _showErrorLiveData = MutableLiveData<ShowErrorData>()
    val showErrorLiveData: MutableLiveData<ShowErrorData> = _showErrorLiveData

    private val _setVisibilityProgressLivedata = MutableLiveData<Boolean>()
    val setVisibilityProgressLiveData: MutableLiveData<Boolean> = _setVisibilityProgressLivedata

    private val _setVisibleImagesProgressLiveData = MutableLiveData<Boolean>()
    val setVisibleImagesProgressLiveData: MutableLiveData<Boolean> = _setVisibleImagesProgressLiveData

    private val _setEnabledSaveButtonLiveData = MutableLiveData<Boolean>()
    val setEnabledSaveButtonLiveData: MutableLiveData<Boolean> = _setEnabledSaveButtonLiveData

    /**
     * Fills the lateinit services; reading any of them before this runs throws
     * UninitializedPropertyAccessException.
     */
    init {
        App.appComponent.inject(this)
    }

    /**
     * Call this before the other methods, because background matching and updateCard read mCard.
     */
    fun setup(intent: Intent) {
        mCard =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("EXTRA_CARD_ITEM", UserCard::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("EXTRA_CARD_ITEM") as UserCard
            }
        // Falls back to 0 when the intent has no position extra.
        mCurrentPosition = intent.getIntExtra("EXTRA_CARD_ITEM_POSITION", 0)
        // The !! makes setup throw if the intent carried no card under EXTRA_CARD_ITEM.
        _initCardLiveData.value = mCard!!
        // Saving stays disabled until the name or background is changed.
        _setEnabledSaveButtonLiveData.value = false
        syncCardBackgrounds()
    }

    private fun getCardBackgrounds() {
        mSubscriptions.add(mDbService.getCardBackgrounds("Card")
            .subscribe({
                _setVisibleImagesProgressLiveData.value = false
                // An empty cache is reported as an error, since first() below would have nothing
                // to return.
                if (it.isNullOrEmpty()) {
                    _showErrorLiveData.value = ShowErrorData(error = "Error")
                } else {
                    mCardImagesList = it.toMutableList()
                    // Defaults to the first background unless one matches the card's background
                    var selectedCard: CardsBackground = mCardImagesList.first()
                    mCard?.let { selectCard ->
                        mCardImagesList.forEach { cardBackground ->
                            if (selectCard.backgroundId != null && cardBackground.id == selectCard.backgroundId!!.toInt()) {
                                cardBackground.isSelected = true
                                selectedCard = cardBackground
                            }
                        }
                    }
                    _setCardBackgroundsLiveData.value = mCardImagesList
                    // A background with no image is published as an empty string.
                    _setCardBackgroundLiveData.value = selectedCard.image ?: ""
                }
            }, {
                _showErrorLiveData.value = ShowErrorData(errorResId = R.string.error_message_server)
                _setVisibleImagesProgressLiveData.value = false
            }))
    }

    fun onCardNameChanged(name: String) {
        // Only an empty name disables saving, so a name of just spaces still enables it.
        _setEnabledSaveButtonLiveData.value = name.isNotEmpty()
    }

    /**
     * Any background tap enables saving, even a tap on the background already in use.
     */
    fun cardBackgroundChanged(cardBackgroundItem: CardsBackground) {
        mCard?.backgroundId = cardBackgroundItem.id.toLong()
        _setEnabledSaveButtonLiveData.value = true
        _setCardBackgroundLiveData.value = cardBackgroundItem.image ?: ""
    }

    override fun onCleared() {
        mSubscriptions.dispose()
        super.onCleared()
    }

    private fun syncCardBackgrounds() {
        // Cached backgrounds are loaded whether or not the sync succeeds
        mSubscriptions.add(mApiService.getCardBackgrounds(configService.cardBackgroundsTimestamp)
            .subscribe({ backgrounds ->
                if (backgrounds.status == Constants.STATUS_SUCCESS) {
                    // Backgrounds are stored only on a success status, and the stored timestamp is
                    // then replaced with serverTime for the next sync call.
                    mDbService.insertCardBackgrounds(backgrounds.data.backgrounds!!)
                    configService.cardBackgroundsTimestamp = backgrounds.data.serverTime!!
                }
                getCardBackgrounds()
            }, {
                getCardBackgrounds()
                it.printStackTrace()
            }))
    }

    fun updateCard(cardName: String) {
        // The progress indicator stays visible until one of the two callbacks hides it.
        _setVisibilityProgressLivedata.value = true
        mSubscriptions.add(mApiService.userCardAction(
            cardId = mCard?.cardId!!,
            action = "Update",
            title = cardName,
            backgroundId = mCard?.backgroundId!!
        )
            .subscribe({ response ->
                if (response.isSuccess) {
                    _editCardSuccessLiveData.value = Unit
                } else {
                    // On a server-reported failure, the server's message is shown as the error
                    // text.
                    _showErrorLiveData.value =
                        ShowErrorData(error = response.result.message!!)
                }
                _setVisibilityProgressLivedata.value = false
                // Requests a card list sync through the shared bus after any server response,
                // success or not, but not when the request itself fails.
                App.busComponent.syncCards().onNext(Unit)
            }, {
                _setVisibilityProgressLivedata.value = false
                _showErrorLiveData.value =
                    ShowErrorData(errorResId = R.string.error_message_server)
            }))
    }
}
