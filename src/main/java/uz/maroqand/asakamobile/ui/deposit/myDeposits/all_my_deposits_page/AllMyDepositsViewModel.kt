/*
 * Loads the user's deposits from DbService once, when the view model is constructed, and publishes
 * them through LiveData for the fragment. A failure instead publishes a string resource id for the
 * error dialog. The subscription is disposed when the view model is cleared.
 */
package uz.maroqand.asakamobile.ui.deposit.myDeposits.all_my_deposits_page

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.UserDepositEntity

class AllMyDepositsViewModel : ViewModel() {

    @Inject
    lateinit var dbService: DbService

    private val subscriptions = CompositeDisposable()

    private val _setMyDeposits = MutableLiveData<List<UserDepositEntity>>()
    val setMyDeposits: MutableLiveData<List<UserDepositEntity>>
        get() = _setMyDeposits

    private val _showErrorDialog = MutableLiveData<Int>()
    val showErrorDialog: MutableLiveData<Int>
        get() = _showErrorDialog


    init {
        // Injection must come before the subscription below, because dbService is lateinit and
        // reading it uninjected throws.
        App.appComponent.inject(this)

        subscriptions.add(
            dbService.getUserDeposits()
                .subscribe({
                    // LiveData.value must be set on the main thread.
                    _setMyDeposits.value = it
                }, {
                    it.printStackTrace()
                    _showErrorDialog.value = R.string.error_user_deposits
                })
        )
    }

    override fun onCleared() {
        // Disposing stops the query callbacks from writing to LiveData after the view model is
        // gone.
        subscriptions.dispose()
        super.onCleared()
    }
}
