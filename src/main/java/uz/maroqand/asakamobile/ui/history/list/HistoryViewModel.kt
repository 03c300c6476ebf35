/*
 * Drives the transaction history screen: it publishes the month pager bounds and position, the
 * top-bar totals, date text and bar-graph data through LiveData, and forwards clicks to the
 * navigator. On first attach it takes one of three paths: no cards, a date-based sync from a
 * stored start timestamp, or clearing local transactions and syncing again by updatedAt. The sync
 * is a chain of Rx callbacks: fetchTransactions pages by date until a short page,
 * initPendingCardsHistory then walks the pending card ids through fetchPendingCardsHistory, and
 * fetchHistoryByUpdatedAt pages changes since the stored updatedAt cursor. pageNumber,
 * dateFromTimestamp, updatedAtTimestamp and currentPendingCardIndex are shared by these stages,
 * which hand over by calling the next stage from a success callback. isHistoryFetching marks the
 * running chain and decides whether setTopBarData may hide the loader and enable the extra
 * buttons.
 */
package uz.maroqand.asakamobile.ui.history.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel
import uz.maroqand.asakamobile.ui.history.FilterParams
import uz.maroqand.asakamobile.util.AppUtils

/**
 * Services are injected from App.appComponent in init, so that component must exist before this
 * view model is created; every Rx subscription made here is added to mSubscriptions.
 */
class HistoryViewModel : BaseViewModel<HistoryNavigation>() {
    companion object {
        /**
         * A page shorter than this is taken as the last page of a pass; fetchTransactions only
         * compares against it and does not send it to the API.
         */
        const val PAGE_SIZE = 50

        // Earliest date offered by the month pager
        const val MID_MARCH_2016 = 1457335262000
    }

    /**
     * paidAt of the first row on page 1 of a pass, or 0 when trxDate or paidAt is null; written
     * back to config as the start point of the next date-based sync.
     */
    private var dateFromTimestamp: Long = 0

    /**
     * Read once in init; while true, the updatedAt pass also saves dateFromTimestamp to config and
     * then clears the config flag, but this field itself is not changed here.
     */
    private var isFirstHistoryLaunch = false

    /**
     * Together with endDate, holds the range of the page matching viewPagerPos, copied in
     * setTopBarData.
     */
    private var startDate = 0L

    private var endDate = 0L

    /**
     * Last saved pager index; getLastPagerPos treats 0 as nothing to restore, and the month arrows
     * step from it by one.
     */
    private var viewPagerPos = 0

    /**
     * Replaced by onTypeChanged.
     */
    private var historyCategoryType = "CATEGORY_EXPENSES"

    /**
     * Cursor for fetchHistoryByUpdatedAt, loaded from config before that stage; on the
     * clear-and-resync path it is not loaded, so it keeps its current value (0 on a fresh
     * instance).
     */
    private var updatedAtTimestamp = 0L

    /**
     * 1-based page index shared by all three stages; a stage increments it after storing a page
     * and sets it to 1 before handing over to another card or stage.
     */
    private var pageNumber = 1

    /**
     * Index into pendingCardsIds of the card being fetched; advanced only after that card has been
     * marked as no longer needing a fetch.
     */
    private var currentPendingCardIndex = 0

    /**
     * Snapshot of the ids emitted by DbService.pendingHistoryCardsIds in initPendingCardsHistory.
     */
    private var pendingCardsIds: List<Long> = emptyList()

    /**
     * Read from config in init; when false, onFirstViewAttach takes the clear-and-resync path. The
     * config value is set back to true when an updatedAt pass ends.
     */
    private var isHistoryValid = true

    /**
     * Bounds for the month pager: from MID_MARCH_2016 to the time of onFirstViewAttach.
     */
    private val _setMonths = MutableLiveData<Pair<Date, Date>>()
    val setMonths: LiveData<Pair<Date, Date>> = _setMonths

    private val _setViewPagerPos = MutableLiveData<SetViewPagerPos>()
    val setViewPagerPos: LiveData<SetViewPagerPos> = _setViewPagerPos

    /**
     * First is the UZS total, second the USD total, as passed to setTopBarData.
     */
    private val _setTotalMoney = MutableLiveData<Pair<String, String>>()
    val setTotalMoney: LiveData<Pair<String, String>> = _setTotalMoney

