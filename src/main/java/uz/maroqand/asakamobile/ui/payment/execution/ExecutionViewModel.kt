/*
 * Runs the payment execution screen. It loads the payment's merchant, works out the service charge
 * and total, picks a payable card, submits the payment and routes the result. onFirstViewAttach
 * reads the merchant and then calls getCards, which may auto-select a card through
 * onUserCardSelected and so enable the next button. onNextClicked sends the payment and, by the
 * response status, shows success, opens confirmation or shows failure; the stored transactionId
 * later feeds the cheque and receipt screens. Results reach the view through LiveData fields and
 * navigator calls, and each Rx subscription is added to mSubscriptions. setPayment must run before
 * onFirstViewAttach, because payment is lateinit.
 */
package uz.maroqand.asakamobile.ui.payment.execution

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.ExecutePaymentResponse
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.data.model.PaymentMerchant
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel
import uz.maroqand.asakamobile.ui.review.OnAppReviewCompletedCommand
import uz.maroqand.asakamobile.ui.review.OnSuccessfulTransactionExecutedCommand
import uz.maroqand.asakamobile.ui.review.OnTransactionErrorCommand
import uz.maroqand.asakamobile.util.MaskFormatUtil

class ExecutionViewModel : BaseViewModel<ExecutionNavigation>() {

    companion object {
        const val TAG = "P_Execution"
    }

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var configService: ConfigService

    @Inject
    lateinit var dbService: DbService

    /**
     * Set only by setPayment; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var payment: Payment
    /**
     * Assigned only when the merchant load succeeds, so onNextClicked and onFriendPayClicked
     * assume that load has already finished.
     */
    private lateinit var merchant: PaymentMerchant
    private var selectedCard: UserCard? = null
    /**
     * Set only when the status is success; it stays null otherwise, and the cheque and receipt
     * handlers then pass 0.
     */
    private var transactionId: Long? = null

    private val onSuccessfulTransactionExecutedCommand = OnSuccessfulTransactionExecutedCommand()
    private val onTransactionErrorCommand = OnTransactionErrorCommand()
    private val onAppReviewCompletedCommand = OnAppReviewCompletedCommand()

    /**
     * Stays empty until getCards finds stored cards, so the picker can receive an empty list.
     */
    private var cardList: List<UserCard> = emptyList()
    private val _setMerchantInfo = MutableLiveData<Pair<String, String>>()
    val setMerchantInfo: LiveData<Pair<String, String>> = _setMerchantInfo

    private val _setAccount = MutableLiveData<Pair<String, String>>()
    val setAccount: LiveData<Pair<String, String>> = _setAccount

    private val _setServiceChargeFl = MutableLiveData<Float>()
    val setServiceChargeFl: LiveData<Float> = _setServiceChargeFl

    /**
     * The first value is the computed charge and the second is the merchant's raw percentage
     * value.
     */
    private val _setServiceCharge = MutableLiveData<Pair<Float, Double>>()
    val setServiceCharge: LiveData<Pair<Float, Double>> = _setServiceCharge

    private val _setAmount = MutableLiveData<Float>()
    val setAmount: LiveData<Float> = _setAmount

    private val _setUserCard = MutableLiveData<UserCard>()
    val setUserCard: LiveData<UserCard> = _setUserCard

    private val _setFavoriteEnabled = MutableLiveData<Boolean>()
    val setFavoriteEnabled: LiveData<Boolean> = _setFavoriteEnabled

    private val _setEnableNextButton = MutableLiveData<Boolean>()
    val setEnableNextButton: LiveData<Boolean> = _setEnableNextButton

    private val _showNetworkIssue = MutableLiveData<Unit>()
    val showNetworkIssue: LiveData<Unit> = _showNetworkIssue

    private val _setVisibleProgressBar = MutableLiveData<Boolean>()
    val setVisibleProgressBar: LiveData<Boolean> = _setVisibleProgressBar

    private val _showCardPickerDialog = MutableLiveData<List<UserCard>>()
    val showCardPickerDialog: LiveData<List<UserCard>> = _showCardPickerDialog

    private val _showQrDialog = MutableLiveData<ShowQrDialog>()
    val showQrDialog: LiveData<ShowQrDialog> = _showQrDialog

    /**
     * The first value says whether to offer saving a favorite and the second whether a receipt is
     * available.
     */
    private val _showSuccessPayment = MutableLiveData<Pair<Boolean, Boolean>>()
    val showSuccessPayment: LiveData<Pair<Boolean, Boolean>> = _showSuccessPayment

