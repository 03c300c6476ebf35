/*
 * Drives the form for opening a deposit of one deposit group. setup stores the group, marks which
 * stored cards and wallets can pay in the group's currency, and auto-selects the first supported
 * card. It then loads the group's terms from the database and, only after that succeeds, the
 * questionnaire from the API; the progress dialog stays up until the questionnaire arrives or
 * either step fails. Four readiness flags are set by the user callbacks (payment method, sum,
 * term, questionnaire), and the open button is enabled only when all four are true.
 * onOpenDepositClicked passes the collected choices to a navigation callback.
 */
package uz.maroqand.asakamobile.ui.deposit.deposit_info.open_deposit_page

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.DepositQuestionnaireResponse
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.data.model.Deposit
import uz.maroqand.asakamobile.data.model.DepositGroup
import uz.maroqand.asakamobile.data.model.Wallet
import uz.maroqand.asakamobile.ui.deposit.calculator.DepositCalculatorViewModel
import uz.maroqand.asakamobile.util.AppUtils

class OpenDepositViewModel : ViewModel() {

    /**
     * Filled by App.appComponent.inject in init, before configService is read there.
     */
    @Inject lateinit var apiService: ApiService
    @Inject lateinit var configService: ConfigService
    @Inject lateinit var dbService: DbService

    /**
     * Disposed in onCleared so pending database or API results stop posting to LiveData after the
     * ViewModel is cleared.
     */
    private val subscriptions = CompositeDisposable()
    /**
     * Readiness flags: each callback sets its own flag and enables the open button from the other
     * three, so all four must be true.
     */
    private var isProperCardSelected = false
    private var isSumEntered = false
    private var isTermSelected = false
    private var isQuestionnaireSelected = false

    /**
     * Stays 0 until a payment method is selected; a card with no cardId sends -1 instead.
     */
    private var selectedPaymentMethodId = 0L
    private var selectedPaymentMethodItemType = "Account"
    /**
     * Balance of the chosen method in the deposit's currency. It stays 0 until a method is chosen,
     * so any positive sum then shows the not-enough-money warning.
     */
    private var selectedPaymentMethodItemBalance = 0L
    private var depositSum = 0L
    private var selectedQuestionnaireCode: Int? = null

    private val depositList = ArrayList<Deposit>()
    /**
     * A blank Deposit until a term is chosen, so onOpenDepositClicked then sends id 0.
     */
    private var selectedDeposit: Deposit = Deposit()
    private var questionnaireList: List<DepositQuestionnaireResponse.QuestionnaireReference> = emptyList()

    /**
     * Replaced in init by the configured app language; used for the database term query.
     */
    private var language = "ru"
    private var depositGroup: DepositGroup? = null
    private var cardList: List<UserCard> = emptyList()
    private var walletList: List<Wallet> = emptyList()

    private var empCode = ""

    private val _showProgressDialog = MutableLiveData<Boolean>()
    /**
     * Each getter returns the same MutableLiveData as its backing field, so observers can also
     * write to it.
     */
    val showProgressDialog: MutableLiveData<Boolean> get() = _showProgressDialog

    private val _showNotEnoughMoney = MutableLiveData<Boolean>()
    val showNotEnoughMoney: MutableLiveData<Boolean> get() = _showNotEnoughMoney

    private val _setOpenDepositButtonEnabled = MutableLiveData<Boolean>()
    val setOpenDepositButtonEnabled: MutableLiveData<Boolean> get() = _setOpenDepositButtonEnabled

    private val _setUserCard = MutableLiveData<UserCard>()
    val setUserCard: MutableLiveData<UserCard> get() = _setUserCard

    private val _setWallet = MutableLiveData<Wallet>()
    val setWallet: MutableLiveData<Wallet> get() = _setWallet

    private val _setSelectedInterestRate = MutableLiveData<Double>()
    val setSelectedInterestRate: MutableLiveData<Double> get() = _setSelectedInterestRate

    private val _setTermsList = MutableLiveData<List<Deposit>>()
    val setTermsList: MutableLiveData<List<Deposit>> get() = _setTermsList

    private val _setQuestionnaire = MutableLiveData<List<String>>()
    val setQuestionnaire: MutableLiveData<List<String>> get() = _setQuestionnaire

    private val _showError = MutableLiveData<Int>()
    val showError: MutableLiveData<Int> get() = _showError