    private val _setDatePeriod = MutableLiveData<String>()
    val setDatePeriod: LiveData<String> = _setDatePeriod

    private val _setBarGraphData = MutableLiveData<ArrayList<Int>>()
    val setBarGraphData: LiveData<ArrayList<Int>> = _setBarGraphData

    /**
     * Unit event emitted on each onPageScrolled call.
     */
    private val _animateHideTopBarViews = MutableLiveData<Unit>()
    val animateHideTopBarViews: LiveData<Unit> = _animateHideTopBarViews

    private val _setArrowButtonsVisibility = MutableLiveData<Int>()
    val setArrowButtonsVisibility: LiveData<Int> = _setArrowButtonsVisibility

    private val _showProgressDialog = MutableLiveData<Boolean>()
    val showProgressDialog: LiveData<Boolean> = _showProgressDialog

    internal val _showProgressLoader = MutableLiveData<Boolean>()
    val showProgressLoader: LiveData<Boolean> = _showProgressLoader

    val showError: LiveData<ShowErrorData> = _showError

    /**
     * Disabled when a sync starts and enabled when it ends or a stage reports an error; on the
     * no-cards path and after a failed clear it stays disabled.
     */
    internal val _setExtraButtonsEnabled = MutableLiveData<Boolean>()
    val setExtraButtonsEnabled: LiveData<Boolean> = _setExtraButtonsEnabled

    @Inject
    lateinit var mConfigService: ConfigService

    @Inject
    lateinit var mApiService: ApiService

    @Inject
    lateinit var mDbService: DbService

    /**
     * Set true in onFirstViewAttach and cleared when the updatedAt pass ends or a stage reports a
     * fetch error; while true, setTopBarData leaves the loader showing.
     */
    internal var isHistoryFetching = false

    /**
     * Injection must run before the config reads below: reading the lateinit mConfigService first
     * would throw UninitializedPropertyAccessException.
     */
    init {
        App.appComponent.inject(this)
        isFirstHistoryLaunch = mConfigService.isFirstHistoryLaunch
        isHistoryValid = mConfigService.isHistoryValid
    }

    /**
     * Shows the loader and disables extra buttons, then chooses the path. A hasUserCards() result
     * below 1 means there is nothing to fetch, so the loader is hidden at once. A known, valid
     * history resumes from the stored dateFrom timestamp; any other case clears local transactions
     * and fetches everything again by updatedAt.
     */
    fun onFirstViewAttach() {
        val start =  Date(MID_MARCH_2016)
        val end = Date(System.currentTimeMillis())
        _setMonths.value = Pair(start, end)
        _setExtraButtonsEnabled.value = false
        _showProgressLoader.value = true
        isHistoryFetching = true
        
        if (mDbService.hasUserCards() < 1) {
            isHistoryFetching = false
            _showProgressLoader.value = false
            _setExtraButtonsEnabled.value = false
        } else if (!isFirstHistoryLaunch && isHistoryValid) {
            // Seeds dateFromTimestamp so that a short first page writes the stored value back
            // unchanged instead of 0.
            dateFromTimestamp = mConfigService.userTransactionsDateFromTimestamp
            fetchTransactions()
        } else {
            // Only after the clear succeeds are pending cards marked as not needing a fetch and
            // the updatedAt pass started, using pageNumber and updatedAtTimestamp as they stand (1
            // and 0 on a fresh instance).
            mSubscriptions.add(
                mDbService.clearTransactions().subscribe({
                    mSubscriptions.add(
                        mDbService.pendingHistoryCardsIds.subscribe({ pendingCardsIds ->
                            pendingCardsIds.forEach { pendingCardsId ->
                                mSubscriptions.add(
                                    mDbService.setIsHistoryFetchRequired(pendingCardsId, false)
                                        .subscribe({}, { error ->
                                            AppUtils.printStackTraceIfDebug(error)
                                        })
                                )
                            }
                        }, { error ->
                            AppUtils.printStackTraceIfDebug(error)
                        })
                    )
                    fetchHistoryByUpdatedAt()
                }, { error ->
                    AppUtils.printStackTraceIfDebug(error)
                    // A failed clear stops the sync: loader hidden, buttons kept disabled and a
                    // database error shown.
                    isHistoryFetching = false
                    _showProgressLoader.value = false
                    _setExtraButtonsEnabled.value = false
                    _showError.value = ShowErrorData(
                        mResourceId = R.string.error_message_database_exception
                    )
                })
            )
        }
    }

