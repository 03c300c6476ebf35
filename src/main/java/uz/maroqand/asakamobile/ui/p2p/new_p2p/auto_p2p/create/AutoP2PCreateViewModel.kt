/*
 * Drives the screen that creates a new scheduled P2P transfer or edits an existing one. The host
 * must call setupAutoP2PModel and setupP2PRequest before onFirstViewAttach: a stored id selects
 * edit mode, and a non-empty receiver number from a cheque prefills a new transfer. Receiver
 * lookups by card, wallet, phone or saved contact go through the two requestP2pInfo methods, which
 * store the receiver id, type and currency. The form choices arrive through the setter methods and
 * are kept in private fields. onNextBtnClicked builds one AutoP2p body from all of them and sends
 * it as an insert or an update, with amounts in hundredths.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.auto_p2p.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.UserAutoP2pGetResponse
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.model.AutoP2p
import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel
import uz.maroqand.asakamobile.ui.p2p.new_p2p.main.P2PRequest

/**
 * Form state lives in private fields, and each output is a private MutableLiveData paired with a
 * read-only LiveData for the view; _setVisibleProgress and _showError are inherited from
 * BaseViewModel.
 */
class AutoP2PCreateViewModel : BaseViewModel<AutoP2PCreateNavigation>() {

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var dbService: DbService

    val showProgressDialog: LiveData<Boolean> = _setVisibleProgress
    val showError: LiveData<ShowErrorData> = _showError

    /**
     * Every network subscription started here is added to this container so that all of them can
     * be disposed together.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Sender choice, set to the first stored card on attach. Whether it is a UserCard decides the
     * sender type sent with receiver lookups, "USER_CARD_ID" or "USER_ACCOUNT_ID".
     */
    private var selectedCard: CardPickerItem? = null
    /**
     * Currency code shown next to the amount and used to pick a balance on multi-currency cards.
     * Card selection, edit setup and successful receiver lookups all overwrite it.
     */
    private var currencyToViewFromP2PInfo = Constants.UZS
    /**
     * Latest receiver lookup. It is disposed before a new lookup starts, so a late answer to an
     * older number cannot overwrite the recipient.
     */
    private var p2pInfoDisposable: Disposable? = null
    private var receiverAccountType = "Card"
    /**
     * Holds the receiver's accountId as returned by a lookup, not the typed number; it is sent as
     * receiverCardId. A null accountId becomes the text "null" through toString.
     */
    private var receiverAccountNumber = ""
    /**
     * Icon state of the number field: "recent_recipients", "cancel" or "loading".
     * onInputImgActionClicked reacts only to the first two, so taps during "loading" do nothing.
     */
    private var inputImgAction = "recent_recipients"
    /**
     * Amount in hundredths of the shown unit, exactly as sent in transferAmount.
     */
    private var currentInputAmount = BigDecimal(0)

    /**
     * Both lateinit fields must be set before onFirstViewAttach or any method that reads them,
     * otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var autoP2P: UserAutoP2pGetResponse.UserAutoP2P
    private lateinit var p2pRequest: P2PRequest

    /**
     * The form fields below change only through the setter methods further down; edit setup sends
     * the stored values to the view through initAutoP2P and does not write them here. day and hour
     * stay -1 and are sent as -1 if never chosen.
     */
    private var name = ""
    private var period = "Month"
    private var day = -1
    private var hour = -1
    private var hasPush = false
    private var hasSms = false
    private var notifyAfter = false
    private var notifyBefore = false

    private val _initAutoP2P = MutableLiveData<InitAutoP2P>()
    val initAutoP2P: LiveData<InitAutoP2P> = _initAutoP2P

    private val _initCardList = MutableLiveData<List<UserCard>>()
    val initCardList: LiveData<List<UserCard>> = _initCardList

    private val _initAmountField = MutableLiveData<String>()
    val initAmountField: LiveData<String> = _initAmountField

    private val _initInputImgAction = MutableLiveData<String>()
    val initInputImgAction: LiveData<String> = _initInputImgAction

    private val _clearCardNumber = MutableLiveData<Unit>()
    val clearCardNumber: LiveData<Unit> = _clearCardNumber

