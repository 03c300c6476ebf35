/*
 * Holds one FilterParams for the history filter screen and rewrites it as the user picks card,
 * period, status, MCC group, category and service. Every change rebuilds the matching
 * HistoryFilterParam row and posts it on that row's own LiveData. Dialogs open by posting their
 * current value, and database lists load through dbService in configService.appLanguage, with each
 * subscription kept in mSubscriptions. setFilterType must come before onFirstViewAttach, which
 * resets to defaults. onSubmitButtonClicked marks the params as changed and hands the same object
 * to the navigator.
 */
package uz.maroqand.asakamobile.ui.history.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.data.model.MccCategory
import uz.maroqand.asakamobile.data.model.Merchant
import uz.maroqand.asakamobile.data.model.MerchantCategory
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel
import uz.maroqand.asakamobile.ui.history.FilterParams
import uz.maroqand.asakamobile.ui.history.HistoryFilterParam
import uz.maroqand.asakamobile.ui.history.HistoryFilterParam.Companion.PARAM_CATEGORY
import uz.maroqand.asakamobile.ui.history.HistoryFilterParam.Companion.PARAM_DATE
import uz.maroqand.asakamobile.ui.history.HistoryFilterParam.Companion.PARAM_GROUP_MCC
import uz.maroqand.asakamobile.ui.history.HistoryFilterParam.Companion.PARAM_PAYMENT_METHOD
import uz.maroqand.asakamobile.ui.history.HistoryFilterParam.Companion.PARAM_SERVICE
import uz.maroqand.asakamobile.ui.history.HistoryFilterParam.Companion.PARAM_STATUS
import uz.maroqand.asakamobile.ui.history.list.HistoryConstants.Companion.DATE_RANGE_CUSTOM
import uz.maroqand.asakamobile.ui.history.list.HistoryConstants.Companion.DATE_RANGE_MONTH
import uz.maroqand.asakamobile.ui.history.list.HistoryConstants.Companion.DATE_RANGE_TODAY
import uz.maroqand.asakamobile.ui.history.list.HistoryConstants.Companion.DATE_RANGE_WEEK
import uz.maroqand.asakamobile.ui.history.list.HistoryConstants.Companion.DATE_RANGE_YESTERDAY
import uz.maroqand.asakamobile.util.AppUtils

/**
 * Builds the FilterParams of the history filter, one parameter row at a time, and hands them to
 * the filtered history (or, for the MCC filter, to the filtered graph).
 */
class HistoryFilterViewModel : BaseViewModel<HistoryFilterNavigation>() {

    @Inject
    lateinit var dbService: DbService

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var configService: ConfigService

    /**
     * Decides both the rows that setDefaultParams builds and where submit navigates.
     */
    private var filterType = HistoryFilterFragment.FILTER_TYPE_DEFAULT
    /**
     * The single params object: every setter mutates it in place, and submit passes this same
     * instance to the navigator.
     */
    private val filterParams = FilterParams()
    /**
     * Label of the chosen card, taken from its title or else its card number; setDefaultParams
     * clears it.
     */
    private var paymentMethodName: String? = null

    /**
     * Dialog triggers carry the current value from filterParams: the status code, the period code
     * or the category id.
     */
    private val _openStatusDialog = MutableLiveData<String>()
    val openStatusDialog: LiveData<String> = _openStatusDialog
    private val _showCardPickerDialog = MutableLiveData<Boolean>()
    val showCardPickerDialog: LiveData<Boolean> = _showCardPickerDialog
    private val _showDateDialog = MutableLiveData<String>()
    val showDateDialog: LiveData<String> = _showDateDialog
    private val _openCategoryDialog = MutableLiveData<Int>()
    val openCategoryDialog: LiveData<Int> = _openCategoryDialog
    private val _openMerchantDialog = MutableLiveData<Unit>()
    val openMerchantDialog: LiveData<Unit> = _openMerchantDialog
    private val _showGroupMccDialog = MutableLiveData<Pair<List<MccCategory>, Int>>()
    val showGroupMccDialog: LiveData<Pair<List<MccCategory>, Int>> = _showGroupMccDialog
    val showError: LiveData<ShowErrorData> = _showError

