/*
 * Drives the early-closing screen for one of the user's deposits. setup loads the deposit from the
 * local database, marks each stored card and wallet as usable or not by currency, and publishes
 * the deposit and its closing text through LiveData. Picking a card or wallet enables the close
 * button, a warning dialog follows, and closeMyDeposit then either hands a NavigateToPinCodeItems
 * bundle to a caller's callback or sends the early-close request itself, depending on the
 * deposit's PIN status. setup must run first, because the later calls read the deposit and the
 * lists it fills.
 */
package uz.maroqand.asakamobile.ui.deposit.myDeposits.early_close_page

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.db.entity.UserDepositEntity
import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.data.model.Wallet
import uz.maroqand.asakamobile.ui.review.OnAppReviewCompletedCommand
import uz.maroqand.asakamobile.ui.review.OnSuccessfulTransactionExecutedCommand
import uz.maroqand.asakamobile.ui.review.OnTransactionErrorCommand
import uz.maroqand.asakamobile.util.AppUtils

class EarlyCloseViewModel : ViewModel() {

    /**
     * Everything the PIN screen needs to finish the close itself; both builders in closeMyDeposit
     * set noAmount to -1.
     */
    data class NavigateToPinCodeItems(
        val userDepositId: Long,
        val bankDepositId: Int,
        val noAmount: Long,
        val selectedPaymentMethodItemType: String,
        val selectedPaymentMethodId: Long,
        val currencyCode: String?,
    )

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var dbService: DbService

    /**
     * Injection runs at construction, so apiService and dbService are set before setup or any
     * other method can use them.
     */
    init {
        App.appComponent.inject(this)
    }

    private var userDepositId: Long? = null
    private var currentDeposit : UserDepositEntity? = null

    /**
     * Stays 0 until onPaymentMethodSelected runs; it is sent unchanged, together with
     * selectedPaymentMethodItemType, to the API or the PIN screen.
     */
    private var selectedPaymentMethodId: Long = 0L
    private var selectedPaymentMethodItemType = "Account"

    private val onSuccessfulTransactionExecutedCommand = OnSuccessfulTransactionExecutedCommand()
    private val onTransactionErrorCommand = OnTransactionErrorCommand()
    private val onAppReviewCompletedCommand = OnAppReviewCompletedCommand()

    private val subscriptions = CompositeDisposable()

    /**
     * Both lists stay empty until setup's database callback fills them, so opening the picker
     * earlier shows no choices.
     */
    private var cardList = listOf<UserCard>()
    private var walletList = listOf<Wallet>()


    // LiveData objects for reactive data-binding

    private val _showProgressDialog = MutableLiveData<Boolean>()
    val showProgressDialog: MutableLiveData<Boolean> = _showProgressDialog

    private val _showError = MutableLiveData<String>()
    val showError: MutableLiveData<String> = _showError

    private val _showErrorId = MutableLiveData<Int>()
    val showErrorId: MutableLiveData<Int> = _showErrorId

    private val _setCloseDepositButtonEnabled = MutableLiveData<Boolean>()
    val setCloseDepositButtonEnabled: MutableLiveData<Boolean> = _setCloseDepositButtonEnabled

    private val _setDepositCard = MutableLiveData<UserDepositEntity>()
    val setDepositCard: MutableLiveData<UserDepositEntity> = _setDepositCard

    private val _setWarningText = MutableLiveData<String>()
    val setWarningText: MutableLiveData<String> = _setWarningText

    private val _showWarningDialog = MutableLiveData<Pair<Boolean, String>>()
    val showWarningDialog: MutableLiveData<Pair<Boolean, String>> = _showWarningDialog

    private val _setUserCard = MutableLiveData<UserCard>()
    val setUserCard: MutableLiveData<UserCard> = _setUserCard

    private val _setWallet = MutableLiveData<Wallet>()
    val setWallet: MutableLiveData<Wallet> = _setWallet

