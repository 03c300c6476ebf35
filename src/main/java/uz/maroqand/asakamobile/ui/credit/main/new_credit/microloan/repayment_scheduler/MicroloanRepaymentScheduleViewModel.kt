/*
 * Asks the credit calculator API for a repayment schedule and reports the outcome through three
 * LiveData values: a progress flag, the list of schedule rows, and an error. The caller must fill
 * the public loan fields and call setCreditType before onFirstViewAttach, because the request is
 * built from whatever those hold at that moment. The request's disposable sits in a
 * CompositeDisposable that onCleared disposes.
 */
package uz.maroqand.asakamobile.ui.credit.main.new_credit.microloan.repayment_scheduler

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.CreditCalculatorRequest
import uz.maroqand.asakamobile.data.api.model.ResultItem
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.util.AppUtils

/**
 * apiService is injected from App.appComponent in init, so it is ready before onFirstViewAttach
 * can send a request.
 */
class MicroloanRepaymentScheduleViewModel : ViewModel() {
    @Inject
    lateinit var apiService: ApiService
    private val subscriptions = CompositeDisposable()

    private val _showErrorLiveData = MutableLiveData<ShowErrorData>()
    val showErrorLiveData get() = _showErrorLiveData

    private val _showProgressDialogLiveData = MutableLiveData<Boolean>()
    val showProgressDialogLiveData get() = _showProgressDialogLiveData

    private val _initSchedulePaymentLiveData = MutableLiveData<List<ResultItem>>()
    val initSchedulePaymentLiveData get() = _initSchedulePaymentLiveData

    /**
     * These start at zero. If the caller does not set them before onFirstViewAttach, the request
     * is sent with zeros.
     */
    var dayOfMonth = 0
    var amount = 0L
    var paymentType = 0
    var term = 0
    var percent = 0f
    var gracePeriod = 0
    /**
     * The empty default matches neither branch in creditCalculator, so no request is sent until
     * setCreditType has given a known value.
     */
    private var creditType: String = ""

    init {
        App.appComponent.inject(this)
    }

    fun setCreditType(creditType: String) {
        this.creditType = creditType
    }

    fun onFirstViewAttach() {
        creditCalculator()
    }

    override fun onCleared() {
        subscriptions.dispose()
        super.onCleared()
    }

    private fun creditCalculator() {
        _showProgressDialogLiveData.value = true
        // The day is plain interpolation with no padding, while the month always has two digits.
        // For example, dayOfMonth 5 gives "5." followed by the current "MM.yyyy", such as
        // "5.03.<year>". The format uses the default locale and time zone.
        val currentDate = "$dayOfMonth." + SimpleDateFormat(
            "MM.yyyy",
        ).format(AppUtils.getCurrentTimestamp())
        // Only "Microloan" and "Overdraft" build a request. The two bodies differ only in that
        // Overdraft also sends gracePeriod.
        val body = when (creditType) {
            "Microloan" -> CreditCalculatorRequest(
                sumAll = amount,
                percRate = percent.toString(),
                termMonth = term.toString(),
                scheduleType = paymentType.toString(),
                startDate = currentDate,
            )
            "Overdraft" -> CreditCalculatorRequest(
                sumAll = amount,
                percRate = percent.toString(),
                termMonth = term.toString(),
                scheduleType = paymentType.toString(),
                startDate = currentDate,
                gracePeriod = gracePeriod,

            )
            else -> {
                // For any other creditType the method ends here, so neither the schedule nor the
                // error LiveData is updated.
                return
            }
        }
        // The subscription is added to subscriptions so that onCleared can cancel a response that
        // arrives after the screen is gone.
        subscriptions.add(apiService.getCreditCalculatorResult(body)
            .subscribe(
                { data ->
                    if (data.isSuccess) {
                        // When isSuccess is true, the result list from the response body is
                        // published for the screen. Otherwise the server's message is shown as the
                        // error.
                        _initSchedulePaymentLiveData.value = data.data.result
                    } else {
                        _showErrorLiveData.value = ShowErrorData(message = data.message)
                    }
                    // The progress flag is cleared after either branch, so it is turned off once
                    // for every response that arrives.
                    _showProgressDialogLiveData.value = false
                },
                { throwable ->
                    AppUtils.printStackTraceIfDebug(throwable)
                    // A transport or parsing failure has no server message, so a generic string
                    // resource is shown instead after the progress flag is cleared.
                    _showProgressDialogLiveData.value = false
                    _showErrorLiveData.value =
                        ShowErrorData(messageInt = R.string.error_generic_server)
                },
            ))
    }
}