    /**
     * Only the page whose tabPos equals viewPagerPos updates the top bar, so other pages cannot
     * overwrite it; null dateString and barGraphData become an empty string and an empty list.
     * Whatever the tab, once no fetch is running the loader is hidden and extra buttons enabled.
     */
    fun setTopBarData(
        tabPos: Int,
        totalAmountUzs: String,
        totalAmountUsd: String,
        barGraphData: ArrayList<Int>?,
        dateString: String?,
        startDate: Long,
        endDate: Long
    ) {
        if (tabPos == viewPagerPos) {
            _setTotalMoney.value = Pair(totalAmountUzs, totalAmountUsd)
            _setDatePeriod.value = dateString ?: ""
            _setBarGraphData.value = barGraphData ?: arrayListOf()
            this.startDate = startDate
            this.endDate = endDate
        }

        if (!isHistoryFetching) {
            _showProgressLoader.value = false
            _setExtraButtonsEnabled.value = true
        }
    }

    /**
     * Stores the type and emits it to subscribers of the setHistoryTypeChanged() bus subject.
     */
    fun onTypeChanged(type: String) {
        historyCategoryType = type
        App.busComponent.setHistoryTypeChanged().onNext(type)
    }

    fun saveLastPagerPos(pos: Int) {
        viewPagerPos = pos
    }

    /**
     * Returns nothing: it re-emits the saved position as a jump without smooth scrolling, and
     * emits nothing for index 0.
     */
    fun getLastPagerPos() {
        if (viewPagerPos != 0)
            _setViewPagerPos.value = SetViewPagerPos(viewPagerPos)
    }

    fun onFabClicked() {
        navigator?.navigateToFilter()
    }

    fun onTvDatePeriodClicked() {
        navigator?.openCalendarDateRangePicker()
    }

    /**
     * Widens the picked range to whole days in the device time zone. Example: a start at 14:30 on
     * the 3rd becomes 00:00:00 on the 3rd, and an end at 09:10 on the 20th becomes 23:59:59 on the
     * 20th; milliseconds keep the value passed in.
     */
    fun onCalendarDateRangeSelected(startDate: Long, endDate: Long) {
        val cal = Calendar.getInstance()

        cal.timeInMillis = startDate
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        val startDateTimeInMillis = cal.timeInMillis

        cal.timeInMillis = endDate
        cal.set(Calendar.HOUR_OF_DAY, 23)
        cal.set(Calendar.MINUTE, 59)
        cal.set(Calendar.SECOND, 59)
        val endDateTimeInMillis = cal.timeInMillis

        // Opens the filtered history with the custom range key DATE_RANGE_CUSTOM and isFromFilter
        // set to false.
        val fp = FilterParams()
        fp.isFromFilter = false
        fp.date = "DATE_RANGE_CUSTOM"
        fp.startDate = startDateTimeInMillis
        fp.endDate = endDateTimeInMillis
        navigator?.navigateToFilteredHistory(fp)
    }

    fun onPageScrolled() {
        _animateHideTopBarViews.value = Unit
    }

    /**
     * Positions are not range-checked here; like onPrevMonthClicked from 0, which emits -1, the
     * value may fall outside the pager.
     */
    fun onNextMonthClicked() {
        _setViewPagerPos.value = SetViewPagerPos(viewPagerPos + 1, true)
    }

    fun onPrevMonthClicked() {
        _setViewPagerPos.value = SetViewPagerPos(viewPagerPos - 1, true)
    }

    fun onPieGraphClicked() {
        navigator?.navigateToMccGraph()
    }

    fun onBackPressed() {
        navigator?.finishActivity()
    }

    /**
     * Sets the config incomes flag to false.
     */
    fun onClearedIsIncomes() {
        mConfigService.setIsIncomes(false)
    }

