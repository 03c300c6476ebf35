/*
 * Loads the credit screen's data as a chain of asynchronous steps and hands each result to the
 * view through LiveData fields. getCreditsSyncChain fetches the user's credit applications, saves
 * them to the local database, reads them back, filters and merges them, then calls getBankCredits.
 * getBankCredits saves the bank's credit catalogue and then calls fetchCreditGroups, which saves
 * the credit groups and reads them back. Demo mode, failed requests and unsuccessful responses
 * also go on to getBankCredits, so the catalogue still loads without user credits. The click
 * handlers read state the chain fills in: userCredits, isMyCreditsEmpty and the selection fields.
 */
package uz.maroqand.asakamobile.ui.credit.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

import java.util.Calendar

import javax.inject.Inject

import kotlin.math.abs

import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.Credit
import uz.maroqand.asakamobile.data.model.CreditGroup
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.data.model.UserCredit
import uz.maroqand.asakamobile.util.AppUtils

class CreditMainViewModel : ViewModel() {

    /**
     * pos is taken from userCreditPos after a successful load and is 0 on every reset, so it can
     * be -1 when nothing is selected.
     */
    data class SetMyCredits(var myCredits: List<UserCredit>, var pos: Int)
    /**
     * showAllCreditsTitle is passed as !isMyCreditsEmpty, so it is true only once at least one
     * kept user credit has been loaded.
     */
    data class SetCreditGroups(var types: List<CreditGroup>, var showAllCreditsTitle: Boolean)

    /**
     * These three fields are filled by the inject call in init, which runs at construction and so
     * before any method can use them.
     */
    @Inject
    lateinit var apiService: ApiService
    @Inject
    lateinit var dbService: DbService
    @Inject
    lateinit var configService: ConfigService

    /**
     * credit and creditType are set from outside and cleared together in fetchCreditGroups, but
     * only when both are non-null.
     */
    private var credit: Credit? = null
    private var creditType: String? = null
    private val subscriptions = CompositeDisposable()

    /**
     * Starts true and is set to false on the first load that keeps a credit; nothing in this class
     * sets it back to true.
     */
    private var isMyCreditsEmpty = true
    /**
     * Holds the filtered credits from the last database read; this same list object is passed
     * inside SetMyCredits, so a later refresh changes the list observers already hold.
     */
    private val userCredits = mutableListOf<UserCredit>()
    /**
     * -1 means no pager selection; fetchCreditGroups resets it to -1 when the selected credit has
     * status Completed.
     */
    private var userCreditPos = -1

    /**
     * Each private MutableLiveData is set inside this class, and the public field beside it
     * exposes the same object to the view.
     */
    private val _setMyCreditsLivedata = MutableLiveData<SetMyCredits>()
    val setMyCreditsLivedata : MutableLiveData<SetMyCredits> = _setMyCreditsLivedata
    private val _setHistoryButtonVisibleLiveData = MutableLiveData<Boolean>()
    val setHistoryButtonVisibleLiveData : MutableLiveData<Boolean> = _setHistoryButtonVisibleLiveData
    private val _setCreditGroupsLiveData = MutableLiveData<SetCreditGroups>()
    val setCreditGroupsLiveData : MutableLiveData<SetCreditGroups> = _setCreditGroupsLiveData
    private val _swapScreenHeaderLiveData = MutableLiveData<Int>()
    val swapScreenHeaderLiveData : MutableLiveData<Int> = _swapScreenHeaderLiveData
    private val _clearCreditListLiveData = MutableLiveData<Boolean>()
    val clearCreditListLiveData : MutableLiveData<Boolean> = _clearCreditListLiveData
    private val _showSwipeLayoutRefreshingLiveData = MutableLiveData<Boolean>()
    val showSwipeLayoutRefreshingLiveData : MutableLiveData<Boolean> = _showSwipeLayoutRefreshingLiveData