    private val _initNFCCardScan = MutableLiveData<Unit>()
    val initNFCCardScan: LiveData<Unit> = _initNFCCardScan

    private val _setRecipientData = MutableLiveData<SetRecipientData>()
    val setRecipientData: LiveData<SetRecipientData> = _setRecipientData

    private val _setInputAmount = MutableLiveData<String>()
    val setInputAmount: LiveData<String> = _setInputAmount

    private val _enablePeriodicity = MutableLiveData<Triple<Int, Boolean, Boolean>>()
    val enablePeriodicity: LiveData<Triple<Int, Boolean, Boolean>> = _enablePeriodicity

    /**
     * Posts the chosen period name with 0 each time the periodicity changes.
     */
    private val _enableDaySelection = MutableLiveData<Pair<String, Int>>()
    val enableDaySelection: LiveData<Pair<String, Int>> = _enableDaySelection

    /**
     * Posted with 12 each time a day is chosen.
     */
    private val _enableTimeSelection = MutableLiveData<Int>()
    val enableTimeSelection: LiveData<Int> = _enableTimeSelection


    init {
        // The injected fields are filled here, so nothing may use them before construction
        // finishes.
        App.appComponent.inject(this)
    }

    fun setupAutoP2PModel(autoP2PModel: UserAutoP2pGetResponse.UserAutoP2P) {
        autoP2P = autoP2PModel
    }

    fun setupP2PRequest(p2pRequest: P2PRequest) {
        this.p2pRequest = p2pRequest
    }

    /**
     * cards.first() throws NoSuchElementException when no cards are stored. The two prefill
     * branches are independent, so when both apply the cheque branch runs last and overwrites the
     * sender and amount. The card list is posted last, after selectedCard is settled.
     */
    fun onFirstViewAttach() {
        val cards = dbService.getCards()
        selectedCard = cards.first()
        _initAmountField.value = Constants.UZS
        // Posts an empty form; edit mode replaces it below.
        _initAutoP2P.value = InitAutoP2P("", null, null, null, null, null, null, null)

        // Edit auto P2P
        if (autoP2P.autoP2PId != null){
            prepareEditAutoP2P()
        }

        // Add auto P2P with cheque data
        if (p2pRequest.receiverCardNumber.isNotEmpty()){
            prepareAddAutoP2PFromCheque()
        }

        _initCardList.value = cards
    }

    /**
     * The sender is matched by comparing cardId as text with senderAccountId. When several cards
     * match, the last one wins; with no match, the first card chosen on attach stays.
     */
    private fun prepareEditAutoP2P(){
        val cardList = dbService.getCards()
        cardList.forEach {
            if (it.cardId.toString() == autoP2P.senderAccountId) {
                selectedCard = it
            }
        }

        _setRecipientData.value = SetRecipientData(
            cardNumber = autoP2P.receiverAccount?.number ?: "",
            bankName = autoP2P.receiverAccount?.bank?.name ?: "",
            cardHolderName = autoP2P.receiverAccount?.fullName ?: "",
            cardType = autoP2P.receiverAccount?.accountType ?: "Card"
        )
        receiverAccountNumber = autoP2P.receiverAccount?.accountId.toString()
        receiverAccountType = autoP2P.receiverAccount?.accountType ?: "Card"

        currencyToViewFromP2PInfo = autoP2P.currency?.symbol ?: Constants.UZS
        _initAmountField.value = currencyToViewFromP2PInfo
        // Stored minor units are shown as whole units with the fraction kept. For example, 12345
        // becomes "123.45".
        _setInputAmount.value = (autoP2P.transferAmount?.let { BigDecimal(it).divide(BigDecimal(100)) }).toString()
        // The stored amount is already in hundredths, so it is kept without scaling; a null amount
        // becomes 0.
        currentInputAmount = BigDecimal(autoP2P.transferAmount ?: 0L)

        _initAutoP2P.value = InitAutoP2P(
            name = autoP2P.name,
            period = autoP2P.period,
            periodValue = autoP2P.periodValue,
            hourAlert = autoP2P.hourAlert,
            hasPush = autoP2P.hasPush,
            hasSms = autoP2P.hasSms,
            untilPay = autoP2P.untilPay,
            afterPay = autoP2P.afterPay
        )
    }

