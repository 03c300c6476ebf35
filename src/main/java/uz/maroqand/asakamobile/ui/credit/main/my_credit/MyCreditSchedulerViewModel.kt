/*
 * Loads one credit's payment schedule from the API and exposes the result, loading state, errors
 * and back navigation to the fragment as LiveData. setUserCreditId stores the id, marks loading
 * and subscribes to the request. On success the response items are mapped to CreditSchedulerItem;
 * on failure an error is published. Either way loading ends. The subscription is kept in a
 * CompositeDisposable that onCleared disposes, so no result is delivered after the view model is
 * cleared.
 */
package uz.maroqand.asakamobile.ui.credit.main.my_credit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.model.CreditSchedulerItem
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.util.AppUtils

class MyCreditSchedulerViewModel : ViewModel() {

    init {
        // Fills apiService during construction, before setUserCreditId can be called.
        App.appComponent.inject(this)
    }

    @Inject
    lateinit var apiService: ApiService
    /**
     * Stays 0 until setUserCreditId is called.
     */
    private var userCreditId = 0L

    /*
        M E M O R Y  -  L E A K
    */


    private val subscriptions = CompositeDisposable()

    override fun onCleared() {
        subscriptions.dispose()
        super.onCleared()
    }


    /*
            L I V E  -  D A T A
    */

    private val _setSchedulesLiveData = MutableLiveData<List<CreditSchedulerItem>>()
    val setSchedulesLiveData: MutableLiveData<List<CreditSchedulerItem>> = _setSchedulesLiveData

    private val _showProgressDialogLiveData = MutableLiveData<Boolean>()
    val showProgressDialogLiveData: MutableLiveData<Boolean> = _showProgressDialogLiveData

    private val _showErrorLiveData = MutableLiveData<ShowErrorData>()
    val showErrorLiveData: MutableLiveData<ShowErrorData> = _showErrorLiveData

    private val _navigateBackLiveData = MutableLiveData<Unit>()
    val navigateBackLiveData: MutableLiveData<Unit> = _navigateBackLiveData

    /*
        A  P  I
     */

    fun setUserCreditId(userCreditId: Long) {
        this.userCreditId = userCreditId
        // Loading is set to true before subscribing. Every outcome below sets it back to false.
        _showProgressDialogLiveData.value = true
        subscriptions.add(apiService.getCreditScheduler(userCreditId)
            .subscribe({ response ->
                if (response.isSuccess) {
                    // Null fields become "" or 0. For example, an item whose saldo is null gets a
                    // remainder of 0.
                    val schedulers = response.userCreditPaymentScheduleList.map { item ->
                        CreditSchedulerItem(
                            date = item.repaymentDate ?: "",
                            totalAmount = item.recommendedAmount ?: 0,
                            chargedPercent = item.interestOnTermDebt ?: 0,
                            mainAmount = item.amount ?: 0,
                            remainder = item.saldo ?: 0
                        )
                    }
                    // An empty list is still published and shows as an empty list.
                    _setSchedulesLiveData.value = schedulers
                } else {
                    // An unsuccessful response with no message publishes an empty text.
                    val msg = response.result.message ?: ""
                    _showErrorLiveData.value = ShowErrorData(msg)
                }
                _showProgressDialogLiveData.value = false
            }, { throwable ->
                AppUtils.printStackTraceIfDebug(throwable)
                _showProgressDialogLiveData.value = false
                // Network and parsing failures show a string resource instead of server text,
                // after loading has already been turned off.
                _showErrorLiveData.value = ShowErrorData(msgId = R.string.error_generic_server)
            })
        )
    }

    /*
        U  I   E  V  E  N  T  S
     */

    fun onBackClicked() {
        // Sets a new value on each click, and the fragment pops the back stack when it sees it.
        _navigateBackLiveData.value = Unit
    }
}
