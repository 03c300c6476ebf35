/*
 * Keeps the deposit screen's LiveData filled through one chain of calls. The chain fetches
 * deposits from the server and syncs them to the database, then fetches deposit groups and syncs
 * those, then fetches the user's deposits and syncs them. Last, it reads both lists back from the
 * database and publishes them. setup must run first: it stores a one-off navigation request
 * (actionType, pagerPos, bankDepositId), which is acted on after the first full load succeeds and
 * is then reset. An event-bus signal reloads the lists from the database alone. Every subscription
 * shares one CompositeDisposable, which is disposed in onCleared.
 */
package uz.maroqand.asakamobile.ui.deposit.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.DateRequest
import uz.maroqand.asakamobile.data.api.model.DepositResponse
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.UserDepositEntity
import uz.maroqand.asakamobile.data.model.DepositGroup
import uz.maroqand.asakamobile.util.AppUtils

class DepositListViewModel : ViewModel() {

    @Inject lateinit var apiService: ApiService
    @Inject lateinit var dbService: DbService
    @Inject lateinit var configService: ConfigService
    /**
     * Each step of the chain adds its own disposable here, nested steps included, so disposing
     * this in onCleared cancels whichever step is still running.
     */
    internal val subscriptions = CompositeDisposable()
    /**
     * Read once, when fetchUserDeposits finishes; then reset to ACTION_DEFAULT so that later
     * reloads do not navigate again.
     */
    private var actionType = "ACTION_DEFAULT"
    /**
     * Forwarded as the navigateToMyDeposits value when actionType is ACTION_MY_DEPOSITS.
     */
    private var pagerPos = 0
    /**
     * Compared with each group's groupId when actionType is ACTION_BANK_DEPOSIT.
     */
    private var bankDepositId: Long = 0
    private var pageNumber: Int = 0
    /**
     * Holds only the latest server deposit list: it is cleared and refilled on every successful
     * fetch before being passed to syncDeposits.
     */
    private val deposits: MutableList<DepositResponse.DepositModel> = mutableListOf()

    // progress
    internal val _showProgressDialog = MutableLiveData<Boolean>()
    /**
     * Each public property is the same MutableLiveData object as its backing field, so observers
     * and setters share one instance.
     */
    val showProgressDialog: MutableLiveData<Boolean> = _showProgressDialog
    private val _showError = MutableLiveData<String>()
    val showError: MutableLiveData<String> = _showError
    internal val _showErrorId = MutableLiveData<Int>()
    val showErrorId: MutableLiveData<Int> = _showErrorId
    private val _navigateToBankDepositInfo = MutableLiveData<Long>()
    val navigateToBankDepositInfo: MutableLiveData<Long> = _navigateToBankDepositInfo
    private val _navigateToMyDeposits = MutableLiveData<Int>()
    val navigateToMyDeposits: MutableLiveData<Int> = _navigateToMyDeposits
    private val _navigateToAllMyDeposits = MutableLiveData<Unit>()
    val navigateToAllMyDeposits: MutableLiveData<Unit> = _navigateToAllMyDeposits
    internal val _showSwipeLayoutRefreshing = MutableLiveData<Boolean>()
    val showSwipeLayoutRefreshing: MutableLiveData<Boolean> = _showSwipeLayoutRefreshing
    /**
     * Used as a pulse: set to true just before new lists are pushed and back to false after, so
     * observers see true and then false on every redraw.
     */
    private val _clearDepositsList = MutableLiveData<Boolean>()
    val clearDepositsList: MutableLiveData<Boolean> = _clearDepositsList
    private val _setMyDeposits = MutableLiveData<List<UserDepositEntity>>()
    val setMyDeposits: MutableLiveData<List<UserDepositEntity>> = _setMyDeposits
    private val _addDeposits = MutableLiveData<List<DepositGroup>>()
    val addDeposits: MutableLiveData<List<DepositGroup>> = _addDeposits

    init {
        // Must run before any method touches the lateinit services; reading one earlier throws
        // UninitializedPropertyAccessException.
        App.appComponent.inject(this)
    }

