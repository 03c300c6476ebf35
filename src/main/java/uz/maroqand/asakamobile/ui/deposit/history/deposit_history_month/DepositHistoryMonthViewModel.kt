/*
 * Loads one month of credit or deposit history for a single bank product from the local database
 * and publishes it to the UI through LiveData. setup must run first: it reads the product id,
 * product type, month and currency from the bundle, turns the month into a start and end
 * timestamp, listens for type changes on the bus and starts the first query. Each query result
 * updates the progress flag and either the history triple or an error message id. All
 * subscriptions share one CompositeDisposable, which is disposed when the ViewModel is cleared.
 */
package uz.maroqand.asakamobile.ui.deposit.history.deposit_history_month

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.CreditDepositHistoryItem
import uz.maroqand.asakamobile.data.model.Month
import uz.maroqand.asakamobile.util.AppUtils

class DepositHistoryMonthViewModel : ViewModel() {
    /**
     * Holds every Rx subscription so onCleared can dispose of them together, which stops callbacks
     * into LiveData after the ViewModel is gone.
     */
    private val subscriptions = CompositeDisposable()

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var dbService: DbService

    @Inject
    lateinit var configService: ConfigService

    init {
        // Injection runs during construction, so dbService is ready before setup calls getHistory.
        App.appComponent.inject(this)
    }

    override fun onCleared() {
        subscriptions.dispose()
        super.onCleared()
    }

    private var itemId = 0L
    private var startDate = 0L
    private var endDate = 0L
    /**
     * The history filter passed to both queries; it starts as "Debit" and is replaced by each
     * value from the bus type-change event.
     */
    private var type = "Debit"
    private var currencyCode = ""
    /**
     * setup overwrites this from the bundle; only "Deposit" or "Credit" starts a query, and any
     * other value or null makes getHistory do nothing.
     */
    private var bankProductType: String? = "Credit"

    private var month: Month? = null


    fun setup(bundle: Bundle) {
        itemId = bundle.getLong("EXTRA_USER_BANK_PRODUCT")
        bankProductType = bundle.getString("EXTRA_BANK_PRODUCT_TYPE")
        // On API 33 and later the typed getSerializable is used, and older versions use the
        // untyped call with a cast; a missing extra makes the later month!! throw.
        month =
            if (Build.VERSION.SDK_INT >= 33) bundle.getSerializable(
                "EXTRA_MONTH",
                Month::class.java
            ) else bundle.getSerializable("EXTRA_MONTH") as Month
        currencyCode = bundle.getString("CURRENCY_CODE", "")

        val calendarStart = Calendar.getInstance()
        calendarStart.set(Calendar.YEAR, month!!.year)
        // Calendar months are zero-based while Month.month is one-based here, so a month of 3 maps
        // to Calendar.MARCH, which is 2.
        calendarStart.set(Calendar.MONTH, month!!.month - 1)
        calendarStart.set(Calendar.DAY_OF_MONTH, 1)
        calendarStart.set(Calendar.HOUR_OF_DAY, 0)
        calendarStart.set(Calendar.MINUTE, 0)
        calendarStart.set(Calendar.SECOND, 0)
        startDate = calendarStart.timeInMillis

        val calendarEnd = Calendar.getInstance()
        calendarEnd.set(Calendar.YEAR, month!!.year)
        calendarEnd.set(Calendar.MONTH, month!!.month - 1)
        // Reset the day first so the month does not roll over when today's day exceeds its length
        calendarEnd.set(Calendar.DAY_OF_MONTH, 1)
        // For month 2 of 2024 the actual maximum is 29, so endDate falls on 29 February at
        // 23:59:59.
        calendarEnd.set(Calendar.DAY_OF_MONTH, calendarEnd.getActualMaximum(Calendar.DAY_OF_MONTH))
        calendarEnd.set(Calendar.HOUR_OF_DAY, 23)
        calendarEnd.set(Calendar.MINUTE, 59)
        calendarEnd.set(Calendar.SECOND, 59)
        endDate = calendarEnd.timeInMillis

        // Each type change shows the progress dialog and reruns the query with the new type over
        // the same date range.
        subscriptions.add(App.busComponent.setCreditDepositHistoryTypeChanged().subscribe {
            type = it
            showProgressDialog.value = true
            getHistory()
        })
        // The initial load does not set the progress flag.
        getHistory()
    }

    private fun getHistory() {
        when (bankProductType) {
            "Deposit" -> {
                subscriptions.add(
                    dbService.getUserDepositHistoryById(itemId, startDate, endDate, type)
                        .subscribe({
                            // Deposit results carry the currency code from the bundle, which is
                            // empty if the extra was absent.
                            setHistory.value = Triple(it, type, currencyCode)
                            showProgressDialog.value = false
                        }, {
                            AppUtils.printStackTraceIfDebug(it)
                            showProgressDialog.value = false
                            // On failure the progress flag is cleared and the server error id is
                            // posted, while setHistory keeps its previous value.
                            showErrorId.value = R.string.error_message_server
                        }
                        )
                )

            }
            "Credit" -> {
                subscriptions.add(
                    dbService.getUserCreditHistory(itemId, startDate, endDate, type)
                        .subscribe({
                            // Credit results always report Constants.UZS, whatever currencyCode
                            // holds.
                            setHistory.value = Triple(it, type, Constants.UZS)
                            showProgressDialog.value = false
                        }, {
                            AppUtils.printStackTraceIfDebug(it)
                            showProgressDialog.value = false
                            showErrorId.value = R.string.error_message_server
                        }
                        )
                )
            }
        }
    }

    val showProgressDialog = MutableLiveData<Boolean>()
    val showErrorId = MutableLiveData<Int>()
    /**
     * Holds the history items, the type used for the query and the currency code shown with them.
     */
    val setHistory = MutableLiveData<Triple<List<CreditDepositHistoryItem>, String, String>>()
}
