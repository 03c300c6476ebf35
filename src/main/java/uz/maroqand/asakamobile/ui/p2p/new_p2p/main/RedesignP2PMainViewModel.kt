/*
 * Drives a money-transfer screen: the sender picks a card or wallet, the receiver is resolved from
 * a typed number, phone, QR uid, contact or list pick, and an amount is checked against limits,
 * commission and balance. setup reads the launch intent, then onFirstViewAttach loads the sender
 * list and starts the receiver lookup that the intent asked for. Every successful lookup fills the
 * shared p2pRequest and the fee and limit fields, then calls showCommissionAmount, which
 * recomputes fees and enables or disables the next button. Results go to the view only through
 * LiveData, and the isNeedRequestReceiver flag stops a resolved receiver from being looked up
 * again until the user cancels or changes the sender.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.main

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.data.api.model.core_json.last_p2p.P2PContactReceiver
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

/**
 * Dependencies are field-injected in init, so they are only usable after construction finishes.
 */
class RedesignP2PMainViewModel : BaseViewModel<RedesignP2PMainNavigation>() {

    @Inject
    lateinit var dbService: DbService

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var configService: ConfigService

    init {
        App.appComponent.inject(this)
    }

    /**
     * Current sender. For a card launch it first holds a bare UserCard with only an id, which
     * initUserCards swaps for the matching full item.
     */
    private var selectedCard: CardPickerItem? = null
    /**
     * All amounts here are in minor units (input × 100). availableAmount is the part of a transfer
     * that is charged discountPercent instead of mainPercent.
     */
    private var availableAmount = 0L
    private var discountPercent = 0.0
    /**
     * Limits from the lookup response, in the same minor units as currentInputAmount. The uzs pair
     * is used only for multi-currency transfers shown in UZS.
     */
    private var minAmount = 0L
    private var maxAmount = 0L
    private var uzsMinAmount = 0L
    private var uzsMaxAmount = 0L
    /**
     * Main commission percent. A lookup sets it to 0 when the discount is unlimited.
     */
    private var mainPercent = 0.0
    private var isDiscountAvailable = false
    /**
     * Handle of the running receiver lookup. It is disposed before each new lookup so a late reply
     * cannot overwrite a newer one.
     */
    private var p2pInfoDisposable: Disposable? = null
    /**
     * Icon state of the receiver field: "recent_recipients", "cancel" or "loading".
     * onInputImgActionClicked acts only on the first two.
     */
    private var inputImgAction = "recent_recipients"
    /**
     * Request that is filled in step by step and handed to the confirm screen. Receiver fields
     * come from the server reply, and amounts come from getCommissionAndReceiverAmount.
     */
    private val p2pRequest = P2PRequest()
    private var lastRecipientList = listOf<P2PContactReceiver>()

    /**
     * Entered amount times 100, so 1500.50 is held as 150050.
     */
    private var currentInputAmount = BigDecimal(0)

    private var currencyToView = Constants.UZS
    private var currentComment = ""

    /**
     * Last receiver value and type sent to a lookup. A sender change uses them to repeat the
     * lookup.
     */
    private var receiverCardNumber = ""
    private var receiverCardNumberType = ""
    private var extraP2PType = ""
    /**
     * Snapshot of the last lookup inputs plus the amount, published on Next.
     */
    private var p2pDataForAutoP2P = P2PRequest()
    /**
     * True while no receiver is resolved. Both lookup methods return at once when it is false.
     */
    private var isNeedRequestReceiver = true
    /**
     * When true, commission is taken out of the entered amount instead of being added on top.
     */
    private var includeCommission = false
    private var isMultiCurrencyP2P = false

    private val _showProgressDialog = MutableLiveData<Boolean>()
    val showProgressDialog: LiveData<Boolean> = _showProgressDialog

    /**
     * Backed by _showError, which this class writes but does not declare here.
     */
    val showError: LiveData<ShowErrorData> = _showError

    private val _initUserCards = MutableLiveData<List<CardPickerItem>>()
    val initUserCards: LiveData<List<CardPickerItem>> = _initUserCards

    private val _initNFCCardScan = MutableLiveData<Unit>()
    val initNFCCardScan: LiveData<Unit> = _initNFCCardScan

    private val _initAmountFieldCurrency = MutableLiveData<String>()
    val initAmountFieldCurrency: LiveData<String> = _initAmountFieldCurrency

    private val _initInputImgAction = MutableLiveData<String>()
    val initInputImgAction: LiveData<String> = _initInputImgAction

    private val _initLastRecipientList = MutableLiveData<List<P2PContactReceiver>>()
    val initLastRecipientList: LiveData<List<P2PContactReceiver>> = _initLastRecipientList

