/*
 * Backs a screen that pages through the user's deposits. It loads them from the local database,
 * publishes the list with the selected page position, and publishes the details of the deposit at
 * that position. The click handlers read the deposit at the stored page position and pass its id,
 * dates, currency or flags to callbacks supplied by the caller, so navigation happens in the
 * caller rather than here. setup must be called first: it records the starting page, subscribes to
 * an app-wide deposit-action event that refetches from the server and resyncs the database, and
 * then loads the list. Every subscription goes into one CompositeDisposable, which is disposed in
 * onCleared.
 */
package uz.maroqand.asakamobile.ui.deposit.myDeposits.its_page

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.UserDepositEntity

class MyDepositsViewModel : ViewModel() {

    /**
     * Set by the inject call in init, before any method below can run.
     */
    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var dbService: DbService

    private val subscriptions = CompositeDisposable()

    /**
     * userDeposits mirrors the last database emission, and currentDepositPagePos indexes it.
     * currentDeposit holds the entry last picked by a scroll and stays a default entity until the
     * first scroll.
     */
    private var userDeposits = ArrayList<UserDepositEntity>()
    private var currentDeposit = UserDepositEntity()
    private var currentDepositPagePos = 0

    private val _showProgressDialog = MutableLiveData<Boolean>()
    val showProgressDialog: MutableLiveData<Boolean> = _showProgressDialog

    /**
     * Two string resource ids, delivered in this order: the first is the error text (server or
     * database) and the second is the matching hint.
     */
    private val _showErrorId = MutableLiveData<Pair<Int, Int>>()
    val showErrorId: MutableLiveData<Pair<Int, Int>> = _showErrorId

    private val _clearInfoList = MutableLiveData<Boolean>()
    val clearInfoList: MutableLiveData<Boolean> = _clearInfoList

    /**
     * depositNumber is filled from userDepositId and depositPercent from percent (see
     * setMyDepositInfo).
     */
    data class SetMyDepositInfo(
        val depositName: String?,
        val depositNumber: Long?,
        val account: String?,
        val openDate: Long?,
        val closeDate: Long?,
        val depositPercent: Double?
    )

    private val _setMyDepositInfo = MutableLiveData<SetMyDepositInfo>()
    val setMyDepositInfo: MutableLiveData<SetMyDepositInfo> = _setMyDepositInfo

    /**
     * The list paired with the page to show, for example position 2 after a deposit action
     * reported from the third page.
     */
    private val _setMyDepositsPagerData = MutableLiveData<Pair<List<UserDepositEntity>, Int>>()
    val setMyDepositsPagerData: MutableLiveData<Pair<List<UserDepositEntity>, Int>> =
        _setMyDepositsPagerData

    init {
        App.appComponent.inject(this)
    }

    fun setup(pos: Int) {
        currentDepositPagePos = pos
        // After a deposit action, refetch deposits from the server, sync them locally and reload
        subscriptions.add(
            App.busComponent.setDepositActionExecuted().subscribe {
                // The event carries a page position, which replaces the one given to setup so the
                // reload reopens that page.
                currentDepositPagePos = it
                subscriptions.add(
                    apiService.getUserDeposits().subscribe({
                        // A response that is not successful ends here, without touching the
                        // database or the progress flag.
                        if (it.isSuccess) {
                            subscriptions.add(
                                dbService.syncUserDeposits(it.userDepositList).subscribe({
                                    // Other listeners are notified before this screen reloads from
                                    // the freshly synced table.
                                    App.busComponent.setUserDepositListUpdated().onNext(Unit)
                                    getMyDepositsList()
                                }, {
                                    it.printStackTrace()
                                })
                            )
                        }
                    }, {
                        it.printStackTrace()
                        _showProgressDialog.value = false
                        _showErrorId.value = Pair(
                            R.string.error_generic_server,
                            R.string.msg_check_your_connection
                        )
                    })
                )
            }
        )

        getMyDepositsList()
    }

    override fun onCleared() {
        subscriptions.dispose()
        super.onCleared()
    }