    /**
     * Matches the sender by cardId against senderCardNumber, then starts an asynchronous receiver
     * lookup, so the receiver and its currency arrive after this method returns.
     */
    private fun prepareAddAutoP2PFromCheque(){
        val cardList = dbService.getCards()
        cardList.forEach {
            if (it.cardId.toString() == p2pRequest.senderCardNumber) {
                selectedCard = it
            }
        }

        if (p2pRequest.receiverCardNumberType == "PHONE_NUMBER") {
            requestP2pInfoByPhone(p2pRequest.receiverCardNumber)
        } else {
            requestP2pInfo(p2pRequest.receiverCardNumber, p2pRequest.receiverCardNumberType)
        }

        // Shows the selected card's currency, or keeps the current one when the card has none.
        _initAmountField.value = selectedCard?.itemCurrencyCode ?: currencyToViewFromP2PInfo
        // The cheque amount is in hundredths: 50000 is shown as "500". Dividing by 100 always
        // ends, so the division cannot throw.
        _setInputAmount.value = BigDecimal(p2pRequest.amount).divide(BigDecimal(100)).toString()

        _initAutoP2P.value = InitAutoP2P("", null, null, null, null, null, null, null)
    }

    /**
     * A UserCard uses itemCardBalance, but a multi-currency card uses the balance entry whose
     * currency equals currencyToViewFromP2PInfo when one exists. balances!! throws on a
     * multi-currency card without a list. No card gives 0.
     */
    private fun getSenderBalance(): BigDecimal {
        return when (val card = selectedCard) {
            is UserCard -> {
                var resultBalance = BigDecimal(card.itemCardBalance ?: 0L)
                if (card.isMultiCurrency) {
                    val needBalance = card.balances!!.find { it.currencyCode == currencyToViewFromP2PInfo }
                    needBalance?.let {
                        resultBalance = BigDecimal(it.amount ?: 0L)
                    }
                }
                resultBalance
            }
            else -> BigDecimal(selectedCard?.itemCardBalance ?: 0L)
        }
    }

    /**
     * Choosing a card resets the shown currency to that card's currency, replacing any currency a
     * receiver lookup set before.
     */
    fun onCardSelected(card: CardPickerItem) {
        selectedCard = card
        currencyToViewFromP2PInfo = card.itemCurrencyCode ?: Constants.UZS
        _initAmountField.value = currencyToViewFromP2PInfo
    }

    /**
     * Only full-length input starts a lookup. With 12 characters, a "998" prefix is treated as a
     * phone number and sent without it ("998901234567" becomes "901234567"), and a "16" or "26"
     * prefix as a wallet. Any other 12-character input does nothing and leaves the icon unchanged.
     * Sixteen characters are a card number, empty input shows recent recipients, and other lengths
     * show cancel.
     */
    fun onInputCardNumberChanged(cardNumber: String) {
        when (cardNumber.length) {
            12 -> {
                if (cardNumber.startsWith("998")) {
                    requestP2pInfoByPhone(cardNumber.drop(3))
                }
                if (cardNumber.startsWith("16") || cardNumber.startsWith("26")) {
                    requestP2pInfo(cardNumber, "WALLET_BIN")
                }
            }
            16 -> {
                requestP2pInfo(cardNumber, "CARD_NUMBER")
            }
            0 -> {
                inputImgAction = "recent_recipients"
                _initInputImgAction.value = inputImgAction
            }
            else -> {
                inputImgAction = "cancel"
                _initInputImgAction.value = inputImgAction
            }
        }
    }

    fun onInputAmountChanged(amount: BigDecimal) {
        // Stored in hundredths: 123.45 becomes 12345.00. Any further fraction is dropped later by
        // toLong.
        currentInputAmount = amount.multiply(BigDecimal(100))
    }

