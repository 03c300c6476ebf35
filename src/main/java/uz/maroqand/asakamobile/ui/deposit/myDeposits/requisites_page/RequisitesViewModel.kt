/*
 * Loads one user deposit from DbService and exposes it to RequisitesFragment through two LiveData
 * streams: setDepositCard carries the entity and showError carries a string resource id. Injection
 * runs in init, so dbService is set before setup is called. Each subscription is collected so that
 * onCleared can dispose it.
 */
package uz.maroqand.asakamobile.ui.deposit.myDeposits.requisites_page

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.UserDepositEntity
import javax.inject.Inject

class RequisitesViewModel : ViewModel() {

    @Inject
    lateinit var dbService: DbService

    private var userDepositId: Long? = null
    private val subscriptions = CompositeDisposable()

    private val _setDepositCard = MutableLiveData<UserDepositEntity>()
    val setDepositCard: MutableLiveData<UserDepositEntity> = _setDepositCard

    private val _showError = MutableLiveData<Int>()
    val showError: MutableLiveData<Int> = _showError

    init {
        App.appComponent.inject(this)
    }

    fun setup(userDepositId: Long) {
        this.userDepositId = userDepositId

        val getUserDepositById = dbService.getUserDepositById(userDepositId)
        // setValue must run on the main thread, so this relies on getUserDepositById delivering
        // there. A null result posts both the not-found error and a null card.
        subscriptions.add(getUserDepositById.subscribe({ userDeposit ->
            if (userDeposit == null) showError.value = R.string.error_deposit_not_found
            setDepositCard.value = userDeposit
        }, {
            _showError.setValue(R.string.error_message_database_exception)
        }))
    }

    override fun onCleared() {
        // Disposing stops any pending database emission from writing into the LiveData after the
        // ViewModel is cleared.
        subscriptions.dispose()
        super.onCleared()
    }

}