    private val _setRecipientData = MutableLiveData<SetRecipientData>()
    val setRecipientData: LiveData<SetRecipientData> = _setRecipientData

    private val _clearCardNumber = MutableLiveData<Unit>()
    val clearCardNumber: LiveData<Unit> = _clearCardNumber

    private val _setInputAmount = MutableLiveData<String>()
    val setInputAmount: LiveData<String> = _setInputAmount

    private val _setEnabledCommissionInclude = MutableLiveData<Boolean>()
    val setEnabledCommissionInclude: LiveData<Boolean> = _setEnabledCommissionInclude

    private val _showCommissionAmount = MutableLiveData<ShowCommissionAmount>()
    val showCommissionAmount: LiveData<ShowCommissionAmount> = _showCommissionAmount

    private val _showAmountError = MutableLiveData<ShowAmountError>()
    val showAmountError: LiveData<ShowAmountError> = _showAmountError

    private val _enableNextButton = MutableLiveData<Boolean>()
    val enableNextButton: LiveData<Boolean> = _enableNextButton

    private val _saveInputsForAutoP2PNavigateFromChequeActivity = MutableLiveData<P2PRequest>()
    val saveInputsForAutoP2PNavigateFromChequeActivity: LiveData<P2PRequest> =
        _saveInputsForAutoP2PNavigateFromChequeActivity

    private val _setVisibleCurrencyChooseSpinner = MutableLiveData<Boolean>()
    val setVisibleCurrencyChooseSpinner: LiveData<Boolean> = _setVisibleCurrencyChooseSpinner

    /**
     * Reads the launch mode. The QR, contact and phone modes throw if their extra is missing,
     * because of the non-null assertions. An unknown or absent type leaves the receiver empty.
     */
    fun setup(intent: Intent) {
        extraP2PType = intent.getStringExtra("EXTRA_P2P_TYPE") ?: ""
        when {
            extraP2PType == "KEY_P2P_BY_CARD" -> {
                // Placeholder holding only the id. 0 is used when the extra is absent.
                selectedCard = UserCard(intent.getLongExtra("EXTRA_CARD_ID", 0))
            }
            extraP2PType == "KEY_P2P_BY_QR" -> {
                receiverCardNumber = intent.getStringExtra("EXTRA_P2P_UID")!!
                receiverCardNumberType = "CHECKOUT_UID"
            }
            extraP2PType == "P2P_CONTACT_ID" -> {
                receiverCardNumber = intent.getStringExtra("EXTRA_CARD_ID")!!
                receiverCardNumberType = "P2P_CONTACT_ID"
            }
            extraP2PType == "KEY_P2P_BY_CONTACT" -> {
                receiverCardNumber = intent.getStringExtra("EXTRA_P2P_PHONE")!!
                receiverCardNumberType = "PHONE_NUMBER"
            }
        }
    }

    /**
     * initUserCards runs first so selectedCard is resolved before any lookup reads its id. The
     * recents list is skipped for QR launches, and the first showCommissionAmount runs with a zero
     * amount, so Next starts disabled.
     */
    fun onFirstViewAttach() {
        initUserCards()
        if (extraP2PType != "KEY_P2P_BY_QR") getLastP2PRecipients()
        _initAmountFieldCurrency.value = currencyToView
        _initNFCCardScan.value = Unit
        _setVisibleCurrencyChooseSpinner.value = false
        showCommissionAmount()
        // The branch follows the type that setup stored. The card launch type stores none, so it
        // starts no lookup.
        if (receiverCardNumberType == "CHECKOUT_UID") {
            requestP2pInfoByQRCode()
        } else if (receiverCardNumberType == "P2P_CONTACT_ID") {
            requestP2pInfo(receiverCardNumber, receiverCardNumberType)
        } else if(receiverCardNumberType == "PHONE_NUMBER"){
            requestP2pInfoByPhone(receiverCardNumber)
        }
    }

    /**
     * Cards come before wallets. A preset sender is swapped for the item with the same itemId. If
     * none matches, the placeholder stays. With no preset, the first item (or null for an empty
     * list) is picked.
     */
    private fun initUserCards() {
        val userCardList = dbService.cards.toMutableList()
        val walletList = dbService.wallets
        val resultList = mutableListOf<CardPickerItem>()

        resultList.addAll(userCardList)
        resultList.addAll(walletList)
        _initUserCards.value = resultList

        if (selectedCard != null) {
            for (item in resultList) if (selectedCard?.itemId == item.itemId) {
                selectedCard = item
                break
            }
        } else {
            selectedCard = resultList.firstOrNull()
        }
        _initInputImgAction.value = inputImgAction
    }