    init {
        App.appComponent.inject(this)
        language = configService.appLanguage
    }

    fun onEmployeeCodeChanged(empCode: String) {
        this.empCode = empCode
    }

    //region Setup methods
    val setCalculatorVisible: Boolean
        get() = depositGroup?.percentMin != null && depositGroup?.percentMin != 0.0 &&
                depositGroup?.percentMax != null && depositGroup?.percentMax != 0.0

    val loadBackgroundImage
        get() = depositGroup?.image

    val setDepositName
        get() = depositGroup?.name.orEmpty()

    val setupSumEditText
        get() = depositGroup?.currencyCode.orEmpty()

    /**
     * Also true before setup, because a null type is not equal to "UNLIMITED".
     */
    val setTermSelectionVisible
        get() = depositGroup?.keepingTimesMinType != "UNLIMITED"

    val setInterestRatePercent
        get() = Pair(depositGroup?.percentMin, depositGroup?.percentMax)

    /**
     * The minimum sum falls back to 0 when the group or its minSum is missing; saveDepositSum uses
     * the same fallback.
     */
    val setMinSum
        get() = Pair(depositGroup?.minSum ?: 0L, depositGroup?.currencyCode)

    val setTerm
        get() = DepositCalculatorViewModel.Term(
            depositGroup?.keepingTimesMinType,
            depositGroup?.keepingTimesMinValue,
            depositGroup?.keepingTimesMaxType,
            depositGroup?.keepingTimesMaxValue
        )

    /**
     * Must run before the other callbacks, since they read depositGroup, cardList and depositList.
     */
    fun setup(depositGroup: DepositGroup) {
        this.depositGroup = depositGroup
        _showProgressDialog.value = true

        //Set initial payment method (user card or wallet)
        cardList = dbService.cards.onEach {
            // Sets isSupported on the card objects returned by dbService.cards, and the picker
            // dialog later receives those same objects.
            if (it.isMultiCurrency && it.balances?.isNotEmpty() == true) {
                // A multi-currency card is supported only when one of its balances is in the
                // deposit's currency.
                it.isSupported = it.balances!!.any { card -> card.currencyCode == depositGroup.currencyCode }
            } else {
                // A single-currency card is only switched off on a currency mismatch; on a match
                // it keeps its existing isSupported value.
                if (it.currency?.code != depositGroup.currencyCode) it.isSupported = false
            }
            // Runs after the currency check, so an inactive card is unsupported even when its
            // currency matches.
            if (it.status != "Active") it.isSupported = false
        }
        cardList.sortedBy { it.isSupported }
        // Auto-selecting fills the balance and the card flag. If no card is supported, nothing is
        // selected and the balance stays 0.
        cardList.firstOrNull { it.isSupported }?.let { onPaymentMethodSelected(it, it.itemType) }
        walletList = dbService.wallets.onEach {
            if (it.currency?.code != depositGroup.currencyCode) it.isSupported = false
        }
        walletList.sortedBy { it.isSupported }

        //Set deposit terms first time
        getDepositsByGroupId()
    }
    //endregion Setup methods

    //region call-back methods
    override fun onCleared() {
        subscriptions.dispose()
        super.onCleared()
    }

    fun onCalculatorClicked(startCalculatorFragment: (DepositGroup) -> Unit) {
        depositGroup?.let {
            startCalculatorFragment(it)
        }
    }

    @Suppress("unused")
    fun saveDepositSum(sum: Long) {
        // Example: balance 1000 and sum 1500 show the warning and clear the card flag. With minSum
        // 500 and a sum of 300, the button is disabled whatever the other flags are.
        depositSum = sum
        if (sum > selectedPaymentMethodItemBalance) {
            isProperCardSelected = false
            _showNotEnoughMoney.value = true
        } else {
            isProperCardSelected = true
            _showNotEnoughMoney.value = false
        }
        if (depositSum < (depositGroup?.minSum ?: 0L)) {
            _setOpenDepositButtonEnabled.value = false
            isSumEntered = false
        } else {
            // Uses the card flag just recomputed above, so a sum change that exceeds the balance
            // disables the button at once.
            _setOpenDepositButtonEnabled.value =
                isProperCardSelected && isTermSelected && isQuestionnaireSelected
            isSumEntered = true
        }
    }

