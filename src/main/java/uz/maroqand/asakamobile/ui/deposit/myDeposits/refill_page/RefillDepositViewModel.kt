/*
 * Runs the refill screen in a fixed order. setup loads the deposit and ranks the user's cards by
 * whether they hold its currency. The view then reports the typed amount through saveDepositSum
 * and the chosen card or wallet through onPaymentMethodSelected, and both feed updateInvestButton,
 * which keeps the button and the not-enough-money warning in step. onInvestClicked sends the
 * stored values, and the answer either completes through onRefillActionConfirmed, hands off to a
 * confirmation step through startConfirmAction, or shows an error. All Rx work shares one
 * CompositeDisposable, disposed in onCleared.
 */
package uz.maroqand.asakamobile.ui.deposit.myDeposits.refill_page

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.db.entity.UserDepositEntity
import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.data.model.Wallet
import uz.maroqand.asakamobile.ui.review.OnAppReviewCompletedCommand
import uz.maroqand.asakamobile.ui.review.OnSuccessfulTransactionExecutedCommand
import uz.maroqand.asakamobile.ui.review.OnTransactionErrorCommand
import uz.maroqand.asakamobile.util.AppUtils

/**
 * Refills (invests money into) one of the user's deposits from a card: the twin of
 * WithdrawDepositViewModel, with the money going the other way.
 */
class RefillDepositViewModel : ViewModel() {
    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var dbService: DbService

    private val onSuccessfulTransactionExecutedCommand = OnSuccessfulTransactionExecutedCommand()

    private val onTransactionErrorCommand = OnTransactionErrorCommand()

    private val onAppReviewCompletedCommand = OnAppReviewCompletedCommand()

    private val subscriptions = CompositeDisposable()

    /**
     * Set by setup and sent with every invest request; it stays 0 if setup was never called.
     */
    private var userDepositId: Long = 0L
    private var pagerPos = 0
    /**
     * Set only when the database returns the deposit; until then its currency is null, and card
     * balances are matched against null.
     */
    private var currentDeposit: UserDepositEntity? = null
    private var depositSum: Long = 0
    /**
     * A wallet supplies its accountId, while a UserCard without a cardId is stored as -1.
     */
    private var selectedPaymentMethodId: Long = 0L
    private var selectedPaymentMethodItemBalance: Long = 0L
    /**
     * Replaced by the type string the picker reports and sent to the server as it is.
     */
    private var selectedPaymentMethodItemType: String = "Card"
    /**
     * Empty until the database read in setup succeeds, so a picker opened earlier shows no cards.
     */
    private var cardList: List<UserCard> = listOf()
    /**
     * Becomes true on the first selection, for any item, and never goes back to false.
     */
    private var isProperCardSelected: Boolean = false

    val showProgressDialog = MutableLiveData<Boolean>()
    val setInvestButtonEnabled = MutableLiveData<Boolean>()
    val showNotEnoughMoney = MutableLiveData<Boolean>()
    val showError = MutableLiveData<String>()
    val showErrorId = MutableLiveData<Int>()
    val showSuccessDialog = MutableLiveData<Boolean>()
    val setDepositCard = MutableLiveData<UserDepositEntity>()
    val setupSumEditText = MutableLiveData<String>()
    val setUserCard = MutableLiveData<UserCard>()
    val setWallet = MutableLiveData<Wallet>()

    init {
        App.appComponent.inject(this)
    }

    fun setup(userDepositId: Long, pagerPos: Int) {
        this.userDepositId = userDepositId
        this.pagerPos = pagerPos
        showProgressDialog.value = true

        subscriptions.add(
            dbService.getUserDepositById(userDepositId).subscribe(
                { userDepositEntity ->
                    showProgressDialog.value = false
                    if (userDepositEntity != null) {
                        // Must be set before the card loop, because balanceInDepositCurrency reads
                        // the currency of this deposit.
                        currentDeposit = userDepositEntity
                        // A card can refill the deposit when it holds money in the deposit's
                        // currency: its own currency, or one of a multi-currency card's balances.
                        val cards = dbService.getCards()
                        cards.forEach { card ->
                            card.isSupported = balanceInDepositCurrency(card) != null
                        }
                        // True sorts before false, and the sort is stable, so for example [A no, B
                        // yes, C yes] becomes [B, C, A].
                        cardList = cards.sortedByDescending { it.isSupported }
                        setDepositCard.value = userDepositEntity
                        setupSumEditText.value = userDepositEntity.currencyCode ?: ""
                    } else {
                        showErrorId.value = R.string.error_deposit_not_found
                    }
                },
                {
                    AppUtils.printStackTraceIfDebug(it)
                    showProgressDialog.value = false
                    showErrorId.value = R.string.error_message_database_exception
                }
            )
        )
    }