    /**
     * Returns minor units. For a multi-currency UserCard, the entry in balances whose code matches
     * currencyToView replaces itemCardBalance. If none matches, the card balance stays. A
     * multi-currency card with null balances throws. With no sender the result is 0.
     */
    private fun getSenderBalance(): BigDecimal {
        var balance = BigDecimal(0)
        if (selectedCard is UserCard) {
            balance = BigDecimal(selectedCard!!.itemCardBalance ?: 0)
            if ((selectedCard as UserCard).isMultiCurrency) {
                for (balanceItem in selectedCard!!.balances!!) {
                    if (balanceItem.currencyCode == currencyToView) {
                        balance = BigDecimal(balanceItem.amount ?: 0)
                        break
                    }
                }
            }
        } else {
            balance = BigDecimal(selectedCard?.itemCardBalance ?: 0)
        }
        return balance
    }

    /**
     * results[0] may be null when no discount applies, so it is sent as-is to the view and passed
     * as 0 to validation. The other three are never null.
     */
    private fun showCommissionAmount() {
        val results = getCommissionAndReceiverAmount(getTempAmountBetweenInputAndDiscountAmount())

        _showCommissionAmount.value = ShowCommissionAmount(
            currencyToView, availableAmount, discountPercent,
            results[0]?.toLong(),
            results[1]!!.toDouble(),
            results[2]!!.toLong(),
            results[3]!!.toLong()
        )
        validateInputs(results[0] ?: BigDecimal(0), results[2]!!)
    }

    /**
     * Amount left over after the discounted part, or null when there is no discount. For example,
     * 150000 entered with 100000 available gives 50000, and 80000 entered gives -20000.
     */
    private fun getTempAmountBetweenInputAndDiscountAmount(): Long? {
        return if (isDiscountAvailable) currentInputAmount.subtract(BigDecimal(availableAmount))
            .toLong() else null
    }

    // Returns [discount commission, main percent, main commission, receiver amount]
    private fun getCommissionAndReceiverAmount(tempAmount: Long? = null): List<BigDecimal?> {
        // d starts as the main percent. It drops to 0 when the discounted part covers the whole
        // amount, and index 1 of the result returns that value.
        var d = mainPercent
        // Discount fee. If the amount is over availableAmount, the fee is on availableAmount only:
        // 100000 at 0.5% gives 500.00. Otherwise it is on the whole input. With included
        // commission it is the part above amount·100/(100+p): 10000 at 1% gives 10000 − 9900.99 =
        // 99.01.
        val discountPercentAmount: BigDecimal? =
            if (isDiscountAvailable && tempAmount != null) {
                if (tempAmount > 0) {
                    if (includeCommission)
                        BigDecimal(availableAmount).subtract(
                            BigDecimal(availableAmount).multiply(
                                BigDecimal(100)
                            )
                                .divide(BigDecimal(discountPercent)
                                    .add(BigDecimal(100)), 2, RoundingMode.HALF_UP)
                        )
                    else
                        BigDecimal(availableAmount)
                            .multiply(BigDecimal(discountPercent))
                            .divide(BigDecimal(100), 2, RoundingMode.HALF_UP)
                } else {
                    d = 0.0
                    if (includeCommission)
                        currentInputAmount.subtract(
                            currentInputAmount.multiply(BigDecimal(100))
                                .divide(BigDecimal(discountPercent)
                                    .add(BigDecimal(100)), 2, RoundingMode.HALF_UP)
                        )
                    else
                        currentInputAmount.multiply(BigDecimal(discountPercent))
                            .divide(BigDecimal(100), 2, RoundingMode.HALF_UP)
                }
            } else
                null
        // Main fee on the leftover only. For example, 50000 at 1% gives 500.00, and a negative
        // leftover gives 0. Without a discount it applies to the whole input. The divide there
        // keeps the dividend's scale, so the rounding places depend on how the amount was entered.
        val mainPercentAmount: BigDecimal = if (isDiscountAvailable && tempAmount != null) {
            if (tempAmount >= 0) {
                if (includeCommission)
                    BigDecimal(tempAmount).subtract(
                        BigDecimal(tempAmount).multiply(BigDecimal(100))
                            .divide(BigDecimal(d).add(BigDecimal(100)), 2, RoundingMode.HALF_UP)
                    )
                else
                    BigDecimal(tempAmount).multiply(BigDecimal(d))
                        .divide(BigDecimal(100), 2, RoundingMode.HALF_UP)
            } else {
                BigDecimal(0)
            }
        } else {
            if (includeCommission)
                currentInputAmount.subtract(
                    currentInputAmount.multiply(BigDecimal(100))
                        .divide(BigDecimal(d).add(BigDecimal(100)), RoundingMode.HALF_EVEN)
                )
            else
                currentInputAmount.multiply(BigDecimal(d))
                    .divide(BigDecimal(100), RoundingMode.HALF_EVEN)
        }
        // With included commission, the receiver gets the input minus both fees: 10000 with 99.01
        // gives 9900.99. Otherwise the receiver gets the full input.
        val receiverAmount: BigDecimal = when {
            includeCommission ->
                currentInputAmount.subtract(discountPercentAmount ?: BigDecimal(0))
                    .subtract(mainPercentAmount)
            else ->
                currentInputAmount
        }

        // Side effect on the shared request. toLong drops fractions, so 9900.99 is stored as 9900.
        // The total equals receiver amount plus both fees.
        p2pRequest.amount = receiverAmount.toLong()
        p2pRequest.totalCommissionAmount =
            (mainPercentAmount.add(discountPercentAmount ?: BigDecimal(0))).toLong()
        p2pRequest.totalAmount = receiverAmount.add(mainPercentAmount)
            .add(discountPercentAmount ?: BigDecimal(0)).toLong()

        return listOf(
            discountPercentAmount, BigDecimal(d), mainPercentAmount, receiverAmount
        )
    }