    private val _showInfoDialogLiveData = MutableLiveData<String>()
    val showInfoDialogLiveData : MutableLiveData<String> = _showInfoDialogLiveData
    private val _showProgressDialogLiveData = MutableLiveData<Boolean>()
    val showProgressDialogLiveData : MutableLiveData<Boolean> = _showProgressDialogLiveData
    private val _showErrorLiveData = MutableLiveData<ShowErrorData>()
    val showErrorLiveData : MutableLiveData<ShowErrorData> = _showErrorLiveData
    private val _navigateToMyCreditInfoLiveData = MutableLiveData<Int>()
    val navigateToMyCreditInfoLiveData : MutableLiveData<Int> = _navigateToMyCreditInfoLiveData
    private val _navigateLiveData = MutableLiveData<String>()
    val navigateLiveData : MutableLiveData<String> = _navigateLiveData

    init {
        App.appComponent.inject(this)
    }

    fun setSelectedUserCreditPagerPos(userCreditPos: Int) {
        this.userCreditPos = userCreditPos
    }

    fun setSelectedCredit(credit: Credit?) {
        this.credit = credit
    }

    fun setSelectedCreditGroupType(creditType: String?) {
        this.creditType = creditType
    }

    /**
     * Shows an empty pager at position 0 and the generic title before the first load, so nothing
     * stale is visible while the chain runs.
     */
    fun onFirstViewAttach() {
        _setMyCreditsLivedata.value = SetMyCredits(emptyList(), 0)
        _swapScreenHeaderLiveData.value = R.string.title_credits
        getCreditsSyncChain()
    }

    override fun onCleared() {
        subscriptions.dispose()
        super.onCleared()
    }

    fun onBackClicked() {
        _navigateLiveData.value = FINISH
    }

    fun onHistoryClicked() {
        _navigateLiveData.value = NAVIGATE_TO_HISTORY
    }

    /**
     * Header swaps are ignored until user credits exist, so the title stays title_credits for
     * users without credits.
     */
    fun onHeaderSwap(titleResId : Int) {
        if (!isMyCreditsEmpty) {
            _swapScreenHeaderLiveData.value = titleResId
        }
    }

    fun refreshCredits() {
        getCreditsSyncChain()
    }

    fun onMyActiveCreditClicked(pos: Int) {
        _navigateToMyCreditInfoLiveData.value = pos
    }

    /**
     * Scans every loaded credit. If several share the id, the last one's message wins, and if none
     * matches the dialog still opens with an empty string.
     */
    fun onErrorDetailsClick(userCreditId: Long) {
        var errorMessage = ""
        for (userCredit in userCredits) {
            if (userCredit.userCreditId != null && userCredit.userCreditId!! == userCreditId) {
                errorMessage = userCredit.errorMessage ?: ""
            }
        }
        _showInfoDialogLiveData.value = errorMessage
    }

