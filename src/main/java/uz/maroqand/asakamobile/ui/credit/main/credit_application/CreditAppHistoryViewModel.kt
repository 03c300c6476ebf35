/*
 * Reads the user's credits from DbService once, when the view model is constructed. It publishes
 * only those whose status is not "Completed". A failure is logged and turned into a database error
 * message. The subscription is kept in a CompositeDisposable until the view model is cleared.
 */
package uz.maroqand.asakamobile.ui.credit.main.credit_application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.data.model.UserCredit
import uz.maroqand.asakamobile.util.AppUtils

class CreditAppHistoryViewModel : ViewModel() {

    @Inject
    lateinit var dbService: DbService
    private val subscriptions = CompositeDisposable()

    private val _setApplicationsLiveData = MutableLiveData<List<UserCredit>>()
    val setApplicationsLiveData: LiveData<List<UserCredit>> get() = _setApplicationsLiveData

    private val _showProgressDialogLiveData = MutableLiveData<Boolean>()
    val showProgressDialogLiveData: LiveData<Boolean> get() = _showProgressDialogLiveData


    private val _showError = MutableLiveData<ShowErrorData>()
    val showError: LiveData<ShowErrorData> get() = _showError


    init {
        // Injection must run before getCreditsFromDb, because dbService is lateinit. In the
        // reverse order, reading dbService would throw an UninitializedPropertyAccessException.
        App.appComponent.inject(this)
        getCreditsFromDb()
    }

    private fun getCreditsFromDb() {
        val applications = dbService.getUserCredits()
        subscriptions.add(
            applications.subscribe(
                { list ->
                    _setApplicationsLiveData.value = list.filter { it.status != "Completed" }
                },
                {
                    AppUtils.printStackTraceIfDebug(it)
                    _showError.value = ShowErrorData(msgId = R.string.error_message_database_exception)
                }
            )
        )

    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops the database stream from calling back into this view model after it has
        // been cleared.
        subscriptions.dispose()
    }
}
