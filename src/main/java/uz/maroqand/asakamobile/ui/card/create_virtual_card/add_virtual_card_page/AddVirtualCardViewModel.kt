/*
 * Runs the add virtual card form. setup parses the chosen card type from JSON, syncs card
 * backgrounds from the server into the local database, then reads them back to offer them and
 * preselect the first. Dependencies are field-injected in init, so they exist before setup runs.
 * The selected type id and background id sit in fields that addCard sends. The result is published
 * through LiveData as success, SMS confirmation, a no-active-card dialog or an error. All
 * subscriptions share one CompositeDisposable, which onCleared disposes.
 */
package uz.maroqand.asakamobile.ui.card.create_virtual_card.add_virtual_card_page

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.VirtualCardTypesResponse
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.CardsBackground

class AddVirtualCardViewModel : ViewModel() {

    @Inject
    lateinit var mApiService: ApiService
    @Inject
    lateinit var mDbService: DbService

    @Inject
    lateinit var configService: ConfigService

    private var mCardImagesList = mutableListOf<CardsBackground>()

    private val mSubscriptions = CompositeDisposable()

    private val _setCardLogo = MutableLiveData<String>()
    val setCardLogo: MutableLiveData<String> = _setCardLogo

    private val _setVisibleImagesProgress = MutableLiveData<Boolean>()
    val setVisibleImagesProgress: MutableLiveData<Boolean> = _setVisibleImagesProgress
    private val _setVisibleProgress = MutableLiveData<Boolean>()
    val setVisibleProgress: MutableLiveData<Boolean> = _setVisibleProgress

    private val _setCardBackgrounds = MutableLiveData<List<CardsBackground>>()
    val setCardBackgrounds: MutableLiveData<List<CardsBackground>> = _setCardBackgrounds

    private val _setCardBackground = MutableLiveData<String>()
    val setCardBackground: MutableLiveData<String> = _setCardBackground

    private val _showError = MutableLiveData<Int>()
    val showError: MutableLiveData<Int> = _showError

    private val _showErrorStr = MutableLiveData<String>()
    val showErrorStr: MutableLiveData<String> = _showErrorStr

    private val _addCardSuccess = MutableLiveData<Int>()
    val addCardSuccess: MutableLiveData<Int> = _addCardSuccess

    private val _startConfirmSmsCode = MutableLiveData<Long>()
    val startConfirmSmsCode: LiveData<Long> = _startConfirmSmsCode

    private val _showNoActiveCardDialog = MutableLiveData<String>()
    val showNoActiveCardDialog: LiveData<String> = _showNoActiveCardDialog

    /**
     * Both stay 0 until setup parses a type and a background list loads or the user picks one;
     * addCard sends whatever they hold at that moment.
     */
    private var mCardTypeId: Long = 0
    private var mCardBackgroundId: Int = 0

    init {
        App.appComponent.inject(this)
    }

    fun setup(jsonData: String) {
        val data = Gson().fromJson(jsonData, VirtualCardTypesResponse.VirtualCardModel::class.java)
        mCardTypeId = data.id
        _setCardLogo.value = data.logo ?: ""

        syncCardBackgrounds()
    }

    private fun getCardBackgrounds() {
        val subscribe = mDbService.getCardBackgrounds("Card")
            .subscribe({
                // A null or empty list returns early, which leaves the images progress visible and
                // no background chosen.
                if (it.isNullOrEmpty()) return@subscribe

                _setVisibleImagesProgress.value = false
                mCardImagesList = it.toMutableList()
                // The first background is marked selected and its id stored, so a card added
                // without a user choice uses that background.
                mCardImagesList.first().isSelected = true
                mCardBackgroundId = mCardImagesList.first().id
                _setCardBackgrounds.value = mCardImagesList
                _setCardBackground.value = mCardImagesList.first().image!!
            }, {
                _setVisibleImagesProgress.value = false
                _showError.value = R.string.error_message_server
            })

        mSubscriptions.add(subscribe)
    }

    fun onCardBackgroundChanged(cardBackgroundItem: CardsBackground) {
        mCardBackgroundId = cardBackgroundItem.id
        _setCardBackground.value = cardBackgroundItem.image!!
    }

    override fun onCleared() {
        // Disposing stops pending network or database callbacks from posting to LiveData after the
        // model is cleared.
        mSubscriptions.dispose()
        super.onCleared()
    }

    private fun syncCardBackgrounds() {
        // The stored timestamp goes with the request. It is replaced by the server time only on a
        // success status, after the backgrounds are saved.
        val subscribe = mApiService.getCardBackgrounds(configService.cardBackgroundsTimestamp)
            .subscribe({
                if (it.status == Constants.STATUS_SUCCESS) {
                    mDbService.insertCardBackgrounds(it.data.backgrounds!!)
                    configService.cardBackgroundsTimestamp = it.data.serverTime!!
                }

                // Local backgrounds are read whether the sync succeeded, returned another status
                // or failed, so cached images can still be shown.
                getCardBackgrounds()

            }, {
                getCardBackgrounds()
                it.printStackTrace()
            })
        mSubscriptions.add(subscribe)
    }

    fun addCard(cardName: String?) {
        _setVisibleProgress.value = true
        // A null card name is sent as an empty string.
        val subscribe = mApiService.addVirtualCard(mCardTypeId, cardName ?: "", mCardBackgroundId)
            .subscribe({response ->
                _setVisibleProgress.value = false

                when (response.result.status) {
                    Constants.STATUS_SUCCESS -> {
                        // Emits on the syncCards bus subject before posting the success message.
                        App.busComponent.syncCards().onNext(Unit)
                        _addCardSuccess.value = R.string.msg_add_virtual_card_success
                    }
                    Constants.STATUS_CONFIRM -> {
                        // A confirm status without a card id publishes nothing, so the SMS step
                        // does not start.
                        response.cardId?.let {
                            _startConfirmSmsCode.value = it
                        }
                    }
                    Constants.STATUS_NO_ACTIVE -> {
                        _showNoActiveCardDialog.value = response.result.message ?: ""
                    }
                    else -> _showErrorStr.value = response.result.message ?: "UnExpected error !"
                }

            }, {
                it.printStackTrace()
                _setVisibleProgress.value = false
                _showError.value = R.string.error_message_server
            })

        mSubscriptions.add(subscribe)
    }

}
