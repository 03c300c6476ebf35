/*
 * Edits an existing auto-conversion: setup copies the fetched record into one mutable
 * AutoConversion, onFirstViewAttach loads the sender card and pushes the initial screen state, and
 * each UI callback then changes that same object. onSaveClicked sends the object to the API as an
 * "Update" and reports progress, success or error through LiveData. setup must run before
 * onFirstViewAttach, because otherwise senderCardId is still null and no card or receiver info is
 * shown. The pending request is held in mSubscriptions until onCleared disposes it.
 */
package uz.maroqand.asakamobile.ui.exchangeMoney.auto_exchange.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.UserAutoConversionGetResponse
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.model.AutoConversion
import uz.maroqand.asakamobile.data.model.CardPickerItem

class EditAutoExchangeMoneyViewModel : ViewModel() {

    companion object {
        const val ONCE_A_MONTH = "ONCE_A_MONTH"
        const val ONCE_A_WEEK = "ONCE_A_WEEK"
    }

    @Inject
    lateinit var mApiService: ApiService

    @Inject
    lateinit var mDbService: DbService

    private var mUserCard: UserCard? = null
    private var userAutoConversion: UserAutoConversionGetResponse.UserAutoConversion? = null

    private var mUserCardList: List<UserCard> = listOf()

    /**
     * The single request body shared by every setter here; whatever it holds when onSaveClicked
     * runs is what gets sent.
     */
    private val autoConversion = AutoConversion()

    private val _setVisibilityProgressLiveData = MutableLiveData<Boolean>()
    val setVisibilityProgressLiveData: MutableLiveData<Boolean> get() = _setVisibilityProgressLiveData

    private val _setReceiverInfoLiveData = MutableLiveData<UserAutoConversionGetResponse.UserAutoConversion>()
    val setReceiverInfoLiveData: MutableLiveData<UserAutoConversionGetResponse.UserAutoConversion> get() = _setReceiverInfoLiveData

    private val _enablePeriodicityLiveData = MutableLiveData<Unit>()
    val enablePeriodicityLiveData: MutableLiveData<Unit> get() = _enablePeriodicityLiveData

    private val _enableDaySelectionLiveData = MutableLiveData<Pair<String, Int?>>()
    val enableDaySelectionLiveData: MutableLiveData<Pair<String, Int?>> get() = _enableDaySelectionLiveData

    private val _enableTimeSelectionLiveData = MutableLiveData<Unit>()
    val enableTimeSelectionLiveData: MutableLiveData<Unit> get() = _enableTimeSelectionLiveData

    private val _setUserCardLiveData = MutableLiveData<UserCard>()
    val setUserCardLiveData: MutableLiveData<UserCard> get() = _setUserCardLiveData

    private val _showCardPickerLiveData = MutableLiveData<List<UserCard>>()
    val showCardPickerLiveData: MutableLiveData<List<UserCard>> get() = _showCardPickerLiveData

    private val _setEnableNextButtonLiveData = MutableLiveData<Boolean>()
    val setEnableNextButtonLiveData: MutableLiveData<Boolean> get() = _setEnableNextButtonLiveData

    private val _onSuccessLiveData = MutableLiveData<Unit>()
    val onSuccessLiveData: MutableLiveData<Unit> get() = _onSuccessLiveData

    private val _showErrorLiveData = MutableLiveData<String>()
    val showErrorLiveData: MutableLiveData<String> get() = _showErrorLiveData

    private var mSubscriptions: CompositeDisposable? = null

    /**
     * Injection runs here so that mApiService and mDbService are filled before any other method
     * reads them; reading a lateinit field earlier would throw.
     */
    init {
        App.appComponent.inject(this)
        mSubscriptions = CompositeDisposable()
    }

    fun setup(obj: UserAutoConversionGetResponse.UserAutoConversion) {
        this.userAutoConversion = obj
        // Missing values fall back to fixed defaults: id 0, name "" and conversionType "Uzs2Usd";
        // the other fields stay null.
        this.autoConversion.id = obj.autoConversionId ?: 0
        this.autoConversion.senderCardId = userAutoConversion?.senderCardId?.toLong() ?: null
        this.autoConversion.receiverCardId = userAutoConversion?.receiverCardId?.toLong() ?: null
        this.autoConversion.exchangeAmount = userAutoConversion?.amount ?: null
        this.autoConversion.name = userAutoConversion?.name ?: ""
        this.autoConversion.hasPush = userAutoConversion?.hasPush ?: null
        this.autoConversion.hasSms = userAutoConversion?.hasSms ?: null
        this.autoConversion.afterPay = userAutoConversion?.afterPay ?: null
        this.autoConversion.untilPay = userAutoConversion?.untilPay ?: null
        this.autoConversion.hourAlert = userAutoConversion?.hourAlert ?: null
        this.autoConversion.conversionType = userAutoConversion?.conversionType ?: "Uzs2Usd"
        this.autoConversion.period = userAutoConversion?.period ?: null
        this.autoConversion.periodValue = userAutoConversion?.periodValue ?: null
    }