    private val _showFailedPayment = MutableLiveData<String>()
    val showFailedPayment: LiveData<String> = _showFailedPayment

    private val _showSuccessToast = MutableLiveData<Int>()
    val showSuccessToast: LiveData<Int> = _showSuccessToast


    init {
        App.appComponent.inject(this)
    }

    /**
     * A null payment becomes a new Payment with merchantId -1, so the later merchant lookup runs
     * with that id instead of failing on the lateinit field.
     */
    fun setPayment(payment: Payment?) {
        if (payment == null) {
            this.payment = Payment().apply {
                this.merchantId = -1
            }
        } else {
            this.payment = payment
        }
    }


    fun onFirstViewAttach() {
        // The button stays disabled until onUserCardSelected runs.
        _setEnableNextButton.value = false
        val lang: String = configService.appLanguage
        mSubscriptions.add(
            dbService.getPaymentMerchant(lang, payment.merchantId).subscribe({ o: PaymentMerchant ->
                merchant = o
                _setMerchantInfo.value = Pair(o.name, o.logo)
                _setFavoriteEnabled.value = o.availableFavorite

                getCards()
                var serviceCharge = 0f

                // FIXED uses serviceChargeValue directly, and PERCENT takes that share of the
                // amount: a value of 1.5 with an amount of 200000 gives 1.5*200000/100 = 3000f.
                // Any other type leaves the charge at 0.
                when(merchant.serviceChargeType) {
                    "FIXED" -> serviceCharge = merchant.serviceChargeValue.toFloat()
                    "PERCENT" -> serviceCharge = (merchant.serviceChargeValue * payment.amount/100).toFloat()
                }

                // Fixed and zero charges post only the charge. A non-zero percent charge posts
                // both the charge and the rate so the view can show the percentage; a PERCENT
                // charge that computes to 0 takes the first branch.
                if(merchant.serviceChargeType == "FIXED" || serviceCharge == 0f) {
                    _setServiceChargeFl.value = serviceCharge
                } else {
                    _setServiceCharge.value = Pair(serviceCharge, merchant.serviceChargeValue)
                }

                // The total is the amount plus the charge, so 200000 + 3000 posts 203000f.
                _setAmount.value = payment.amount.plus(serviceCharge)
                // The account row is posted only when MaskFormatUtil returns a non-null value.
                MaskFormatUtil.getMerchantAccount(merchant, payment)?.let {
                    _setAccount.value = Pair(it.title, it.data)
                }
            } ) {
                // Any error while loading the merchant closes the activity.
                navigator?.finishActivity()
            }
        )
    }

    fun onBackClicked() {
        navigator?.finishFragment()
    }

    fun onCloseClicked() {
        navigator?.finishActivity()
    }

    fun onPaymentMethodClicked() {
        // map is used only for its side effects: it sets isSupported on the same card objects that
        // are then posted to the picker.
        cardList.map {
            it.isSupported = (it.currency?.code == Constants.UZS && it.status == "Active" && (it.balance ?: 0L) > 0)
            // A multi-currency card becomes supported as soon as any of its balances is positive,
            // even if it failed the UZS, Active or balance check above.
            if (it.isMultiCurrency) {
                if (!it.balances.isNullOrEmpty()) {
                    for (balance in it.balances!!) {
                        if (balance.amount!! > 0) {
                            it.isSupported = true
                            break
                        }
                    }
                }
            }
        }
        _showCardPickerDialog.value = cardList
    }

    fun onUserCardSelected(userCard: UserCard) {
        selectedCard = userCard
        // A null cardId is stored as 0L.
        payment.userAccountId = userCard.cardId ?: 0L
        _setUserCard.value = userCard
        _setEnableNextButton.value = true
    }

