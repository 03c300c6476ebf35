/*
 * Loads the credit or deposit history for one bank product from the API, saves it to the local
 * database, and then tells the view through LiveData to build a month pager. setup must be called
 * first. It records the product id, open date, type and currency, then runs fetchCreditHistory for
 * "Credit" or fetchDepositHistory for "Deposit". Each fetch makes the API call and, on a
 * successful response, a database save. Only after the save completes does it post the pager
 * arguments and a date range from the open date to the server time. Failures post a server message
 * or a string resource id, and every subscription lives in one CompositeDisposable that onCleared
 * disposes.
 */
package uz.maroqand.asakamobile.ui.deposit.history.credit_deposit_history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

import java.util.Date

import javax.inject.Inject

import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.UserCreditHistoryListResponse
import uz.maroqand.asakamobile.data.api.model.UserDepositHistoryResponse
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.util.AppUtils

class CreditDepositHistoryViewModel : ViewModel() {

    /**
     * Both services are filled by App.appComponent.inject in the init block, so they are ready
     * once construction finishes.
     */
    @Inject lateinit var apiService: ApiService
    @Inject lateinit var dbService: DbService

    /**
     * Holds the outer API subscriptions and the inner database-save subscriptions, so a single
     * dispose cancels both levels.
     */
    private val subscriptions = CompositeDisposable()

    /**
     * These values stay at their defaults until setup overwrites them; the fetches read them when
     * they post results.
     */
    private var itemId: Long = 0
    private var bankProductType = "Credit"
    private var currencyCode = ""
    private var openDate: Long = 0
    /**
     * This is the currently selected history filter. It starts as "Debit", and onTypeChanged
     * compares against it.
     */
    private var historyType = "Debit"

    init {
        App.appComponent.inject(this)
    }

    private val _showProgressDialog = MutableLiveData<Boolean>()
    val showProgressDialog = _showProgressDialog
    private val _showError = MutableLiveData<String>()
    val showError = _showError
    private val _showErrorId = MutableLiveData<Int>()
    val showErrorId = _showErrorId

    /**
     * The Triple holds itemId, product type and currency, the same three values
     * DepositHistoryPagerAdapter takes in its constructor.
     */
    private val _initMonthsViewPager = MutableLiveData<Triple<Long, String, String>>()
    val initMonthsViewPager = _initMonthsViewPager
    /**
     * The first Date is the product's open date and the second is the server time, or the device
     * clock if the server sent none.
     */
    private val _setMonths = MutableLiveData<Pair<Date, Date>>()
    val setMonths = _setMonths


    fun setup(itemId: Long, openDate: Long, type: String, currencyCode: String) {
        this.itemId = itemId
        this.openDate = openDate
        this.bankProductType = type
        this.currencyCode = currencyCode

        // Each success and error callback below sets this back to false.
        _showProgressDialog.value = true

        // Only these two exact, case-sensitive strings start a request.
        when (bankProductType) {
            "Credit" -> fetchCreditHistory()
            "Deposit" -> fetchDepositHistory()
        }
    }

    /**
     * Disposing cancels any request or save still in flight, so no callback writes to LiveData
     * after the ViewModel is cleared.
     */
    override fun onCleared() {
        subscriptions.dispose()
        super.onCleared()
    }

    fun onTypeChanged(type: String) {
        // Choosing the same type again returns early, so the bus only emits on a real change. A
        // first call with "Debit" emits nothing because that is the initial value.
        if (historyType == type) return
        historyType = type
        // Publishes the new filter on the app-wide bus, and subscribers elsewhere react to it.
        App.busComponent.setCreditDepositHistoryTypeChanged().onNext(historyType)
    }


    private fun fetchCreditHistory() {
        val subscription =
                apiService.getUserCreditHistory(itemId, 0, AppUtils.getCurrentTimestamp())
                        .subscribe({ response: UserCreditHistoryListResponse ->
                            run {
                                if (response.isSuccess) {
                                    // A null history list is saved as an empty list, so the save
                                    // still runs and the pager still opens with no entries. The
                                    // inner subscription joins the same composite.
                                    subscriptions.add(dbService.saveCreditHistory(response.userCreditHistory ?: emptyList())
                                            .subscribe({
                                                run {
                                                    _showProgressDialog.value = false
                                                    _initMonthsViewPager.value = Triple(itemId, bankProductType, currencyCode)
                                                    val serverTime = response.result.serverTime
                                                    // For example, openDate 1600000000000 with a null
                                                    // serverTime gives Pair(Date(1600000000000),
                                                    // Date(now)).
                                                    _setMonths.value = Pair(Date(openDate), Date(serverTime ?: System.currentTimeMillis()))
                                                }
                                            }, { e -> run {
                                                AppUtils.printStackTraceIfDebug(e)
                                                _showProgressDialog.value = false
                                                // A failed database save is reported with its own
                                                // resource id, separate from server errors.
                                                _showErrorId.value = R.string.error_message_database_exception
                                            }
                                            }))
                                } else {
                                    // On an unsuccessful response no save happens and no pager is
                                    // built; the view shows the server message, or the literal
                                    // "error" if there is none.
                                    _showError.value = response.result.message ?: "error"
                                }
                                _showProgressDialog.value = false
                            }
                        }, { e ->
                            run {
                                AppUtils.printStackTraceIfDebug(e)
                                _showProgressDialog.value = false
                                // A network or parsing failure of the API call itself shows the
                                // generic server error string.
                                _showErrorId.value = R.string.error_generic_server
                            }
                        })
        subscriptions.add(subscription)
    }

    private fun fetchDepositHistory() {
        val subscription =
                apiService.getUserDepositHistory(itemId, 0, AppUtils.getCurrentTimestamp())
                        .subscribe({ response: UserDepositHistoryResponse ->
                            run {
                                if (response.isSuccess) {
                                    // Unlike the credit path, the deposit list is passed on as
                                    // received, with no empty-list fallback.
                                    subscriptions.add(dbService.saveUserDepositHistory(response.userDepositHistoryList)
                                            .subscribe({
                                                run {
                                                    _showProgressDialog.value = false
                                                    _initMonthsViewPager.value = Triple(itemId, bankProductType, currencyCode)
                                                    val serverTime = response.result.serverTime
                                                    // The range is built the same way as in the credit
                                                    // path: open date to server time, falling back to
                                                    // the device clock.
                                                    _setMonths.value = Pair(Date(openDate), Date(serverTime ?: System.currentTimeMillis()))
                                                }
                                            }, { e -> run {
                                                e.printStackTrace()
                                                _showProgressDialog.value = false
                                                _showErrorId.value = R.string.error_message_database_exception
                                            }
                                            }))
                                } else {
                                    _showError.value = response.result.message ?: "error"
                                }
                                _showProgressDialog.value = false
                            }
                        }, { e ->
                            run {
                                e.printStackTrace()
                                _showProgressDialog.value = false
                                // As in the credit path, a failed API call shows the generic
                                // server error, while a failed save shows the database message.
                                _showErrorId.value = R.string.error_generic_server
                            }
                        })
        subscriptions.add(subscription)
    }
}
