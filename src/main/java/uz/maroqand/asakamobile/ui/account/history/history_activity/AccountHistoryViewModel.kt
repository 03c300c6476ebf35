/*
 * setup publishes a twelve-month window to the tabs. onMonthSelected turns a month into
 * millisecond bounds, downloads that month's history into DbService and then re-announces the
 * current type. onTypeChanged stores the type and broadcasts it, and running requests end in
 * onCleared.
 */
package uz.maroqand.asakamobile.ui.account.history.history_activity

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.UserBankAccountListResponse.BankAccount
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.Month

/**
 * The history of one bank account (extra EXTRA_ACCOUNT), a tab per month: a selected month is
 * fetched from the server into the database, and the month pages read it from there.
 */
class AccountHistoryViewModel : ViewModel() {

    @Inject
    lateinit var mDbService: DbService

    @Inject
    lateinit var mApiService: ApiService

    private var mAccount: BankAccount? = null
    private var mType = "Credit"
    private val mSubscriptions = CompositeDisposable()
    private var mLoad: Disposable? = null

    private val _setMonthsLiveData = MutableLiveData<Months>()
    val setMonthsLiveData: LiveData<Months> = _setMonthsLiveData

    data class Months(val startDate: Date, val endDate: Date)

    init {
        App.appComponent.inject(this)
    }

    /** The months of the last year, up to this one. */
    fun setup(intent: Intent) {
        // as? yields null for a missing extra or one of another type, and onMonthSelected then
        // does nothing.
        mAccount = intent.getSerializableExtra("EXTRA_ACCOUNT") as? BankAccount
        val end = Calendar.getInstance()
        // With MONTHS_SHOWN at 12, this steps back 11 months. In March, the window starts in April
        // of the previous year and runs to now: twelve months, counting the current one.
        val start = Calendar.getInstance().apply { add(Calendar.MONTH, -(MONTHS_SHOWN - 1)) }
        _setMonthsLiveData.value = Months(start.time, end.time)
    }

    fun onTypeChanged(type: String) {
        mType = type
        App.busComponent.setAccountHistoryTypeChanged().onNext(type)
    }

    fun onMonthSelected(month: Month) {
        val accountId = mAccount?.accountId ?: return
        val calendar = Calendar.getInstance().apply {
            // clear() zeroes the time fields, so the start is midnight on day 1. Calendar months
            // count from zero, so month 3 becomes index 2, which is March.
            clear()
            set(month.year, month.month - 1, 1)
        }
        val from = calendar.timeInMillis
        calendar.add(Calendar.MONTH, 1)
        // Sets the bound one millisecond before the next month begins. This makes to the month's
        // last instant, so two neighbouring months never share a millisecond.
        val to = calendar.timeInMillis - 1
        // The store holds one month at a time: a month left before its answer came is not stored over this one.
        mLoad?.dispose()
        mLoad = mApiService.getUserBankAccountHistory(accountId, from, to)
            .flatMapCompletable { mDbService.syncAccountHistory(it.bankAccountHistory) }
            // The pages reload what is stored when the type is announced again.
            .subscribe({ App.busComponent.setAccountHistoryTypeChanged().onNext(mType) }, { it.printStackTrace() })
        // Also kept in mSubscriptions, so onCleared stops a request that is still running. Earlier
        // loads stay in the set after they are disposed.
        mSubscriptions.add(mLoad!!)
    }

    override fun onCleared() {
        mSubscriptions.dispose()
        super.onCleared()
    }

    companion object {
        private const val MONTHS_SHOWN = 12
    }
}
