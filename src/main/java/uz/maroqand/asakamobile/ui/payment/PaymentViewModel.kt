/*
 * Picks which payment screen to open first and how back presses behave, based on flags the host
 * sets before onFirstViewAttach runs. A QR-scanner start goes straight to execution; a
 * predefined-payment start first looks up the merchant's payment type in the database and picks
 * preparation or find from it. Any other start goes to preparation. The screen observes the
 * LiveData fields to navigate. The lookup's subscription lives in a CompositeDisposable that is
 * disposed in onCleared.
 */
package uz.maroqand.asakamobile.ui.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.util.AppUtils

class PaymentViewModel : ViewModel() {

    init {
        // Fills the lateinit services through the app's component at construction, so they are set
        // before onFirstViewAttach uses them.
        App.appComponent.inject(this)
    }

    @Inject
    lateinit var configService: ConfigService

    @Inject
    lateinit var dbService: DbService

    var payment: Payment? = null
    var isFromMyCredit = false

    private val subscriptions = CompositeDisposable()

    private val _startWithExecution = MutableLiveData<Payment>()
    val startWithExecution: LiveData<Payment> = _startWithExecution
    private val _startWithPreparation = MutableLiveData<Pair<Payment?, Boolean>>()
    val startWithPreparation: LiveData<Pair<Payment?, Boolean>> = _startWithPreparation
    private val _startWithFind = MutableLiveData<Payment>()
    val startWithFind: LiveData<Payment> = _startWithFind

    private var fromQrScanner = false
    private var fromPredefinedPayment = false

    private val _navigateBack = MutableLiveData<Unit>()
    val navigateBack: LiveData<Unit> = _navigateBack
    private val _finishActivity = MutableLiveData<Unit>()
    val finishActivity: LiveData<Unit> = _finishActivity

    fun onFirstViewAttach() {
        // Branch order matters: if both fromQrScanner and fromPredefinedPayment are set, the QR
        // branch wins and no database lookup is made.
        when {
            fromQrScanner -> {
                _startWithExecution.value = payment
            }
            fromPredefinedPayment -> {
                var isSimple = false
                var isNominalCard = false
                subscriptions.add(dbService.getMerchantPaymentInfoById(
                    configService.appLanguage,
                    payment?.merchantId ?: -1
                ).subscribe({
                    isSimple = it.paymentType == "SIMPLE"
                    isNominalCard = it.paymentType == "NOMINAL_CARD"
                    // Only SIMPLE and NOMINAL_CARD go to preparation; any other payment type
                    // string goes to the find screen.
                    if (isSimple || isNominalCard)
                        _startWithPreparation.value = payment to isFromMyCredit
                    else
                        _startWithFind.value = payment
                }) {
                    // A failed lookup still continues to preparation, the same result as the
                    // default branch.
                    AppUtils.printStackTraceIfDebug(it)
                    _startWithPreparation.value = payment to isFromMyCredit
                })
            }
            else -> {
                _startWithPreparation.value = payment to isFromMyCredit
            }
        }
    }

    override fun onCleared() {
        // Drops the pending merchant lookup so its callbacks no longer post to the LiveData once
        // the ViewModel is cleared.
        subscriptions.dispose()
        super.onCleared()
    }

    fun setIsFromQrScanner(result: Boolean) {
        fromQrScanner = result
    }

    fun setIsFromPredefinedPayment(result: Boolean) {
        fromPredefinedPayment = result
    }

    fun setIsFromMyCredit(result: Boolean) {
        isFromMyCredit = result
    }

    fun onBackPressed(currentDestinationId: Int?) {
        // The amount screen closes the whole activity only for a predefined payment. The
        // preparation screen always closes it. Any other destination, or null, steps back once.
        if (currentDestinationId != null && currentDestinationId == R.id.amountFragment
            && fromPredefinedPayment
        ) _finishActivity.value = Unit
        else if (currentDestinationId != null && currentDestinationId == R.id.preparationFragment)
            _finishActivity.value = Unit
        else _navigateBack.value = Unit
    }
}
