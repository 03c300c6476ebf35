/*
 * Looks up the payment's merchant in the local database, in the app's current language, and sends
 * the user to the next payment step based on that merchant. setPayment must run before
 * onFirstViewAttach, because setupFindAccount reads the lateinit payment. On success the
 * merchant's name and logo are published through setMerchantInfo. Then an active merchant leads to
 * the account-list or amount screen, and an inactive one closes the fragment. A lookup error
 * finishes the activity.
 */
package uz.maroqand.asakamobile.ui.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.data.model.PaymentMerchant
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel
import uz.maroqand.asakamobile.util.AppUtils
import javax.inject.Inject

class FindAccountMediatorViewModel : BaseViewModel<FindAccountMediatorNavigation>() {

    @Inject
    lateinit var configService: ConfigService

    @Inject
    lateinit var dbService: DbService

    private lateinit var payment: Payment
    private lateinit var merchant: PaymentMerchant

    private val _setMerchantInfo = MutableLiveData<Pair<String, String>>()
    val setMerchantInfo: LiveData<Pair<String, String>>
        get() = _setMerchantInfo

    private val _setVisibleProgressBar = MutableLiveData<Boolean>()
    val setVisibleProgressBar: LiveData<Boolean>
        get() = _setVisibleProgressBar

    private val _setMessage = MutableLiveData<String>()
    val setMessage: LiveData<String>
        get() = _setMessage

    private val _setMessageInt = MutableLiveData<Int>()
    val setMessageInt: LiveData<Int>
        get() = _setMessageInt

    init {
        // Fills configService and dbService; setupFindAccount needs both to be set.
        App.appComponent.inject(this)
    }

    fun onFirstViewAttach() {
        setupFindAccount()
    }

    fun setPayment(payment: Payment?) {
        // A null payment becomes an empty Payment with merchantId -1, so the lookup still has an
        // id to query and the lateinit field is set.
        if (payment == null) {
            this.payment = Payment()
            this.payment.merchantId = -1
        } else
            this.payment = payment
    }


    /*************************** CLICK LISTENERS *************************************************/


    fun onBackClicked() {
        navigator?.finishActivity()
    }
    /*************************** PRIVATE METHODS *************************************************/


    private fun setupFindAccount() {
        mSubscriptions.add(
            dbService.getPaymentMerchant(configService.appLanguage, payment.merchantId)
                .subscribe({
                    merchant = it
                    _setMerchantInfo.value = Pair(merchant.name, merchant.logo)
                    if (merchant.active) {
                        // The comparison is exact and case-sensitive; any other paymentType goes
                        // to the amount screen.
                        if (merchant.paymentType == "ACCOUNT_LIST")
                            navigator?.navigateToAccountList(payment)
                        else
                            navigator?.navigateToAmount(payment)
                    } else {
                        // Only the fragment closes here, while the error branch below closes the
                        // whole activity.
                        navigator?.finishFragment()
                    }
                }, {
                    AppUtils.printStackTraceIfDebug(it)
                    navigator?.finishActivity()
                })
        )
    }
}