    //<editor-fold desc="Fetch UserTransactions">
    private fun fetchTransactions() {
        // Reads the config value on every page, not dateFromTimestamp, so later pages keep the
        // same start point after page 1 has replaced dateFromTimestamp.
        val userTransactionsDateFromTimestamp =
            mConfigService.userTransactionsDateFromTimestamp
        mSubscriptions.add(
            mApiService.getUserTransactions(
                userTransactionsDateFromTimestamp,
                pageNumber
            )
                .subscribe({ response ->
                    if (response.isSuccess) {
                        val userTransactionsList = response.userTransactionsList
                        // A page shorter than PAGE_SIZE ends this stage: the timestamp from page
                        // 1, or the one seeded in onFirstViewAttach, becomes the next start point
                        // and the pending-cards stage begins.
                        if (userTransactionsList.size < PAGE_SIZE) {
                            mConfigService.userTransactionsDateFromTimestamp =
                                dateFromTimestamp
                            initPendingCardsHistory()
                        } else {
                            // Prefixes each merchant logo with the response baseUrl in place
                            // before the rows are stored.
                            val baseUrl = response.baseUrl
                            userTransactionsList.forEach { model ->
                                model.merchant?.let { merchant ->
                                    merchant.merchantLogo =
                                        baseUrl + model.merchant?.merchantLogo
                                }
                            }

                            mSubscriptions.add(
                                mDbService.insertUserTransactions(response.userTransactionsList).subscribe(
                                    {
                                        // Only page 1 sets dateFromTimestamp, from its first row's
                                        // paidAt.
                                        if (pageNumber == 1) {
                                            dateFromTimestamp =
                                                userTransactionsList[0].trxDate?.paidAt ?: 0
                                        }
                                        // The next page is requested from inside the insert
                                        // callback, so pages are stored strictly in order; the bus
                                        // is signalled after each stored page.
                                        pageNumber += 1
                                        fetchTransactions()
                                        App.busComponent.setHistoryFetchFinished().onNext(true)
                                    }, {
                                        _showError.value =
                                            ShowErrorData(mResourceId = R.string.error_message_database_exception)
                                        _showProgressLoader.value = false
                                        _setExtraButtonsEnabled.value = true

                                        it.printStackTrace()
                                    })
                            )
                        }
                    } else {
                        // Status -9 with an empty list ends the stage the same way as a short
                        // page; any other failure shows the server message, or an empty one when
                        // it is null.
                        if (response.result.status != null && response.result.status == -9) {
                            if (response.userTransactionsList.isEmpty()) {
                                mConfigService.userTransactionsDateFromTimestamp =
                                    dateFromTimestamp
                                initPendingCardsHistory()
                            }
                        } else {
                            _showProgressLoader.value = false
                            _setExtraButtonsEnabled.value = true
                            isHistoryFetching = false
                            _showError.value =
                                ShowErrorData(mMessage = response.result.message ?: "")
                        }
                    }
                }, {
                    // A network or parsing failure ends the sync with a generic server error.
                    AppUtils.printStackTraceIfDebug(it)
                    _showProgressLoader.value = false
                    _setExtraButtonsEnabled.value = true
                    isHistoryFetching = false
                    _showError.value = ShowErrorData(mResourceId = R.string.error_generic_server)
                })
        )
    }

    /**
     * Resets pageNumber, then fetches the pending cards one by one starting at
     * currentPendingCardIndex; with no pending ids it goes straight to the updatedAt stage with
     * the cursor loaded from config.
     */
    private fun initPendingCardsHistory() {
        pageNumber = 1
        mSubscriptions.add(mDbService.pendingHistoryCardsIds
            .subscribe({ pendingCardsIds ->
                this.pendingCardsIds = pendingCardsIds
                if (pendingCardsIds.isNotEmpty()) {
                    fetchPendingCardsHistory(pendingCardsIds[currentPendingCardIndex])
                } else {
                    pageNumber = 1
                    updatedAtTimestamp = mConfigService.userTransactionsUpdatedAtTimestamp
                    fetchHistoryByUpdatedAt()
                }
            }, { error ->
                _showError.value =
                    ShowErrorData(mResourceId = R.string.error_message_database_exception)
                // A failed read of pending ids ends the sync with a database error.
                _showProgressLoader.value = false
                _setExtraButtonsEnabled.value = true
                isHistoryFetching = false
                AppUtils.printStackTraceIfDebug(error)
            })
        )
    }

