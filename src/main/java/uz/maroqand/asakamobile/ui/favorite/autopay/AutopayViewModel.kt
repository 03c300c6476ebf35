/*
 * Holds the editing state of an autopay settings screen and reports each change to the view
 * through LiveData fields. setInitAutopay must run before onFirstViewAttach, because the latter
 * reads currentAutopay to decide which parts of the form to show. Later switch, spinner and picker
 * callbacks change that same Autopay object in place, and onSaveClicked emits it as it stands.
 * Card lookups through DbService are Rx subscriptions gathered in one CompositeDisposable, which
 * onCleared disposes. The next button's state comes from checkValidity, which reads the
 * isAutopaySwitched and isPaymentMethodSelected flags.
 */
package uz.maroqand.asakamobile.ui.favorite.autopay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.model.Autopay
import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.data.model.Wallet
import uz.maroqand.asakamobile.util.AppUtils

class AutopayViewModel : ViewModel() {

    companion object {
        const val ONCE_A_WEEK = "ONCE_A_WEEK"
    }

    @Inject
    lateinit var dbService: DbService

    @Inject
    lateinit var apiService: ApiService

    private var userCardList: List<UserCard> = listOf()
    /**
     * -1 means no card id; onPaymentMethodItemSelected falls back to it for items that are not a
     * UserCard or that have a null cardId.
     */
    private var currentPaymentMethodId: Long = -1
    private var initialAutopayParams: Autopay? = null
    private var currentAutopay: Autopay? = null
    private var isAutopaySwitched: Boolean = false
    private var isPaymentMethodSelected: Boolean = false

    private val _setAutopayParams = MutableLiveData<Autopay>()
    val setAutopayParams: LiveData<Autopay> = _setAutopayParams

    private val _enablePreferencesContainer = MutableLiveData<Unit>()
    val enablePreferencesContainer: LiveData<Unit> = _enablePreferencesContainer

    private val _disablePreferencesContainer = MutableLiveData<Unit>()
    val disablePreferencesContainer: LiveData<Unit> = _disablePreferencesContainer

    private val _enableDaySelection = MutableLiveData<String>()
    val enableDaySelection: LiveData<String> = _enableDaySelection

    private val _enableTimeSelection = MutableLiveData<Unit>()
    val enableTimeSelection: LiveData<Unit> = _enableTimeSelection

    private val _setUserCard = MutableLiveData<UserCard>()
    val setUserCard: LiveData<UserCard> = _setUserCard

    private val _setWallet = MutableLiveData<Wallet>()
    val setWallet: LiveData<Wallet> = _setWallet

    private val _showCardPicker = MutableLiveData<List<UserCard>>()
    val showCardPicker: LiveData<List<UserCard>> = _showCardPicker

    private val _setEnableNextButton = MutableLiveData<Boolean>()
    val setEnableNextButton: LiveData<Boolean> = _setEnableNextButton

    private val _finishFragment = MutableLiveData<Unit>()
    val finishFragment: LiveData<Unit> = _finishFragment

    private val _finishAutopay = MutableLiveData<Autopay>()
    val finishAutopay: LiveData<Autopay> = _finishAutopay

    private var subscriptions: CompositeDisposable

    init {
        // Injection runs in init, so dbService and apiService are set before any method uses them;
        // touching them before this would throw UninitializedPropertyAccessException.
        App.appComponent.inject(this)
        subscriptions = CompositeDisposable()
    }

    fun onFirstViewAttach() {
        val allCards = dbService.getCards()

        // Only own cards with currency code "000" stay supported
        allCards.forEach { card ->
            if (card.own != true || card.currency?.code != Constants.UZS)
                // The flag is set on the card objects themselves, and these same objects are later
                // sent to the card picker by onSelectPaymentMethodClicked.
                card.isSupported = false
        }

        userCardList = allCards

        // With a saved card, the params and card are posted only after the async lookup succeeds;
        // on error the failure is only logged and nothing is posted.
        if (currentAutopay?.cardId != null){
            val id = currentAutopay?.cardId?:0
            val itemToSetDisposable = dbService.getCardById(id)
                    .subscribe({card ->

                        if (currentAutopay?.autoPay == true) {
                            _setAutopayParams.value = currentAutopay
                            _setUserCard.value = card
                            isPaymentMethodSelected = true
                            checkValidity()
                        } else {
                            _disablePreferencesContainer.value = Unit
                        }


                    }, {error ->
                        AppUtils.printStackTraceIfDebug(error)
                    })

            subscriptions.add(itemToSetDisposable)


        } else {
            // Without a card id, params can be shown, but isPaymentMethodSelected stays false, so
            // the next button is not enabled here.
            if (currentAutopay?.autoPay == true) {
                _setAutopayParams.value = currentAutopay
            } else {
                _disablePreferencesContainer.value = Unit
            }
        }
    }