    private val _showCardPickerDialog = MutableLiveData<Pair<List<UserCard>, List<Wallet>>>()
    val showCardPickerDialog: MutableLiveData<Pair<List<UserCard>, List<Wallet>>> =
        _showCardPickerDialog

    fun setup(userDepositId: Long) {
        this.userDepositId = userDepositId
        // The close button remains disabled until onPaymentMethodSelected enables it.
        _setCloseDepositButtonEnabled.value = false
        _showProgressDialog.value = true

        // All Rx work is added to subscriptions so that onCleared can cancel it together.
        subscriptions.add(
            dbService.getUserDepositById(userDepositId)
                .subscribe({
                    if(it != null) {
                        currentDeposit = it
                        cardList = dbService.getCards()
                        if(cardList.isNotEmpty()) {
                            //Check if card has same currency
                            for (card in cardList) {
                                // Only bank-issued or own cards can qualify; every other card is
                                // marked unusable regardless of currency.
                                if(card.isAsakaBank == true || card.own == true) {
                                    // A multi-currency card with balances qualifies if any balance
                                    // matches the deposit currency, e.g. balances in UZS and USD
                                    // with a USD deposit give true.
                                    if (card.isMultiCurrency && card.balances != null && card.balances!!.isNotEmpty()) {
                                        card.isSupported = false
                                        for (e in card.balances!!) {
                                            if (e.currencyCode == currentDeposit?.currencyCode) {
                                                card.isSupported = true
                                                break
                                            }
                                        }
                                    } else {
                                        // A single-currency card is only ever switched off here;
                                        // when its currency matches, its existing isSupported
                                        // value is kept.
                                        if (card.currency?.code != currentDeposit?.currencyCode) {
                                            card.isSupported = false
                                        }
                                    }
                                }else {
                                    card.isSupported = false
                                }
                            }
                            cardList.sortedBy { it.isSupported }
                        }
                        walletList = dbService.getWallets()
                        if(walletList.isNotEmpty()) {
                            //Check if wallet has same currency
                            for (wallet in walletList) {
                                // As with single-currency cards, a wallet only loses support on a
                                // currency mismatch, and a matching wallet keeps its current flag.
                                if(wallet.currency?.code != currentDeposit?.currencyCode) {
                                    wallet.isSupported = false
                                }
                            }
                            walletList.sortedBy { it.isSupported }
                        }
                        _showProgressDialog.value = false
                        _setDepositCard.value = currentDeposit

                        // A deposit without closeText shows an empty warning rather than null.
                        _setWarningText.value = currentDeposit?.closeText ?: ""
                    }else {
                        _showErrorId.value = R.string.error_deposit_not_found
                    }
                }, {
                    // Any database failure shows one generic database error message.
                    it.printStackTrace()
                    _showErrorId.value = R.string.error_message_database_exception
                })
        )
    }

    override fun onCleared() {
        // Disposing stops pending database and API callbacks from posting to LiveData after the
        // screen is gone.
        subscriptions.dispose()
        super.onCleared()
    }

    fun onPaymentMethodSelected(item: CardPickerItem, type: String) {
        // The id falls back to -1, for example for a card whose cardId is null.
        var accId = -1L
        when (item) {
            is UserCard -> {
                accId = item.cardId ?: -1
                _setUserCard.value = item
            }
            is Wallet -> {
                accId = item.accountId
                _setWallet.value = item
            }
        }
        // The type string is stored exactly as the caller passes it; it is not derived from the
        // item's class.
        selectedPaymentMethodItemType = type
        selectedPaymentMethodId = accId
        _setCloseDepositButtonEnabled.value = true
    }

    fun onSelectPaymentMethodClicked() {
        // Publishes the same lists setup marked, so the picker can tell usable entries apart by
        // their isSupported flags.
        _showCardPickerDialog.value = Pair(cardList, walletList)
    }

    fun onCloseDepositClicked() {
        // The true flag shows the dialog; earlyCloseUserDeposit later posts false to hide it.
        _showWarningDialog.value = Pair(true, currentDeposit?.closeText ?: "")
    }

