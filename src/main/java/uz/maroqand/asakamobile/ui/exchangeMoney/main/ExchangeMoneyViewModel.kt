/*
 * Drives a currency-exchange screen that converts between USD and UZS cards. Creation checks user
 * identification, then fetches the USD rates. Once the rates arrive it publishes the cards that
 * may be sources. Choosing a source card fixes the conversion direction and the list of target
 * cards. Amount changes, card picks and direction changes all recompute the converted sum and
 * revalidate the balance, which decides whether Next is enabled. Confirming sends the stored
 * cards, direction and minor-unit amount to the API and reports the result as LiveData.
 */
package uz.maroqand.asakamobile.ui.exchangeMoney.main

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel
import uz.maroqand.asakamobile.ui.review.OnAppReviewCompletedCommand
import uz.maroqand.asakamobile.ui.review.OnSuccessfulTransactionExecutedCommand
import uz.maroqand.asakamobile.ui.review.OnTransactionErrorCommand

class ExchangeMoneyViewModel : BaseViewModel<ExchangeMoneyNavigation>() {
    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var dbService: DbService

    private val onSuccessfulTransactionExecutedCommand = OnSuccessfulTransactionExecutedCommand()
    private val onTransactionErrorCommand = OnTransactionErrorCommand()
    private val onAppReviewCompletedCommand = OnAppReviewCompletedCommand()

    /**
     * Direction key, either "Usd2Uzs" or "Uzs2Usd"; the default matches the initial value of
     * _setConversionType, so state and UI agree before any pick.
     */
    private var conversionType = "Usd2Uzs"
    /**
     * Both rates stay null until the rate request succeeds; the calculation skips a direction
     * whose rate is still null.
     */
    private var purchaseRate: Long? = null
    private var sellRate: Long? = null
    private var fromCard: UserCard? = null
    private var toCard: UserCard? = null
    /**
     * Entered amount in hundredths, so 10.50 is stored as 1050.0.
     */
    private var exchangeAmount: Double = 0.0
    /**
     * exchangeAmount times the direction's rate divided by 100, e.g. 1050 * 12000 / 100 = 126000.
     */
    private var calculatedExchangeAmount = 0.0

    // LiveData
    private val _setExchangeRates = MutableLiveData<Pair<Long?, Long?>>()
    val getExchangeRates: LiveData<Pair<Long?, Long?>> = _setExchangeRates

    private val _initFromCardList = MutableLiveData<List<UserCard>>()
    val initFromCardList: LiveData<List<UserCard>> = _initFromCardList

    private val _initToCardList = MutableLiveData<List<UserCard>>()
    val initToCardList: LiveData<List<UserCard>> = _initToCardList

    private val _setCalculatedExchangeAmount = MutableLiveData<Double>()
    val getCalculatedExchangeAmount: LiveData<Double> = _setCalculatedExchangeAmount

    private val _setConversionType = MutableLiveData<String>("Usd2Uzs")
    val getConversionType: LiveData<String> = _setConversionType

    private val _setNextButtonEnabled = MutableLiveData<Boolean>()
    val getNextButtonEnabled: LiveData<Boolean> = _setNextButtonEnabled

    private val _isConverterVisible = MutableLiveData<Boolean>()
    val isConverterVisible: LiveData<Boolean> = _isConverterVisible

    private val _setExchangeSuccess = MutableLiveData<Pair<Long, Bundle>>()
    val getExchangeSuccess: LiveData<Pair<Long, Bundle>> = _setExchangeSuccess

    /**
     * Emits once after a successful transaction when the success command invokes its callback.
     */
    internal val _startReviewFlow = MutableLiveData<Unit>()
    val startReviewFlow = _startReviewFlow

    private val _showIdentification = MutableLiveData<Boolean>()
    val showIdentification = _showIdentification

    /**
     * inject must run before setConversion because that call reads dbService at once.
     */
    init {
        App.appComponent.inject(this)
        setConversion()
    }

    /**
     * An unidentified user gets the identification prompt and the progress indicator is turned
     * off; rates are fetched, and cards listed, only for identified users.
     */
    private fun setConversion() {
        if (!dbService.checkUserIdentification()) {
            _showIdentification.value = true
            _setVisibleProgress.value = false
        } else {
            _showIdentification.value = false
            getUsdExchangeRate()
        }
    }

    /**
     * Changing direction recomputes the converted sum first, so validation compares the balance
     * against the new figure.
     */
    fun setCurrentConversionType(currency: String) {
        conversionType = currency
        _setConversionType.value = currency
        calculatedExchangeAmount()
        validateAmount()
    }