    fun onNextClicked(){
        _setVisibleProgressBar.value = true
        mSubscriptions.add(apiService.paymentExecute(payment).subscribe({ res: ExecutePaymentResponse ->
            _setVisibleProgressBar.value = false
            // The status is read through a null-safe chain, so a missing part anywhere yields null
            // and falls through to the failure branch.
            when (res.body?.response?.main?.result?.status) {
                Constants.STATUS_SUCCESS -> {
                    transactionId = res.transactionId
                    // Saving a favorite is offered only when the merchant allows it and merchantId
                    // is not 246.
                    _showSuccessPayment.value = Pair(merchant.availableFavorite && payment.merchantId != 246, merchant.availableReceipt)

                    // Passes a block that starts the in-app review flow.
                    onSuccessfulTransactionExecutedCommand.execute {
                        navigator?.startAppReview()
                    }
                }
                Constants.STATUS_CONFIRM -> {
                    // The confirmation screen receives the confirm id, SMS phone, expiry,
                    // transaction id and payment under these keys, so the reading side must use
                    // the same names.
                    val bundle = Bundle().apply {
                        putSerializable("EXTRA_CONFIRM_ID", res.body?.response?.main?.confirmId)
                        putSerializable("EXTRA_PHONE_NUMBER", res.body?.response?.main?.smsPhone)
                        putSerializable("EXTRA_EXPIRATION_TIME", res.body?.response?.main?.expiresIn)
                        putSerializable("EXTRA_TRANSACTION_ID", res.transactionId)
                        putSerializable("EXTRA_PAYMENT", payment)
                    }
                    navigator?.startConfirm(bundle)
                }
                else -> {
                    // A null message is shown as an empty string.
                    _showFailedPayment.value = res.message ?: ""
                    onTransactionErrorCommand.execute()
                }
            }
        }){
            // A network or parsing error hides the progress bar, shows the network issue message
            // and records a transaction error.
            _setVisibleProgressBar.value = false
            _showNetworkIssue.value = Unit
            onTransactionErrorCommand.execute()
        })
    }

    fun onChequeClicked() {
        // A null transactionId is sent as 0, and the activity finishes right after the cheque
        // screen starts.
        navigator?.startCheque(transactionId?:0)
        navigator?.finishActivity()
    }

    fun onReceiptClicked() {
        navigator?.startReceipt(transactionId?:0)
        navigator?.finishActivity()
    }

    fun onFavoriteClicked() {
        navigator?.saveFavorite(payment)
    }

    fun onFavoritePaymentSaved(resId: Int){
        // Signals the favorite sync bus before posting the toast text resource.
        App.busComponent.syncFavoritePayment().onNext(Unit)
        _showSuccessToast.value = resId
    }

    fun onBackMainClicked(){
        navigator?.startMain()
    }

    fun onChatSupportClicked() {
        navigator?.startChatSupport()
    }

    fun onCallSupportClicked() {
        navigator?.startChatSupport()
    }

    fun onFriendPayClicked() {
        _setVisibleProgressBar.value = true
        // Requests a checkout link for the payment so that someone else can pay it through a QR
        // code.
        mSubscriptions.add(apiService.createUid(payment).subscribe({ response ->
            _setVisibleProgressBar.value = false
            if (response.isSuccess) {
                val url = response.checkoutUrl ?: ""
                val amount = payment.amount
                val merchantName = merchant.name
                // The QR base address comes from a system property with a built-in default, and
                // the checkout URL is appended as the link parameter.
                val qrCodeUrl = "${System.getProperty("server.qr.url", "https://qr.bank.example/")}?link=$url"

                _showQrDialog.value = ShowQrDialog(amount, merchantName, url, qrCodeUrl)
            } else {
                _showFailedPayment.value = response.message ?: ""
            }
        }) {
            // On error only the progress bar is hidden; no network message is posted here, unlike
            // in onNextClicked.
            _setVisibleProgressBar.value = false
        })
    }

    fun onReviewComplete() {
        onAppReviewCompletedCommand.execute()
    }

    /**
     * Reads the cards synchronously inside the merchant callback. An empty result leaves cardList
     * as it was and selects no card.
     */
    fun getCards(){
        val cards = dbService.getCards()

        if (cards.isNotEmpty()) {
            cardList = cards

            // Only the card at index 0 is considered for auto-selection.
            val card = cards[0]
            // Only the first card is auto-selected, and only if it is a UZS card, Active with a
            // positive balance, as in onPaymentMethodClicked.
            if (card.currency?.code == Constants.UZS && card.status == "Active" && (card.balance ?: 0L) > 0) {
                onUserCardSelected(card)
            }
        }
    }

    /**
     * Payload for the pay-by-friend QR dialog, built in onFriendPayClicked from the payment
     * amount, the merchant name and the checkout link.
     */
    data class ShowQrDialog(
        val amount: Long,
        val merchantName: String,
        val checkoutUrl: String,
        val qrCodeUrl: String
    )
}