    /**
     * The full row list, posted only by setDefaultParams; later edits post single rows on the
     * LiveData below.
     */
    private val _setParamItems = MutableLiveData<List<HistoryFilterParam>>()
    val setParamItems: LiveData<List<HistoryFilterParam>> = _setParamItems
    private val _setStatus = MutableLiveData<HistoryFilterParam>()
    val setStatus: LiveData<HistoryFilterParam> = _setStatus
    private val _setPaymentMethodName = MutableLiveData<HistoryFilterParam>()
    val setPaymentMethodName: LiveData<HistoryFilterParam> = _setPaymentMethodName
    private val _setDate = MutableLiveData<HistoryFilterParam>()
    val setDate: LiveData<HistoryFilterParam> = _setDate
    private val _setGroupMcc = MutableLiveData<HistoryFilterParam>()
    val setGroupMcc: LiveData<HistoryFilterParam> = _setGroupMcc
    private val _setMerchantCategory = MutableLiveData<HistoryFilterParam>()
    val setMerchantCategory: LiveData<HistoryFilterParam> = _setMerchantCategory
    private val _setMerchantService = MutableLiveData<HistoryFilterParam>()
    val setMerchantService: LiveData<HistoryFilterParam> = _setMerchantService
    private val _setMerchantCategoriesData = MutableLiveData<Pair<ArrayList<MerchantCategory>, Int>>()
    val setMerchantCategoriesData: LiveData<Pair<ArrayList<MerchantCategory>, Int>> = _setMerchantCategoriesData
    private val _setMerchantServicesData = MutableLiveData<List<Merchant>>()
    val setMerchantServicesData: LiveData<List<Merchant>> = _setMerchantServicesData
    private val _setViewServiceEnabled = MutableLiveData<HistoryFilterParam>()
    val setViewServiceEnabled: LiveData<HistoryFilterParam> = _setViewServiceEnabled
    private val _showProgressDialog = MutableLiveData<Boolean>()
    val showProgressDialog: LiveData<Boolean> = _showProgressDialog

    /**
     * Names handed to their rows; setDefaultParams clears the first three. customRangeName is read
     * only while the period code is DATE_RANGE_CUSTOM, and the reset leaves it as it is.
     */
    private var groupMccName: String? = null
    private var categoryName: String? = null
    private var serviceName: String? = null
    private var customRangeName: String? = null

    init {
        // Injection runs in the initializer, so the lateinit services are set before any other
        // method can be called.
        App.appComponent.inject(this)
    }

    /**
     * Call this before onFirstViewAttach, because the row list is chosen from this value when the
     * defaults are applied.
     */
    fun setFilterType(type: String) {
        filterType = type
    }

    fun onFirstViewAttach() {
        setDefaultParams()
    }

    /** Back to no filter: every card, this month, any status, category and service. */
    fun setDefaultParams() {
        // setDefaultValues resets the params object, and the period is then recomputed from the
        // date code it leaves, so the start and end times are counted from now.
        filterParams.setDefaultValues()
        applyDateRange(filterParams.date)
        paymentMethodName = null
        groupMccName = null
        categoryName = null
        serviceName = null
        // The MCC graph is filtered by the card and the period only.
        _setParamItems.value = if (filterType == HistoryFilterFragment.FILTER_TYPE_MCC) {
            listOf(paymentMethodParam(), dateParam())
        } else {
            listOf(paymentMethodParam(), dateParam(), statusParam(), groupMccParam(), categoryParam(), serviceParam())
        }
    }

    /**
     * Every row except the MCC group only posts a trigger. The MCC group row first loads its list
     * from the database and posts it with the chosen group id, or posts the database error
     * message.
     */
    fun onParamItemClicked(type: String) {
        when (type) {
            PARAM_STATUS -> _openStatusDialog.value = filterParams.status
            PARAM_PAYMENT_METHOD -> _showCardPickerDialog.value = filterType != HistoryFilterFragment.FILTER_TYPE_MCC
            PARAM_DATE -> _showDateDialog.value = filterParams.date
            PARAM_CATEGORY -> _openCategoryDialog.value = filterParams.categoryId
            PARAM_SERVICE -> _openMerchantDialog.value = Unit
            PARAM_GROUP_MCC -> {
                mSubscriptions.add(
                    dbService.getMccCategories(configService.appLanguage).subscribe({
                        _showGroupMccDialog.value = Pair(it, filterParams.groupId)
                    }, {
                        AppUtils.printStackTraceIfDebug(it)
                        _showError.value = ShowErrorData(msgId = R.string.error_message_database_exception)
                    })
                )
            }
        }
    }

