/*
 * Drives a screen that withdraws money from one user deposit into a chosen card or wallet. setup
 * loads the deposit from the local database, marks which cards and wallets match its currency, and
 * pushes the deposit to the view through LiveData. saveDepositSum and onPaymentMethodSelected then
 * record the amount and target, and together decide whether the withdraw button is enabled.
 * onWithdrawClicked branches on the deposit's PIN status: one branch calls the partial-withdrawal
 * API here, and the other two pass the collected values to callbacks supplied by the view. setup
 * must run first, because the other methods read the deposit, lists and id it stores.
 */
package uz.maroqand.asakamobile.ui.deposit.myDeposits.withdraw_page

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

class WithdrawDepositViewModel : ViewModel() {
    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var dbService: DbService

    private val onSuccessfulTransactionExecutedCommand = OnSuccessfulTransactionExecutedCommand()

    private val onTransactionErrorCommand = OnTransactionErrorCommand()

    private val onAppReviewCompletedCommand = OnAppReviewCompletedCommand()

    /**
     * Collects the database and API subscriptions so that onCleared can dispose of them together,
     * which stops their callbacks from reaching a cleared ViewModel.
     */
    private val subscriptions = CompositeDisposable()

    /**
     * Both values are set by setup. userDepositId is sent in the API request, and pagerPos is
     * published on the event bus after a successful withdrawal.
     */
    private var userDepositId: Long = 0L
    private var pagerPos = 0
    private var currentDeposit: UserDepositEntity? = null
    /**
     * Compared directly against the deposit's depositAmount, and 0 until saveDepositSum is called.
     */
    private var withdrawalAmount: Long = 0
    private var selectedPaymentMethodId: Long = 0L
    private var selectedPaymentMethodItemBalance: Long = 0L
    /**
     * Sent to the API and callbacks as the target type. It stays "Account" until
     * onPaymentMethodSelected replaces it with the picker's type.
     */
    private var selectedPaymentMethodItemType: String = "Account"
    private var cardList: List<UserCard> = listOf()
    private var walletList: List<Wallet> = listOf()
    /**
     * These two flags are combined with AND to enable the withdraw button, and each method that
     * changes one of them recomputes the button state.
     */
    private var isProperCardSelected: Boolean = false
    private var isSumEntered: Boolean = false

    /**
     * Each private MutableLiveData is exposed through a getter that returns the same object, so
     * the view observes the instance this class writes to.
     */
    private val _showProgressDialog = MutableLiveData<Boolean>()
    val showProgressDialog: MutableLiveData<Boolean>
        get() = _showProgressDialog

    private val _setWithdrawButtonEnabled = MutableLiveData<Boolean>()
    val setWithdrawButtonEnabled: MutableLiveData<Boolean>
        get() = _setWithdrawButtonEnabled

    private val _showError = MutableLiveData<String>()
    val showError: MutableLiveData<String>
        get() = _showError

    private val _showErrorId = MutableLiveData<Int>()
    val showErrorId: MutableLiveData<Int>
        get() = _showErrorId

    private val _setDepositCard = MutableLiveData<UserDepositEntity>()
    val setDepositCard: MutableLiveData<UserDepositEntity>
        get() = _setDepositCard

    private val _setupSumEditText = MutableLiveData<String>()
    val setupSumEditText: MutableLiveData<String>
        get() = _setupSumEditText

    private val _setUserCard = MutableLiveData<UserCard>()
    val setUserCard: MutableLiveData<UserCard>
        get() = _setUserCard

    private val _setWallet = MutableLiveData<Wallet>()
    val setWallet: MutableLiveData<Wallet>
        get() = _setWallet

    init {
        // Field injection runs here, so the lateinit apiService and dbService are ready before
        // setup or any click handler can use them.
        App.appComponent.inject(this)
    }

