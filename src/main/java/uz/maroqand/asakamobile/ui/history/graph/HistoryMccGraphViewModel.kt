/*
 * Loads MCC categories from the API, saves them to the local database and then publishes a date
 * range from which the screen offers months. When a month is chosen, it queries that database for
 * per-category transaction sums in the month and publishes both the list and its total. Control
 * runs onFirstViewAttach, then getMccCategories, then setMonths; after that the view calls
 * onMonthSelected, which calls getTransactions. mLanguage is fixed at construction, mMonthQuery
 * carries over between month selections, and mTotalAmount is rebuilt on each result.
 */
package uz.maroqand.asakamobile.ui.history.graph

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.MccCategory
import uz.maroqand.asakamobile.data.model.Month
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel
import uz.maroqand.asakamobile.util.AppUtils

class HistoryMccGraphViewModel : BaseViewModel<HistoryMccGraphNavigation>() {

    @Inject
    lateinit var mApiService: ApiService

    @Inject
    lateinit var mDbService: DbService

    @Inject
    lateinit var mConfigService: ConfigService

    /**
     * Reset to zero before each result is summed, so one month's total never adds to another's;
     * for amounts 1500, null and 2500 it becomes 4000.
     */
    private var mTotalAmount: Long = 0
    /**
     * Replaced in init by the configured app language and passed to every category-sum query.
     */
    private var mLanguage = "ru"

    // the query of the month last selected; a month selected after it replaces it, so its sums can't arrive last
    private var mMonthQuery: Disposable? = null

    /**
     * Read-only views of the base class's mutable holders, which this class writes.
     */
    val showError: LiveData<ShowErrorData> = _showError
    val setVisibleProgress: LiveData<Boolean> = _setVisibleProgress

    /**
     * Start and end of the range the month picker may offer.
     */
    private val _setMonths = MutableLiveData<Pair<Date, Date>>()
    val setMonths: LiveData<Pair<Date, Date>>
        get() = _setMonths

    private val _setMccCategories = MutableLiveData<List<MccCategory>>()
    val setMccCategories: LiveData<List<MccCategory>>
        get() = _setMccCategories

    private val _setTotalAmount = MutableLiveData<Long>()
    val setTotalAmount: LiveData<Long>
        get() = _setTotalAmount


    init {
        // Injection has to come first: the lateinit mConfigService read on the next line would
        // otherwise throw.
        App.appComponent.inject(this)

        mLanguage = mConfigService.getAppLanguage()
    }

    /**
     * Starts the load chain; the month range only appears after categories have been fetched and
     * saved.
     */
    fun onFirstViewAttach() {
        getMccCategories()
    }

    /**
     * Categories are saved to the database before the month range is published, because choosing a
     * month queries that database. If either step fails, progress is hidden and no month range is
     * set; a failed request also shows an error.
     */
    private fun getMccCategories() {
        _setVisibleProgress.value = true
        mSubscriptions.add(
            mApiService
                .getMccCategories("0")
                .subscribe(
                    { data ->
                        mSubscriptions.add(
                            mDbService
                                .saveMccCategories(data?.data?.mccCategories ?: listOf())
                                .subscribe(
                                    {
                                        // Progress stays visible here; it is hidden when the first
                                        // month's sums arrive.
                                        setMonths()
                                    },
                                    {
                                        _setVisibleProgress.value = false
                                        AppUtils.printStackTraceIfDebug(it)
                                    }
                                )
                        )
                    },
                    {
                        _setVisibleProgress.value = false
                        _showError.value = ShowErrorData(msgId = R.string.error_generic_server)
                        AppUtils.printStackTraceIfDebug(it)
                    }
                )
        )
    }

    private fun setMonths() {
        // month range offered to the user: fixed start date up to now
        _setMonths.value = Pair(Date(1457335262000), Date(System.currentTimeMillis()))
    }

    /**
     * The query gets both bounds as epoch milliseconds.
     */
    fun getTransactions(
        startDate: Date,
        endDate: Date,
    ) {
        // On the first call this is null and nothing is disposed.
        mMonthQuery?.dispose()
        mSubscriptions.add(
            mDbService.getTransactionsByMccCategories(mLanguage, startDate.time, endDate.time)
                .subscribe(
                    { data ->
                        mTotalAmount = 0

                        // This hides the progress that getMccCategories turned on.
                        _setVisibleProgress.value = false

                        // The list is published before the total, so observers of the total see it
                        // after the list has changed.
                        _setMccCategories.value = data

                        data.forEach {
                            mTotalAmount += (it.amount ?: 0L)
                        }

                        _setTotalAmount.value = mTotalAmount
                    },
                    {
                        it.printStackTrace()
                    }
                )
                .also { mMonthQuery = it }
        )
    }

    /**
     * month.month counts from 1, while Calendar months count from 0; for month 4 the range runs
     * from day 1 at 00:00:00 to day 30 at 23:59:59.
     */
    fun onMonthSelected(month: Month) {
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = month.year
        calendar[Calendar.MONTH] = month.month - 1
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        val calendarStart = calendar.time
        // the calendar still stands on day 1, so the selected month cannot roll over into the next one
        calendar[Calendar.YEAR] = month.year
        calendar[Calendar.MONTH] = month.month - 1
        // The maximum is read after year and month are set, so for month 2 it is 29 in a leap year
        // and 28 otherwise.
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        val calendarEnd = calendar.time

        getTransactions(calendarStart, calendarEnd)
    }

    fun onFabSearchClicked() {
        // With no navigator attached, the click does nothing.
        navigator?.let {
            it.navigateToFilter()
        }
    }

    /**
     * Does nothing when no navigator is attached.
     */
    fun onBackClicked() {
        navigator?.let {
            it.navigateBack()
        }
    }
}
