/*
 * Drives a screen that sends money from one of the user's cards or wallets to a bank account given
 * by a 20-character account number and a 5-character MFO code. onFirstViewAttach loads the local
 * cards and picks the first one usable in UZS as the sender. Each later field change goes through
 * checkValidation, which stores only valid values. Once a sender, account and MFO are all set,
 * getTransferInfo asks the server for the commission percent and amount limits, and then
 * checkValidation runs again to refresh the transfer button. onSend needs a validated amount to
 * build the confirmation data, and onExecuteOneTimePayment needs every receiver field already set.
 */
package uz.maroqand.asakamobile.ui.p2p.to_account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.OneTimePaymentResponse
import uz.maroqand.asakamobile.data.api.model.core_json.BaseResponse
import uz.maroqand.asakamobile.data.api.model.core_json.transfer_to_account.OneTimePaymentInfoRequest
import uz.maroqand.asakamobile.data.api.model.core_json.transfer_to_account.OneTimePaymentInfoResponse
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.data.model.Wallet
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class TransferToAccountViewModel : BaseViewModel<TransferToAccountNavigation>() {
    /**
     * These injected fields are filled by App.appComponent.inject in init. Until then, reading any
     * of them throws.
     */
    @Inject
    lateinit var mDbService: DbService
    @Inject
    lateinit var mApiService: ApiService
    @Inject
    lateinit var mConfigService: ConfigService

    /**
     * Read once at construction and passed unchanged to the sender picker dialog.
     */
    private var mIdentified: Boolean

    private var mSenderCard: UserCard? = null
    private var mSenderWallet: Wallet? = null

    private var mCardList: List<UserCard> = ArrayList()

    private var mAccount: String? = null
    private var mReceiverMfo: String? = null
    private var mReceiverName: String? = null
    private var mDetails: String? = null
    private var mAmount: Long? = null

    /**
     * Set only in onSenderCardChange and never cleared. Both checkValidation and
     * onSenderCardChange require it before they request transfer info.
     */
    private var isSenderCardSelected: Boolean = false

    /**
     * Reset to false when each info request starts, and set true only when the response has a
     * non-negative percent, minimum and maximum. While it is false, entered amounts are ignored
     * and the button stays disabled.
     */
    private var isInfoCorrect = false
    private var percent = 0f
    private var minAmount = 0L
    private var maxAmount = 0L

    /**
     * First is the currency code, second is the initial text for the amount field.
     */
    private val _setupPaymentAmountField = MutableLiveData<Pair<String, String>>()
    val setupPaymentAmountField: LiveData<Pair<String, String>>
        get() = _setupPaymentAmountField

    private val _setEnabledTransferButton = MutableLiveData<Boolean>()
    val setEnabledTransferButton: LiveData<Boolean>
        get() = _setEnabledTransferButton

    private val _setSenderCard = MutableLiveData<CardPickerItem>()
    val setSenderCard: LiveData<CardPickerItem>
        get() = _setSenderCard

    /**
     * Carries the card list with each card's isSupported flag freshly computed, plus the
     * identification flag.
     */
    private val _showFromCardPickerDialog = MutableLiveData<Pair<List<UserCard>, Boolean>>()
    val showFromCardPickerDialog: LiveData<Pair<List<UserCard>, Boolean>>
        get() = _showFromCardPickerDialog

    private val _clearReceiverCard = MutableLiveData<Unit>()
    val clearReceiverCard: LiveData<Unit>
        get() = _clearReceiverCard

    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean>
        get() = _showProgress

    val showError: LiveData<ShowErrorData> = _showError

    private val _showAmountError = MutableLiveData<ShowAmountError>()
    val showAmountError: LiveData<ShowAmountError>
        get() = _showAmountError

    private val _showBalanceError = MutableLiveData<Boolean>()
    val showBalanceError: LiveData<Boolean>
        get() = _showBalanceError

    private val _showPaymentConfirmDialog = MutableLiveData<ShowPaymentConfirmDialog>()
    val showPaymentConfirmDialog: LiveData<ShowPaymentConfirmDialog>
        get() = _showPaymentConfirmDialog

    /**
     * Emits the server transaction id after a successful payment.
     */
    private val _paymentSuccess = MutableLiveData<Long>()
    val paymentSuccess: LiveData<Long>
        get() = _paymentSuccess

    private val _setAccountName = MutableLiveData<String>()
    val setAccountName: LiveData<String>
        get() = _setAccountName

    init {
        App.appComponent.inject(this)
        // Must follow inject, because mDbService is lateinit and is not set before that call.
        mIdentified = mDbService.checkUserIdentification()
    }


    fun onFirstViewAttach() {
        _setupPaymentAmountField.value = Pair(Constants.UZS, "0")
        _setEnabledTransferButton.value = false

        setCards()
    }

    /**
     * Keeps only cards in UZS or multi-currency cards. If none qualify, mCardList stays empty and
     * no sender is selected, so the transfer button can never enable.
     */
    private fun setCards() {
        val list = mDbService.getCards()
        if (list.count() > 0) {
            val cardList = ArrayList<UserCard>()
            list.forEach {
                if (it.itemCurrencyCode == Constants.UZS || it.isMultiCurrency) cardList.add(it)
            }

            if (cardList.count() > 0) {
                mCardList = cardList
                cardList.firstOrNull()?.let { card -> onSenderCardChange(card) }
            }
        }
    }

    /**
     * A UserCard clears the wallet and a Wallet clears the card, so at most one sender reference
     * is set. Any other CardPickerItem leaves both unchanged, yet it is still shown and marks a
     * sender as selected.
     */
    fun onSenderCardChange(cardItem: CardPickerItem) {
        if (cardItem is UserCard) {
            mSenderCard = cardItem
            mSenderWallet = null
        }
        else if (cardItem is Wallet) {
            mSenderCard = null
            mSenderWallet = cardItem
        }

        _setSenderCard.value = cardItem
        _setupPaymentAmountField.value = Pair(Constants.UZS, "0")
        isSenderCardSelected = true

        // Picking another sender re-fetches commission and limits, because the request depends on
        // the sender's type and id.
        if (mAccount != null && mReceiverMfo != null) getTransferInfo()
    }

    /**
     * Recomputes isSupported on the shared UserCard objects in mCardList. For example, a
     * multi-currency card with zero main balance but 50 in one currency balance becomes supported.
     */
    fun onFromCardClicked() {
        val list = mCardList
        list.forEach { card ->
            card.isSupported = card.status == "Active" && card.balance != null && card.balance!! > 0

            if (card.isMultiCurrency) {
                val balances = card.balances
                if (!balances.isNullOrEmpty()) {
                    for (item in balances) {
                        if (item.amount!! > 0) {
                            card.isSupported = true
                            break
                        }
                    }
                }
            }
        }

        _showFromCardPickerDialog.value = Pair(list, mIdentified)
    }

    fun onClearReceiverAccount() {
        _clearReceiverCard.value = Unit
    }

    /**
     * Only the arguments that are not null are handled. Each stored field is first cleared, so
     * invalid input removes the earlier valid value. Calling it with no arguments just recomputes
     * the button state.
     */
    fun checkValidation(account: String? = null,
                        receiverMfo: String? = null,
                        receiverName: String? = null,
                        details: String? = null,
                        amount: Long? = null)
    {
        if (account != null) {
            mAccount = null
            if (account.length == 20) mAccount = account

            // Info is requested once the sender, a 20-character account and a 5-character MFO are
            // all present.
            if (isSenderCardSelected && mAccount != null && mReceiverMfo != null) getTransferInfo()
        }
        if (receiverMfo != null) {
            mReceiverMfo = null
            if (receiverMfo.length == 5) mReceiverMfo = receiverMfo

            if (isSenderCardSelected && mAccount != null && mReceiverMfo != null) getTransferInfo()
        }
        if (receiverName != null) {
            mReceiverName = null
            if (receiverName.isNotEmpty()) mReceiverName = receiverName
        }
        if (details != null) {
            mDetails = null
            if (details.isNotEmpty()) mDetails = details
        }
        // The amount is stored only when transfer info is valid, the amount falls within the
        // inclusive limits and the balance covers it. For example, with limits 1000..500000 the
        // amount 500000 passes but 500001 shows the amount error.
        if (amount != null) {
            val payment = amount
            mAmount = null
            if (isInfoCorrect) {

                if (payment in minAmount..maxAmount) {
                    // This uses the selected card's or wallet's balance, or 0 when there is no
                    // sender.
                    var senderBalance = (mSenderCard ?: mSenderWallet)?.itemCardBalance
                        ?: 0
                    // multi-currency cards are checked against their "000" balance
                    if (mSenderCard != null && mSenderCard!!.isMultiCurrency) {
                        // For multi-currency cards the UZS entry replaces the main balance, when
                        // that entry exists.
                        val balances = mSenderCard!!.balances!!
                        val balanceUZS = balances.find { it.currencyCode == Constants.UZS }
                        if (balanceUZS != null) senderBalance = balanceUZS.amount ?: 0
                    }

                    if (senderBalance >= payment) {
                        mAmount = payment
                        _showBalanceError.value = false
                    } else _showBalanceError.value = true

                }
                else _showAmountError.value = ShowAmountError(
                    true,
                    R.string.txt_error_p2p_min_amount,
                    R.string.txt_error_p2p_max_amount,
                    minAmount, maxAmount
                )
            }
        }

        // The button is enabled only when every field is set and info is correct. The order of the
        // checks does not change the result.
        val isEnabled = when {
            !isInfoCorrect -> false
            mAccount == null -> false
            mReceiverName == null -> false
            mReceiverMfo == null -> false
            mDetails == null -> false
            mAmount == null -> false

            !isSenderCardSelected -> false
            else -> true
        }

        _setEnabledTransferButton.value = isEnabled
    }

    fun onSend(account: String) {
        val payment = mAmount!!
        // With payment 1000000 and percent 1, this gives 1000000/100*1/100 = 100.0, which is the
        // commission divided by 100.
        val commissionAmount = (payment.toFloat() / 100 * percent) / 100

        // The total adds the commission back scaled by 100, but the fraction is dropped first. A
        // commission of 12.34 adds 1200, so with payment 1000000 the total is 1001200.
        _showPaymentConfirmDialog.value =
            ShowPaymentConfirmDialog(account, percent,
                commissionAmount, mAmount!! + commissionAmount.toLong() * 100,
                (mSenderCard ?: mSenderWallet)?.itemCurrencyCode
                    ?: Constants.UZS
                )
    }

    /**
     * The request uses the sender item currently shown through _setSenderCard, not mSenderCard or
     * mSenderWallet, so it depends on onSenderCardChange having posted a value.
     */
    private fun getTransferInfo() {
        _showProgress.value = true
        isInfoCorrect = false

        val request = OneTimePaymentInfoRequest(
            _setSenderCard.value?.itemType ?: "",
            _setSenderCard.value?.itemId ?: 0,
            mAccount ?: "",
            mReceiverMfo ?: ""
        )
        mSubscriptions.add(mApiService.getOneTimePaymentInfo(request)
            .subscribe(
                fun(responseBase: BaseResponse<OneTimePaymentInfoResponse>) {
                    if (responseBase.isSuccess) {
                        val response = responseBase.data

                        val accountName = response?.accountName ?: ""
                        if (accountName.isNotEmpty()) _setAccountName.value = accountName

                        // A missing value becomes -1, which the check below rejects.
                        percent = response?.serviceChargeValue ?: -1f
                        minAmount = response?.amountLimitMin ?: -1
                        maxAmount = response?.amountLimitMax ?: -1

                        // All three values must be non-negative. A zero percent or zero limits
                        // still count as valid.
                        isInfoCorrect = percent >= 0f && minAmount >= 0 && maxAmount >= 0
                        if (!isInfoCorrect) _showError.value =
                            ShowErrorData("Процент за перевод или лимиты не получены")
                    }
                    else _showError.value = ShowErrorData(responseBase.message)

                    // Runs for both success and server-reported failure. On a failed response
                    // isInfoCorrect is still false, so the button is disabled.
                    checkValidation()
                    _showProgress.value = false
                },
                fun(t: Throwable) {
                    // On a transport error, checkValidation is not called here, so the button
                    // keeps the state it had before.
                    t.printStackTrace()
                    _showError.value =
                        ShowErrorData(null, R.string.error_generic_server)
                    _showProgress.value = false
                })
        )
    }

    /**
     * Requires account, MFO, name, details and amount to be validated already, which the enabled
     * button only allows once checkValidation has stored them all. All values in the body are sent
     * as strings.
     */
    fun onExecuteOneTimePayment() {
        _showProgress.value = true

        val senderInfo = mSenderCard ?: mSenderWallet
        val senderUserAccountType = senderInfo?.itemType.toString()
        val senderUserAccountId = senderInfo?.itemId.toString()

        val body = mapOf("userAccountType" to senderUserAccountType,
            "userAccountId" to senderUserAccountId,
            "receiverAccount" to mAccount!!,
            "receiverMfo" to mReceiverMfo!!,
            "receiverInn" to "",
            "receiverName" to mReceiverName!!,
            "details" to mDetails!!,
            "amount" to mAmount.toString(),
            "lang" to mConfigService.getAppLanguage())

        mSubscriptions.add(mApiService.executeOneTimePayment(body)
            .subscribe(
                fun(response: OneTimePaymentResponse) {
                    // The transaction id is forwarded to the screen only when the response reports
                    // success.
                    if (response.isSuccess) _paymentSuccess.value = response.transactionId!!
                    else {
                        // A fixed text is shown when the server gives no message.
                        _showError.value = ShowErrorData(response.result.message
                            ?: "server response error")
                    }
                    _showProgress.value = false
                },
                fun(t: Throwable) {
                    t.printStackTrace()
                    _showError.value =
                        ShowErrorData(null, R.string.error_generic_server)
                    _showProgress.value = false
                })
        )
    }


    /**
     * Holds string resource ids for both limit messages plus the limits themselves, so the view
     * can format whichever one applies.
     */
    data class ShowAmountError(
        val isVisible: Boolean,
        val errorTextMin: Int,
        val errorTextMax: Int,
        val limitMin: Long,
        val limitMax: Long
    )

    /**
     * commission is the percent, commissionAmount is the scaled-down value computed in onSend, and
     * totalAmount is in the same unit as the entered amount.
     */
    data class ShowPaymentConfirmDialog(
        val account: String,
        val commission: Float,
        val commissionAmount: Float,
        val totalAmount: Long,
        val senderCurrencyType: String
    )
}