    fun setup(userDepositId: Long, pagerPos: Int) {
        this.userDepositId = userDepositId
        this.pagerPos = pagerPos

        // The dialog is hidden again on every outcome of the query: deposit found, deposit missing
        // or database error.
        _showProgressDialog.value = true

        subscriptions.add(
            dbService.getUserDepositById(userDepositId).subscribe(
                { userDepositEntity ->
                    if (userDepositEntity != null) {
                        currentDeposit = userDepositEntity

                        val cards = dbService.getCards()
                        cards.forEach {
                            // Cards flagged both isAsakaBank and own keep whatever isSupported
                            // value they already had. Every other card is checked against the
                            // deposit's currency.
                            if (!(it.isAsakaBank == true && it.own == true)) {
                                // A multi-currency card with at least one balance is marked
                                // supported when any balance carries the deposit's currency code,
                                // and this branch never marks it unsupported. For example, a USD
                                // deposit and balances in UZS and USD give isSupported = true.
                                if (
                                    it.isMultiCurrency &&
                                    (it.balances?.isNotEmpty() == true)
                                ) {
                                    it.balances?.forEach { itemBalance ->
                                        if (itemBalance.currencyCode ==
                                            currentDeposit?.currencyCode
                                        ) {
                                            it.isSupported = true
                                            return@forEach
                                        }
                                    }
                                } else if (it.currency?.code != currentDeposit?.currencyCode) {
                                    // A single-currency card whose currency code differs is marked
                                    // unsupported, and a matching card keeps its existing flag.
                                    it.isSupported = false
                                }
                            }
                        }
                        cardList = cards
                        cardList.sortedBy { it.isSupported }

                        val wallets = dbService.getWallets()
                        walletList = wallets
                        wallets.forEach {
                            // Wallets use the single-currency rule. A wallet with a null currency
                            // counts as a mismatch when the deposit has a currency code, and it is
                            // marked unsupported.
                            if (it.currency?.code != currentDeposit?.currencyCode) it.isSupported =
                                false
                        }
                        walletList.sortedBy { it.isSupported }

                        _showProgressDialog.value = false
                        _setDepositCard.value = userDepositEntity
                        // Falls back to an empty string when the deposit has no currency code.
                        _setupSumEditText.value = userDepositEntity.currencyCode ?: ""
                    } else {
                        // A null entity means no deposit with this id exists locally. The view
                        // receives a string resource id here rather than text.
                        _showErrorId.value = R.string.error_deposit_not_found
                        _showProgressDialog.value = false
                    }
                },
                {
                    // Any database failure is reported with a generic resource message once the
                    // stack trace has been printed.
                    AppUtils.printStackTraceIfDebug(it)
                    _showProgressDialog.value = false
                    _showErrorId.value = R.string.error_message_database_exception
                }
            )
        )
    }

    override fun onCleared() {
        subscriptions.dispose()
        super.onCleared()
    }

    fun saveDepositSum(sum: Long) {
        withdrawalAmount = sum
        // The amount must be positive and no larger than the deposit. With depositAmount 1000, a
        // sum of 1000 passes, while 0 and 1001 fail. If no deposit is loaded, the bound is 0, so
        // every sum fails.
        isSumEntered = (sum > 0 && (sum <= (currentDeposit?.depositAmount ?: 0)))
        _setWithdrawButtonEnabled.value = isProperCardSelected && isSumEntered
    }

    fun onWithdrawClicked(
        startFullWithdrawalAction: (Long, Int, Long, String, Long, String?) -> Unit,
        startPartialWithdrawalAction: (Long, Int, Long, String, Long, String?) -> Unit,
        startConfirmAction: (String, Long?, Long?, String?, Long, String, Long, Long) -> Unit,
        showSuccessDialog: () -> Unit,
        startAppReview: () -> Unit
    ) {
        // Only these three PIN statuses do anything. A null deposit or any other status makes the
        // click a no-op. Missing ids are passed on as 0.
        when (currentDeposit?.pinStatus) {
            "PIN_NOT_ASSIGNED" -> {
                // This branch calls the API directly, while the other two branches hand the same
                // deposit, amount and target data to the view's callbacks.
                userDepositPartialWithdrawalMoney(
                    startConfirmAction,
                    showSuccessDialog,
                    startAppReview
                )
            }

            "PIN_ASSIGNED" -> {
                startFullWithdrawalAction(
                    currentDeposit?.userDepositId ?: 0,
                    currentDeposit?.bankDepositId ?: 0,
                    withdrawalAmount,
                    selectedPaymentMethodItemType,
                    selectedPaymentMethodId,
                    currentDeposit?.currencyCode
                )
            }

            "PIN_ATTEMPTS_EXCEEDED" -> {
                startPartialWithdrawalAction(
                    currentDeposit?.userDepositId ?: 0,
                    currentDeposit?.bankDepositId ?: 0,
                    withdrawalAmount,
                    selectedPaymentMethodItemType,
                    selectedPaymentMethodId,
                    currentDeposit?.currencyCode
                )
            }
        }
    }