    fun onOpenDepositClicked(
        navigateToPinCode: (Long, Long, String, Long, Int?, String, String) -> Unit
    ) {
        // Argument order: term id (0 if none), sum, method type, method id, questionnaire code
        // (null if none), offer link, employee code.
        navigateToPinCode(
            selectedDeposit.id ?: 0L,
            depositSum,
            selectedPaymentMethodItemType,
            selectedPaymentMethodId,
            selectedQuestionnaireCode,
            depositGroup?.offerLink.orEmpty(),
            empCode
        )
    }

    fun onPaymentMethodClicked(showCardPickerDialog: (List<UserCard>, List<Wallet>) -> Unit) {
        showCardPickerDialog(cardList, walletList)
    }

    fun onPaymentMethodSelected(item: CardPickerItem, type: String) {
        // Stays -1 when a card has no cardId or the item is neither a card nor a wallet.
        var accountId = -1L
        if (item is UserCard) {
            item.cardId?.let { accountId = it }
            if (item.isMultiCurrency) {
                // Takes the amount of the balance in the deposit's currency. If no balance
                // matches, the previous method's balance is kept.
                item.balances!!.forEach {
                    if (it.currencyCode == depositGroup?.currencyCode) {
                        selectedPaymentMethodItemBalance = it.amount ?: 0L
                    }
                }
            } else {
                selectedPaymentMethodItemBalance = item.balance ?: 0L
            }
            _setUserCard.value = item
        } else if (item is Wallet) {
            accountId = item.accountId
            selectedPaymentMethodItemBalance = item.balance ?: 0L
            _setWallet.value = item
        }

        selectedPaymentMethodItemType = type
        selectedPaymentMethodId = accountId

        // Uses >=, so a sum equal to the balance is accepted, and with no sum entered (0) any
        // balance passes.
        if (selectedPaymentMethodItemBalance >= depositSum) {
            isProperCardSelected = true
            _setOpenDepositButtonEnabled.value =
                isSumEntered && isTermSelected && isQuestionnaireSelected
            _showNotEnoughMoney.value = false
        } else {
            isProperCardSelected = false
            _setOpenDepositButtonEnabled.value = false
            _showNotEnoughMoney.value = true
        }
    }

    fun onTermSelected(position: Int) {
        // position indexes the list posted to setTermsList; it must be in range.
        depositList[position].let {
            selectedDeposit = it
            _setSelectedInterestRate.value = it.percent
        }
        isTermSelected = true
        _setOpenDepositButtonEnabled.value =
            isProperCardSelected && isSumEntered && isQuestionnaireSelected
    }

    fun onQuestionnaireSelected(position: Int) {
        // position indexes the list of names posted to setQuestionnaire, which is in the same
        // order.
        selectedQuestionnaireCode = questionnaireList[position].code
        isQuestionnaireSelected = true
        _setOpenDepositButtonEnabled.value = isProperCardSelected && isSumEntered && isTermSelected
    }
    //endregion call-back methods

    //region API methods
    private fun getDepositsByGroupId() {
        // Asks for group -1 when setup has not run.
        val disposable = dbService.getDepositsByGroupId(language, depositGroup?.groupId ?: -1)
            .subscribe({ depositData ->
                depositList.clear()
                depositList.addAll(depositData)
                _setTermsList.value = depositList
                // The questionnaire is requested only after terms load, so on a database error it
                // is never fetched.
                getQuestionnaire()
            }, { t ->
                _showError.value = R.string.error_message_database_exception
                AppUtils.printStackTraceIfDebug(t)
                _showProgressDialog.value = false
            })
        subscriptions.add(disposable)
    }

    private fun getQuestionnaire() {
        val disposable = apiService.getDepositQuestionnaire().subscribe({ questionnaire ->
            questionnaireList = questionnaire.data.questionnaireReferences.orEmpty()
            _setQuestionnaire.value =
                questionnaireList.map {
                    // Names follow configService.appLanguage at arrival time, not the language
                    // field read in init.
                    AppUtils.selectLanguage(
                        configService.appLanguage,
                        it.nameRu, it.nameUz, it.nameUzc, it.nameEn
                    )
                }
            // Hides the dialog shown in setup; this is the normal end of the two-step load.
            _showProgressDialog.value = false
        }, { t ->
            _showError.value = R.string.error_generic_server
            AppUtils.printStackTraceIfDebug(t)
            _showProgressDialog.value = false
        })
        subscriptions.add(disposable)
    }
    //endregion API methods
}