    override fun onCleared() {
        subscriptions.dispose()
        super.onCleared()
    }

    /** The amount the item holds in the deposit's currency, or null when it holds none. */
    private fun balanceInDepositCurrency(item: CardPickerItem): Long? {
        val currencyCode = currentDeposit?.currencyCode
        // Example for a deposit in currency X: a multi-currency card with balances Y 500 and X
        // 1000 gives 1000. A card in Y gives null. A card in X with no balance gives 0, which
        // still counts as supported.
        return if (item.isMultiCurrencyCard) {
            // Only the first balance in the matching currency counts, and a matching entry with a
            // null amount gives 0, not null.
            item.balances?.firstOrNull { it.currencyCode == currencyCode }?.let { it.amount ?: 0L }
        } else if (item.itemCurrencyCode == currencyCode) {
            item.itemCardBalance ?: 0L
        } else null
    }

    fun saveDepositSum(sum: Long) {
        depositSum = sum
        updateInvestButton()
    }

    private fun updateInvestButton() {
        // Example with a balance of 1000: an amount of 1500 shows the warning and disables the
        // button, 800 enables it, and 0 disables it without the warning. Before any selection both
        // stay off whatever the amount.
        val notEnough = isProperCardSelected && depositSum > selectedPaymentMethodItemBalance
        showNotEnoughMoney.value = notEnough
        setInvestButtonEnabled.value = isProperCardSelected && depositSum > 0 && !notEnough
    }

    fun onSelectPaymentMethodClicked(showCardPickerDialog: (List<UserCard>) -> Unit) {
        showCardPickerDialog(cardList)
    }

    fun onPaymentMethodSelected(item: CardPickerItem, type: String) {
        // An item that is neither UserCard nor Wallet keeps the previous id and display, while the
        // type and balance below are still updated.
        when (item) {
            is UserCard -> {
                selectedPaymentMethodId = item.cardId ?: -1
                setUserCard.value = item
            }
            is Wallet -> {
                selectedPaymentMethodId = item.accountId
                setWallet.value = item
            }
        }
        selectedPaymentMethodItemType = type
        selectedPaymentMethodItemBalance = balanceInDepositCurrency(item) ?: 0L
        // Set even for an unsupported card, whose balance of 0 then flags any positive amount as
        // not enough money.
        isProperCardSelected = true
        updateInvestButton()
    }

    fun onInvestClicked(
        startAppReview: () -> Unit,
        startConfirmAction: (String, Long?, Long?, String?, Long, String, Long, Long) -> Unit
    ) {
        showProgressDialog.value = true
        subscriptions.add(
            apiService.investMoneyToUserDeposit(
                userDepositId,
                depositSum,
                selectedPaymentMethodItemType,
                selectedPaymentMethodId
            ).subscribe(
                { response ->
                    showProgressDialog.value = false
                    // A null response fails both checks and lands in the error branch with the
                    // generic server message.
                    if (response?.isSuccess == true) {
                        onRefillActionConfirmed(startAppReview)
                    } else if (response?.result?.status == Constants.STATUS_CONFIRM) {
                        // Status 20: the server asks to confirm the refill with an SMS code.
                        startConfirmAction(
                            "InvestingMoney",
                            response.confirmId,
                            response.expiresIn,
                            response.phone,
                            selectedPaymentMethodId,
                            selectedPaymentMethodItemType,
                            userDepositId,
                            depositSum
                        )
                    } else {
                        // A missing or empty server message falls back to a generic string
                        // resource; otherwise the server's text is shown as it is.
                        val errorMessage = response?.result?.message
                        if (errorMessage.isNullOrEmpty()) {
                            showErrorId.value = R.string.error_message_server
                        } else {
                            showError.value = errorMessage
                        }
                        // Runs for every rejected answer, but not for the confirmation hand-off.
                        onTransactionErrorCommand.execute()
                    }
                },
                {
                    AppUtils.printStackTraceIfDebug(it)
                    showProgressDialog.value = false
                    showErrorId.value = R.string.error_message_server
                    onTransactionErrorCommand.execute()
                }
            )
        )
    }

    fun onRefillActionConfirmed(startAppReview: () -> Unit) {
        // Tells the deposit screens which page changed, so they reload it.
        App.busComponent.setDepositActionExecuted().onNext(pagerPos)
        showSuccessDialog.value = true
        // startAppReview is wrapped and passed to the command instead of being called here.
        onSuccessfulTransactionExecutedCommand.execute { startAppReview() }
    }

    fun onReviewCompleted() {
        onAppReviewCompletedCommand.execute()
    }
}
