/*
 * Loads one deposit's payment schedule and reports progress, the schedule and errors through
 * LiveData. setup stores the deposit id, shows progress and subscribes to the schedule request.
 * onPdfClicked reuses that id, so setup must run first. onCleared disposes the subscription.
 */
package uz.maroqand.asakamobile.ui.deposit.myDeposits.graph_page

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.UserDepositPaymentSchedulerResponse
import uz.maroqand.asakamobile.data.config.ConfigService

class MyDepositGraphViewModel : ViewModel() {

    @Inject lateinit var apiService: ApiService

    @Inject lateinit var configService: ConfigService

    private var userDepositId: Long? = null
    /**
     * Holds the schedule request so that onCleared can dispose it if the ViewModel is cleared
     * before the request completes.
     */
    private val subscriptions = CompositeDisposable()

    private val _showProgressDialog = MutableLiveData<Boolean>()
    val showProgressDialog = _showProgressDialog

    private val _showError = MutableLiveData<String>()
    val showError = _showError

    /**
     * Carries a string resource id instead of text, for request errors where the server sent no
     * message.
     */
    private val _showErrorId = MutableLiveData<Int>()
    val showErrorId = _showErrorId

    private val _setGraph = MutableLiveData<ArrayList<UserDepositPaymentSchedulerResponse.DepositPaymentSchedule>>()
    val setGraph = _setGraph

    init {
        // Fills the @Inject fields, which setup and onPdfClicked rely on.
        App.appComponent.inject(this)
    }

    fun setup(depositId: Long) {
        this.userDepositId = depositId

        showProgressDialog.value = true
        val subscription = apiService.getUserDepositGraph(userDepositId!!)
                .subscribe ( { r ->
                    if (r.body?.response?.main?.result?.isSuccess == true) {
                        _setGraph.value = r.userDepositPaymentScheduleList
                        showProgressDialog.value = false
                    }
                    else {
                        // This can post null when the failed response has no message.
                        showError.value = r.body?.response?.main?.result?.message
                        showProgressDialog.value = false
                    }
                } ,
                        {
                            // The error callback hides progress and shows the generic server
                            // error.
                            showProgressDialog.value = false
                            showErrorId.value = R.string.error_message_server
                        } )
        subscriptions.add(subscription)
    }

    override fun onCleared() {
        subscriptions.dispose()
        super.onCleared()
    }

    fun onPdfClicked(openUrl: (String) -> Unit) {
        // The schedule address is built from the stored deposit id and the current app language.
        val url = "https://schedules.bank.example/scheduler/deposit/$userDepositId?language=${configService.getAppLanguage()}"
        openUrl(url)
    }
}