    fun closeMyDeposit(
        pinAssigned: (NavigateToPinCodeItems) -> Unit,
        pinAttemptsExceeded: (NavigateToPinCodeItems) -> Unit,
        showSuccessDialog: () -> Unit,
        startAppReview: () -> Unit,
    ) {
        // Only these three statuses lead anywhere; any other value, or a missing deposit, makes
        // the call do nothing.
        when (currentDeposit?.pinStatus) {
            "PIN_ASSIGNED" -> {
                // With a PIN set, the close is handed to the PIN flow instead of being sent from
                // here; missing ids fall back to 0.
                pinAssigned(
                    NavigateToPinCodeItems(
                        userDepositId = currentDeposit?.userDepositId ?: 0,
                        bankDepositId = currentDeposit?.bankDepositId ?: 0,
                        noAmount = -1,
                        selectedPaymentMethodItemType = selectedPaymentMethodItemType,
                        selectedPaymentMethodId = selectedPaymentMethodId,
                        currencyCode = currentDeposit?.currencyCode,
                    )
                )
            }
            "PIN_ATTEMPTS_EXCEEDED" -> {
                // Builds the same bundle as the PIN_ASSIGNED branch but gives it to the caller's
                // exceeded-attempts handler.
                pinAttemptsExceeded(
                    NavigateToPinCodeItems(
                        userDepositId = currentDeposit?.userDepositId ?: 0,
                        bankDepositId = currentDeposit?.bankDepositId ?: 0,
                        noAmount = -1,
                        selectedPaymentMethodItemType = selectedPaymentMethodItemType,
                        selectedPaymentMethodId = selectedPaymentMethodId,
                        currencyCode = currentDeposit?.currencyCode,
                    )
                )
            }
            "PIN_NOT_ASSIGNED" -> {
                // Without a PIN, the request goes to the API directly from this ViewModel.
                earlyCloseUserDeposit(
                    showSuccessDialog = showSuccessDialog,
                    startAppReview = startAppReview,
                )
            }
        }
    }

    /**
     * Emits 0 on the app-wide deposit-action subject before navigating, so its subscribers are
     * told that a deposit action took place.
     */
    fun onReturnToDepositsListClicked(navigateBackToDepositsList: () -> Unit) {
        App.busComponent.setDepositActionExecuted().onNext(0)
        navigateBackToDepositsList()
    }

    fun onReviewCompleted() {
        // Passes the end of the review flow on to the shared review command.
        onAppReviewCompletedCommand.execute()
    }

    private fun earlyCloseUserDeposit(
        showSuccessDialog: () -> Unit,
        startAppReview: () -> Unit,
    ) {
        _showProgressDialog.value = true
        // Hides the warning dialog at the same moment the progress dialog appears.
        _showWarningDialog.value = Pair(false, "")

        subscriptions.add(
            apiService.earlyCloseUserDeposit(userDepositId ?: 0L, selectedPaymentMethodItemType, selectedPaymentMethodId)
                .subscribe({
                    _showProgressDialog.value = false
                    // On success the caller's dialog is shown first, then startAppReview is handed
                    // to the review command, which decides whether to call it.
                    if (it.isSuccess) {
                        showSuccessDialog()
                        onSuccessfulTransactionExecutedCommand.execute {
                            startAppReview()
                        }
                    } else {
                        // A failed response shows the server's own message when it has one,
                        // otherwise the generic server error resource; either way the error
                        // command runs.
                        if (it.result.message.isNullOrEmpty()) {
                            _showErrorId.value = R.string.error_message_server
                        } else {
                            _showError.value = it.result.message ?: ""
                        }
                        onTransactionErrorCommand.execute()
                    }
                }, {
                    // A thrown error, such as a network failure, is handled like a failed response
                    // without a message: generic server error plus the error command.
                    _showProgressDialog.value = false
                    AppUtils.printStackTraceIfDebug(it)
                    _showErrorId.value = R.string.error_message_server
                    onTransactionErrorCommand.execute()
                })
        )
    }
}
