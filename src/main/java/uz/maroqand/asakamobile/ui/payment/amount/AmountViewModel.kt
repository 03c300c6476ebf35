/*
 * Runs a payment-amount screen: it loads the payment's merchant from the local database, fetches
 * the payer's account details from the server unless the payment already carries them, and checks
 * the typed amount against the merchant's limits before passing the payment on. The view sees
 * state only through the LiveData pairs below. Because payment and merchant are lateinit,
 * setPayment must run before onFirstViewAttach, and the merchant must finish loading before
 * onChangeAmount or onNextClicked read its limits. Amounts are kept in hundredths and divided by
 * 100.0 only for messages.
 */
package uz.maroqand.asakamobile.ui.payment.amount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.AccountParam
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.data.model.PaymentMerchant
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel
import uz.maroqand.asakamobile.util.AppUtils

class AmountViewModel : BaseViewModel<AmountNavigation>() {

    @Suppress("unused")
    @Inject
    lateinit var apiService: ApiService
    @Inject
    lateinit var dbService: DbService
    @Inject
    lateinit var configService: ConfigService

    private lateinit var merchant: PaymentMerchant
    private lateinit var payment: Payment

    /**
     * Holds the database subscription from setupMerchantInfo and the network subscription from
     * findMerchantAccount.
     */
    private val subscriptions = CompositeDisposable()

    init {
        // Injection runs during construction, so apiService, dbService and configService are set
        // before any other method can use them.
        App.appComponent.inject(this)
    }


    // live data
    private val _setMerchantInfo = MutableLiveData<Pair<String, String>>()
    val setMerchantInfo: LiveData<Pair<String, String>>
        get() = _setMerchantInfo

    private val _setVisibleClose = MutableLiveData<Boolean>()
    val setVisibleClose: LiveData<Boolean>
        get() = _setVisibleClose

    private val _setEnableNextButton = MutableLiveData<Boolean>()
    val setEnableNextButton: LiveData<Boolean>
        get() = _setEnableNextButton

    private val _setBalance = MutableLiveData<Pair<String, Long>>()
    val setBalance: LiveData<Pair<String, Long>>
        get() = _setBalance

    private val _setAmountField = MutableLiveData<Pair<Long, PaymentMerchant>>()
    val setAmountField: LiveData<Pair<Long, PaymentMerchant>>
        get() = _setAmountField

    /**
     * Carries a string resource id and a limit in whole units: an amountLimitMin of 50000 is sent
     * as 500.0.
     */
    private val _setErrorAmountField = MutableLiveData<Pair<Int, Double>>()
    val setErrorAmountField: LiveData<Pair<Int, Double>>
        get() = _setErrorAmountField

    private val _setInfo = MutableLiveData<ArrayList<AccountParam>>()
    val setInfo: LiveData<ArrayList<AccountParam>>
        get() = _setInfo

    private val _executePayment = MutableLiveData<Payment>()
    val executePayment: LiveData<Payment>
        get() = _executePayment

    private val _setMessageInt = MutableLiveData<Int>()
    val setMessageInt: LiveData<Int>
        get() = _setMessageInt

    private val _setMessage = MutableLiveData<String>()
    val setMessage: LiveData<String>
        get() = _setMessage

    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean>
        get() = _showProgress


    fun onFirstViewAttach() {
        _setEnableNextButton.value = false
        setupMerchantInfo()
    }

    fun setPayment(payment: Payment?) {
        if (payment == null) {
            this.payment = Payment()
            // A payment created here gets merchantId -1, and the merchant lookup in
            // setupMerchantInfo uses that id as is.
            this.payment.merchantId = -1
        } else {
            this.payment = payment
        }
    }

    fun onBackClicked() {
        navigator?.finishFragment()
    }

    fun onCloseClicked() {
        navigator?.finishActivity()
    }