    /**
     * USD source cards must be own Asaka cards; cards in any other currency only need to be own.
     */
    private fun initFromCards() {
        val list = dbService.getCards()
        _initFromCardList.value = list.filter { card: UserCard ->
            if (card.currency?.code == Constants.USD)
                card.isAsakaBank == true && card.own == true
            else
                card.own == true
        }
    }

    /**
     * Targets depend on the current direction: own Asaka UZS cards for Usd2Uzs, own Asaka USD
     * cards otherwise. Multi-currency cards are accepted either way, so the list must be rebuilt
     * after every direction change.
     */
    private fun initToCards() {
        val list = dbService.getCards()
        _initToCardList.value = list.filter { card: UserCard ->
            if (conversionType == "Usd2Uzs")
                (card.isAsakaBank == true && card.currency?.code == Constants.UZS && card.own == true) || card.isMultiCurrency
            else
                (card.isAsakaBank == true && card.currency?.code == Constants.USD && card.own == true) || card.isMultiCurrency
        }
    }

    /**
     * Picking a source always drops the target, so the user has to choose a target again from the
     * rebuilt list. Items whose type is not "Card" are ignored.
     */
    fun onFromCardSelected(fromCard: CardPickerItem) {
        nullifyToCard()
        if (fromCard.itemType == "Card") {
            this.fromCard = fromCard as UserCard
            if (this.fromCard?.currency?.code == Constants.USD) {
                conversionType = "Usd2Uzs"
                _setConversionType.value = "Usd2Uzs"
                if (toCard?.currency?.code == Constants.USD) nullifyToCard()
                // The USD source sets the direction to Usd2Uzs and the purchase rate is applied; a
                // UZS source would use the sell rate.
                calculatedExchangeAmount = (exchangeAmount * purchaseRate!!) / 100
            } else if (this.fromCard?.currency?.code == Constants.UZS) {
                conversionType = "Uzs2Usd"
                _setConversionType.value = "Uzs2Usd"
                if (toCard?.currency?.code == Constants.UZS) nullifyToCard()
                calculatedExchangeAmount = (exchangeAmount * sellRate!!) / 100
            }
            // Validation runs while toCard is null here, so Next stays disabled until a target is
            // chosen.
            validateAmount()
            checkIsConversionBetweenMultiCurrency()
            _setCalculatedExchangeAmount.value = calculatedExchangeAmount
            initToCards()
        }
    }

    /**
     * Both validation and converter visibility depend on the pair, so both are refreshed on every
     * target pick.
     */
    fun onToCardSelected(toCard: CardPickerItem) {
        if (toCard.itemType == "Card") {
            this.toCard = toCard as UserCard
            validateAmount()
            checkIsConversionBetweenMultiCurrency()

            if (fromCard != null) {
                // A multi-currency source paired with a single-currency target is forced to
                // Usd2Uzs, which also recalculates and revalidates.
                if (fromCard!!.isMultiCurrency && !this.toCard!!.isMultiCurrency) {
                    setCurrentConversionType("Usd2Uzs")
                }
            }
        }
    }

    // For multi-currency cards the result of the last balance in the matching currency decides
    private fun validateAmount() {
        // USD balance in cents is converted to UZS with the purchase rate before it is compared;
        // e.g. a balance of 5000 at rate 12000 gives 50 * 12000 = 600000, which covers 126000.
        if (this.fromCard?.currency?.code == Constants.USD && !fromCard!!.isMultiCurrency) {
            fromCard?.let { fromCard ->
                val usdToSum = ((fromCard.balance ?: 0L) / 100.0) * (purchaseRate ?: 0L)
                _setNextButtonEnabled.value =
                    (usdToSum >= calculatedExchangeAmount && calculatedExchangeAmount != 0.0)
                            && this.fromCard != null && toCard != null
            } ?: run { _setNextButtonEnabled.value = false }
        } else if (this.fromCard?.currency?.code == Constants.UZS && !fromCard!!.isMultiCurrency) {
            fromCard?.let { fromCard ->
                val sumToUsd = (fromCard.balance ?: 0L).toDouble()
                _setNextButtonEnabled.value =
                    (sumToUsd >= calculatedExchangeAmount && calculatedExchangeAmount != 0.0)
                            && this.fromCard != null && toCard != null
            } ?: run { _setNextButtonEnabled.value = false }
        } else if (fromCard != null && fromCard!!.isMultiCurrency) {
            if (conversionType == "Uzs2Usd") {
                var isValid = false
                this.fromCard?.multiCurrencyBalances?.balance?.forEach { balance ->
                    if (balance.currencyCode == Constants.UZS) {
                        val sum = balance.amount?.toDouble() ?: 0.0
                        isValid = sum >= calculatedExchangeAmount && calculatedExchangeAmount != 0.0
                    }
                }
                _setNextButtonEnabled.value = isValid && fromCard != null && toCard != null
            } else {
                var isValid = false
                this.fromCard?.multiCurrencyBalances?.balance?.forEach { balance ->
                    if (balance.currencyCode == Constants.USD) {
                        val usdToSum = ((balance.amount?.toDouble() ?: 0.0) / 100.0) * (purchaseRate
                            ?: 0L)
                        isValid = usdToSum >= calculatedExchangeAmount && calculatedExchangeAmount != 0.0
                    }
                }
                _setNextButtonEnabled.value = isValid && fromCard != null && toCard != null
            }
        } else {
            // With no source card, Next is always disabled.
            _setNextButtonEnabled.value = false
        }
    }