    private fun getCreditsSyncChain() {
        // Each path through this chain and the two methods it calls ends by posting false here,
        // either directly or inside getBankCredits or fetchCreditGroups.
        _showProgressDialogLiveData.value = true
        _clearCreditListLiveData.value = true
        val appModeFlag = configService.appMode
        // Demo mode skips the user-credit request entirely and shows only the bank catalogue.
        if (appModeFlag == "APP_MODE_DEMO") {
            _setMyCreditsLivedata.value = SetMyCredits(emptyList(), 0)
            getBankCredits()
        }
        else {
            subscriptions.add(apiService.getUserCredits()
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // Saving before reading means the following getUserCredits read already
                        // includes the server's list.
                        subscriptions.add(dbService.saveUserCredits(response.userCreditList)
                            .subscribe({
                                subscriptions.add(dbService.getUserCredits()
                                    .subscribe({
                                        // Clearing first makes a refresh replace the list instead
                                        // of appending duplicates.
                                        userCredits.clear()
                                        // Completed and alternative credits are kept, others only within a day (in ms) of registration
                                        userCredits.addAll(it.filter { userCredit ->
                                            (userCredit.status == "Completed"
                                                    || userCredit.status == "Alternative")
                                                    || abs(userCredit.registeredAt?.minus(Calendar.getInstance().timeInMillis) ?: 0L) < Constants.CREDIT_APPLICATIONS_HIDE_MILLIS_TIME
                                        })
                                        // Copies four offer and payment fields from the server's
                                        // models onto kept credits with the same id. For example,
                                        // a server credit with id 7 updates kept credit 7, while a
                                        // server credit the filter dropped finds no match and
                                        // changes nothing.
                                        response.userCreditList.forEach { userCreditModel ->
                                            userCredits.forEach { userCredit ->
                                                if (userCredit.userCreditId == userCreditModel.userCreditId) {
                                                    userCredit.alternativeOfferAmount = userCreditModel.alternativeOfferAmount
                                                    userCredit.alternativeOfferMonth = userCreditModel.alternativeOfferMonth
                                                    userCredit.pmtMethod = userCreditModel.pmtMethod
                                                    userCredit.pmtDay = userCreditModel.pmtDay
                                                }
                                            }
                                        }
                                        
                                        _setMyCreditsLivedata.postValue(SetMyCredits(userCredits, userCreditPos))
                                        // Uses the unfiltered database list, so the history button
                                        // shows even when the filter hid every credit.
                                        _setHistoryButtonVisibleLiveData.postValue(it.isNotEmpty())
                                        // Only a non-empty kept list marks the user as having
                                        // credits and switches to the my-credits title.
                                        if (userCredits.isNotEmpty()) {
                                            isMyCreditsEmpty = false
                                            _swapScreenHeaderLiveData.postValue(R.string.title_my_credits)
                                        }
                                        _clearCreditListLiveData.value = false
                                        getBankCredits()
                                    }, {
                                        _showProgressDialogLiveData.postValue(false)
                                        _showErrorLiveData.postValue(ShowErrorData(messageResId = R.string.error_message_database_exception))
                                        AppUtils.printStackTraceIfDebug(it)
                                        _showSwipeLayoutRefreshingLiveData.postValue(false)
                                    }))
                            }, {
                                _showProgressDialogLiveData.postValue(false)
                                _showErrorLiveData.postValue(ShowErrorData(messageResId = R.string.error_message_database_exception))
                                AppUtils.printStackTraceIfDebug(it)
                                _showSwipeLayoutRefreshingLiveData.postValue(false) }))
                    }
                    else when (response.result.status) {
                        -37 -> {
                            // For status -37 the server time is stored (0 when absent), and the
                            // screen falls back to no user credits and the generic title without
                            // showing an error.
                            configService.userCreditsTimestamp = response.result.serverTime ?: 0L
                            _setMyCreditsLivedata.postValue(SetMyCredits(emptyList(), 0))
                            _swapScreenHeaderLiveData.postValue(R.string.title_credits)
                            getBankCredits()
                        }
                        else -> {
                            // Any other failure status gets the same fallback and also shows the
                            // server's message, or an empty string when it is null.
                            _setMyCreditsLivedata.postValue(SetMyCredits(emptyList(), 0))
                            _swapScreenHeaderLiveData.postValue(R.string.title_credits)
                            getBankCredits()
                            _showErrorLiveData.postValue(ShowErrorData(response.result.message ?: ""))
                        }
                    }
                }, {
                    // A network failure here shows a server error and still loads the bank's
                    // catalogue, which hides the progress dialog when done.
                    AppUtils.printStackTraceIfDebug(it)
                    // Only the swipe indicator is stopped here; the progress dialog is left for
                    // getBankCredits to hide.
                    _showSwipeLayoutRefreshingLiveData.postValue(false)
                    _showErrorLiveData.postValue(ShowErrorData(messageResId = R.string.error_generic_server))
                    getBankCredits()
                }))
        }
    }

    private fun getBankCredits() {
        subscriptions.add(apiService.getCredits()
            .subscribe({
                // Both checks must pass. Otherwise the response's own message is shown and no
                // credit groups are fetched.
                if (it.isSuccess && it.isDataNotNull) {
                    // The credits are saved first; fetchCreditGroups runs once the save completes.
                    subscriptions.add(dbService.saveCredits(it.data.credits ?: listOf())
                        .subscribe({ fetchCreditGroups() }, { e ->
                            AppUtils.printStackTraceIfDebug(e)
                            // A failed save stops the chain here, so credit groups are not fetched
                            // on this path.
                            _showProgressDialogLiveData.postValue(false)
                            _showSwipeLayoutRefreshingLiveData.postValue(false)
                            _showErrorLiveData.postValue(ShowErrorData(messageResId = R.string.error_message_database_exception)) }))
                }
                else {
                    _showProgressDialogLiveData.postValue(false)
                    _showSwipeLayoutRefreshingLiveData.postValue(false)
                    _showErrorLiveData.postValue(ShowErrorData(it.message))
                }
            }, {
                AppUtils.printStackTraceIfDebug(it)
                _showProgressDialogLiveData.postValue(false)
                _showSwipeLayoutRefreshingLiveData.postValue(false)
                _showErrorLiveData.postValue(ShowErrorData(messageResId = R.string.error_generic_server)) }))
    }

    private fun fetchCreditGroups() {
        subscriptions.add(apiService.getCreditGroups(null)
            .subscribe({
                // A null group list is saved as an empty list.
                subscriptions.add(dbService.saveCreditGroups(it.data.credits ?: listOf())
                    .subscribe({
                        // Groups are read back in the current app language, so the names shown
                        // follow configService.appLanguage.
                        subscriptions.add(dbService.getCreditGroups(configService.appLanguage)
                            .subscribe({ groups ->
                                var types = groups

                                // If any kept credit is a Completed Overdraft, every Overdraft
                                // group is removed. For example, credits [Completed/Loan,
                                // Completed/Overdraft] remove the Overdraft group. The break stops
                                // the scan because one filter is enough.
                                innerLoop@ for (userCredit in userCredits)
                                    if (userCredit.status == "Completed" && userCredit.creditType == "Overdraft") {
                                        types = types.filter { group ->
                                            group.creditType != "Overdraft"
                                        }
                                        break@innerLoop
                                    }

                                _showProgressDialogLiveData.postValue(false)
                                // Only groups whose active is true are shown; a null active counts
                                // as inactive.
                                _setCreditGroupsLiveData.postValue(SetCreditGroups(types.filter { it.active == true }, !isMyCreditsEmpty))
                                _showSwipeLayoutRefreshingLiveData.postValue(false)

                                // A pending credit-and-type selection is used by one load and then
                                // cleared. Otherwise a selected position pointing at a Completed
                                // credit is reset. An out-of-range position yields null from
                                // getOrNull and is kept.
                                if (credit != null && creditType != null) {
                                    creditType = null
                                    credit = null
                                }
                                else if (userCreditPos >= 0) {
                                    val userCredit = userCredits.getOrNull(userCreditPos)
                                    if (userCredit?.status == "Completed")
                                        userCreditPos = -1
                                }
                            }, {
                                // This failure hides both indicators but posts no error message.
                                it.printStackTrace()
                                _showProgressDialogLiveData.postValue(false)
                                _showSwipeLayoutRefreshingLiveData.postValue(false) }))
                        // The refreshed event is sent once the groups are saved, whatever the
                        // read-back that follows does. It is also sent when the group request
                        // fails, but not when the save fails.
                        App.busComponent.setCreditsRefreshed()
                            .onNext(Unit)
                    }, {
                        it.printStackTrace()
                        _showProgressDialogLiveData.postValue(false)
                        _showSwipeLayoutRefreshingLiveData.postValue(false) }))
            }, {
                it.printStackTrace()
                App.busComponent.setCreditsRefreshed()
                    .onNext(Unit)
                _showProgressDialogLiveData.postValue(false)
                _showSwipeLayoutRefreshingLiveData.postValue(false) }))
    }

    companion object {
        /**
         * Values posted to navigateLiveData; the view decides what each one does.
         */
        const val FINISH = "FINISH"
        const val NAVIGATE_TO_HISTORY = "NAVIGATE_TO_HISTORY"
    }

}
