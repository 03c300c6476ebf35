/*
 * Loads transaction totals grouped by MCC category for a date range and publishes them to the
 * screen through LiveData. Callers set the filter with setFilterParams, then call
 * onFirstViewAttach, which publishes the date range, shows progress and picks one of two database
 * queries. Each query's success handler hides progress, publishes the category list and its summed
 * total; its error handler only hides progress.
 */
package uz.maroqand.asakamobile.ui.history.graph

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.MccCategory
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel
import uz.maroqand.asakamobile.ui.history.FilterParams
import uz.maroqand.asakamobile.util.AppUtils
import javax.inject.Inject

class FilteredHistoryGraphViewModel : BaseViewModel<FilteredHistoryGraphNavigation>() {

    @Inject
    lateinit var configService: ConfigService

    @Inject
    lateinit var dbService: DbService

    private val _setMccCategories = MutableLiveData<List<MccCategory>>()
    val setMccCategories: LiveData<List<MccCategory>> = _setMccCategories

    private val _setDateRange = MutableLiveData<Pair<Long, Long>>()
    val setDateRange: LiveData<Pair<Long, Long>> = _setDateRange

    private val _setTotalAmount = MutableLiveData<Long>()
    val setTotalAmount: LiveData<Long> = _setTotalAmount

    private val _showProgressDialog = MutableLiveData<Boolean>()
    val showProgressDialog: LiveData<Boolean> = _showProgressDialog

    init {
        // Injection runs at construction, so configService and dbService are set before any query
        // can read them.
        App.appComponent.inject(this)
    }

    /**
     * Stays a default FilterParams until setFilterParams replaces it.
     */
    private var filterParams = FilterParams()

    fun onFirstViewAttach() {
        _setDateRange.value = Pair(filterParams.startDate, filterParams.endDate)
        _showProgressDialog.value = true
        // The "NO_TYPE" value runs the query across all accounts; any other type runs the query
        // narrowed to userAccountId and that type.
        if (filterParams.userAccountType == "NO_TYPE") {
            getFilteredTransactions()
        } else {
            getFilteredTransactionsByCard()
        }
    }

    /**
     * Only stores the params; nothing reloads until onFirstViewAttach is called again.
     */
    fun setFilterParams(filterParams: FilterParams) {
        this.filterParams = filterParams
    }

    fun onBackClicked() {
        navigator?.navigateBack()
    }

    // expense categories graph
    private fun getFilteredTransactions() {
        mSubscriptions.add(
            dbService.getTransactionsByMccCategories(
                configService.appLanguage,
                filterParams.startDate,
                filterParams.endDate
            )
                .subscribe({

                    _showProgressDialog.value = false
                    _setMccCategories.value = it

                    // Null amounts count as zero, so amounts of 1500, null and 500 give a total of
                    // 2000, and an empty list gives 0.
                    var amount = 0L
                    it.forEach {
                        amount += it.amount ?: 0L
                    }

                    _setTotalAmount.value = amount

                }, {
                    // On failure, categories and total keep whatever values they held before.
                    AppUtils.printStackTraceIfDebug(it)
                    _showProgressDialog.value = false
                })
        )
    }

    /**
     * Same handling as getFilteredTransactions, but the query is also filtered by account id and
     * type.
     */
    private fun getFilteredTransactionsByCard() {
        mSubscriptions.add(
            dbService.getTransactionsByMccCategoriesByCard(
                configService.appLanguage,
                filterParams.startDate,
                filterParams.endDate,
                filterParams.userAccountId,
                filterParams.userAccountType
            )
                .subscribe({
                    _showProgressDialog.value = false

                    _setMccCategories.value = it

                    var amount = 0L
                    it.forEach {
                        amount += it.amount ?: 0L
                    }

                    _setTotalAmount.value = amount
                }, {
                    AppUtils.printStackTraceIfDebug(it)
                    _showProgressDialog.value = false
                })
        )
    }
}
