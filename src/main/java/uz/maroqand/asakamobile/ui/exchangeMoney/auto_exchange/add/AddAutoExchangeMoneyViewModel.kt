/*
 * Builds a recurring currency-conversion request from screen arguments and the user's choices,
 * then sends it to the server. Every setter writes into one shared AutoConversion object and
 * reports UI changes through LiveData. The screen calls setup first, because onFirstViewAttach
 * reads the receiver card with a non-null assertion. onFirstViewAttach loads and flags the local
 * cards that the picker later shows. onSaveClicked posts the accumulated object, and onCleared
 * disposes any request still in flight.
 */
package uz.maroqand.asakamobile.ui.exchangeMoney.auto_exchange.add

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.math.roundToLong
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.model.AutoConversion
import uz.maroqand.asakamobile.data.model.CardPickerItem

class AddAutoExchangeMoneyViewModel : ViewModel() {

    companion object {
        const val ONCE_A_MONTH = "ONCE_A_MONTH"
        const val ONCE_A_WEEK = "ONCE_A_WEEK"
    }

    private var fromCard: UserCard? = null
    private var toCard: UserCard? = null
    private var isPaymentMethodSelected = false
    private var mUserCardList: List<UserCard> = emptyList()

    /**
     * The one request object that every setter below mutates; onSaveClicked sends it exactly as it
     * stands at that moment.
     */
    private var autoConversion = AutoConversion()
    private val _setVisibilityProgressLiveData = MutableLiveData<Boolean>()
    val setVisibilityProgressLiveData: LiveData<Boolean>
        get() = _setVisibilityProgressLiveData

    private val _setReceiverInfoLiveData = MutableLiveData<Triple<String, String, Long>>()
    val setReceiverInfoLiveData: LiveData<Triple<String, String, Long>>
        get() = _setReceiverInfoLiveData

    private val _enablePeriodicityLiveData = MutableLiveData<Unit>()
    val enablePeriodicityLiveData: LiveData<Unit>
        get() = _enablePeriodicityLiveData

    private val _enableDaySelectionLiveData = MutableLiveData<String>()
    val enableDaySelectionLiveData: LiveData<String>
        get() = _enableDaySelectionLiveData

    private val _enableTimeSelectionLiveData = MutableLiveData<Unit>()
    val enableTimeSelectionLiveData: LiveData<Unit>
        get() = _enableTimeSelectionLiveData

    private val _setUserCardLiveData = MutableLiveData<UserCard>()
    val setUserCardLiveData: LiveData<UserCard>
        get() = _setUserCardLiveData

    private val _showCardPickerLiveData = MutableLiveData<List<UserCard>>()
    val showCardPickerLiveData: LiveData<List<UserCard>>
        get() = _showCardPickerLiveData

    private val _setEnableNextButtonLiveData = MutableLiveData<Boolean>()
    val setEnableNextButtonLiveData: LiveData<Boolean>
        get() = _setEnableNextButtonLiveData

    private val _onSuccessLiveData = MutableLiveData<Unit>()
    val onSuccessLiveData: LiveData<Unit>
        get() = _onSuccessLiveData

    private val _showErrorLiveData = MutableLiveData<String>()
    val showErrorLiveData: LiveData<String>
        get() = _showErrorLiveData

    @Inject
    lateinit var mDbService: DbService

    @Inject
    lateinit var mApiService: ApiService

    private var mSubscriptions: CompositeDisposable? = null

    /**
     * Injection runs first so the lateinit services are ready before any public method is called.
     */
    init {
        App.appComponent.inject(this)
        mSubscriptions = CompositeDisposable()
    }