    /**
     * The converter is shown only when both the source and the target are multi-currency cards.
     */
    private fun checkIsConversionBetweenMultiCurrency() {
        if (toCard != null) {
            _isConverterVisible.value =
                fromCard != null && fromCard!!.isMultiCurrency && toCard!!.isMultiCurrency
        } else {
            _isConverterVisible.value = false
        }
    }

    private fun nullifyToCard() {
        toCard = null
    }

    /**
     * The amount is rounded to hundredths and kept as minor units; e.g. 10.456 becomes 1046.0.
     */
    fun onAmountChange(amount: Double) {
        exchangeAmount = Math.round(amount * 100).toDouble()
        calculatedExchangeAmount()
    }

    /**
     * When the rate for the current direction is missing, the previous result is kept. The value
     * is published only once a source card exists, but validation always runs.
     */
    private fun calculatedExchangeAmount() {
        if (conversionType == "Uzs2Usd" && sellRate != null) {
            calculatedExchangeAmount = (exchangeAmount * sellRate!!) / 100
        } else if (conversionType == "Usd2Uzs" && purchaseRate != null) {
            calculatedExchangeAmount = (exchangeAmount * purchaseRate!!) / 100
        }
        if (fromCard != null) {
            _setCalculatedExchangeAmount.value = calculatedExchangeAmount
        }
        validateAmount()
    }

    fun onNextClicked() {
        // The confirm dialog gets the rate matching the direction, the same one used for
        // calculatedExchangeAmount.
        val rate = if (conversionType == "Uzs2Usd") sellRate else purchaseRate
        getNavigator()?.showConfirmDialog(toCard, rate, exchangeAmount, calculatedExchangeAmount)
    }

    fun onConfirmAction() {
        executeConversion()
    }

    fun onReviewCompleted() {
        onAppReviewCompletedCommand.execute()
    }

    fun onIdentificationDetailsClicked() {
        getNavigator()?.navigateToIdentificationDetails()
    }

    fun onIdentifyClicked() {
        getNavigator()?.navigateToIdentification()
    }

    fun onBackPressed() {
        getNavigator()?.onBackClicked()
    }

    fun navigateToAutoConversion() {
        getNavigator()?.navigateToAutoConversion()
    }

    // Data Calls
    private fun getUsdExchangeRate() {
        // The success lambda stores both rates, publishes them and only then lists source cards,
        // so cards appear after rates are known.
        getResult(apiService.getUsdExchangeRate(), {
            purchaseRate = it.data.rate?.parch?.toLong()
            sellRate = it.data.rate?.sal?.toLong()
            _setExchangeRates.value = Pair(purchaseRate, sellRate)
            initFromCards()
        })
    }

    private fun executeConversion() {
        getResult(
            apiService.executeConversion(
                fromCard?.cardId ?: 0L, toCard?.cardId ?: 0L,
                conversionType, exchangeAmount.toLong()
            ),
            success = {
                if (it.isSuccess) {
                    // The bundle carries the direction, both cards and the minor-unit amount to
                    // the success screen.
                    val bundle = Bundle().apply {
                        putString("EXTRA_CONVERSION_TYPE", conversionType)
                        putSerializable("EXTRA_SENDER_CARD", fromCard)
                        putSerializable("EXTRA_RECEIVER_CARD", toCard)
                        putLong("EXTRA_CONVERSION_AMOUNT", exchangeAmount.toLong())
                    }
                    // The transaction value is paired with the bundle, falling back to 0 when the
                    // response lacks it.
                    _setExchangeSuccess.value = Pair(it.body?.response?.main?.uzsTrx ?: 0L, bundle)

                    onSuccessfulTransactionExecutedCommand.execute {
                        _startReviewFlow.value = Unit
                    }
                } else {
                    onTransactionErrorCommand.execute()
                    // A response that arrives but is not a success records the error and shows its
                    // message, or an empty one when the message is null.
                    _showError.value = ShowErrorData(it.result.message ?: "", null)
                }
            },
            error = {
                onTransactionErrorCommand.execute()
            }
        )
    }
}