    fun onFirstViewAttach() {
        // The sender id is kept as a Long in autoConversion but passed to the DB lookup as an Int.
        getUserCardById(autoConversion.senderCardId?.toInt())
        _enablePeriodicityLiveData.value = Unit
        _setReceiverInfoLiveData.value = userAutoConversion
    }

    /**
     * Marks which DB cards can be picked, using the currently loaded sender card as reference, so
     * it must run after mUserCard is set.
     */
    fun getCards() {
        val cardsFromDb = mDbService.getCards()
        for (card in cardsFromDb) {
            card.apply {
                // A card is supported only if own is true and its currency code equals the sender
                // card's, e.g. an owned card in the same currency passes and a foreign-currency
                // card does not.
                isSupported = own == true && mUserCard?.currency?.code == card.currency?.code
            }
        }

        mUserCardList = cardsFromDb
    }

    fun onUntilPaymentSwitchChange(isChecked: Boolean) {
        autoConversion.untilPay = isChecked
    }

    fun onAfterPaymentSwitchChange(isChecked: Boolean) {
        autoConversion.afterPay = isChecked
    }

    fun onSelectPaymentMethodClicked() {
        // Shows whatever getCards last stored, which is an empty list if the sender card lookup
        // never succeeded.
        _showCardPickerLiveData.value = mUserCardList
    }

    fun onSaveClicked(name: String) {
        autoConversion.name = name

        _setVisibilityProgressLiveData.value = true
        mSubscriptions?.add(
            mApiService.editAutoConversion("Update", autoConversion)
                .subscribe({
                    // A response that is not a success shows the server's message instead of
                    // finishing the screen.
                    if (it.isSuccess) {
                        _onSuccessLiveData.value = Unit
                    } else {
                        _showErrorLiveData.value = it.body?.response?.main?.result?.message!!
                    }
                    // Progress is hidden in both branches so the spinner never stays after a
                    // reply.
                    _setVisibilityProgressLiveData.value = false
                }, {
                    // The progress is hidden and the error message is posted to showErrorLiveData.
                    _showErrorLiveData.value = it.message ?: it.toString()
                    _setVisibilityProgressLiveData.value = false
                })
        )
    }

    fun setPeriodicity(position: Int) {
        // Position 0 means monthly and 1 means weekly; any other position leaves period unchanged
        // and emits nothing.
        when(position) {
            0 -> {
                autoConversion.period = "Month"
                // The current periodValue is sent along so the day picker can preselect it.
                _enableDaySelectionLiveData.value = Pair(ONCE_A_MONTH, autoConversion.periodValue)
            }
            1 -> {
                autoConversion.period = "Week"
                _enableDaySelectionLiveData.value = Pair(ONCE_A_WEEK, autoConversion.periodValue)
            }
        }
    }

    fun setAutopayDay(position: Int) {
        // The picker position is zero-based and the stored day is one-based, so position 0 is
        // saved as day 1.
        autoConversion.periodValue = position + 1
    }

    fun setNotificationType(position: Int) {
        // Any position other than 0 or 1 turns on both SMS and push.
        when(position) {
            0 -> { // SMS
                autoConversion.hasSms = true
                autoConversion.hasPush = false
            }
            1 -> { // PUSH
                autoConversion.hasSms = false
                autoConversion.hasPush = true
            }
            else -> { // BOTH
                autoConversion.hasSms = true
                autoConversion.hasPush = true
            }
        }
    }

    fun setTimeHour(hour: Int) {
        autoConversion.hourAlert = hour
    }

    fun onPaymentMethodItemSelected(item: CardPickerItem) {
        // Only a UserCard updates the displayed card, but senderCardId takes the item's id for any
        // picker item; mUserCard and the supported flags are not recomputed here.
        if (item is UserCard) {
            _setUserCardLiveData.value = item
        }
        autoConversion.senderCardId = item.itemId
    }

    private fun getUserCardById(cardId: Int?) {
        // A null id or a card missing from the DB leaves the displayed card, mUserCard and the
        // card list untouched.
        if (cardId == null) return
        mDbService.getCardAutoExchangeById(cardId)?.let {
            _setUserCardLiveData.value = it
            mUserCard = it
            getCards()
        }
    }

    fun onConversionAmountChange(amount: Double) {
        // The amount is stored in hundredths, so 12.5 becomes 1250. The product is rounded, so
        // a value such as 0.29 * 100 = 28.999… is saved as 29.
        autoConversion.exchangeAmount = Math.round(amount * 100)
        // The next button is enabled on every amount change, whatever the amount.
        _setEnableNextButtonLiveData.value = true
    }

    override fun onCleared() {
        // Disposing cancels a save that is still pending, so its callbacks no longer write to
        // LiveData after the ViewModel is gone.
        mSubscriptions?.dispose()
        super.onCleared()
    }
}