    /**
     * Cancel clears the number field and fires the NFC scan event. Recent recipients opens the
     * receivers screen, and the "loading" state is ignored.
     */
    fun onInputImgActionClicked() {
        when (inputImgAction) {
            "cancel" -> {
                inputImgAction = "recent_recipients"
                _initInputImgAction.value = inputImgAction
                _clearCardNumber.value = Unit
                _initNFCCardScan.value = Unit
            }
            "recent_recipients" -> {
                getNavigator()?.navigateToP2PReceivers()
            }
        }
    }

    /**
     * Maps the picked receiver's kind to the lookup type the API expects. Unknown kinds are
     * ignored.
     */
    fun onReceiverChosenResult(receiverType: String, receiver: String) {
        when (receiverType) {
            "SavedCard" -> {
                requestP2pInfo(
                    cardNumber = receiver,
                    cardNumberType = "P2P_CONTACT_ID"
                )
            }
            "Card" -> {
                requestP2pInfo(
                    cardNumber = receiver,
                    cardNumberType = "USER_CARD_ID"
                )
            }
            "PHONE_NUMBER" -> {
                requestP2pInfoByPhone(
                    phoneNumber = receiver
                )
            }
            "Account" -> {
                requestP2pInfo(
                    cardNumber = receiver,
                    cardNumberType = "USER_ACCOUNT_ID"
                )
            }
        }
    }

    fun onNFCCardScanned(cardNumber: String?) {
        // A null scan is still sent as an empty number.
        requestP2pInfo(cardNumber ?: "", "USER_CARD_ID")
    }

    /**
     * Fills the amount with the whole sender balance, cut down to two decimals: a balance of
     * 123456 becomes "1234.56". Only the view is updated; currentInputAmount changes when the view
     * reports the new amount through onInputAmountChanged.
     */
    fun onMagnetClicked() {
        val amount = getSenderBalance()
            .divide(BigDecimal(100), 2, RoundingMode.DOWN)
            .toString()
        _setInputAmount.value = amount
    }

    fun onNameChanged(name: String) {
        this.name = name
    }

    fun setPeriodicity(period: Int) {
        // Position 0 means "Month" and any other position means "Week".
        this.period = if (period == 0)
            "Month"
        else
            "Week"

        _enableDaySelection.value = Pair(this.period, 0)
    }

    fun setAutopayDay(day: Int) {
        // For a new transfer the picked position is shifted by one, so position 0 is stored as day
        // 1. In edit mode the value is stored as given.
        this.day = if (autoP2P.autoP2PId == null)
            day + 1
        else
            day
        _enableTimeSelection.value = 12
    }

    fun setTimeHour(position: Int) {
        // The picked position is stored as the hour with no offset.
        hour = position
    }

    fun setNotificationType(position: Int) {

        // Position 0 means SMS only, 1 means push only, and any other position means both.
        when (position) {
            0 -> {
                hasSms = true
                hasPush = false
            }
            1 -> {
                hasSms = false
                hasPush = true
            }
            else -> {
                hasSms = true
                hasPush = true
            }
        }
    }

    fun onUntilPaymentSwitchChange(checked: Boolean) {
        notifyBefore = checked
    }

    fun onAfterPaymentSwitchChange(checked: Boolean) {
        notifyAfter = checked
    }

    /**
     * The presence of a stored id decides between update and insert.
     */
    fun onNextBtnClicked(){
        if (autoP2P.autoP2PId != null) {
            onEditClicked()
        } else {
            onSaveClicked()
        }
    }

