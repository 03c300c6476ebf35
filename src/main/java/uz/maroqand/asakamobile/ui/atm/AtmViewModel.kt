/*
 * Holds the state for a cash-withdrawal screen: it lists eligible cards from the local database,
 * loads the offered withdrawal amounts to find the highest commission percent, validates each
 * typed amount, and requests a cash-out code. Results reach the screen only through LiveData
 * fields. onFirstViewAttach must run first, since it sets the initial button, error and percent
 * states and starts the amounts request. The entered amount, the selected card and the max percent
 * are shared state. Every input change recomputes validity and commission from them.
 */
package uz.maroqand.asakamobile.ui.atm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import java.io.Serializable
import java.math.BigDecimal
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.GetAmountsForCashOutResponse
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.model.ShowErrorData

class AtmViewModel : ViewModel() {

    @Inject
    lateinit var dbService: DbService

    @Inject
    lateinit var mApiService: ApiService

    private var userCard: UserCard? = null
    private val mSubscriptions = CompositeDisposable()
    /**
     * Stored as the typed amount times 100, so it is compared directly against minAmount and
     * maxAmount and sent as-is when requesting a code.
     */
    private var currentInputAmount: BigDecimal = BigDecimal(0)
    /**
     * Both limits are in the same scaled units as currentInputAmount, so typed values from 10000
     * up to 4000000 pass these two checks.
     */
    private var minAmount = BigDecimal(1000000)
    private var maxAmount = BigDecimal(400000000)
    /**
     * Stays 0 until the amounts response arrives, so any commission computed before then is zero.
     */
    private var maxPercent = BigDecimal(0)
    /**
     * Amount plus commission, compared against the card balance in validateInputs.
     */
    private var withdrawMoney = BigDecimal(0)

    private val _showError = MutableLiveData<ShowErrorData?>()
    val showError: LiveData<ShowErrorData?> = _showError
    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean> = _showProgress

    private val _enableNextButton = MutableLiveData<Boolean>()
    val enableNextButton: LiveData<Boolean> = _enableNextButton
    private val _initUserCards = MutableLiveData<List<UserCard>?>()
    val initUserCards: LiveData<List<UserCard>?> = _initUserCards
    private val _initAmounts = MutableLiveData<List<GetAmountsForCashOutResponse.Amount>?>()
    val initAmounts: LiveData<List<GetAmountsForCashOutResponse.Amount>?> = _initAmounts
    private val _startAtmByCodeFragment = MutableLiveData<AmountData?>()
    val startAtmByCodeFragment: LiveData<AmountData?> = _startAtmByCodeFragment
    private val _showAmountError = MutableLiveData<ShowAmountData?>()
    val showAmountError: LiveData<ShowAmountData?> = _showAmountError
    private val _showPercent = MutableLiveData<ShowPercent?>()
    val showPercent: LiveData<ShowPercent?> = _showPercent

    init {
        App.appComponent.inject(this)
    }

    fun onFirstViewAttach() {
        initUserCards()
        _enableNextButton.value = false
        getAmountsForCashOut()
        _showPercent.value = ShowPercent(false)
        _showAmountError.value = ShowAmountData(false)
    }

    private fun initUserCards() {
        val list = dbService.cards.toMutableList()
        val cards = ArrayList<UserCard>()

        list.forEach {
            // Keeps only cards whose isAsakaBank is exactly true (a null flag is excluded) and
            // whose type matches one of two strings exactly.
            if (it.isAsakaBank == true && (it.cardType == "MasterCardColbeyj" || it.cardType == "Uzcard")) {
                cards.add(it)
            }
        }
        _initUserCards.value = cards

    }

    fun onSenderCardSelected(senderCard: UserCard) {
        userCard = senderCard
        // Re-runs validation for the new card. The stored value is divided back by 100 because
        // onInputAmountChanged multiplies it again.
        if (currentInputAmount != BigDecimal(0)) {
            onInputAmountChanged(currentInputAmount.divide(BigDecimal(100)))
        }
    }

    fun setWithdrawMoney() {
        withdrawMoney = BigDecimal(0)
    }

    fun requestCode() {
        _showProgress.value = true
        // Sends the scaled amount truncated to a Long. On success, the code, amount and card id go
        // to the screen as one AmountData.
        val subscribe = mApiService.getCashOutCode(userCard?.cardId!!, currentInputAmount.toLong()).subscribe(
            { response ->
                if (response.isSuccess) {
                    val code = response.code
                    _startAtmByCodeFragment.value =
                        AmountData(currentInputAmount, userCard?.cardId, code)
                } else {
                    _showError.value = ShowErrorData("${response.result.message}")
                }
                // The progress flag is cleared on success, on API failure and in the error
                // callback alike.
                _showProgress.value = false
            }
        ) { throwable ->
            throwable.printStackTrace()
            _showProgress.value = false
            _showError.value = ShowErrorData(null, R.string.error_message_server)

        }
        mSubscriptions.add(subscribe)
    }