    fun setStatus(status: String) {
        // statusParam recognises only COMPLETED, PENDING, FAILED and CANCELED; any other string
        // shows as the all text.
        filterParams.status = status
        _setStatus.value = statusParam()
    }

    fun onPaymentMethodSelected(item: CardPickerItem, type: String) {
        // The item id and the caller's type string are stored side by side; the label prefers the
        // card title and falls back to the card number.
        filterParams.userAccountId = item.itemId
        filterParams.userAccountType = type
        paymentMethodName = item.itemTitle ?: item.itemCardNumber
        _setPaymentMethodName.value = paymentMethodParam()
    }

    fun setDateRange(range: String) {
        // A custom range changes nothing in filterParams here: the calendar opens on the current
        // start and end, and the params change only when onCustomCalendarDateRangeSelected is
        // called.
        if (range == DATE_RANGE_CUSTOM) {
            navigator?.startCalendarFragment(filterParams.startDate, filterParams.endDate)
        } else {
            applyDateRange(range)
            _setDate.value = dateParam()
        }
    }

    fun onCustomCalendarDateRangeSelected(startDate: Long, endDate: Long, range: String) {
        // The range is stored as given, so dateParam uses customRangeName only when it equals
        // DATE_RANGE_CUSTOM. The start moves to 00:00:00.000 and the end to 23:59:59.999 of their
        // own days, in the device time zone; for example, an end picked at 14:30 becomes the last
        // millisecond of that day.
        filterParams.date = range
        filterParams.startDate = dayStart(Calendar.getInstance().apply { timeInMillis = startDate })
        filterParams.endDate = dayEnd(Calendar.getInstance().apply { timeInMillis = endDate })
        // Locale.ROOT keeps the digits fixed whatever the device locale; the label is the start as
        // day.month.year, then a dash, then the end in the same form.
        val format = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)
        customRangeName = format.format(filterParams.startDate) + " - " + format.format(filterParams.endDate)
        _setDate.value = dateParam()
    }

    fun onGroupMccSelected(category: MccCategory) {
        // A group without an id is stored as -1.
        filterParams.groupId = category.id ?: -1
        groupMccName = category.text
        _setGroupMcc.value = groupMccParam()
    }

    fun getMerchantCategories() {
        // The progress flag is cleared on both success and failure, before the result or the error
        // is posted.
        _showProgressDialog.value = true
        mSubscriptions.add(
            dbService.getMerchantCategories(configService.appLanguage).subscribe({
                _showProgressDialog.value = false
                // Copied into an ArrayList to match the LiveData type, and paired with the current
                // category id.
                _setMerchantCategoriesData.value = Pair(ArrayList(it), filterParams.categoryId)
            }, {
                AppUtils.printStackTraceIfDebug(it)
                _showProgressDialog.value = false
                _showError.value = ShowErrorData(msgId = R.string.error_message_database_exception)
            })
        )
    }

    /** The category's services: the whole category is searched until one of them is picked. */
    fun setMerchantCategory(category: MerchantCategory) {
        filterParams.categoryId = category.id
        // Picking a category resets the service id to -1 and its name. The service row is
        // re-posted and becomes active whenever category.id differs from -1.
        filterParams.merchantCategoriesIdList = intArrayOf(category.id)
        filterParams.merchantServiceId = -1
        categoryName = category.name
        serviceName = null
        _setMerchantCategory.value = categoryParam()
        _setViewServiceEnabled.value = serviceParam()
        // merchantServicesIdsList is set when the query emits. On failure the list keeps its
        // previous content, and only the stack trace is printed.
        mSubscriptions.add(
            dbService.getMerchants(configService.appLanguage, category.id).subscribe({ merchants ->
                filterParams.merchantServicesIdsList = merchants.map { it.id }.toIntArray()
            }, {
                AppUtils.printStackTraceIfDebug(it)
            })
        )
    }

    /**
     * Loads the services of the categoryId that setMerchantCategory set; progress and errors are
     * handled as in getMerchantCategories.
     */
    fun getMerchantServices() {
        _showProgressDialog.value = true
        mSubscriptions.add(
            dbService.getMerchants(configService.appLanguage, filterParams.categoryId).subscribe({
                _showProgressDialog.value = false
                _setMerchantServicesData.value = ArrayList(it)
            }, {
                AppUtils.printStackTraceIfDebug(it)
                _showProgressDialog.value = false
                _showError.value = ShowErrorData(msgId = R.string.error_message_database_exception)
            })
        )
    }

    fun setMerchantService(merchant: Merchant) {
        // Only the single id is set; merchantServicesIdsList and merchantCategoriesIdList keep
        // what setMerchantCategory put there.
        filterParams.merchantServiceId = merchant.id
        serviceName = merchant.name
        _setMerchantService.value = serviceParam()
    }

    fun onSubmitButtonClicked() {
        // Both flags are set on every submit, even when nothing differs from the defaults.
        filterParams.isFromFilter = true
        filterParams.isParamsChanged = true
        if (filterType == HistoryFilterFragment.FILTER_TYPE_MCC) {
            navigator?.startFilteredMccGraph(filterParams)
        } else {
            navigator?.startFilteredHistory(filterParams)
        }
    }

    fun onBackClicked() {
        navigator?.navigateBack()
    }

    /** Sets the period of a range code, from the start of its first day to the end of today. */
    private fun applyDateRange(range: String) {
        val start = Calendar.getInstance()
        val end = Calendar.getInstance()
        // Both calendars start at now in the device time zone, and the cases only move the start
        // (for yesterday, the end as well). For example, DATE_RANGE_WEEK on the 10th covers the
        // 4th at 00:00 through the 10th at 23:59:59.999, seven days. DATE_RANGE_MONTH starts on
        // the 1st, and every other code gives today only.
        when (range) {
            DATE_RANGE_YESTERDAY -> {
                start.add(Calendar.DAY_OF_YEAR, -1)
                end.add(Calendar.DAY_OF_YEAR, -1)
            }
            DATE_RANGE_WEEK -> start.add(Calendar.DAY_OF_YEAR, -6)
            DATE_RANGE_MONTH -> start.set(Calendar.DAY_OF_MONTH, 1)
        }
        // The code is stored even when unrecognised, and dateParam then shows the month text for
        // it.
        filterParams.date = range
        filterParams.startDate = dayStart(start)
        filterParams.endDate = dayEnd(end)
    }

    /**
     * Mutates the given calendar to midnight of its day and returns its epoch milliseconds.
     */
    private fun dayStart(calendar: Calendar): Long {
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /**
     * Sets the calendar to 23:59:59.999 of its day, one millisecond before the next midnight.
     */
    private fun dayEnd(calendar: Calendar): Long {
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        return calendar.timeInMillis
    }

    private fun paymentMethodParam() =
        HistoryFilterParam(PARAM_PAYMENT_METHOD, R.string.title_payment_method, R.string.txt_filter_all_accounts, paymentMethodName)

    /**
     * Custom and month both map to the month text; a custom range differs only in passing
     * customRangeName as the fourth argument.
     */
    private fun dateParam(): HistoryFilterParam {
        val value = when (filterParams.date) {
            DATE_RANGE_TODAY -> R.string.txt_today
            DATE_RANGE_YESTERDAY -> R.string.txt_yesterday
            DATE_RANGE_WEEK -> R.string.txt_filter_week
            else -> R.string.txt_filter_month
        }
        return HistoryFilterParam(
            PARAM_DATE, R.string.txt_filter_period, value,
            if (filterParams.date == DATE_RANGE_CUSTOM) customRangeName else null
        )
    }

    private fun statusParam(): HistoryFilterParam {
        val value = when (filterParams.status) {
            "COMPLETED" -> R.string.txt_filter_status_completed
            "PENDING" -> R.string.txt_filter_status_pending
            "FAILED" -> R.string.txt_filter_status_failed
            "CANCELED" -> R.string.txt_filter_status_canceled
            else -> R.string.txt_filter_all
        }
        return HistoryFilterParam(PARAM_STATUS, R.string.title_status, value)
    }

    private fun groupMccParam() =
        HistoryFilterParam(PARAM_GROUP_MCC, R.string.txt_filter_group_mcc, R.string.txt_filter_all, groupMccName)

    private fun categoryParam() =
        HistoryFilterParam(PARAM_CATEGORY, R.string.txt_filter_category, R.string.txt_filter_all, categoryName)

    // The service row opens only once a category is chosen.
    private fun serviceParam() = HistoryFilterParam(
        PARAM_SERVICE, R.string.txt_filter_service, R.string.txt_filter_all, serviceName,
        isActive = filterParams.categoryId != -1
    )
}