    /**
     * Before the call, the previous lookup is cancelled, the number field is cleared and the icon
     * shows loading. The sender id and type come from selectedCard; a null card sends "null" as
     * the id.
     */
    private fun requestP2pInfo(cardNumber: String, cardNumberType: String) {
        p2pInfoDisposable?.dispose()
        _clearCardNumber.value = Unit
        inputImgAction = "loading"
        _initInputImgAction.value = inputImgAction

        val currencyCardId = selectedCard?.itemId.toString()
        val currencyCardType = if (selectedCard is UserCard)
            "USER_CARD_ID"
        else
            "USER_ACCOUNT_ID"

        p2pInfoDisposable = apiService
            .p2pInfo(currencyCardId, currencyCardType, cardNumber, cardNumberType)
            .subscribe(
                {
                    // Setting "cancel" before checking the result matters: on a failed result,
                    // onInputImgActionClicked then takes its cancel branch, which resets the icon,
                    // clears the number and fires the NFC scan event.
                    inputImgAction = "cancel"
                    _initInputImgAction.value = inputImgAction
                    if (it.isSuccess()) {
                        // For "Account" receivers the wallet BIN is shown in place of a card
                        // number.
                        val info = if (it.receiver?.accountType == "Account") {
                            it.receiver?.walletBin ?: ""
                        } else {
                            it.receiver?.cardNumber ?: ""
                        }
                        _setRecipientData.value = SetRecipientData(
                            cardNumber = info,
                            bankName = it.receiver?.bankName ?: "",
                            cardHolderName = it.receiver?.cardHolder ?: "",
                            cardType = it.receiver?.accountType ?: "Card"
                        )
                        receiverAccountNumber = it.receiver?.accountId.toString()
                        receiverAccountType =
                            it.receiver?.accountType ?: "Card"
                        // The receiver's currency replaces the shown currency only when the
                        // response carries one.
                        currencyToViewFromP2PInfo = it.currencyCode ?: currencyToViewFromP2PInfo
                    } else {
                        // message!! throws when a failed result has no message.
                        _showError.value = ShowErrorData(it.result.message!!, null)
                        onInputImgActionClicked()
                    }
                },
                {
                    it.printStackTrace()
                    // Transport errors show the generic server message and go back to recent
                    // recipients without clearing the field.
                    _showError.value = ShowErrorData(null, R.string.error_generic_server)
                    inputImgAction = "recent_recipients"
                    _initInputImgAction.value = inputImgAction

                }
            )
        compositeDisposable.add(p2pInfoDisposable!!)
    }

    /**
     * Same flow as requestP2pInfo, but only the first customer found for the phone number is used.
     * An empty or missing list is handled like a failed result.
     */
    private fun requestP2pInfoByPhone(phoneNumber: String) {
        p2pInfoDisposable?.dispose()
        _clearCardNumber.value = Unit
        inputImgAction = "loading"
        _initInputImgAction.value = inputImgAction

        val currencyCardId = selectedCard?.itemId.toString()
        val currencyCardType = if (selectedCard is UserCard)
            "USER_CARD_ID"
        else
            "USER_ACCOUNT_ID"

        p2pInfoDisposable = apiService.p2pInfoByPhone(
            currencyCardId,
            currencyCardType,
            phoneNumber,
            "PHONE_NUMBER"
        )
            .subscribe(
                {
                    inputImgAction = "cancel"
                    _initInputImgAction.value = inputImgAction
                    if (it.isSuccess() && it.customers?.customerList?.isNotEmpty() == true) {
                        val p2pInfo = it.customers?.customerList!!.first()

                        _setRecipientData.value = SetRecipientData(
                            cardNumber = p2pInfo.itemCardNumber,
                            bankName = p2pInfo.bankName,
                            cardHolderName = p2pInfo.cardHolder,
                            cardType = p2pInfo.receiver?.cardType
                        )
                        receiverAccountNumber = p2pInfo.receiver?.accountId.toString()
                        receiverAccountType = p2pInfo.receiver?.accountType ?: "Card"
                        currencyToViewFromP2PInfo = p2pInfo.amount?.currency?.code ?: currencyToViewFromP2PInfo
                    } else {
                        // message!! throws when the result has no message, including a successful
                        // result with no customers.
                        _showError.value = ShowErrorData(it.result.message!!, null)
                        onInputImgActionClicked()
                    }
                },
                {
                    it.printStackTrace()
                    _showError.value = ShowErrorData(null, R.string.error_generic_server)
                    inputImgAction = "recent_recipients"
                    _initInputImgAction.value = inputImgAction
                }
            )
        compositeDisposable.add(p2pInfoDisposable!!)
    }