    fun onNextClicked() {
        // With amount 1234 and amountLimitMin 5000, the minimum-limit error is shown and Next is
        // disabled. A null amountLimitMax becomes Long.MAX_VALUE, so only the minimum can then
        // fail.
        if (payment.amount < merchant.amountLimitMin) {
            _setErrorAmountField.value = Pair(
                R.string.format_amount_min_limit,
                merchant.amountLimitMin / 100.0
            )
            _setEnableNextButton.value = false
        } else if (payment.amount > (merchant.amountLimitMax ?: Long.MAX_VALUE)) {
            _setErrorAmountField.value = Pair(
                R.string.format_amount_max_limit,
                (merchant.amountLimitMax ?: Long.MAX_VALUE) / 100.0
            )
            _setEnableNextButton.value = false
        } else {
            _setEnableNextButton.value = true
            // Only an amount inside both limits publishes the payment for execution.
            _executePayment.value = payment
        }
    }

    fun onChangeAmount(amount: Double) {
        // Amounts are stored in hundredths: 12.34 becomes 1234. Math.round() rounds to the nearest
        // hundredth, so 12.349 becomes 1235.
        payment.amount = Math.round(amount * 100)
        setEnableNextButton()
    }


    // private

    private fun setupMerchantInfo() {
        _showProgress.value = true
        subscriptions.add(
            dbService.getPaymentMerchant(configService.getAppLanguage(), payment.merchantId)
                .subscribe({
                    merchant = it
                    _setMerchantInfo.value = Pair(merchant.name, merchant.logo)
                    if (merchant.active) {
                        // When the payment already has tempInfo, the server lookup is skipped and
                        // that data goes straight to the view.
                        if (payment.tempInfo.isNullOrEmpty()) {
                            findMerchantAccount()
                        } else {
                            _showProgress.value = false
                            _setVisibleClose.value = true
                            setEnableNextButton()
                            setAccountInfo()
                        }
                    } else {
                        navigator?.finishFragment()
                    }
                }, {
                    AppUtils.printStackTraceIfDebug(it)
                    navigator?.finishActivity()
                })
        )
    }

    private fun setAccountInfo() {
        // Balance rows are those keyed SALDO or BALANCE. If tempInfo is null, the list is empty
        // and no balance is shown.
        val balance = payment.tempInfo?.filter {
            it.key == "SALDO" || it.key == "BALANCE"
        } ?: emptyList()
        // Only the first match is used, and only when its type is AMOUNT. Its value is parsed with
        // toLong, so a non-numeric value throws NumberFormatException.
        if (balance.isNotEmpty() && balance[0].type == "AMOUNT") {
            _setBalance.value = Pair(
                balance[0].title,
                balance[0].value.toLong()
            )
            // The row is removed before setInfo is published, so the balance is not listed a
            // second time among the other parameters.
            payment.tempInfo?.remove(balance[0])
        }
        _setAmountField.value = Pair(
            if (payment.amount > 0) payment.amount else 0L,
            merchant
        )
        _setInfo.value = payment.tempInfo
    }

    /**
     * Uses the same limit checks as onNextClicked but shows no error text, so Next follows each
     * keystroke from onChangeAmount.
     */
    private fun setEnableNextButton() {
        if (payment.amount < merchant.amountLimitMin) {
            _setEnableNextButton.value = false
        } else if (payment.amount > (merchant.amountLimitMax ?: Long.MAX_VALUE)) {
            _setEnableNextButton.value = false
        } else {
            _setEnableNextButton.value = true
        }
    }

    private fun findMerchantAccount() {
        subscriptions.add(
            apiService.findMerchantAccount(
                payment.merchantId,
                payment.regionId,
                payment.accountTypeId,
                payment.account
            ).subscribe({
                if (it.isSuccess) {
                    // Only the params of the first returned account are kept. A null accounts list
                    // leaves tempInfo null.
                    payment.tempInfo = it.accounts?.get(0)?.params
                    _showProgress.value = false
                    _setVisibleClose.value = true
                    setEnableNextButton()
                    setAccountInfo()
                } else {
                    _showProgress.value = false
                    // When the server gives no message, an empty string is posted.
                    _setMessage.value = it.result.message ?: ""
                    _setEnableNextButton.value = false
                }
            }, {
                // On a network or parse error the progress indicator is hidden.
                _showProgress.value = false
                _setMessageInt.value = R.string.error_message_server
                _setEnableNextButton.value = false
                AppUtils.printStackTraceIfDebug(it)
            })
        )
    }
}
