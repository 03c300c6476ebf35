/*
 * Drives the screen that lists a merchant's accounts for one payment. setPayment must run before
 * onFirstViewAttach, because payment is lateinit and is read at once. onFirstViewAttach loads the
 * merchant from the local database and publishes its name and logo. For an active merchant it then
 * asks the server for matching accounts. Results, errors and navigation go out through LiveData
 * pairs whose mutable halves stay private. All Rx subscriptions share one CompositeDisposable,
 * which is disposed in onCleared.
 */
package uz.maroqand.asakamobile.ui.favorite.account_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.MerchantAccountResponse
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.MerchantAccount
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.data.model.PaymentMerchant
import uz.maroqand.asakamobile.util.AppUtils

class AccountListViewModel : ViewModel() {
    @Inject
    lateinit var apiService: ApiService
    @Inject
    lateinit var dbService: DbService
    @Inject
    lateinit var configService: ConfigService
    private val subscriptions = CompositeDisposable()
    private lateinit var payment: Payment
    private var merchant: PaymentMerchant? = null
    private val _setMerchantInfo: MutableLiveData<Pair<String, String>> = MutableLiveData()
    val setMerchantInfo: LiveData<Pair<String, String>> = _setMerchantInfo
    private val _setVisibleClose: MutableLiveData<Boolean> = MutableLiveData()
    val setVisibleClose: LiveData<Boolean> = _setVisibleClose
    private val _setVisibleProgressBar: MutableLiveData<Boolean> = MutableLiveData()
    val setVisibleProgressBar: LiveData<Boolean> = _setVisibleProgressBar
    private val _setMessage: MutableLiveData<String> = MutableLiveData()
    val setMessage: LiveData<String> = _setMessage
    private val _setMessageInt: MutableLiveData<Int> = MutableLiveData()
    val setMessageInt: LiveData<Int> = _setMessageInt
    private val _setAccountsList: MutableLiveData<ArrayList<MerchantAccount>> = MutableLiveData()
    val setAccountsList: LiveData<ArrayList<MerchantAccount>> = _setAccountsList
    private val _startAccountToAmount: MutableLiveData<Payment> = MutableLiveData()
    val startAccountToAmount: LiveData<Payment> = _startAccountToAmount
    private val _finish: MutableLiveData<String> = MutableLiveData()
    val finish: LiveData<String> = _finish

    init {
        // The @Inject fields are filled here, during construction, so they are set before any
        // other method runs.
        App.getAppComponent().inject(this)
    }

    fun onFirstViewAttach() {
        // Reading payment.merchantId throws UninitializedPropertyAccessException if setPayment was
        // never called.
        subscriptions.add(dbService.getPaymentMerchant(configService.getAppLanguage(), payment.merchantId)
                .subscribe({ paymentMerchant ->
                    merchant = paymentMerchant
                    _setMerchantInfo.value = Pair(paymentMerchant.name, paymentMerchant.logo)
                    // An inactive merchant closes only the fragment, while a database error closes
                    // the whole activity.
                    if (paymentMerchant.active) {
                        _setVisibleClose.value = true
                        startFindAction()
                    } else
                        _finish.value = FINISH_FRAGMENT
                }) { throwable ->
                    AppUtils.printStackTraceIfDebug(throwable)
                    _finish.value = FINISH_ACTIVITY
                })
    }

    override fun onCleared() {
        subscriptions.dispose()
        super.onCleared()
    }

    fun setPayment(payment: Payment?) {
        if (payment == null) {
            // A null payment becomes a blank Payment with merchantId -1, so the later lookups run
            // with that id instead of failing on the lateinit field.
            this.payment = Payment()
            this.payment.merchantId = -1
        } else
            this.payment = payment
    }

    fun onBackClicked() {
        _finish.value = FINISH_FRAGMENT
    }

    fun onCloseClicked() {
        _finish.value = FINISH_ACTIVITY
    }

    fun onAccountSelected(account: MerchantAccount) {
        payment.tempInfo = ArrayList()
        payment.tempInfo = account.params
        // The personal account is replaced only when the key already exists; no new key is ever
        // added to the account map.
        if (payment.account.containsKey("personalAccount"))
            payment.account["personalAccount"] = account.personalAccount
        // An amount of 0 counts as unset and takes the account's amount. For example, 0 becomes
        // account.amount, while 5000 stays 5000.
        if (payment.amount == 0L)
            payment.amount = account.amount
        // Emits the same Payment instance that this view model keeps, so later edits to it are
        // seen by whoever received it.
        _startAccountToAmount.value = payment
    }

    private fun startFindAction() {
        // Both the success and the error callbacks hide the progress bar again.
        _setVisibleProgressBar.value = true
        subscriptions.add(
                apiService.findMerchantAccount(payment.merchantId, payment.regionId, payment.accountTypeId, payment.account)
                        .subscribe ({ accountResponse: MerchantAccountResponse ->
                            _setVisibleProgressBar.value = false
                            // On a failed response the server's text is shown through setMessage,
                            // with fixed fallback text when the message is null.
                            if (accountResponse.isSuccess()) {
                                // An empty result leaves the current list untouched
                                val accounts = accountResponse.accounts
                                if (!accounts.isNullOrEmpty())
                                    _setAccountsList.value = accounts
                            } else
                                _setMessage.value = accountResponse.message ?: "Empty error message"
                        }) { throwable ->
                            AppUtils.printStackTraceIfDebug(throwable)
                            _setVisibleProgressBar.value = false
                            // Transport or parsing errors are sent as a string resource id through
                            // setMessageInt, not as text.
                            _setMessageInt.value = R.string.error_message_server
                        }
        )
    }

    companion object {
        /**
         * These values are posted to finish, and the observer compares them to decide whether to
         * close the fragment or the activity.
         */
        const val FINISH_FRAGMENT = "FINISH_FRAGMENT"
        const val FINISH_ACTIVITY = "FINISH_ACTIVITY"
    }
}