    fun setup(bundle: Bundle) {
        // A missing type falls back to "Uzs2Usd", and getLong yields 0 when the amount key is
        // absent.
        autoConversion.conversionType =
            bundle.getString("EXTRA_CONVERSION_TYPE") ?: "Uzs2Usd"
        autoConversion.exchangeAmount =
            bundle.getLong("EXTRA_CONVERSION_AMOUNT")
        // Below API 33 both card extras must be present, because the cast to the non-null UserCard
        // fails on a missing key.
        fromCard = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getSerializable(
                "EXTRA_SENDER_CARD",
                UserCard::class.java
            )
        } else {
            bundle.getSerializable("EXTRA_SENDER_CARD") as UserCard
        }
        toCard = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getSerializable(
                "EXTRA_RECEIVER_CARD",
                UserCard::class.java
            )
        } else {
            bundle.getSerializable("EXTRA_RECEIVER_CARD") as UserCard
        }
        // The sender id set here is only a starting value; onPaymentMethodItemSelected replaces it
        // when the user picks another card.
        autoConversion.senderCardId = fromCard?.cardId
        autoConversion.receiverCardId = toCard?.cardId
    }

    fun onFirstViewAttach() {
        fromCard?.let { _setUserCardLiveData.value = fromCard }
        _enablePeriodicityLiveData.value = Unit
        // The triple holds the receiver's card number, its item type and the amount, with empty
        // text or 0 shown when those are null.
        _setReceiverInfoLiveData.value =
            Triple(toCard!!.itemCardNumber ?: "", toCard!!.itemType, autoConversion.exchangeAmount ?: 0)
        getCards()
    }

    fun getCards() {
        // Flags are written onto the same card objects. A card is supported only when its own is
        // exactly true and its currency code matches the sender's, so an owned USD card is
        // unsupported when the sender is UZS.
        mUserCardList = mDbService.cards.onEach {
            it.isSupported = it.own == true && fromCard?.currency?.code == it.currency?.code
        }
    }

    fun onSelectPaymentMethodClicked() {
        // Sends the cached list, which stays empty until getCards has run.
        _showCardPickerLiveData.value = mUserCardList
    }

    fun onSaveClicked(name: String) {
        autoConversion.name = name
        // The progress indicator is turned on here and turned off again in both the success and
        // the error callback.
        _setVisibilityProgressLiveData.value = true
        // The request is added to the composite so that onCleared can cancel it.
        mSubscriptions?.add(mApiService.addAutoConversion("Insert", autoConversion)
            .subscribe({
                if (it.isSuccess) {
                    _onSuccessLiveData.value = Unit
                } else {
                    _showErrorLiveData.value = it.body?.response?.main?.result?.message!!
                }
                _setVisibilityProgressLiveData.value = false
            }, {
                _showErrorLiveData.value = it.message ?: it.toString()
                _setVisibilityProgressLiveData.value = false
            }))
    }

    fun setPeriodicity(position: Int) {
        // Positions other than 0 and 1 leave the period unchanged and emit nothing.
        when (position) {
            0 -> {
                autoConversion.period = "Month"
                _enableDaySelectionLiveData.value = ONCE_A_MONTH
            }

            1 -> {
                autoConversion.period = "Week"
                _enableDaySelectionLiveData.value = ONCE_A_WEEK
            }
        }
    }

    fun setAutopayDay(position: Int) {
        // Converts the zero-based picker position into a one-based day, so position 0 stores 1.
        autoConversion.periodValue = position + 1
        _enableTimeSelectionLiveData.value = Unit
    }

    fun setNotificationType(position: Int) {
        // Position 0 means SMS only, 1 means push only, and any other position enables both.
        when (position) {
            0 -> {
                autoConversion.hasSms = true
                autoConversion.hasPush = false
            }

            1 -> {
                autoConversion.hasSms = false
                autoConversion.hasPush = true
            }

            else -> {
                autoConversion.hasSms = true
                autoConversion.hasPush = true
            }
        }
    }

    fun setTimeHour(hour: Int) {
        autoConversion.hourAlert = hour
    }

    fun onPaymentMethodItemSelected(item: CardPickerItem) {
        // A picked item that is not a UserCard still changes the sender id, but the displayed card
        // stays the same.
        if (item is UserCard)
            _setUserCardLiveData.value = item
        autoConversion.senderCardId = item.itemId
        isPaymentMethodSelected = true
    }

    fun onConversionAmountChange(amount: Double) {
        // stored in hundredths of the currency unit
        val amountLong = amount.times(100).roundToLong()
        autoConversion.exchangeAmount = amountLong
        // Next is enabled only for positive amounts, so 0 or a negative value disables it.
        _setEnableNextButtonLiveData.value = amount > 0
    }

    override fun onCleared() {
        // Disposing cancels a pending save, so its callbacks no longer post to LiveData after the
        // ViewModel is cleared.
        mSubscriptions?.dispose()
        super.onCleared()
    }
}