    private fun getAmountsForCashOut() {
        _showProgress.value = true
        val subscribe = mApiService.amountsForCashOut.subscribe(
            { response ->
                if (response.isSuccess) {
                    // A successful response with null amounts leaves both initAmounts and
                    // maxPercent unchanged.
                    if (response.amounts != null) {
                        val amounts = response.amounts ?: emptyList()
                        getMaxPercent(amounts)
                        _initAmounts.value = amounts
                    }
                } else _showError.value = ShowErrorData(response.result.message)
                _showProgress.value = false
            }) { throwable ->
            throwable.printStackTrace()
            _showError.value =
                ShowErrorData(null, R.string.error_message_server)
            _showProgress.value = false
        }
        mSubscriptions.add(subscribe)
    }

    private fun getMaxPercent(amounts: List<GetAmountsForCashOutResponse.Amount>) {
        // Starts at 0, so an empty list or only negative percents give a max percent of 0.
        var amount = BigDecimal(0)
        amounts.forEach {
            if (amount < it.percent!!) {
                amount = it.percent!!
            }
        }
        maxPercent = amount
    }

    // The entered amount is kept multiplied by 100
    fun onInputAmountChanged(amount: BigDecimal) {
        currentInputAmount = amount.multiply(BigDecimal(100))
        // A nonzero remainder means the typed amount is not a whole multiple of 10000. For
        // example, 15000 becomes 1500000, leaves remainder 500000 and is rejected.
        val moneyAfterComma = currentInputAmount.remainder(BigDecimal(1000000))
        if (currentInputAmount < minAmount) {
            _showAmountError.value =
                ShowAmountData(true, R.string.txt_error_p2p_min_amount, minAmount)
            _showPercent.value = ShowPercent(true, maxPercent, BigDecimal(0), BigDecimal(0))
            _enableNextButton.value = false
        } else if (currentInputAmount > maxAmount) {
            _showAmountError.value =
                ShowAmountData(true, R.string.txt_error_p2p_max_amount, maxAmount)
            _showPercent.value = ShowPercent(true, maxPercent, BigDecimal(0), BigDecimal(0))
            _enableNextButton.value = false
        } else if (moneyAfterComma != BigDecimal.ZERO) {
            _showAmountError.value = ShowAmountData(true, R.string.error_atm_amount, minAmount)
            _enableNextButton.value = false
        } else {
            _showAmountError.value = ShowAmountData(false)
            showCommissionAmount()
        }
    }

    private fun showCommissionAmount() {
        if (currentInputAmount != BigDecimal(0)) {
            // The stored amount is divided by 100, which gives the typed amount, and then
            // multiplied by the percent. For example, typing 20000 gives 2000000 here; with a
            // percent of 1 the commission is 20000 and the total is 2020000.
            val commission = currentInputAmount.divide(BigDecimal(100)).multiply(maxPercent)
            val total = currentInputAmount.add(commission)
            this.withdrawMoney = total
            _showPercent.value = ShowPercent(true, maxPercent, commission, total)
            validateInputs()
        } else {
            _showPercent.value = ShowPercent(false)
        }
    }

    private fun validateInputs() {
        var valid = false
        // Without a card or a known balance, the button stays disabled and the amount error state
        // is left untouched.
        if (userCard != null && userCard?.balance != null
            && currentInputAmount > BigDecimal(0)
        ) {
            val bigDecimal = BigDecimal(userCard?.balance!!)
            // The comparison is strict, so a balance exactly equal to amount plus commission is
            // still reported as not enough.
            valid = bigDecimal > withdrawMoney
            _showAmountError.value =
                ShowAmountData(!valid, R.string.error_not_enough_money, null)
        }
        _enableNextButton.value = valid
    }

    override fun onCleared() {
        // Dropping the subscriptions stops the callbacks from writing LiveData after the ViewModel
        // is cleared.
        mSubscriptions.dispose()
        super.onCleared()
    }

    /**
     * Carries whether to show the amount error, which message resource to use and an optional
     * limit amount.
     */
    data class ShowAmountData(
        val show: Boolean,
        val resId: Int? = null,
        val amount: BigDecimal? = null
    )

    data class ShowPercent(
        val show: Boolean, val percent: BigDecimal? = null,
        val commissionAmount: BigDecimal? = null, val totalAmount: BigDecimal? = null
    )

    /**
     * Serializable so it can be passed to the code screen as one value.
     */
    data class AmountData(
        val amount: BigDecimal?, val cardId: Long?, val code: String?
    ) : Serializable
}
