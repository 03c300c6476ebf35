/*
 * Drives a screen that shows a payment merchant and the account details of a pending payment
 * before the user continues. The caller must call setPayment before onFirstViewAttach, because the
 * payment field has no default value. onFirstViewAttach loads the merchant from the local
 * database. For an active merchant it uses the account details already stored on the payment, or
 * fetches them from the API if there are none. Those details are split into a balance pair and a
 * list of the remaining parameters, and the next button then passes the same payment object
 * onward.
 */
package uz.maroqand.asakamobile.ui.favorite.account_info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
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
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.util.AppUtils

class AccountInfoViewModel : ViewModel() {

    companion object {
        const val TAG = "P_Amount"
    }

    @Inject
    lateinit var configService: ConfigService

    @Inject
    lateinit var dbService: DbService

    @Inject
    lateinit var apiService: ApiService

    private val subscriptions = CompositeDisposable()

    private var merchant: PaymentMerchant? = null
    /**
     * Reading this before setPayment throws UninitializedPropertyAccessException, so setPayment
     * must run before onFirstViewAttach and onNextClicked.
     */
    private lateinit var payment: Payment

    private val _setMerchantInfo = MutableLiveData<Pair<String, String>>()
    val setMerchantInfo: LiveData<Pair<String, String>> = _setMerchantInfo

    private val _setVisibleClose = MutableLiveData<Boolean>()
    val setVisibleClose: LiveData<Boolean> = _setVisibleClose

    private val _setEnableNextButton = MutableLiveData<Boolean>()
    val setEnableNextButton: LiveData<Boolean> = _setEnableNextButton

    private val _setBalance = MutableLiveData<Pair<String, Long>>()
    val setBalance: LiveData<Pair<String, Long>> = _setBalance

    private val _setInfo = MutableLiveData<ArrayList<AccountParam>>()
    val setInfo: LiveData<ArrayList<AccountParam>> = _setInfo

    private val _navigateToPaymentPrefs = MutableLiveData<Payment>()
    val navigateToPaymentPrefs: LiveData<Payment> = _navigateToPaymentPrefs

    private val _showProgressBar = MutableLiveData<Boolean>()
    val showProgressBar: LiveData<Boolean> = _showProgressBar

    private val _showError = MutableLiveData<ShowErrorData>()
    val showError: LiveData<ShowErrorData> = _showError

    init {
        // Fills the three injected fields; none of them may be used before this runs.
        App.appComponent.inject(this)
    }

    fun onFirstViewAttach() {
        setupMerchantInfo()
        // The next button stays disabled until account details arrive; only the success paths
        // enable it.
        _setEnableNextButton.value = false
    }

    fun setPayment(payment: Payment?) {
        // A null payment becomes an empty Payment with merchantId -1, and that id is still used
        // for the merchant lookup.
        this.payment = payment ?: Payment().apply { merchantId = -1 }
    }

    fun onNextClicked() {
        _navigateToPaymentPrefs.value = payment
    }

    private fun setAccountInfo() {
        // Only the first BALANCE entry is used; any other matches stay in the list.
        val balance = payment.tempInfo?.filter { it.key == "BALANCE" }

        // For example, BALANCE of type AMOUNT with value "15000" publishes (title, 15000) and
        // removes the entry. The removal changes payment.tempInfo itself, so the payment passed on
        // by onNextClicked no longer holds the balance.
        if (!balance.isNullOrEmpty() && balance[0].type == "AMOUNT") {
            _setBalance.value = Pair(balance[0].title, balance[0].value.toLong())
            payment.tempInfo?.remove(balance[0])
        }

        // Publishes null when tempInfo is null.
        _setInfo.value = payment.tempInfo
    }

    private fun setupMerchantInfo() {
        _showProgressBar.value = true
        // Each subscription is added to subscriptions so that onCleared can dispose of it.
        subscriptions.add(dbService.getPaymentMerchant(configService.appLanguage, payment.merchantId)
            .subscribe(
                { it ->
                    merchant = it
                    _setMerchantInfo.value = Pair(it.name, it.logo)
                    if (it.active) {
                        // Reuses details already stored on the payment to skip the network call.
                        // Otherwise the progress bar stays visible until findMerchantAccount
                        // finishes.
                        if (payment.tempInfo.isNullOrEmpty()) findMerchantAccount()
                        else {
                            _showProgressBar.value = false
                            _setVisibleClose.value = true
                            _setEnableNextButton.value = true
                            setAccountInfo()
                        }
                    } else {
                        // For an inactive merchant no account details are loaded, and the next
                        // button stays disabled.
                        _showError.value = ShowErrorData(msgResId = R.string.card_order_status_error)
                    }
                },
                {
                    AppUtils.printStackTraceIfDebug(it)
                    _showProgressBar.value = false
                    _showError.value = ShowErrorData(msgResId = R.string.error_message_server)
                }
            ))
    }

    private fun findMerchantAccount() {
        subscriptions.add(
            apiService.findMerchantAccount(
                payment.merchantId,
                payment.regionId,
                payment.accountTypeId,
                payment.account
            )
                .subscribe(
                    { it ->
                        if (it.isSuccess) {
                            // Keeps only the first account's params. If accounts is null, tempInfo
                            // becomes null and setInfo receives null.
                            payment.tempInfo = it.accounts?.get(0)?.params
                            _setVisibleClose.value = true
                            _setEnableNextButton.value = true
                            setAccountInfo()
                        } else {
                            // Shows the server's own message, and the next button stays disabled.
                            _showError.value = ShowErrorData(msg = it.message.toString())
                        }
                        // Runs after both the success and the failure branch.
                        _showProgressBar.value = false
                    },
                    {
                        AppUtils.printStackTraceIfDebug(it)
                        _showProgressBar.value = false
                        _showError.value = ShowErrorData(msgResId = R.string.error_message_server)
                    }
                )
        )
    }

    override fun onCleared() {
        // Disposing stops pending database and API callbacks from writing to LiveData after the
        // ViewModel is cleared.
        subscriptions.dispose()
        super.onCleared()
    }
}