    /**
     * Shows progress and sends every form field with the "Insert" action. Success goes back, and a
     * failure shows the nested server message; message!! throws when that path yields null.
     */
    private fun onSaveClicked(){
        _setVisibleProgress.value = true
        val body = AutoP2p().apply {
            this.name = this@AutoP2PCreateViewModel.name
            // With no selected card, both values become the text "null".
            this.senderAccountType = selectedCard?.itemType.toString()
            this.senderCardId = selectedCard?.itemId.toString()
            this.receiverAccountType = this@AutoP2PCreateViewModel.receiverAccountType
            this.receiverCardId = this@AutoP2PCreateViewModel.receiverAccountNumber
            // toLong drops any fraction: an entry of 123.456 is held as 12345.6 and sent as 12345.
            this.transferAmount = currentInputAmount.toLong()
            this.hasSms = this@AutoP2PCreateViewModel.hasSms
            this.hasPush = this@AutoP2PCreateViewModel.hasPush
            this.hourAlert = hour
            this.period = this@AutoP2PCreateViewModel.period
            this.periodValue = this@AutoP2PCreateViewModel.day
            this.untilPay = this@AutoP2PCreateViewModel.notifyBefore
            this.afterPay = this@AutoP2PCreateViewModel.notifyAfter
        }
        compositeDisposable.add(
            apiService.addAutoP2p("Insert", body)
                .subscribe({
                    _setVisibleProgress.value = false
                    if (it.isSuccess()) {
                        getNavigator()?.navigateBack()
                    } else {
                        val message = it.body?.response?.main?.result?.message
                        _showError.value = ShowErrorData(message!!, null)
                    }
                }, {
                    it.printStackTrace()
                    _setVisibleProgress.value = false
                    _showError.value = ShowErrorData(
                        null, R.string.error_generic_server
                    )
                })
        )
    }

    /**
     * Builds the same body as onSaveClicked but sends it with "Update" and the stored id.
     * onNextBtnClicked calls it only when that id is not null, so the !! there holds.
     */
    private fun onEditClicked() {
        _setVisibleProgress.value = true
        val body = AutoP2p().apply {
            this.name = this@AutoP2PCreateViewModel.name
            this.senderAccountType = selectedCard?.itemType.toString()
            this.senderCardId = selectedCard?.itemId.toString()
            this.receiverAccountType = this@AutoP2PCreateViewModel.receiverAccountType
            this.receiverCardId = this@AutoP2PCreateViewModel.receiverAccountNumber
            this.transferAmount = currentInputAmount.toLong()
            this.hasSms = this@AutoP2PCreateViewModel.hasSms
            this.hasPush = this@AutoP2PCreateViewModel.hasPush
            this.hourAlert = hour
            this.period = this@AutoP2PCreateViewModel.period
            this.periodValue = this@AutoP2PCreateViewModel.day
            this.untilPay = this@AutoP2PCreateViewModel.notifyBefore
            this.afterPay = this@AutoP2PCreateViewModel.notifyAfter
        }

        compositeDisposable.add(
            apiService.editAutoP2p("Update", autoP2P.autoP2PId!!, body)
                .subscribe({
                    _setVisibleProgress.value = false
                    if (it.isSuccess()) {
                        getNavigator()?.navigateBack()
                    } else {
                        val message = it.body?.response?.main?.result?.message
                        _showError.value = ShowErrorData(message!!, null)
                    }
                }, {
                    it.printStackTrace()
                    _setVisibleProgress.value = false
                    _showError.value = ShowErrorData(
                        null, R.string.error_generic_server
                    )
                })
        )
    }

    /**
     * Every field is nullable. An instance with an empty name and all other fields null stands for
     * an empty form.
     */
    data class InitAutoP2P(
        val name: String?,
        val period: String?,
        val periodValue: Int?,
        val hourAlert: Int?,
        val hasPush: Boolean?,
        val hasSms: Boolean?,
        val untilPay: Boolean?,
        val afterPay: Boolean?
    )

    /**
     * cardNumber holds a wallet BIN for "Account" receivers, and cardType may be null after a
     * phone lookup.
     */
    data class SetRecipientData(
        val cardNumber: String,
        val bankName: String,
        val cardHolderName: String,
        val cardType: String?
    )
}
