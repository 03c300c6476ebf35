/*
 * Loads account history records from the local database for one selected month and publishes them,
 * with a progress flag, through LiveData. setup must run first: it reads the month from the
 * bundle, works out that month's start and end dates, subscribes to history-type changes and
 * starts the first load. Each later load cancels the previous one, and every subscription is
 * disposed when the ViewModel is cleared.
 */
package uz.maroqand.asakamobile.ui.account.history.history_fragment

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.AccountHistory
import uz.maroqand.asakamobile.data.model.Month

class AccountHistoryFragmentViewModel : ViewModel() {
    @Inject
    lateinit var mDbService: DbService

    @Inject
    lateinit var mApiService: ApiService

    @Inject
    lateinit var mConfigService: ConfigService

    private var mLanguage = "ru"
    private var mMonth: Month? = null
    /**
     * Type used for the first load, until the bus sends a different one.
     */
    private var mType = "Credit"
    private var mStartDate: Date? = null
    private var mEndDate: Date? = null
    private var mLoad: Disposable? = null
    private val _setVisibleProgressLiveDate = MutableLiveData<Boolean>()
    val setVisibleProgressLiveDate: MutableLiveData<Boolean> = _setVisibleProgressLiveDate
    private val _setAccountHistoryLiveDate = MutableLiveData<SetAccountHistory>()
    val setAccountHistoryLiveDate: MutableLiveData<SetAccountHistory> = _setAccountHistoryLiveDate
    private val mSubscriptions = CompositeDisposable()

    /**
     * Carries the type that was current when the list arrived, so an observer can tell which type
     * the list belongs to.
     */
    data class SetAccountHistory(var accountHistory: List<AccountHistory>, var type: String)

    init {
        // Injection must come before the next line, since reading an unset lateinit field throws.
        App.appComponent.inject(this)
        mLanguage = mConfigService.getAppLanguage()
    }

    fun setup(bundle: Bundle) {
        // The bundle must hold EXTRA_MONTH; without it, the cast below or the later mMonth!!
        // throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) mMonth = bundle.getSerializable("EXTRA_MONTH", Month::class.java)
        else mMonth = bundle.getSerializable("EXTRA_MONTH") as Month

        val calendar: Calendar = Calendar.getInstance()

        // First moment of the selected month
        calendar.set(Calendar.YEAR, mMonth!!.year)
        // Month is treated as 1-based while Calendar.MONTH is 0-based, so month 3 becomes index 2
        // (March).
        calendar.set(Calendar.MONTH, mMonth!!.month - 1)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)

        mStartDate = calendar.time

        // Last second of the selected month
        calendar.set(Calendar.YEAR, mMonth!!.year)
        calendar.set(Calendar.MONTH, mMonth!!.month - 1)
        // DAY_OF_MONTH is still 1 here, so setting the month cannot roll over, and the maximum is
        // read for the right month, e.g. 29 for February 2024.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)

        mEndDate = calendar.time

        // Reload the history whenever the history type is switched
        mSubscriptions.add(
            App.busComponent.setAccountHistoryTypeChanged()
                .subscribe {
                    mType = it
                    getAccountHistory()
                }
        )

        getAccountHistory()
    }

    private fun getAccountHistory() {
        _setVisibleProgressLiveDate.value = true
        // Start and end are passed as epoch milliseconds; both dates must be set by setup before
        // this runs. A load still running is dropped, so an older list can't arrive after this one.
        mLoad?.dispose()
        val d = mDbService.getAccountHistory(mType, mStartDate!!.time, mEndDate!!.time)
            .subscribe({
                _setVisibleProgressLiveDate.value = false
                _setAccountHistoryLiveDate.value = SetAccountHistory(it, mType)
            }, { e ->
                _setVisibleProgressLiveDate.value = false
                e.printStackTrace()
            })
        mLoad = d
        // Keeping the load in the composite lets onCleared stop it along with the bus
        // subscription.
        mSubscriptions.add(d)
    }

    override fun onCleared() {
        mSubscriptions.dispose()
        super.onCleared()
    }


}