    /**
     * Next is enabled only with a sender, a server-resolved receiver in p2pRequest and a positive
     * amount. The balance must cover the amount, plus both fees unless they are included. The
     * not-enough-money error is set here but never cleared here.
     */
    private fun validateInputs(discountPercentAmount: BigDecimal, mainPercentAmount: BigDecimal) {
        var isSendAvailable = false
        if (selectedCard != null
            && p2pRequest.receiverCardNumber.isNotEmpty()
            && p2pRequest.receiverCardNumberType.isNotEmpty()
            && currentInputAmount > BigDecimal(0)
        ) {
            // Example: amount 150000 with fees 500 and 500 needs a balance of at least 151000.
            // With included commission, 150000 is enough.
            isSendAvailable = getSenderBalance() >= (
                    currentInputAmount + (
                            if (includeCommission) BigDecimal(0)
                            else mainPercentAmount + discountPercentAmount
                            )
                    )
            if (!isSendAvailable)
                _showAmountError.value = ShowAmountError(true, R.string.error_not_enough_money)
        }
        _enableNextButton.value = isSendAvailable
    }

    /**
     * Reads and writes go straight to configService. Nothing is cached here.
     */
    var shakeAvailability: Boolean
        get() = configService.getShakeAvailability()
        set(availability) {
            configService.setShakeAvailability(availability)
        }

    /**
     * The currency follows the new sender's card (UZS if it has none). A resolved receiver is
     * looked up again, because fees and limits are returned per sender. The reply then triggers
     * the recomputation.
     */
    fun onSenderCardSelected(senderCard: CardPickerItem) {
        selectedCard = senderCard
        val currencyCode = senderCard.itemCurrencyCode ?: Constants.UZS
        currencyToView = currencyCode
        _initAmountFieldCurrency.value = currencyCode
        if (!isNeedRequestReceiver) {
            isNeedRequestReceiver = true
            if (receiverCardNumberType == "PHONE_NUMBER") {
                requestP2pInfoByPhone(receiverCardNumber)
            }else{
                requestP2pInfo(receiverCardNumber, receiverCardNumberType)
            }
        }
    }

    /**
     * "recent_recipients" opens the receivers list with the sender id, or -1 if there is none.
     * "cancel" clears every trace of the receiver and reopens lookups. "loading" does nothing.
     */
    fun onInputImgActionClicked() {
        when (inputImgAction) {
            "recent_recipients" -> {
                navigator?.navigateToP2PReceivers(selectedCard?.itemId ?: (-1))
            }
            "cancel" -> {
                isNeedRequestReceiver = true
                inputImgAction = "recent_recipients"
                _initInputImgAction.value = inputImgAction
                _initLastRecipientList.value = lastRecipientList
                _clearCardNumber.value = Unit
                _initNFCCardScan.value = Unit
                // Emptying these keeps validateInputs from enabling Next until a new receiver
                // resolves.
                p2pRequest.receiverCardNumber = ""
                p2pRequest.receiverCardNumberType = ""
                _setVisibleCurrencyChooseSpinner.value = false

                receiverCardNumber = ""
                _enableNextButton.value = false
            }
        }
    }

