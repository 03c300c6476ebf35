/*
 * Runs the amount step of a transfer to a chosen country and city. setup stores the destination,
 * the allowed min/max and the currency list, and onFirstViewAttach then shows the first currency
 * and preselects the first stored card. Each positive amount the user types waits one second and
 * then asks the API for fee details. checkMinMaxAmount uses that reply to show limit or balance
 * errors and to switch the continue button. currentAmount, selectedCard and selectedCurrency are
 * shared across these steps, and every result reaches the view only through the LiveData pairs.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.amount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.BaseResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.Currency
import uz.maroqand.asakamobile.data.api.model.core_json.zk.FeeAmountResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.GetFinalTransferDataRequest
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.data.model.Wallet
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class AmountZKViewModel : BaseViewModel<AmountZKNavigation>() {

    @Inject
    lateinit var mApiService: ApiService

    @Inject
    lateinit var mDbService: DbService

    /**
     * Holds the pending one-second timer for the latest positive amount. Each new amount disposes
     * it first, so only the last amount typed within a second leads to a fee request.
     */
    private var timerDisposable: Disposable? = null

    init {
        App.appComponent.inject(this)
    }

    /**
     * Destination data from setup, copied unchanged into the transfer request; countryCode also
     * goes into the fee request.
     */
    private var countryCode: String = ""
    private var countryName: String = ""
    private var cityName: String = ""
    private var cityId: Long = 0

    /**
     * Limits kept as text and parsed to BigDecimal on every check. They are compared with the send
     * amount from the fee reply, not with the typed amount.
     */
    private var minAmount: String = ""
    private var maxAmount: String = ""
    private var currencyList: List<Currency> = emptyList()

    /**
     * Read by getFeeAmount and onTransferClicked, so onCurrencySelected must run before either of
     * them.
     */
    private lateinit var selectedCurrency: Currency
    private var selectedCard: CardPickerItem? = null
    private var mCardList: List<UserCard> = ArrayList()
    /**
     * Never reassigned in this class, so the picker always gets true alongside the card list.
     */
    private var mIdentified: Boolean = true

    /**
     * Last amount typed, in whole currency units. Multiplied by 100 and truncated, it gives the
     * string sent to the API and the key used to drop stale fee replies.
     */
    private var currentAmount: BigDecimal = BigDecimal(0)

    private val _initAmount = MutableLiveData<Pair<Long, String>>()
    val initAmount: LiveData<Pair<Long, String>> = _initAmount

    private val _initCurrency = MutableLiveData<Currency>()
    val initCurrency: LiveData<Currency> = _initCurrency

    private val _openCurrencyBottomSheet = MutableLiveData<List<Currency>>()
    val openCurrencyBottomSheet: LiveData<List<Currency>> = _openCurrencyBottomSheet

    private val _setAmountDetails = MutableLiveData<FeeAmountResponse>()
    val setAmountDetails: LiveData<FeeAmountResponse> = _setAmountDetails

    val showError: LiveData<ShowErrorData> = _showError

    private val _setVisibleProgressGET = MutableLiveData<Boolean>()
    val setVisibleProgressGET: LiveData<Boolean> = _setVisibleProgressGET

    private val _clearFeeAndExchangeRate = MutableLiveData<Unit>()
    val clearFeeAndExchangeRate: LiveData<Unit> = _clearFeeAndExchangeRate

    private val _showCardPickerDialog = MutableLiveData<Pair<List<UserCard>, Boolean>>()
    val showCardPickerDialog: LiveData<Pair<List<UserCard>, Boolean>> = _showCardPickerDialog

    private val _setSenderCard = MutableLiveData<CardPickerItem>()
    val setSenderCard: LiveData<CardPickerItem> = _setSenderCard

    private val _showMinAmountError = MutableLiveData<BigDecimal>()
    val showMinAmountError: LiveData<BigDecimal> = _showMinAmountError

    private val _showMaxAmountError = MutableLiveData<BigDecimal>()
    val showMaxAmountError: LiveData<BigDecimal> = _showMaxAmountError

    private val _clearMinMaxAmountError = MutableLiveData<Unit>()
    val clearMinMaxAmountError: LiveData<Unit> = _clearMinMaxAmountError

    private val _setButtonEnabled = MutableLiveData<Boolean>()
    val setButtonEnabled: LiveData<Boolean> = _setButtonEnabled

    private val _showBalanceError = MutableLiveData<Boolean>()
    val showBalanceError: LiveData<Boolean> = _showBalanceError

    private val _setAmount = MutableLiveData<Long>()
    val setAmount: LiveData<Long> = _setAmount

    /**
     * Must run before onFirstViewAttach. Gson turns currencyJson into the list whose first entry
     * is shown there, so an empty list makes that index 0 read fail.
     */
    fun setup(
        countryCode: String,
        countryName: String,
        cityId: Long,
        cityName: String,
        currencyJson: String,
        minAmount: String,
        maxAmount: String,
    ) {
        this.countryCode = countryCode
        this.countryName = countryName
        this.cityId = cityId
        this.cityName = cityName
        this.minAmount = minAmount
        this.maxAmount = maxAmount

        val type = object : TypeToken<List<Currency>>() {}.type
        val list: List<Currency> = Gson().fromJson(currencyJson, type)
        currencyList = list
    }

    fun onFirstViewAttach() {
        _initCurrency.value = currencyList[0]

        val cards = mDbService.getCards()
        if (cards.isNotEmpty()) {
            for (i in cards.indices) {
                val item = cards[i]
                // A card counts as supported only when its status is exactly "Active" and it
                // reports a balance. checkMinMaxAmount and onSenderCardChanged rely on this flag.
                val cardStateReady = item.status == "Active"
                val cardHasBalance = item.balance != null
                item.isSupported = cardStateReady && cardHasBalance
            }
            mCardList = cards

            // The first card is preselected even if it is not supported. With no cards,
            // selectedCard stays null.
            val senderCard = mCardList[0]
            _setSenderCard.value = senderCard

            selectedCard = mCardList[0]
        }
    }

    fun onSenderCardClicked() {
        _showCardPickerDialog.value = Pair(mCardList, mIdentified)
    }

    fun onSenderCardChanged(cardPickerItem: CardPickerItem) {
        selectedCard = cardPickerItem

        if (cardPickerItem is UserCard || cardPickerItem is Wallet) {
        }

        _setSenderCard.value = cardPickerItem

        val isCardSupported = cardPickerItem.isSupported
        // The amount is correct only when it is strictly positive. The button is enabled only when
        // this holds and the card is supported.
        val isInputtedAmountCorrect = !(currentAmount <= BigDecimal(0))
        if (isCardSupported && isInputtedAmountCorrect) {
            _setButtonEnabled.value = true
        } else {
            _setButtonEnabled.value = false
        }

        // Clears the amount in the view after every card change. No fee request is made here, so
        // fee details must come from a new amount.
        _setAmount.value = 0L
    }

    fun onGetAmountChanged(amount: BigDecimal) {
        // The button is disabled and old fee and limit errors are cleared before any new reply can
        // arrive, so stale details never stay visible.
        _setButtonEnabled.value = false
        _clearFeeAndExchangeRate.value = Unit
        _clearMinMaxAmountError.value = Unit

        currentAmount = amount

        if (amount > BigDecimal(0)) {
            timerDisposable?.apply {
                if (!isDisposed) {
                    dispose()
                }
            }
            timerDisposable = Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The captured amount is converted to hundredths and truncated: for example,
                    // 12.345 becomes 1234.5 and is sent as "1234".
                    getFeeAmount(countryCode, amount.multiply(BigDecimal(100)).setScale(0, RoundingMode.DOWN).toString())
                }
        } else {
            // For zero or a negative value, a pending request is cancelled and none is made, so
            // the button stays disabled from the first step.
            timerDisposable?.apply {
                if (!isDisposed) {
                    dispose()
                }
            }
        }
    }

    fun onCurrencyChangeClicked() {
        _openCurrencyBottomSheet.value = currencyList
    }

    fun onCurrencySelected(currency: Currency) {
        selectedCurrency = currency
        // Resets the amount field to 0 in the new currency and clears fee details, errors and the
        // button. It does not request a fee.
        _initAmount.value = Pair(0, currency.code)

        _clearFeeAndExchangeRate.value = Unit
        _clearMinMaxAmountError.value = Unit
        _setButtonEnabled.value = false
    }

    /**
     * Checks run in order: below min, then above max. Only if neither applies does the balance
     * check run; each branch sets both the error LiveData and the button.
     */
    private fun checkMinMaxAmount(sendAmount: String, payAmount: String, currencyCode: String) {
        var isErrorShown = false
        val minAmountCorrect = BigDecimal(minAmount)
        val maxAmountCorrect = BigDecimal(maxAmount)
        val sendAmountCorrect = BigDecimal(sendAmount)

        val resultMin = sendAmountCorrect.compareTo(minAmountCorrect)
        if (resultMin < 0) {
            // SEND_AMOUNT < MIN VALUE
            isErrorShown = true
            _showMinAmountError.value = minAmountCorrect
            _setButtonEnabled.value = false
        } else {
            val resultMax = sendAmountCorrect.compareTo(maxAmountCorrect)

            if (resultMax > 0) {
                // SEND_AMOUNT > MAX VALUE
                isErrorShown = true
                _showMaxAmountError.value = maxAmountCorrect
                _setButtonEnabled.value = false
            }
        }

        if (!isErrorShown) {
            if (selectedCard?.isSupported == true) {
                var cardBalanceCorrect = 0L
                // Starts from an error, then clears it if any balance in payment currency covers
                // payAmount. For example, with EUR 200 on the card and payAmount 300 EUR, the
                // error stays. A missing currency also keeps the error.
                if (selectedCard?.isMultiCurrencyCard == true) {
                    // Show error
                    _showBalanceError.value = true
                    _setButtonEnabled.value = false
                    // Try to find suitable balance
                    selectedCard?.balances?.forEach { balanceItem ->
                        if (balanceItem.currencyCode == currencyCode) {
                            cardBalanceCorrect = balanceItem.amount!!
                            if (cardBalanceCorrect >= payAmount.toLong()) {
                                // Balance in the pay currency is sufficient
                                _showBalanceError.value = false
                                _setButtonEnabled.value = true
                            }
                        }
                    }
                } else {
                    // A card with one balance uses itemCardBalance, and a null balance counts as
                    // 0, which fails any positive payAmount.
                    cardBalanceCorrect = selectedCard?.itemCardBalance ?: 0L
                    if (cardBalanceCorrect >= payAmount.toLong()) {
                        // Selected card or wallet balance is already OK
                        _showBalanceError.value = false
                        _setButtonEnabled.value = true
                    } else {
                        // Show error
                        _showBalanceError.value = true
                        _setButtonEnabled.value = false
                    }
                }
            } else {
                // On an unsupported card no balance error is shown, but the button stays disabled.
                _showBalanceError.value = false
                _setButtonEnabled.value = false
            }
        }
    }

    fun onTransferClicked() {
        // Proceeds only with a card selected whose itemCardBalance is above zero. transferType is
        // "TRANSFER" for USD and the FX type otherwise, the amount is sent in hundredths as for
        // the fee, and receiver fields are left empty.
        if (selectedCard != null && selectedCard!!.itemCardBalance!! > 0L) {
            val request = GetFinalTransferDataRequest(
                senderAccountId = selectedCard!!.itemId,
                senderAccountType = selectedCard!!.itemType,
                destinationCountry = countryName,
                destinationCountryCode = countryCode,
                toCity = cityName,
                toCityID = cityId,
                transferType = if (selectedCurrency.code == Constants.USD) "TRANSFER" else "FX_TRANSFER_AMOUNT_TO_RECEIVE",
                destinationCurrency = selectedCurrency.code,
                destinationCurrencySymbol = selectedCurrency.symbol,
                transferAmount = currentAmount.multiply(BigDecimal((100))).setScale(0, RoundingMode.DOWN).toString(),
                receiverFirstName = "",
                receiverLastName = "",
                receiverMiddleName = "",
                receiverPhone = ""
            )
            navigator?.openReceiverDetailsFragment(request)
        }
    }

    private fun getFeeAmount(countryCode: String, amount: String) {
        // Progress is shown and the button disabled until a reply arrives. Progress is hidden
        // again on success, API error and failure alike.
        _setVisibleProgressGET.value = true
        _setButtonEnabled.value = false

        // The send currency is always Constants.USD, while the pay currency is the selected one.
        // Without a card, id 0 and an empty type are sent.
        mSubscriptions.add(
            mApiService.getFeeAmount(
                countryCode = countryCode,
                currencyCode = Constants.USD,
                sendAmount = amount,
                payCurrencyCode = selectedCurrency.code,
                senderCardId = selectedCard?.itemId ?: 0L,
                senderCardType = selectedCard?.itemType ?: "")
                .subscribe(
                    { response: BaseResponse<FeeAmountResponse> ->
                        val dataResponse: FeeAmountResponse? = response.data
                        // A reply counts only if it succeeded and carries data. For example, a
                        // reply for "1000" that arrives after the user typed 15 (now "1500") is
                        // dropped silently, but progress is still hidden.
                        if (response.isSuccess && dataResponse != null) {
                            // A response for an amount that has since changed is ignored.
                            if (amount == currentAmount.multiply(BigDecimal(100)).setScale(0, RoundingMode.DOWN).toString()) {
                                _setAmountDetails.value = dataResponse
                                checkMinMaxAmount(dataResponse.sendAmount.amount, dataResponse.payAmount.amount, dataResponse.payAmount.currency)
                            }
                        } else {
                            // An unsuccessful API reply shows the server's own message.
                            _showError.value = ShowErrorData(errorMessage = response.message)
                        }
                        _setVisibleProgressGET.value = false
                    }, { e ->
                        e.printStackTrace()
                        // A transport or parsing failure shows the generic server error string
                        // instead.
                        _showError.value = ShowErrorData(errorMessageRes = R.string.error_generic_server)
                        _setVisibleProgressGET.value = false
                    }
                )
        )
    }
}