    fun onDepositPagerScrolled(position: Int) {
        // Within one call, observers get true, then the new info, then false, so they can empty
        // the old details before new ones arrive.
        _clearInfoList.value = true
        currentDepositPagePos = position
        // position must lie within the loaded list; an index past the end throws
        // IndexOutOfBoundsException.
        currentDeposit = userDeposits[position]
        setMyDepositInfo()
        _clearInfoList.value = false
    }

    /**
     * Both values come from the page at currentDepositPagePos, so this call throws if the list is
     * still empty.
     */
    fun onGraphClicked(navigateToPaymentGraph: (Long?, String?) -> Unit) {
        navigateToPaymentGraph(
            userDeposits[currentDepositPagePos].userDepositId,
            userDeposits[currentDepositPagePos].currencyCode
        )
    }

    fun onHistoryClicked(navigateToHistory: (Long?, Long?, String?) -> Unit) {
        val userDepositId = userDeposits[currentDepositPagePos].userDepositId
        val openDate = userDeposits[currentDepositPagePos].openDate
        val currencyCode = userDeposits[currentDepositPagePos].currencyCode
        // A null currency code is passed on as an empty string.
        navigateToHistory(userDepositId, openDate, currencyCode ?: "")
    }

    /**
     * Reads currentDeposit, which changes only on scroll, unlike the handlers that index
     * userDeposits. Missing flags count as false.
     */
    fun onOperationsClicked(showOperationsDialog: (Boolean, Boolean) -> Unit) {
        showOperationsDialog(
            currentDeposit.partialWrite ?: false,
            currentDeposit.replenishment ?: false
        )
    }

    /**
     * Null ids become 0 and a null currency becomes Constants.UZS, matching the non-null parameter
     * types of the callback.
     */
    fun onActionsClicked(showActionsDialog: (Boolean, String?, Long, Int, String?) -> Unit) {
        showActionsDialog(
            currentDeposit.earlyTermination ?: false,
            currentDeposit.pinStatus,
            currentDeposit.userDepositId ?: 0,
            currentDeposit.bankDepositId ?: 0,
            currentDeposit.currencyCode ?: Constants.UZS
        )
    }

    /**
     * Passes the current page position along with the id.
     */
    fun onWithdrawMoneyClicked(navigateToWithdrawDeposit: (Long?, Int) -> Unit) {
        navigateToWithdrawDeposit(
            userDeposits[currentDepositPagePos].userDepositId,
            currentDepositPagePos
        )
    }

    fun onInvestMoneyClicked(navigateToRefillDeposit: (Long?, Int) -> Unit) {
        navigateToRefillDeposit(
            userDeposits[currentDepositPagePos].userDepositId,
            currentDepositPagePos
        )
    }

    fun onRequisitesClicked(navigateToRequisites: (Long?) -> Unit) {
        navigateToRequisites(
            userDeposits[currentDepositPagePos].userDepositId
        )
    }

    fun onEarlyCloseClicked(navigateToEarlyClose: (Long?) -> Unit) {
        navigateToEarlyClose(
            userDeposits[currentDepositPagePos].userDepositId
        )
    }

    internal fun getMyDepositsList() {
        subscriptions.add(
            dbService.getUserDeposits().subscribe({
                // The pager data is published before userDeposits is refilled, so the list and the
                // position reach observers together; currentDepositPagePos must index the new
                // list, otherwise setMyDepositInfo publishes nothing.
                _setMyDepositsPagerData.value = Pair(it, currentDepositPagePos)
                userDeposits.clear()
                userDeposits.addAll(it)
                setMyDepositInfo()
                _showProgressDialog.value = false
            }, {
                // The failure path hides the progress dialog and reports a database error;
                // userDeposits keeps its previous contents.
                it.printStackTrace()
                _showProgressDialog.value = false
                _showErrorId.value =
                    Pair(R.string.error_message_database_exception, R.string.error_user_deposits)
            })
        )
    }

    private fun setMyDepositInfo() {
        // Publishes nothing on an empty list or an out-of-range position.
        val deposit = userDeposits.getOrNull(currentDepositPagePos) ?: return
        _setMyDepositInfo.value = SetMyDepositInfo(
            deposit.depositName,
            deposit.userDepositId,
            deposit.account,
            deposit.openDate,
            deposit.closeDate,
            deposit.percent
        )
    }
}
