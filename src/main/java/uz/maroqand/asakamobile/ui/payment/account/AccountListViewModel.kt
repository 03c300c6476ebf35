/*
 * Drives the account list step of a payment. It loads the Payment's merchant from the local
 * database and, if the merchant is active, asks the API for accounts that match the merchant,
 * region, account type and account fields. Results reach the view through LiveData: merchant name
 * and logo, close-button and progress visibility, the account list, and errors as either raw text
 * or a string resource id. Picking an account copies its details into the Payment and passes it to
 * the navigator. setPayment must run before onFirstViewAttach, because payment is lateinit and is
 * read there.
 */
package uz.maroqand.asakamobile.ui.payment.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel
import uz.maroqand.asakamobile.util.AppUtils

class AccountListViewModel : BaseViewModel<AccountListNavigation>() {

    @Inject lateinit var apiService: ApiService
    @Inject lateinit var configService: ConfigService
    @Inject lateinit var dbService: DbService

    private var merchant: PaymentMerchant? = null
    private lateinit var payment: Payment

    init {
        // Injection runs in init, so the three services are set before any method can use them.
        App.appComponent.inject(this)
    }

    private val _setMerchantInfo = MutableLiveData<Pair<String, String>>()
    val setMerchantInfo: LiveData<Pair<String, String>> get() = _setMerchantInfo

    private val _setVisibleClose = MutableLiveData<Boolean>()
    val setVisibleClose: LiveData<Boolean> get() = _setVisibleClose

    private val _setVisibleProgressBar = MutableLiveData<Boolean>()
    val setVisibleProgressBar: LiveData<Boolean> get() = _setVisibleProgressBar

    private val _setAccountsList = MutableLiveData<ArrayList<MerchantAccount>>()
    val setAccountsList: LiveData<ArrayList<MerchantAccount>> get() = _setAccountsList

    private val _setMessageStr = MutableLiveData<String>()
    val setMessageStr: LiveData<String> get() = _setMessageStr
    private val _setMessage = MutableLiveData<Int>()
    val setMessage: LiveData<Int> get() = _setMessage

    fun onFirstViewAttach() {
        configService.appLanguage.also { language ->
            mSubscriptions.add(dbService.getPaymentMerchant(language, payment.merchantId)
                    .subscribe({ `object` ->
                        merchant = `object`
                        _setMerchantInfo.value = Pair(`object`.name, `object`.logo)
                        // For an inactive merchant the account search never starts, and only the
                        // fragment is closed.
                        if (`object`.active) {
                            _setVisibleClose.value = true
                            startFindAction()
                        } else {
                            navigator?.finishFragment()
                        }
                    }) { throwable ->
                        AppUtils.printStackTraceIfDebug(throwable)
                        // A database failure closes the whole activity rather than just this
                        // fragment.
                        navigator?.finishActivity()
                    })
        }
    }

    fun setPayment(payment: Payment?) {
        // A null argument yields a blank Payment with merchantId -1, so the merchant lookup still
        // has an id to query.
        if (payment == null) {
            this.payment = Payment()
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

    fun onAccountSelected(account: MerchantAccount) {
        payment.tempInfo = ArrayList()
        payment.tempInfo = account.params

        //prepare for next
        if (payment.account.containsKey("personalAccount")) {
            payment.account["personalAccount"] = account.personalAccount
        }
        // A zero amount counts as unset. For example, with amount 0 and account.amount 15000 the
        // payment takes 15000, while an amount the user already entered is kept.
        if (payment.amount == 0L) payment.amount = account.amount

        navigator?.startAccountToAmount(payment);
    }

    private fun startFindAction() {
        _setVisibleProgressBar.value = true
        apiService.findMerchantAccount(
                payment.merchantId,
                payment.regionId,
                payment.accountTypeId,
                payment.account
        ).also {
            mSubscriptions.add(it.subscribe({ accountResponse: MerchantAccountResponse ->
                _setVisibleProgressBar.value = false
                if (accountResponse.isSuccess) {
                    // A null or empty account list leaves setAccountsList unchanged, so the view
                    // keeps whatever it showed before.
                    accountResponse.accounts?.takeIf { array -> array.isNotEmpty() }?.let { array ->
                        _setAccountsList.value = array
                    }
                } else {
                    // Server-side failures go out as raw text, with a fixed fallback when the
                    // response has no message.
                    _setMessageStr.value = accountResponse.message ?: "Empty error message"
                }
            }) { throwable: Throwable ->  // in case of error
                AppUtils.printStackTraceIfDebug(throwable)
                _setVisibleProgressBar.value = false
                // Transport or parsing errors go out as a string resource id through setMessage,
                // separate from the server's text in setMessageStr.
                _setMessage.value = R.string.error_message_server
            })
        }
    }
}