    /**
     * Pages one card's transactions with the app language and the card id, the last two arguments
     * null. A short page, or status -9 with an empty list, marks the card as no longer requiring a
     * fetch and moves on; a full page is stored and the next page of the same card requested.
     */
    private fun fetchPendingCardsHistory(pendingCardId: Long) {

        mSubscriptions.add(
            mApiService.getUserTransactionsByParamId(
                mConfigService.appLanguage,
                pageNumber,
                PAGE_SIZE,
                pendingCardId,
                null, null
            ).subscribe({ ut ->
                if (ut.isSuccess) {
                    val userTransactionsList = ut.userTransactionsList
                    // The card marked here is pendingCardsIds[currentPendingCardIndex], which
                    // equals pendingCardId as long as calls come from this index-driven chain.
                    if (userTransactionsList.size < PAGE_SIZE) {
                        mSubscriptions.add(
                            mDbService.setIsHistoryFetchRequired(
                                pendingCardsIds[currentPendingCardIndex],
                                false
                            ).subscribe({
                                currentPendingCardIndex += 1
                                // Example: with ids [5, 8], after card 5 the index becomes 1 and
                                // card 8 is fetched from page 1; after card 8 the index is 2, not
                                // below size 2, so the updatedAt stage starts.
                                if (pendingCardsIds.size > currentPendingCardIndex) {
                                    pageNumber = 1
                                    fetchPendingCardsHistory(pendingCardsIds[currentPendingCardIndex])
                                } else {
                                    pageNumber = 1
                                    updatedAtTimestamp =
                                        mConfigService.userTransactionsUpdatedAtTimestamp
                                    fetchHistoryByUpdatedAt()
                                }
                            }, { error ->
                                AppUtils.printStackTraceIfDebug(error)
                            })
                        )
                    } else {
                        //save to db
                        val baseUrl = ut.baseUrl
                        userTransactionsList.forEach { ut2 ->
                            ut2.merchant?.let { merchant ->
                                merchant.merchantLogo =
                                    baseUrl + ut2.merchant?.merchantLogo
                            }
                        }

                        mSubscriptions.add(
                            mDbService.insertUserTransactions(userTransactionsList)
                                .subscribe({
                                    // Stays on the same card and asks for its next page.
                                    pageNumber += 1
                                    fetchPendingCardsHistory(pendingCardId)
                                }, { error ->
                                    _showError.value =
                                        ShowErrorData(mResourceId = R.string.error_message_database_exception)
                                    _showProgressLoader.value = false
                                    _setExtraButtonsEnabled.value = true
                                    isHistoryFetching = false
                                    AppUtils.printStackTraceIfDebug(error)
                                })
                        )
                    }
                } else {
                    // Same hand-over as the short-page branch above.
                    if (ut.result.status != null && ut.result.status == -9) {
                        if (ut.userTransactionsList.isEmpty()) {
                            mSubscriptions.add(
                                mDbService.setIsHistoryFetchRequired(
                                    pendingCardsIds[currentPendingCardIndex],
                                    false
                                )
                                    .subscribe({
                                        currentPendingCardIndex += 1
                                        if (pendingCardsIds.size > currentPendingCardIndex) {
                                            pageNumber = 1
                                            fetchPendingCardsHistory(pendingCardsIds[currentPendingCardIndex])
                                        } else {
                                            pageNumber = 1
                                            updatedAtTimestamp =
                                                mConfigService.userTransactionsUpdatedAtTimestamp
                                            fetchHistoryByUpdatedAt()
                                        }
                                    }, { error ->
                                        AppUtils.printStackTraceIfDebug(error)
                                    })
                            )
                        }
                    } else {
                        // Any other status ends the sync and shows the server message.
                        _showProgressLoader.value = false
                        _setExtraButtonsEnabled.value = true
                        _showError.value =
                            ShowErrorData(mMessage = ut.result.message ?: "")
                        isHistoryFetching = false
                    }
                }
            }, {
                // A network or parsing failure ends the sync with a generic server error.
                AppUtils.printStackTraceIfDebug(it)
                _showProgressLoader.value = false
                _setExtraButtonsEnabled.value = true
                _showError.value =
                    ShowErrorData(mResourceId = R.string.error_generic_server)
                isHistoryFetching = false
            })
        )
    }

