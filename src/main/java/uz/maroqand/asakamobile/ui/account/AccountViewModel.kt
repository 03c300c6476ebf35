/*
 * Decides whether the account screen should prompt for identification or load the user's bank
 * accounts, and exposes each outcome as LiveData for the activity. On creation it asks the local
 * database whether the user is identified, and if so it fetches the accounts from the API, setting
 * the progress flag around the request. A bus event signalling that user info sync has finished
 * repeats this check, so a user who becomes identified later gets their accounts without reopening
 * the screen. All subscriptions share one container that is disposed when the view model is
 * cleared.
 */
package uz.maroqand.asakamobile.ui.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.UserBankAccountListResponse.BankAccount
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.ShowErrorData

class AccountViewModel : ViewModel() {

    @Inject lateinit var mApiService: ApiService
    @Inject lateinit var mDbService: DbService

    val showErrorLivedata = MutableLiveData<ShowErrorData>()
    val setVisibleProgressLiveData = MutableLiveData<Boolean>()

    val showUserIdentificationLiveData = MutableLiveData<Boolean>()

    val setAccountsLiveData = MutableLiveData<List<BankAccount>>()

    private val mSubscriptions = CompositeDisposable()

    init {
        // Injection must come first, because checkUserIdentification below reads the lateinit
        // mDbService, which throws if it is read before being set.
        App.appComponent.inject(this)

        // Re-check identification once user info sync has finished
        mSubscriptions.add(
            App.busComponent.isSyncUserInfoFinished().subscribe {
                // Only true events trigger the check, and each one can start another accounts
                // request.
                if (it!!) checkUserIdentification()
            }
        )

        checkUserIdentification()
    }

    /**
     * The identification flag is set before the fetch starts, so the activity shows the list area
     * (false) or the prompt (true) straight away.
     */
    private fun checkUserIdentification() {
        if (mDbService.checkUserIdentification()) {
            showUserIdentificationLiveData.value = false
            getAccounts()
        } else {
            showUserIdentificationLiveData.value = true
        }
    }

    private fun getAccounts() {
        setVisibleProgressLiveData.value = true
        mSubscriptions.add(
            mApiService.getUserBankAccounts("Account")
                .subscribe({
                    setVisibleProgressLiveData.value = false
                    if (it.isSuccess) {
                        // A successful response with null bankAccounts leaves the list LiveData
                        // untouched, so the activity keeps its current state and no empty page is
                        // forced.
                        it.bankAccounts?.let { data -> setAccountsLiveData.value = data }
                    } else {
                        showErrorLivedata.value = ShowErrorData(msg = it.result.message!!)
                    }
                }, {
                    setVisibleProgressLiveData.value = false
                    // Any failure of the request itself falls back to the generic server error
                    // resource instead of a server message.
                    showErrorLivedata.value = ShowErrorData(msgId = R.string.error_generic_server)
                    it.printStackTrace()
                })
        )
    }

    override fun onCleared() {
        // Disposing stops the bus subscription and any pending account request, so neither of them
        // sets this view model's LiveData afterwards.
        mSubscriptions.dispose()
        super.onCleared()
    }
}