    /**
     * A null scan is sent as an empty card number.
     */
    fun onNFCCardScanned(cardNumber: String?) {
        requestP2pInfo(cardNumber ?: "", "CARD_NUMBER")
    }

    /**
     * Recents are filtered by substring. Only 12 and 16 characters start lookups. 12 characters
     * with 998 are looked up as a phone without the prefix, for example 998901234567 becomes
     * 901234567. 12 characters starting 16 or 26 are looked up as a wallet. At those lengths the
     * icon changes only through the lookup. Other lengths just set the icon.
     */
    fun onInputCardNumberChanged(cardNumber: String) {
        val sortedLastReceiverList = lastRecipientList.filter { it.cardNumber?.contains(cardNumber) == true }
        _initLastRecipientList.value = sortedLastReceiverList
        when (cardNumber.length) {
            12 -> {
                if(cardNumber.startsWith("998")) {
                    requestP2pInfoByPhone(cardNumber.drop(3))
                }
                if (cardNumber.startsWith("16") || cardNumber.startsWith("26"))
                    requestP2pInfo(cardNumber, "WALLET_BIN")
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

    /**
     * Reopens lookups even if a receiver is resolved, and passes the contact through so the view
     * gets it back in SetRecipientData.
     */
    fun onLastP2PReceiverClicked(lastReceiver: P2PContactReceiver) {
        isNeedRequestReceiver = true
        requestP2pInfo(
            lastReceiver.id.toString(),
            "P2P_CONTACT_ID",
            lastReceiver
        )
    }

    /**
     * Maps the picker's result kind to a lookup type. Unknown kinds are ignored. These calls keep
     * the isNeedRequestReceiver guard, so they act only while no receiver is resolved.
     */
    fun onReceiverChosenResult(receiverType: String, receiver: String) {
        when (receiverType) {
            "SavedCard" -> requestP2pInfo(receiver, "P2P_CONTACT_ID")
            "Card" -> requestP2pInfo(receiver, "USER_CARD_ID")
            "PHONE_NUMBER" -> requestP2pInfoByPhone(receiver)
            "Account" -> requestP2pInfo(receiver, "USER_ACCOUNT_ID")
        }
    }

    /**
     * The input is in major units. Limits are checked in minor units, so 1500.50 becomes 150050
     * and is compared to min and max. The fee recomputation after this may then replace the limit
     * message with not-enough-money.
     */
    fun onInputAmountChanged(amount: BigDecimal) {
        currentInputAmount = amount.multiply(BigDecimal(100))

        val minErrorResource = if (currencyToView == Constants.USD) R.string.txt_error_p2p_min_amount_usd
        else R.string.txt_error_p2p_min_amount
        val maxErrorResource = if (currencyToView == Constants.USD) R.string.txt_error_p2p_max_amount_usd
        else R.string.txt_error_p2p_max_amount

        // Multi-currency transfers shown in UZS use the separate UZS limits from the lookup.
        if (isMultiCurrencyP2P && currencyToView == Constants.UZS) {
            if (currentInputAmount < BigDecimal(uzsMinAmount))
                _showAmountError.value = ShowAmountError(true, minErrorResource, uzsMinAmount)
            else if (currentInputAmount > BigDecimal(uzsMaxAmount))
                _showAmountError.value = ShowAmountError(true, maxErrorResource, uzsMaxAmount)
            else
                _showAmountError.value = ShowAmountError(false)
        } else {
            if (currentInputAmount < BigDecimal(minAmount))
                _showAmountError.value = ShowAmountError(true, minErrorResource, minAmount)
            else if (currentInputAmount > BigDecimal(maxAmount))
                _showAmountError.value = ShowAmountError(true, maxErrorResource, maxAmount)
            else
                _showAmountError.value = ShowAmountError(false)
        }

        showCommissionAmount()
    }

    /**
     * Fills the field with the whole balance and turns on included commission, so the fees fit
     * inside it. 1234567 minor units become "12345.67", rounded down. The amount is only pushed to
     * the view here and is not recomputed.
     */
    fun onMagnetClicked() {
        includeCommission = true
        val senderBalance = getSenderBalance()
        val maxF = BigDecimal(100)
        _setInputAmount.value = (senderBalance.divide(maxF, 2, RoundingMode.DOWN)).toString()
        _setEnabledCommissionInclude.value = includeCommission
    }

    fun onIncludeCommissionChecked(isChecked: Boolean) {
        includeCommission = isChecked
        showCommissionAmount()
    }

    /**
     * Symbols other than UZS and USD keep the current currency, but the amount field is still
     * reset to "0".
     */
    fun onCurrencyToMultiCurrencySelected(currencySymbol: String) {
        when (currencySymbol) {
            "UZS" -> currencyToView = Constants.UZS
            "USD" -> currencyToView = Constants.USD
        }
        _initAmountFieldCurrency.value = currencyToView
        _setInputAmount.value = "0"
        showCommissionAmount()
    }

    fun onCommentChanged(comment: String) {
        currentComment = comment
    }

    /**
     * Stores the amount in minor units in the lookup snapshot and publishes it. It then completes
     * the shared request with the comment and currency before navigating.
     */
    fun onNextBtnClicked() {
        p2pDataForAutoP2P.amount = currentInputAmount.toLong()
        _saveInputsForAutoP2PNavigateFromChequeActivity.value = p2pDataForAutoP2P

        p2pRequest.comment = currentComment
        p2pRequest.commonCurrency = currencyToView
        navigator?.navigateToConfirm(p2pRequest)
    }

    /**
     * Only a successful reply with data replaces the recents. Any other outcome leaves the old
     * list and just hides the progress dialog.
     */
    private fun getLastP2PRecipients() {
        _showProgressDialog.value = true
        _setVisibleCurrencyChooseSpinner.value = false
        mSubscriptions.add(
            apiService.getTopReceivers().subscribe(
                { result ->
                    if (result.isSuccess) {
                        result.data?.let {
                            lastRecipientList = it.p2PContacts
                            _initLastRecipientList.value = lastRecipientList
                        }
                    }
                    _showProgressDialog.value = false
                },
                { error ->
                    error.printStackTrace()
                    _showError.value = ShowErrorData(null, R.string.error_generic_server)
                    _showProgressDialog.value = false
                }
            )
        )
    }

    /**
     * The source type is USER_CARD_ID for cards and USER_ACCOUNT_ID for anything else. Before the
     * call, the button is disabled, the typed number is cleared, the icon shows loading and
     * multi-currency is reset.
     */
    private fun requestP2pInfo(
        num: String,
        type: String,
        lastReceiver: P2PContactReceiver? = null
    ) {
        if (!isNeedRequestReceiver) {
            return
        }
        p2pInfoDisposable?.dispose()
        _enableNextButton.value = false
        _clearCardNumber.value = Unit
        inputImgAction = "loading"
        _initInputImgAction.value = inputImgAction
        isMultiCurrencyP2P = false
        _setVisibleCurrencyChooseSpinner.value = false
        val sourceCardId = selectedCard?.itemId.toString()
        val sourceCardType =
            if (selectedCard is UserCard) "USER_CARD_ID" else "USER_ACCOUNT_ID"

        // Stored before the reply, so a later sender change can repeat this exact lookup.
        receiverCardNumber = num
        receiverCardNumberType = type

        p2pDataForAutoP2P = P2PRequest(sourceCardId, sourceCardType, num, type, currentInputAmount.toLong())

        p2pInfoDisposable = apiService.p2pInfo(
            sourceCardId, sourceCardType, num, type
        ).subscribe(
            { result ->
                inputImgAction = "cancel"
                _initInputImgAction.value = inputImgAction
                if (result.isSuccess) {
                    // Account receivers are shown by wallet bin, and the rest by card number. That
                    // shown value is also kept for the confirm screen.
                    val walletBinn =
                        if (result.receiver?.accountType == "Account") result.receiver?.walletBin ?: ""
                        else result.receiver?.cardNumber ?: ""
                    val cardType =
                        if (result.receiver?.accountType == "Account") "Account" else result.receiver?.cardType

                    _setRecipientData.value = SetRecipientData(
                        walletBinn,
                        result.receiver?.bankName ?: "",
                        result.receiver?.cardHolder ?: "",
                        cardType,
                        lastReceiver
                    )

                    // The server's account ids and types, not the typed value, are what the
                    // request sends on.
                    p2pRequest.senderCardNumberType = result.sender?.accountType ?: ""
                    p2pRequest.senderCardNumber = result.sender?.accountId.toString()
                    p2pRequest.receiverCardNumberType = result.receiver?.accountType ?: ""
                    p2pRequest.receiverCardNumber = result.receiver?.accountId.toString()
                    p2pRequest.receiverCardHolderName = result.receiver?.cardHolder ?: ""
                    p2pRequest.receiverCardNumberForUI = walletBinn

                    mainPercent =
                        if (result.serviceChargeDiscount?.discountUnlimited == true) 0.0
                        else result.serviceCharge?.value ?: 0.0

                    isDiscountAvailable =
                        result.serviceChargeDiscount?.isDiscountAvailable ?: false
                    availableAmount = result.serviceChargeDiscount?.availableAmount ?: 0L
                    discountPercent = result.serviceChargeDiscount?.discountedPercent ?: 0.0
                    minAmount = result.amount?.limitMin ?: 0L
                    maxAmount = result.amount?.limitMax ?: 0L
                    result.currencyCode?.let {
                        currencyToView = it
                        _initAmountFieldCurrency.value = currencyToView
                    }
                    // A typed amount is kept and shown again in major units. If none was typed,
                    // the server default is shown, with integer division: 150050 becomes "1500".
                    result.amount?.let {
                        val defaultValue = it.defaultValue
                        if (currentInputAmount > BigDecimal.ZERO) {
                            _setInputAmount.value =
                                (currentInputAmount.divide(
                                    BigDecimal(100),
                                    RoundingMode.HALF_EVEN
                                )).toString()
                        } else {
                            _setInputAmount.value = ((defaultValue ?: 0) / 100).toString()
                        }
                    }

                    // Locks the receiver. Later input changes will not look it up again until
                    // cancel or a sender change.
                    isNeedRequestReceiver = false

                    // Currency choice is offered only when both sides are MasterCard with more
                    // than one currency each.
                    if (result.sender?.cardType == "MasterCard") {
                        if ((result.sender?.currencies?.currency
                                ?.size ?: 0) > 1
                            && cardType == "MasterCard"
                            && (result.receiver?.currencies?.currency
                                ?.size ?: 0) > 1
                        ) {
                            isMultiCurrencyP2P = true
                            _setVisibleCurrencyChooseSpinner.value = isMultiCurrencyP2P
                            uzsMinAmount = result.uzsAmount?.limitMin ?: 0L
                            uzsMaxAmount = result.uzsAmount?.limitMax ?: 0L
                        }
                    }
                } else {
                    // Throws if the failed reply has no message. inputImgAction is already
                    // "cancel" here, so onInputImgActionClicked runs the full receiver reset.
                    _showError.value = ShowErrorData(result.result.message!!, null)
                    this.receiverCardNumber = ""
                    this.receiverCardNumberType = ""
                    onInputImgActionClicked()
                }
                // Runs for success and failure alike, so fees and the Next button always match the
                // new state.
                showCommissionAmount()
            },
            { error ->
                error.printStackTrace()
                _showError.value = ShowErrorData(null, R.string.error_generic_server)
                // On a network error the icon goes back to recents, but the receiver fields stay.
                inputImgAction = "recent_recipients"
                _initInputImgAction.value = inputImgAction
            }
        )
        // Tracked in mSubscriptions as well as in p2pInfoDisposable.
        mSubscriptions.add(p2pInfoDisposable!!)
    }

    /**
     * Works like requestP2pInfo, but the reply is a list of customers and only the first one is
     * used. This path does not reset isMultiCurrencyP2P before the call.
     */
    private fun requestP2pInfoByPhone(
        num: String
    ) {
        if (!isNeedRequestReceiver) {
            return
        }
        p2pInfoDisposable?.dispose()
        _enableNextButton.value = false
        _clearCardNumber.value = Unit
        inputImgAction = "loading"
        _initInputImgAction.value = inputImgAction
        _setVisibleCurrencyChooseSpinner.value = false
        val sourceCardId = selectedCard?.itemId.toString()
        val sourceCardType =
            if (selectedCard is UserCard) "USER_CARD_ID" else "USER_ACCOUNT_ID"

        receiverCardNumber = num
        receiverCardNumberType = "PHONE_NUMBER"

        p2pDataForAutoP2P = P2PRequest(sourceCardId, sourceCardType, num, "PHONE_NUMBER", currentInputAmount.toLong())

        p2pInfoDisposable = apiService.p2pInfoByPhone(
            sourceCardId, sourceCardType, num, "PHONE_NUMBER"
        ).subscribe(
            { result ->
                inputImgAction = "cancel"
                _initInputImgAction.value = inputImgAction
                // An empty or missing customer list counts as failure and goes to the error
                // branch.
                if (result.isSuccess && result.customers?.customerList?.isNotEmpty() == true) {

                    val customer = result.customers?.customerList!!.first()

                    _setRecipientData.value = SetRecipientData(
                        customer.itemCardNumber,
                        customer.bankName,
                        customer.cardHolder,
                        customer.receiver?.cardType,
                        null
                    )

                    p2pRequest.senderCardNumberType = result.sender?.accountType ?: ""
                    p2pRequest.senderCardNumber = result.sender?.accountId.toString()
                    p2pRequest.receiverCardNumberType = customer.receiver?.accountType ?: ""
                    p2pRequest.receiverCardNumber = customer.receiver?.accountId.toString()
                    p2pRequest.receiverCardHolderName = customer.cardHolder
                    p2pRequest.receiverCardNumberForUI = customer.itemCardNumber

                    mainPercent =
                        if (customer.serviceChargeDiscount?.discountUnlimited == true) 0.0
                        else customer.serviceCharge?.value ?: 0.0

                    isDiscountAvailable =
                        customer.serviceChargeDiscount?.isDiscountAvailable ?: false
                    availableAmount = customer.serviceChargeDiscount?.availableAmount ?: 0L
                    discountPercent = customer.serviceChargeDiscount?.discountedPercent ?: 0.0
                    minAmount = customer.amount?.limitMin ?: 0L
                    maxAmount = customer.amount?.limitMax ?: 0L
                    customer.amount?.currency?.code?.let {
                        currencyToView = it
                        _initAmountFieldCurrency.value = currencyToView
                    }
                    // The amount field is touched only when the server sends a default. A typed
                    // amount still takes priority over it.
                    customer.amount?.let {
                        val defaultValue = it.defaultValue
                        if (defaultValue != null) {
                            if (currentInputAmount > BigDecimal.ZERO) {
                                _setInputAmount.value =
                                    (currentInputAmount.divide(
                                        BigDecimal(100),
                                        RoundingMode.HALF_EVEN
                                    )).toString()
                            } else {
                                _setInputAmount.value = (defaultValue / 100).toString()
                            }
                        }
                    }

                    isNeedRequestReceiver = false

                    if (result.sender?.cardType == "MasterCard") {
                        if ((result.sender?.currencies?.currency
                                ?.size ?: 0) > 1
                            && customer.receiver?.cardType == "MasterCard"
                            && (customer.receiver?.currencies?.currency
                                ?.size ?: 0) > 1
                        ) {
                            isMultiCurrencyP2P = true
                            _setVisibleCurrencyChooseSpinner.value = isMultiCurrencyP2P
                            uzsMinAmount = customer.uzsAmount?.limitMin ?: 0L
                            uzsMaxAmount = customer.uzsAmount?.limitMax ?: 0L
                        }
                    }
                } else {
                    // As in requestP2pInfo, this throws without a message and then runs the cancel
                    // reset.
                    _showError.value = ShowErrorData(result.result.message!!, null)
                    this.receiverCardNumber = ""
                    this.receiverCardNumberType = ""
                    onInputImgActionClicked()
                }
                showCommissionAmount()
            },
            { error ->
                error.printStackTrace()
                _showError.value = ShowErrorData(null, R.string.error_generic_server)
                inputImgAction = "recent_recipients"
                _initInputImgAction.value = inputImgAction
            }
        )
        mSubscriptions.add(p2pInfoDisposable!!)
    }

    /**
     * Checks the scanned checkout uid first. The real lookup starts only on success, using the
     * value and type that setup stored.
     */
    private fun requestP2pInfoByQRCode() {
        _showProgressDialog.value = true
        _setVisibleCurrencyChooseSpinner.value = false
        mSubscriptions.add(
            apiService.getP2pReceiverCardInfo(
                receiverCardNumber,
                receiverCardNumberType
            ).subscribe(
                { result ->
                    if (result.isSuccess) {
                        requestP2pInfo(receiverCardNumber, receiverCardNumberType)
                    } else {
                        _showError.value = ShowErrorData(result.result.message, null)
                    }
                    _showProgressDialog.value = false
                },
                { error ->
                    error.printStackTrace()
                    _showError.value = ShowErrorData(null, R.string.error_generic_server)
                    _showProgressDialog.value = false
                }
            )
        )
    }

    /**
     * Data for the receiver view. lastReceiver is set only when the lookup came from a recents
     * pick.
     */
    data class SetRecipientData(
        val cardNumber: String, val bankName: String, val cardHolderName: String,
        val cardType: String?, val lastReceiver: P2PContactReceiver? = null
    )

    /**
     * amount is the limit in minor units. It is set only for the min and max messages.
     */
    data class ShowAmountError(
        val show: Boolean, val resId: Int? = null, val amount: Long? = null
    )

    /**
     * noPercentLimitAmount gets availableAmount. discountPercentAmount is null when no discount
     * applies. All amounts are in minor units.
     */
    data class ShowCommissionAmount(
        val currencyCode: String,
        val noPercentLimitAmount: Long?,
        val discountPercent: Double?,
        val discountPercentAmount: Long?,
        val mainPercent: Double,
        val mainPercentAmount: Long,
        val receiveAmount: Long
    )
}