    /**
     * Shows the dialog and starts the full network chain. It also subscribes to the
     * user-deposit-updated bus, whose emissions reload the lists from the database without any
     * network call.
     */
    fun setup(actionType: String, pagerPos: Int, depositId: Long) {
        this.actionType = actionType
        this.pagerPos = pagerPos
        this.bankDepositId = depositId
        this.pageNumber = 0
        _showProgressDialog.value = true
        fetchDeposits()
        val subject = App.busComponent.setUserDepositListUpdated()
        subscriptions.add(subject.subscribe { getDepositsFromDb() })
    }

    override fun onCleared() {
        subscriptions.dispose()
        super.onCleared()
    }

    /**
     * Navigates straight away, with no check that the group exists; the ACTION_BANK_DEPOSIT path
     * in fetchUserDeposits does check.
     */
    fun onDepositGroupClicked(depositGroupId: Long) {
        _navigateToBankDepositInfo.value = depositGroupId
    }

    /**
     * Restarts the whole chain. actionType is not changed, so a navigation that is still pending
     * fires once this load succeeds.
     */
    fun refreshDeposits() {
        pageNumber = 0
        _showProgressDialog.value = true
        fetchDeposits()
    }

    /**
     * The steps run strictly in order, each one subscribed from the previous step's success. A
     * server failure sets error_generic_server and a database failure sets
     * error_message_database_exception. Every failure handler turns off both the dialog and the
     * swipe indicator, and nothing after the failed step runs.
     */
    private fun fetchDeposits() {
        val depositsSingle = apiService.getDeposits(DateRequest(null))
        subscriptions.add(
            depositsSingle
                .subscribe({ base ->
                    deposits.clear()
                    deposits.addAll(base.data.deposits)
                    val completable = dbService.syncDeposits(deposits)
                    subscriptions.add(
                        completable.subscribe({
                            // Deposit groups are requested only after the deposit sync has
                            // completed.
                            subscriptions.add(
                                apiService.getDepositGroups(DateRequest(null))
                                    .subscribe({ groupsBase ->
                                        val groupsCompletable = dbService.syncDepositGroups(groupsBase.data.depositGroups ?: listOf())
                                        subscriptions.add(
                                            groupsCompletable.subscribe({
                                                // The chain goes on only once the groups are stored,
                                                // so the later database read sees both deposits and
                                                // groups.
                                                fetchUserDeposits()
                                            }, { e ->
                                                AppUtils.printStackTraceIfDebug(e)
                                                _showProgressDialog.value = false
                                                _showSwipeLayoutRefreshing.value = false
                                                _showErrorId.value = R.string.error_message_database_exception
                                            })
                                        )
                                    }, { e ->
                                        _showErrorId.value = R.string.error_generic_server
                                        _showProgressDialog.value = false
                                        _showSwipeLayoutRefreshing.value = false
                                        AppUtils.printStackTraceIfDebug(e)
                                    })
                            )

                        }, { e ->
                            AppUtils.printStackTraceIfDebug(e)
                            _showProgressDialog.value = false
                            _showSwipeLayoutRefreshing.value = false
                            _showErrorId.value = R.string.error_message_database_exception
                        })
                    )
                }, { e ->
                    _showErrorId.value = R.string.error_generic_server
                    _showProgressDialog.value = false
                    _showSwipeLayoutRefreshing.value = false
                    AppUtils.printStackTraceIfDebug(e)
                })
        )
    }

