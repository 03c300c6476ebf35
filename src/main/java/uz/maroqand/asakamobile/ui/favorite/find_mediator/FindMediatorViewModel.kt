/*
 * Decides where the find-mediator screen goes next by loading the merchant of the current payment
 * and exposing the result as LiveData. setPayment must be called before onFirstViewAttach, because
 * setupFindAccount reads the lateinit payment. An active merchant publishes its name and logo,
 * then routes to the account list or to amount entry depending on its payment type. An inactive
 * merchant finishes the fragment, and a failed lookup finishes the activity.
 */
package uz.maroqand.asakamobile.ui.favorite.find_mediator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.data.model.PaymentMerchant
import uz.maroqand.asakamobile.util.AppUtils

class FindMediatorViewModel : ViewModel() {
  private lateinit var payment: Payment
  private lateinit var merchant: PaymentMerchant
  private val subscriptions = CompositeDisposable()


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

  private val _navigateToAccountList = MutableLiveData<Payment>()
  val navigateToAccountList: LiveData<Payment>
    get() = _navigateToAccountList

  private val _navigateToAmount = MutableLiveData<Payment>()
  val navigateToAmount: LiveData<Payment>
    get() = _navigateToAmount

  private val _finishFragment = MutableLiveData<Unit>()
  val finishFragment: LiveData<Unit>
    get() = _finishFragment

  private val _finishActivity = MutableLiveData<Unit>()
  val finishActivity: LiveData<Unit>
    get() = _finishActivity

  @Inject
  lateinit var configService: ConfigService
  @Inject
  lateinit var dbService: DbService

  init {
    // Injection runs during construction, so configService and dbService are set before any other
    // method uses them.
    App.appComponent.inject(this)

  }

  fun onFirstViewAttach() {
    setupFindAccount()
  }

  fun setPayment(payment: Payment?) {
    if (payment == null) {
      // A null payment becomes an empty Payment with merchantId -1, so later reads of the lateinit
      // field succeed, and the lookup then runs with -1 as the id.
      this.payment = Payment().apply {
        merchantId = -1
      }
    } else {
      this.payment = payment
    }
  }

  fun onBackClicked() {
    _finishActivity.value = Unit
  }

  private fun setupFindAccount() {
    // No scheduler is set here, so the LiveData value writes below rely on getPaymentMerchant
    // delivering on the main thread.
    subscriptions.add(dbService.getPaymentMerchant(configService.appLanguage, payment.merchantId).subscribe( { it ->
      merchant = it
      // Merchant info is published before the routing decision, and this happens even when the
      // merchant is inactive.
      _setMerchantInfo.value = Pair(it.name, it.logo)
      if(it.active){
        // Only the exact string ACCOUNT_LIST selects the account list; any other value goes to
        // amount entry.
        if(merchant.paymentType == "ACCOUNT_LIST"){
          _navigateToAccountList.value = payment
        }else{
          _navigateToAmount.value = payment
        }
      }else{
        _finishFragment.value = Unit
      }
    }, {
      AppUtils.printStackTraceIfDebug(it)
      // A failed lookup closes the whole activity, not just this fragment.
      _finishActivity.value = Unit
    }))
  }

  override fun onCleared() {
    // Disposing stops a pending lookup, so it cannot post to LiveData after the ViewModel is gone.
    subscriptions.dispose()
    super.onCleared()
  }
}
