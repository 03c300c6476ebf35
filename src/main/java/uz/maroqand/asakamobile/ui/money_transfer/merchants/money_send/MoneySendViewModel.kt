/*
 * Runs a card-to-card money transfer screen. It offers the user's MasterCard cards from the local
 * database as senders, collects the receiver's card number, names and amount from the view, and
 * publishes each UI change through LiveData. A 16-digit receiver number triggers a card-info
 * request, and its response sets the commission percent and minimum that onAmountChanged uses.
 * Every input handler ends in checkValidation, which enables the request button; the view then
 * asks for confirmation before executeMoneySend posts the transfer.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.money_send

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class MoneySendViewModel : BaseViewModel<MoneySendNavigation>() {

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var dbService: DbService

    private var selectedCard: UserCard? = null
    /**
     * Filled once in onFirstViewAttach; calling it again appends the same cards a second time.
     */
    private val userCards = ArrayList<UserCard>()

    // Receiver card data
    private var receiverCardNumber = ""
    private var receiverFirstName = ""
    private var receiverLastName = ""

    /**
     * All three amounts are kept in hundredths of the entered value, because onAmountChanged
     * multiplies the input by 100 before any arithmetic.
     */
    private var inputAmount = BigDecimal(0)
    private var commissionAmount = BigDecimal(0)
    private var totalAmount = BigDecimal(0)

    private var info = ""
    /**
     * Both commission inputs stay zero until a card-info response sets them, so an amount entered
     * earlier gets no commission.
     */
    private var minCommissionAmount = BigDecimal(0)
    private var commissionPercent = BigDecimal(0)
    private val hundred = BigDecimal(100)

    // Show user cards
    private val _showUserCards = MutableLiveData<List<UserCard>>()
    val showUserCards: LiveData<List<UserCard>> = _showUserCards
    // Set selected sender card
    private val _setSenderCard = MutableLiveData<UserCard>()
    val setSenderCard: LiveData<UserCard> = _setSenderCard
    // Set receiver card info
    private val _setReceiverCardInfo = MutableLiveData<String>()
    val setReceiverCardInfo: LiveData<String> = _setReceiverCardInfo
    // Set receiver card progress bar
    private val _setVisibleReceiverCardProgressBar = MutableLiveData<Boolean>()
    val setVisibleReceiverCardProgressBar: LiveData<Boolean> = _setVisibleReceiverCardProgressBar
    // Set request progress bar
    private val _setVisibleRequestProgressBar = MutableLiveData<Boolean>()
    val setVisibleRequestProgressBar: LiveData<Boolean> = _setVisibleRequestProgressBar
    // Show error message
    val showError: LiveData<ShowErrorData> = _showError
    // Show confirm dialog
    private val _showConfirmDialog = MutableLiveData<Triple<String, Float, Long>>()
    val showConfirmDialog: LiveData<Triple<String, Float, Long>> = _showConfirmDialog
    // Show commission amount
    private val _showCommissionAmount = MutableLiveData<Pair<Long, Long>>()
    val showCommissionAmount: LiveData<Pair<Long, Long>> = _showCommissionAmount
    // Show transfer success
    private val _showTransferSuccess = MutableLiveData<Long>()
    val showTransferSuccess: LiveData<Long> = _showTransferSuccess
    // Reset commission amount
    private val _resetCommissionAmount = MutableLiveData<Unit>()
    val resetCommissionAmount: LiveData<Unit> = _resetCommissionAmount
    // Set enabled button
    private val _setEnabledButton = MutableLiveData<Boolean>()
    val setEnabledButton: LiveData<Boolean> = _setEnabledButton

    init {
        App.appComponent.inject(this)
    }

    fun onFirstViewAttach() {
        // Only an exact "MasterCard" type match is offered. With no match, selectedCard stays null
        // and checkValidation keeps the button disabled.
        val validCards = dbService.cards.filter { it.cardType == "MasterCard" }
        userCards.addAll(validCards)
        if (validCards.isNotEmpty()) {
            selectedCard = validCards[0]
            _setSenderCard.value = validCards[0]
        }
    }

    fun onSenderCardSelectionClicked() {
        _showUserCards.value = userCards
    }

    fun onSenderSelected(card: UserCard) {
        selectedCard = card
        _setSenderCard.value = card
        // The view clears the commission it shows, but totalAmount keeps its old value until the
        // next onAmountChanged.
        _resetCommissionAmount.value = Unit
        checkValidation()
    }

    fun onReceiverCardEntered(cardNumber: String?) {
        receiverCardNumber = cardNumber ?: ""
        // The lookup runs only at exactly 16 characters. A shorter number keeps the info and
        // commission values from the last lookup.
        if (receiverCardNumber.length == 16) {
            getMoneySendCardInfo(receiverCardNumber)
        }
        _resetCommissionAmount.value = Unit
        checkValidation()
    }

    fun onFirstNameChanged(firstName: String) {
        // Uppercasing uses Locale.ROOT so the result does not depend on the device language.
        receiverFirstName = firstName.uppercase(Locale.ROOT)
        checkValidation()
    }

    fun onLastNameChanged(lastName: String) {
        receiverLastName = lastName.uppercase(Locale.ROOT)
        checkValidation()
    }

    fun onAmountChanged(inAmount: BigDecimal) {
        inputAmount = inAmount.multiply(BigDecimal(100))
        // Dividing by 100 always ends in a finite decimal, so divide without a scale cannot throw.
        // For example, 50 becomes 5000; at 1 percent the commission is 50, which is raised to a
        // minimum of 100, giving a total of 5100.
        commissionAmount = inputAmount.multiply(commissionPercent).divide(hundred)
        if (commissionAmount < minCommissionAmount) {
            commissionAmount = minCommissionAmount
        }
        totalAmount = inputAmount.add(commissionAmount)
        // toLong drops any fraction, so a commission of 37.5 is shown as 37.
        _showCommissionAmount.value = Pair(totalAmount.toLong(), commissionAmount.toLong())
        checkValidation()
    }

    fun onRequestBtnClicked() {
        // The commission is converted back from hundredths to two decimals, rounding down, so 150
        // becomes 1.50. The total is passed unchanged as a Long in hundredths.
        _showConfirmDialog.value = Triple(
            "$receiverFirstName $receiverLastName",
            commissionAmount.divide(hundred, 2, RoundingMode.DOWN).toFloat(),
            totalAmount.toLong()
        )
    }

    fun onExecuteConfirmClicked() {
        executeMoneySend()
    }

    private fun checkValidation() {
        val customCard = selectedCard
        // The total, commission included, must lie between 100 and the card balance inclusive. For
        // example, a total of 5100 against a balance of 5000 leaves the button disabled.
        _setEnabledButton.value = customCard != null &&
                receiverCardNumber.length == 16 &&
                receiverFirstName.isNotEmpty() &&
                receiverLastName.isNotEmpty() &&
                customCard.balance != null && 100L <= totalAmount.toLong() && totalAmount.toLong() <= customCard.balance!!

    }

    private fun getMoneySendCardInfo(cardNumber: String) {
        _setVisibleReceiverCardProgressBar.value = true
        mSubscriptions.add(
            apiService.getMoneySendCardInfo(cardNumber).subscribe(
                { response ->
                    if (response.isSuccess && response.isDataNotNull) {
                        // Each field is applied only when it is present, so a missing field keeps
                        // the value from an earlier lookup.
                        response.data?.info?.let {
                            info = it
                            _setReceiverCardInfo.value = info
                        }

                        response.data?.minCommissionAmount?.let {
                            minCommissionAmount = BigDecimal(it)
                        }

                        response.data?.commissionPercent?.let {
                            commissionPercent = BigDecimal(it.toDouble())
                        }
                    } else {
                        _showError.value = ShowErrorData(errorMessage = response.message)
                    }
                    // The progress bar is hidden whether the server accepts or rejects the lookup.
                    _setVisibleReceiverCardProgressBar.value = false
                },
                { error ->
                    error.printStackTrace()
                    _setVisibleReceiverCardProgressBar.value = false
                    _showError.value =
                        ShowErrorData(errorMessageRes = R.string.error_generic_server)
                }
            )
        )
    }

    private fun executeMoneySend() {
        _setVisibleRequestProgressBar.value = true
        // Only inputAmount, in hundredths and without the commission, is sent. The commission
        // shown in the dialog is not part of the request.
        mSubscriptions.add(
            apiService.executeMoneySend(
                selectedCard!!.cardId!!,
                receiverCardNumber,
                receiverFirstName,
                receiverLastName,
                inputAmount.toLong()
            ).subscribe(
                { response ->
                    _setVisibleRequestProgressBar.value = false
                    if (response.isSuccess) {
                        // The transaction id returned by the server is handed to the view for the
                        // success screen.
                        _showTransferSuccess.value = response.transactionId
                    } else {
                        _showError.value =
                            ShowErrorData(errorMessage = response.result.message!!)
                    }
                },
                { error ->
                    error.printStackTrace()
                    _setVisibleRequestProgressBar.value = false
                    _showError.value =
                        ShowErrorData(errorMessageRes = R.string.error_generic_server)
                }
            )
        )
    }
}