    fun onPaymentMethodSelected(item: CardPickerItem, type: String) {
        // Extract cardId for UserCard or accountId for Wallet
        val pos = when (item) {
            is UserCard -> item.cardId ?: -1
            is Wallet -> item.accountId
            else -> -1L
        }

        // Extract balance
        when (item) {
            is UserCard -> {
                // A missing balance is stored as 0.
                selectedPaymentMethodItemBalance = item.balance ?: 0L
                _setUserCard.value = item
            }

            is Wallet -> {
                selectedPaymentMethodItemBalance = item.balance ?: 0L
                _setWallet.value = item
            }
        }

        // Set the type
        selectedPaymentMethodItemType = type
        // pos is -1 when a card has no cardId, or when the item is neither a card nor a wallet.
        selectedPaymentMethodId = pos
        isProperCardSelected = true

        // Determine if sum is entered
        isSumEntered =
            withdrawalAmount > 0 && withdrawalAmount <= (currentDeposit?.depositAmount ?: 0)
        // isSumEntered is recomputed with the same rule as saveDepositSum, so the button state is
        // correct whichever of amount and method the user sets first.
        _setWithdrawButtonEnabled.value = isProperCardSelected && isSumEntered
    }

    fun onSelectPaymentMethodClicked(
        showCardPickerDialog: (List<UserCard>, List<Wallet>) -> Unit
    ) {
        // Passes the lists prepared by setup. Until setup's query succeeds, both lists are empty.
        showCardPickerDialog(cardList, walletList)
    }

    fun onWithdrawActionConfirmed(showSuccessDialog: () -> Unit, startAppReview: () -> Unit) {
        // Publishes the pager position on the bus so that other subscribers can react to the
        // finished deposit action.
        App.busComponent.setDepositActionExecuted().onNext(pagerPos)
        showSuccessDialog()
        // The command receives the review launcher as a callback, and it decides whether to call
        // it.
        onSuccessfulTransactionExecutedCommand.execute { startAppReview() }
    }

    fun onReviewCompleted() {
        onAppReviewCompletedCommand.execute()
    }

    private fun userDepositPartialWithdrawalMoney(
        startConfirmAction: (String, Long?, Long?, String?, Long, String, Long, Long) -> Unit,
        showSuccessDialog: () -> Unit, startAppReview: () -> Unit
    ) {
        // The progress dialog is hidden first in both the response and error handlers, before
        // anything else is shown.
        _showProgressDialog.value = true

        subscriptions.add(
            apiService.partiallyWithdrawMoneyFromUserDeposit(
                userDepositId,
                withdrawalAmount,
                selectedPaymentMethodItemType,
                selectedPaymentMethodId
            ).subscribe(
                { response ->
                    _showProgressDialog.value = false

                    if (response.isSuccess()) {
                        onWithdrawActionConfirmed(showSuccessDialog, startAppReview)
                    } else {
                        // Status 20 means the server asks for an extra confirmation
                        if (response.getResult().getStatus() == 20) {
                            // The confirmation step gets the confirm id, expiry and phone from the
                            // response, along with the same target, deposit id and amount that
                            // were sent in this request.
                            startConfirmAction(
                                "PartialWithdrawalMoney",
                                response.getConfirmId(),
                                response.getExpiresIn(),
                                response.getPhone(),
                                selectedPaymentMethodId,
                                selectedPaymentMethodItemType,
                                userDepositId,
                                withdrawalAmount
                            )
                        } else {
                            val errorMessage = response.getResult().getMessage()

                            // A null or empty server message falls back to a generic string
                            // resource. Otherwise the server's own text is shown.
                            if (errorMessage.isNullOrEmpty()) {
                                _showErrorId.value = R.string.error_message_server
                            } else {
                                _showError.value = errorMessage
                            }

                            // Every failure path, whether reported by the server or raised by the
                            // request itself, ends by running the transaction error command. The
                            // status-20 path does not run it.
                            onTransactionErrorCommand.execute()
                        }
                    }
                },
                {
                    AppUtils.printStackTraceIfDebug(it)
                    _showProgressDialog.value = false
                    _showErrorId.value = R.string.error_message_server
                    onTransactionErrorCommand.execute()
                }
            )
        )
    }
}