    /**
     * The two nullable locals are filled by the zip function and read in its success handler. They
     * stay null only if the zip never emits, and the handler treats null as an empty list.
     */
    internal fun fetchUserDeposits() {
        var myDeposits: List<UserDepositEntity>? = null
        var bankDeposits: List<DepositGroup>? = null
        val userDeposits = apiService.getUserDeposits()
        subscriptions.add(
            userDeposits.subscribe({ response ->
                val success = response.isSuccess
                val status = response.result.status
                // A failed response whose status is neither -37 nor -35 shows the server message
                // and hides the dialog, then returns without syncing or redrawing the lists.
                if (!success && status != -37 && status != -35) {
                    _showError.value = response.result.message ?: ""
                    _showProgressDialog.value = false
                    _showSwipeLayoutRefreshing.value = false
                    return@subscribe
                } else if (status == -37 && (actionType == "ACTION_MY_DEPOSITS" || actionType == "ACTION_ALL_MY_DEPOSITS")) {
                    _showError.value = response.result.message ?: ""
                    _showProgressDialog.value = false
                    App.busComponent.syncUserInfo().onNext(Unit)
                    return@subscribe
                }

                // The user deposits from the response are stored first, so the read that follows
                // includes them.
                val completable = dbService.syncUserDeposits(response.userDepositList)
                subscriptions.add(
                    completable.subscribe({
                        // zip waits for both database reads. The BiFunction returns Unit and
                        // passes the two lists out through the captured locals, not through its
                        // result.
                        val single = Single.zip(
                            getUserDeposits(),
                            getDepositGroups(), BiFunction { userDepositList: List<UserDepositEntity>, bankDepositList: List<DepositGroup> ->
                                myDeposits = userDepositList
                                bankDeposits = bankDepositList
                            })
                        subscriptions.add(
                            single.subscribe({
                                _clearDepositsList.value = true
                                _setMyDeposits.value = myDeposits ?: listOf()
                                _addDeposits.value = bankDeposits ?: listOf()
                                // The when has no else branch, so ACTION_DEFAULT or any other
                                // value navigates nowhere.
                                when (actionType) {
                                    "ACTION_ALL_MY_DEPOSITS" -> _navigateToAllMyDeposits.value = Unit
                                    "ACTION_MY_DEPOSITS" -> _navigateToMyDeposits.value = pagerPos
                                    "ACTION_BANK_DEPOSIT" -> {
                                        // groupId is nullable and converted to Long, so a null
                                        // groupId never matches. For example, groupId 12 with
                                        // bankDepositId 12 navigates. If no group matches, nothing
                                        // happens and the request is still cleared below.
                                        if (bankDeposits?.any { it.groupId?.toLong() == bankDepositId } == true) {
                                            _navigateToBankDepositInfo.value = bankDepositId
                                        }
                                    }
                                }
                                // Cleared only on this success path. If any step fails, the
                                // request stays pending for the next refresh.
                                actionType = "ACTION_DEFAULT"
                                _showProgressDialog.value = false
                                _showSwipeLayoutRefreshing.value = false
                                _clearDepositsList.value = false
                            }, { er ->
                                AppUtils.printStackTraceIfDebug(er)
                                _showProgressDialog.value = false
                                _showSwipeLayoutRefreshing.value = false
                                _showErrorId.value = R.string.error_message_database_exception
                            })
                        )
                    }, { e ->
                        AppUtils.printStackTraceIfDebug(e)
                        _showErrorId.value = R.string.error_message_database_exception
                        _showProgressDialog.value = false
                        _showSwipeLayoutRefreshing.value = false
                    })
                )
            }, { e ->
                _showErrorId.value = R.string.error_generic_server
                _showProgressDialog.value = false
                _showSwipeLayoutRefreshing.value = false
                AppUtils.printStackTraceIfDebug(e)
            })
        )
    }

    /**
     * Repeats the database read and redraw from the end of fetchUserDeposits, but with no
     * navigation and no network call; it is triggered by the bus subscription made in setup.
     */
    private fun getDepositsFromDb() {
        _showProgressDialog.value = true
        var myDeposits: List<UserDepositEntity>? = null
        var bankDeposits: List<DepositGroup>? = null
        val userDeposits = getUserDeposits()
        val depositGroups = getDepositGroups()
        val single = Single.zip(
            userDeposits,
            depositGroups, BiFunction { userDepositList: List<UserDepositEntity>, bankDepositList: List<DepositGroup> ->
                myDeposits = userDepositList
                bankDeposits = bankDepositList
            })
        subscriptions.add(
            single.subscribe({
                _clearDepositsList.value = true
                _setMyDeposits.value = myDeposits ?: listOf()
                _addDeposits.value = bankDeposits ?: listOf()
                _showProgressDialog.value = false
                _showSwipeLayoutRefreshing.value = false
                _clearDepositsList.value = false
            }, { e ->
                e.printStackTrace()
                _showProgressDialog.value = false
                _showSwipeLayoutRefreshing.value = false
                _showErrorId.value = R.string.error_message_database_exception
            })
        )
    }

    private fun getUserDeposits(): Single<List<UserDepositEntity>> {
        return dbService.getUserDeposits(5)
    }

    private fun getDepositGroups(): Single<List<DepositGroup>> {
        // Groups are read in the current app language, so a language change shows up on the next
        // reload.
        return dbService.getDepositGroups(configService.getAppLanguage())
    }
}