    fun setInitAutopay(autopay: Autopay){
        // Both fields hold the same object reference, so the in-place writes below also change
        // initialAutopayParams, including autoPay at the switch handler.
        initialAutopayParams = autopay
        currentAutopay = autopay

    }

    fun onAutopaySwitchChange(isChecked: Boolean) {
        // The switch counts as changed when its state differs from initialAutopayParams.autoPay;
        // with no initial params, the comparison against null is always true.
        isAutopaySwitched = isChecked != initialAutopayParams?.autoPay
        if (isAutopaySwitched) {
            // The expression reduces to "not checked, or a card is selected". For example, turning
            // autopay on with no card gives false, and turning it off gives true.
            _setEnableNextButton.value = !(isChecked && !isPaymentMethodSelected) || !isChecked
        }

        currentAutopay?.autoPay = isChecked
        if (isChecked)
            _setAutopayParams.value = currentAutopay
        else
            _disablePreferencesContainer.value = Unit
    }

    fun onUntilPaymentSwitchChange(isChecked: Boolean) {
        currentAutopay?.untilPay = isChecked
    }

    fun onAfterPaymentSwitchChange(isChecked: Boolean) {
        currentAutopay?.afterPay = isChecked
    }

    fun onSelectPaymentMethodClicked() {
        _showCardPicker.value = userCardList
    }

    fun onSaveClicked() {
        _finishAutopay.value = currentAutopay
    }

    fun setPeriodicity(position: Int) {
        when (position) {
            0 -> {
                // Only spinner positions 0 and 1 are mapped; any other position leaves period
                // unchanged.
                val period = "Month"
                currentAutopay?.period = period
            }
            1 -> {
                val period = "Week"
                currentAutopay?.period = period
            }
        }
    }

    fun setAutopayDay(position: Int) {
        // Spinner positions start at 0 and days at 1, so position 0 gives day 1 and position 6
        // gives day 7.
        val day = position + 1
        currentAutopay?.periodValue = day
    }

    fun setNotificationType(position: Int) {
        // Position 0 means SMS only, 1 means push only, and any other position turns on both.
        when (position) {
            0 -> {
                currentAutopay?.hasSms = true
                currentAutopay?.hasPush = false
            }
            1 -> {
                currentAutopay?.hasSms = false
                currentAutopay?.hasPush = true
            }
            else -> {
                currentAutopay?.hasSms = true
                currentAutopay?.hasPush = true
            }
        }
    }

    fun setTimeHour(hour: Int) {
        currentAutopay?.hourAlert = hour
    }

    fun onPaymentMethodItemSelected(item: CardPickerItem) {
        currentPaymentMethodId = if (item is UserCard) {
            _setUserCard.value = item
            item.cardId ?: -1
        } else
            -1

        // The Long id is narrowed to Int, and -1 stays -1; the selection still counts as made even
        // when the id is -1.
        currentAutopay?.cardId = currentPaymentMethodId.toInt()
        isPaymentMethodSelected = true
        checkValidity()
    }

    fun onBackClicked() {
        _finishFragment.value = Unit
    }

    fun setUserCardById(cardId: Int?) {
        // A null cardId does nothing, so the selection flag and the button state stay as they
        // were.
        cardId?.let {
            val setUserCardSubscription = dbService.getCardById(cardId).subscribe({ card ->
                _setUserCard.value = card
                isPaymentMethodSelected = true
                checkValidity()
            }, { error ->
                error.printStackTrace()
            })

            subscriptions.add(setUserCardSubscription)
        }

    }

    override fun onCleared() {
        // Disposing stops pending card lookups, so their callbacks do not post to LiveData after
        // the ViewModel is cleared.
        subscriptions.dispose()
        super.onCleared()
    }

    private fun checkValidity() {
        // The button is enabled when either flag is true; isPaymentMethodSelected is never set
        // back to false, so once a card is chosen the button stays enabled at each later check.
        _setEnableNextButton.value = isAutopaySwitched || isPaymentMethodSelected
    }
}