    /**
     * Pages changes since updatedAtTimestamp and stores every page, short or empty ones included.
     * A short page saves the response server time as the next cursor (0 if any part of that path
     * is null), marks history valid and ends fetching.
     */
    private fun fetchHistoryByUpdatedAt() {

        mSubscriptions.add(
            mApiService.getUserTransactions(
                null,
                pageNumber,
                PAGE_SIZE,
                updatedAtTimestamp
            ).subscribe({ ut ->

                val userTransactionsList = ut.userTransactionsList
                if (ut.isSuccess) {
                    // On page 1 of a non-empty result, dateFromTimestamp takes the first row's
                    // paidAt; later pages leave it alone.
                    if (pageNumber == 1) {
                        if (userTransactionsList.size > 0) dateFromTimestamp =
                            userTransactionsList[0].trxDate?.paidAt ?: 0
                    }
                    //save to db
                    val baseUrl = ut.baseUrl
                    userTransactionsList.forEach { ut2 ->
                        ut2.merchant?.let { merchant ->
                            merchant.merchantLogo =
                                baseUrl + ut2.merchant?.merchantLogo
                        }
                    }

                    mSubscriptions.add(
                        mDbService.insertUserTransactions(userTransactionsList)
                            .subscribe({
                                // pageNumber is incremented even for the final page of the pass.
                                pageNumber += 1
                                if (userTransactionsList.size < PAGE_SIZE) {
                                    mConfigService.userTransactionsUpdatedAtTimestamp =
                                        ut.body?.response?.main?.result?.serverTime ?: 0
                                    // On a first launch the dateFrom start point is saved so the
                                    // next attach can take the date-based path, and the config
                                    // flag is cleared.
                                    if (isFirstHistoryLaunch) {
                                        // Save first history date to config service
                                        mConfigService.userTransactionsDateFromTimestamp =
                                            dateFromTimestamp
                                        mConfigService.isFirstHistoryLaunch = false
                                    }
                                    mConfigService.isHistoryValid = true
                                    isHistoryFetching = false
                                } else {
                                    fetchHistoryByUpdatedAt()
                                }
                                // The bus is signalled after each stored page; extra buttons are
                                // enabled only after the final page has cleared isHistoryFetching.
                                App.busComponent.setHistoryFetchFinished().onNext(true)
                                _setExtraButtonsEnabled.value = !isHistoryFetching
                            }, { error ->
                                _showError.value =
                                    ShowErrorData(mResourceId = R.string.error_message_database_exception)
                                _showProgressLoader.value = false
                                _setExtraButtonsEnabled.value = true
                                isHistoryFetching = false
                                error.printStackTrace()
                            })
                    )
                } else {
                    // Status -9 ends the pass like a short page but stores no rows and saves no
                    // dateFrom: config is marked valid and not first launch, and the server time
                    // becomes the cursor.
                    if (ut.result.status != null && ut.result.status == -9) {
                        if (isFirstHistoryLaunch) {
                            mConfigService.isFirstHistoryLaunch = false
                        }
                        mConfigService.isHistoryValid = true
                        mConfigService.userTransactionsUpdatedAtTimestamp =
                            ut.body?.response?.main?.result?.serverTime ?: 0
                        isHistoryFetching = false
                        App.busComponent.setHistoryFetchFinished().onNext(true)
                    } else {
                        // Any other status ends the sync and shows the server message.
                        _showProgressLoader.value = false
                        _setExtraButtonsEnabled.value = true
                        _showError.value =
                            ShowErrorData(mMessage = ut.result.message ?: "")
                        isHistoryFetching = false
                    }
                }
            }, {
                // A network or parsing failure ends the sync with a generic server error.
                it.printStackTrace()
                _showProgressLoader.value = false
                _setExtraButtonsEnabled.value = true
                _showError.value = ShowErrorData(mResourceId = R.string.error_generic_server)
                isHistoryFetching = false
            })
        )
    }
    //</editor-fold>

    data class SetViewPagerPos(val viewPagerPos: Int, val smoothScroll: Boolean = false)
}
