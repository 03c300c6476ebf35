/*
 * Supplies a home screen with data: on first attach it starts loads of the unread count, services,
 * recent P2P receivers, hint stories, news, exchange rates and transfer agents, then subscribes to
 * app-wide bus events that re-read balances, cards, deposits, credits and favorites after
 * background syncs. Data comes either from ApiService calls or from DbService queries, and several
 * flows fetch from the API, write to the database, then read back from it before publishing. Every
 * result reaches the view only through LiveData fields, and every Rx subscription is collected in
 * one CompositeDisposable released in onCleared. mUser and mIdentified are filled only when a
 * user-info sync event arrives, so until then balance totals use mIdentified false and the credit
 * and deposit branches see a null user.
 */
package uz.maroqand.asakamobile.ui.main.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.abs
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.DateRequest
import uz.maroqand.asakamobile.data.api.model.ExchangeRate
import uz.maroqand.asakamobile.data.api.model.MoneyTransferAgent
import uz.maroqand.asakamobile.data.api.model.core_json.hints.Hint
import uz.maroqand.asakamobile.data.api.model.core_json.last_p2p.GetTopReceiversResponse
import uz.maroqand.asakamobile.data.api.model.core_json.last_p2p.P2PContactReceiver
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.db.entity.UserDepositEntity
import uz.maroqand.asakamobile.data.db.entity.UserEntity
import uz.maroqand.asakamobile.data.model.Credit
import uz.maroqand.asakamobile.data.model.DepositGroup
import uz.maroqand.asakamobile.data.model.News
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.data.model.Service
import uz.maroqand.asakamobile.data.model.UserCredit
import uz.maroqand.asakamobile.data.model.UserFavorite

/**
 * Services are field-injected in init, so the lateinit fields are usable from construction onward;
 * the view then calls onFirstViewAttach to start loading and listening.
 */
class HomeViewModel : ViewModel() {

    // region variables
    @Inject lateinit var mConfigService: ConfigService
    @Inject lateinit var mApiService: ApiService
    @Inject lateinit var mDbService: DbService

    /**
     * Null until the first isSyncUserInfoFinished event; getMyCredits treats null as unidentified,
     * while getMyCreditsFromDb and getMyDeposits treat it as identified.
     */
    private var mUser: UserEntity? = null
    /**
     * Forwarded to the balance-total queries and stays false until a user-info sync event re-reads
     * it from the database.
     */
    private var mIdentified = false
    /**
     * Holds every subscription made here, including ones nested inside other callbacks, so one
     * dispose in onCleared ends them all.
     */
    private val mSubscriptions = CompositeDisposable()
    // endregion

    // region liveData
    private val _setNotificationCounterText = MutableLiveData<String?>()
    val setNotificationCounterText: LiveData<String?> = _setNotificationCounterText

    private val _setTotalBalance = MutableLiveData<Pair<Long, Long>>()
    /**
     * First is the UZS total, second the USD total, each 0 when the database returns null.
     */
    val setTotalBalance: LiveData<Pair<Long, Long>> = _setTotalBalance

    private val _setCards = MutableLiveData<List<UserCard>>()
    val setCards: LiveData<List<UserCard>> = _setCards

    private val _setServices = MutableLiveData<List<Service>?>()
    val setServices: LiveData<List<Service>?> = _setServices

    private val _setLastP2PReceivers = MutableLiveData<GetTopReceiversResponse>()
    val setLastP2PReceivers: LiveData<GetTopReceiversResponse> = _setLastP2PReceivers

    private val _setProgressBarInputPhoneVisible = MutableLiveData<Boolean>()
    val setProgressBarInputPhoneVisible: LiveData<Boolean> = _setProgressBarInputPhoneVisible

    private val _setHints = MutableLiveData<List<Hint>>()
    val setHints: LiveData<List<Hint>> = _setHints

    private val _setSavedPayments = MutableLiveData<Pair<List<UserFavorite>, String>>()
    /**
     * Pairs the visible favorites with the favorites base URL read from config.
     */
    val setSavedPayments: LiveData<Pair<List<UserFavorite>, String>> = _setSavedPayments

    internal val _setCredits = MutableLiveData<List<Credit>?>()
    val setCredits: LiveData<List<Credit>?> = _setCredits

    private val _setUserCredits = MutableLiveData<List<UserCredit>?>()
    val setUserCredits: LiveData<List<UserCredit>?> = _setUserCredits

    private val _setExchangeRates = MutableLiveData<List<ExchangeRate>?>()
    val setExchangeRates: LiveData<List<ExchangeRate>?> = _setExchangeRates

    internal val _setBankDepositGroups = MutableLiveData<List<DepositGroup>?>()
    val setBankDepositGroups: LiveData<List<DepositGroup>?> = _setBankDepositGroups

    internal val _setMyDeposits = MutableLiveData<List<UserDepositEntity>?>()
    val setMyDeposits: LiveData<List<UserDepositEntity>?> = _setMyDeposits

    private val _setNews = MutableLiveData<List<News>?>()
    val setNews: LiveData<List<News>?> = _setNews

    private val _navigateToCreditPayoff = MutableLiveData<Payment?>()
    val navigateToCreditPayoff: LiveData<Payment?> = _navigateToCreditPayoff

    private val _startToZKWebView = MutableLiveData<Unit>()
    val startToZKWebView: LiveData<Unit> = _startToZKWebView

    private val _startToMoneySend = MutableLiveData<Unit>()
    val startToMoneySend: LiveData<Unit> = _startToMoneySend

    private val _startRIA = MutableLiveData<Unit>()
    val startRIA: LiveData<Unit> = _startRIA

    internal val _startPaymentActivity = MutableLiveData<StartPaymentActivity?>()
    val startPaymentActivity: LiveData<StartPaymentActivity?> = _startPaymentActivity

    private val _showIdentificationDialog = MutableLiveData<Unit>()
    val showIdentificationDialog: LiveData<Unit> = _showIdentificationDialog

    private val _showErrorToastInt = MutableLiveData<Int?>()
    val showErrorToastInt: LiveData<Int?> = _showErrorToastInt

    private val _showErrorToast = MutableLiveData<String?>()
    val showErrorToast: LiveData<String?> = _showErrorToast

    private val _showSuccessToast = MutableLiveData<Unit>()
    val showSuccessToast: LiveData<Unit> = _showSuccessToast

    private val _showRecoverTextInfo = MutableLiveData<Pair<Boolean, Boolean>>()
    /**
     * First tells whether the user is identified, second whether recovery by MyID is allowed; a
     * null user gives false for both.
     */
    val showRecoverTextInfo: LiveData<Pair<Boolean, Boolean>> = _showRecoverTextInfo

    private val _moneyTransferAgentList = MutableLiveData<List<MoneyTransferAgent>?>()
    val moneyTransferAgentList: LiveData<List<MoneyTransferAgent>?> = _moneyTransferAgentList

    private val _showLoaderBalance = MutableLiveData<ShowLoaderBalance?>()
    /**
     * Set to a showing loader by startSyncCards and replaced by the result of the cards-sync
     * event.
     */
    val showLoaderBalance: LiveData<ShowLoaderBalance?> = _showLoaderBalance
    // endregion

    // region models
    data class ShowLoaderBalance(
        val showLoader: Boolean,
        val showError: Boolean
    )

    /**
     * Carries the payment to open and whether it should be treated as a repeat;
     * onSavedPaymentClicked sets the flag to true.
     */
    data class StartPaymentActivity(
        val payment: Payment,
        val requireRepeatPayment: Boolean = false
    )
    // endregion

    // region main functions
    init {
        App.appComponent.inject(this)
    }

    /**
     * The seven loads are started one after another but report separately, each through its own
     * LiveData; cached balances and cards are read last, only when this is not the first launch.
     */
    fun onFirstViewAttach() {
        getUnreadNotificationsCount()
        getServices()
        getLastP2PReceivers()
        getHintVideos()
        getNews()
        getExchangeRates()
        getMoneyTransferAgents()

        mSubscriptions.add(
            App.busComponent.isCardShowBalanceChanged().subscribe{
                // A card visibility change affects both the card list and the totals, so both are
                // refreshed.
                setCardList()
                setBalanceList()
            }
        )

        mSubscriptions.add(
            App.busComponent.isWalletShowBalanceChanged().subscribe{ setBalanceList() }
        )

        mSubscriptions.add(
            App.busComponent.isSyncCardsFinished().subscribe { result ->
                if (result) {
                    // The balance loader is cleared on either outcome; only success re-reads
                    // balances and cards, failure keeps the old values and flags an error.
                    _showLoaderBalance.value = ShowLoaderBalance(showLoader = false, showError = false)

                    setBalanceList()
                    setCardList()
                } else {
                    _showLoaderBalance.value = ShowLoaderBalance(showLoader = false, showError = true)
                }
            }
        )

        mSubscriptions.add(
            App.busComponent.isSyncUserInfoFinished().subscribe { result ->
                mUser = mDbService.getUser()
                // Both are re-read on every sync event, successful or not, so later balance reads
                // use the current identification.
                mIdentified = mDbService.checkUserIdentification()

                if (result) {
                    _showRecoverTextInfo.value = Pair(
                        first = mUser?.identified == true,
                        second = mUser?.canRecoverByMyID == true
                    )

                    // Deposits and credits reload only after a successful sync, since both branch
                    // on mUser.identified.
                    getMyDeposits()
                    getMyCredits()
                }
            }
        )

        mSubscriptions.add(
            App.busComponent.setUserDepositListUpdated().subscribe { getMyDeposits() }
        )

        mSubscriptions.add(
            App.busComponent.isSyncFavoritePaymentFinished().subscribe {
                getUserFavoritesFromDb()
            }
        )

        mSubscriptions.add(
            App.busComponent.setCreditsRefreshed().subscribe { getMyCreditsFromDb() }
        )

        // On first launch nothing cached is read here; balances and cards appear once the
        // isSyncCardsFinished event reports success.
        if (!mConfigService.isFirstAppLaunch) {
            setBalanceList()
            setCardList()
        }
    }

    override fun onCleared() {
        // Disposing before super ends all pending work; RxJava's CompositeDisposable disposes
        // anything added after this at once, so late nested callbacks start nothing new.
        mSubscriptions.dispose()
        super.onCleared()
    }
    // endregion

    // region private functions
    private fun setBalanceList() {
        // The identification flag is forwarded to the totals query; a null sum becomes 0, so no
        // USD balance gives Pair(uzsTotal, 0).
        val uzs = mDbService.getTotalBalances(Constants.UZS, mIdentified) ?: 0L
        val usd = mDbService.getTotalBalances(Constants.USD, mIdentified) ?: 0L

        _setTotalBalance.value = Pair(uzs, usd)
    }

    fun setCardList() {
        _setCards.value = mDbService.getCards()
    }

    private fun getServices() {
        // Read directly from the database for the current app language, with no network call.
        _setServices.value = mDbService.getServicesByPosition(mConfigService.getAppLanguage())
    }

    fun onPayCreditClicked() {
        mSubscriptions.add(
            mDbService.getPaymentMerchant(mConfigService.getAppLanguage(), 246).subscribe({ merchant ->
                val payment = Payment().apply {
                    // The merchant's id, name and logo are copied into a fresh Payment that the
                    // view opens as a credit payoff; any error shows the merchant-loading toast
                    // instead.
                    merchantId = merchant!!.id
                    merchantName = merchant.name
                    merchantLogo = merchant.logo
                }
                _navigateToCreditPayoff.value = payment
            }, { e ->
                _showErrorToastInt.value = R.string.error_loading_merchants; e.printStackTrace()
            })
        )
    }

    fun onSavedPaymentClicked(id: Int) {
        // The Payment is created before the query and filled in its callback; a missing merchant
        // id becomes 0 and a missing name or logo an empty string.
        val payment = Payment()
        mSubscriptions.add(
            mDbService.getUserFavoriteById(mConfigService.getAppLanguage(), id.toLong()).subscribe(
                { favorite ->
                    payment.merchantId = favorite.merchantId ?: 0
                    payment.merchantName = favorite.merchant?.merchantName ?: ""
                    payment.merchantLogo = favorite.merchant?.logo ?: ""
                    _startPaymentActivity.value = StartPaymentActivity(payment, true)
                },
                { e -> e.printStackTrace(); _showErrorToastInt.value = R.string.error_message_database_exception }
            )
        )
    }

    fun onMoneyTransferItemClick(moneyTransferAgent: MoneyTransferAgent) {
        // Identification is re-checked from the database on every click rather than taken from
        // mIdentified.
        if (mDbService.checkUserIdentification()) {
            // Only codes 18, 19 and 20 lead anywhere, and any other code does nothing, so
            // getMoneyTransferAgents filters the list down to these.
            when (moneyTransferAgent.code) {
                18 -> _startToZKWebView.value = Unit
                19 -> _startRIA.value = Unit
                20 -> _startToMoneySend.value = Unit
            }
        } else {
            _showIdentificationDialog.value = Unit
        }
    }

    fun onDeleteLastP2P(lastP2P: P2PContactReceiver) {
        deleteP2PContact(lastP2P)
    }

    private fun getUserFavoritesFromDb() {
        // Read once before the query, so the published pair carries the URL current when the load
        // started.
        val userFavoritesBaseUrl = mConfigService.getUserFavoritesBaseUrl()
        mSubscriptions.add(
            mDbService.getUserFavorites(mConfigService.getAppLanguage()).subscribe({
                // Comparing with true drops favorites whose visible flag is false or null.
                _setSavedPayments.value = Pair(it.filter { favorite -> favorite.visible == true }, userFavoritesBaseUrl)
            }, { it.printStackTrace() })
        )
    }

    private fun getMyCreditsFromDb() {
        // The != false check lets a null user through, so before user info loads cached user
        // credits are tried first; only an explicitly unidentified user goes straight to bank
        // credits.
        if (mUser?.identified != false) {
            // An empty result or a database error both fall back to the cached bank credit
            // products.
            mSubscriptions.add(mDbService.getUserCredits().subscribe({ credits ->
                if (credits.isNullOrEmpty()) {
                    getBankCreditsFromDb()
                } else {
                    // Completed credits are always kept; others only while registeredAt lies
                    // within CREDIT_APPLICATIONS_HIDE_MILLIS_TIME of now in either direction, and
                    // a null registeredAt counts as a difference of 0, so an unfinished
                    // application older than that window is hidden.
                    _setUserCredits.value = credits.filter { credit ->
                        credit.status == "Completed" ||
                            abs(credit.registeredAt?.minus(Calendar.getInstance().timeInMillis) ?: 0L) < Constants.CREDIT_APPLICATIONS_HIDE_MILLIS_TIME
                    }
                }
            }, { e -> e.printStackTrace(); getBankCreditsFromDb() }))
        } else {
            getBankCreditsFromDb()
        }
    }

    /**
     * Reads cached bank credit products for the current language without touching the network,
     * unlike getBankCredits.
     */
    private fun getBankCreditsFromDb() {
        mSubscriptions.add(
            mDbService.getCredits(mConfigService.getAppLanguage()).subscribe({
                _setCredits.value = it
            }, { it.printStackTrace() })
        )
    }
    // endregion

    // region API functions
    fun getUnreadNotificationsCount() {
        mSubscriptions.add(
            mApiService.getUnreadNotificationsCount().subscribe({ base ->
                val count = base.data.unreadCount
                // For example, null or 0 hides the badge, 42 shows "42", and 100 shows "99+"; an
                // error also clears the badge.
                _setNotificationCounterText.value = when {
                    count == null || count == 0 -> null
                    count in 1..99 -> count.toString()
                    else -> "99+"
                }
            }, { e -> e.printStackTrace(); _setNotificationCounterText.value = null })
        )
    }

    fun getLastP2PReceivers() {
        // The spinner is shown before the request and cleared on success and error alike; a failed
        // or empty response keeps the receivers already shown.
        _setProgressBarInputPhoneVisible.value = true
        mSubscriptions.add(
            mApiService.getTopReceivers().subscribe({ result ->
                if (result.isSuccess() && result.data != null) {
                    _setLastP2PReceivers.value = result.data
                }
                _setProgressBarInputPhoneVisible.value = false
            }, { e -> e.printStackTrace(); _setProgressBarInputPhoneVisible.value = false })
        )
    }

    fun getHintVideos() {
        mSubscriptions.add(
            mApiService.getStories().subscribe({ result ->
                val data = result.data
                // An unsuccessful response leaves the hints unchanged, while a thrown error
                // publishes an empty list.
                if (result.isSuccess() && data != null) {
                    _setHints.value = data.groups
                }
            }, { e -> _setHints.value = emptyList(); e.printStackTrace() })
        )
    }

    fun getMyCredits() {
        // A null user counts as unidentified here and goes to bank credits; the response is mapped
        // through UserCreditsMapper on a new thread and delivered on the main thread, where
        // LiveData.setValue must run.
        if (mUser?.identified == true) {
            mSubscriptions.add(
                mApiService.getUserCredits()
                    .map(UserCreditsMapper)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ credits ->
                        if (credits.isNullOrEmpty()) {
                            getBankCredits()
                        } else {
                            // Same retention rule as getMyCreditsFromDb: completed credits plus
                            // those registered within the hide window of now.
                            _setUserCredits.value = credits.filter { credit ->
                                credit.status == "Completed" ||
                                    abs(credit.registeredAt?.minus(Calendar.getInstance().timeInMillis) ?: 0L) < Constants.CREDIT_APPLICATIONS_HIDE_MILLIS_TIME
                            }
                        }
                    }, { e -> e.printStackTrace(); getBankCredits() })
            )
        } else {
            getBankCredits()
        }
    }

    /**
     * Three steps, each started in the previous one's callback: fetch, save the credits (a null
     * list is saved as empty), then read back by language; a failure at any step only logs and
     * leaves _setCredits unchanged.
     */
    private fun getBankCredits() {
        mSubscriptions.add(
            mApiService.getCredits().subscribe({ result ->
                mSubscriptions.add(mDbService.saveCredits(result.data.credits ?: emptyList()).subscribe(
                    {
                        mSubscriptions.add(
                            mDbService.getCredits(mConfigService.getAppLanguage()).subscribe(
                                { _setCredits.value = it },
                                { it.printStackTrace() }
                            )
                        )
                    },
                    { it.printStackTrace() }
                ))
            }, { it.printStackTrace() })
        )
    }

    fun getExchangeRates() {
        mSubscriptions.add(
            mApiService.getExchangeRates().subscribe({ response ->
                val list = mutableListOf<ExchangeRate>()
                // Keeps indexes 0 through 5, so at most the first six rates; a response of ten
                // rates publishes six.
                response.data.rates!!.forEachIndexed { index, exchangeRate ->
                    if (index <= 5) list.add(exchangeRate)
                }
                _setExchangeRates.value = list
            }, { it.printStackTrace() })
        )
    }

    /**
     * Same fetch, save and read-back chain as getBankCredits, applied to deposit groups, so the
     * view receives the database copy in the current language.
     */
    internal fun getBankDeposits() {
        mSubscriptions.add(
            mApiService.getDepositGroups(DateRequest("0")).subscribe({ result ->
                mSubscriptions.add(mDbService.syncDepositGroups(result.data.depositGroups ?: emptyList()).subscribe(
                    {
                        mSubscriptions.add(
                            mDbService.getDepositGroups(mConfigService.getAppLanguage()).subscribe(
                                { _setBankDepositGroups.value = it },
                                { it.printStackTrace() }
                            )
                        )
                    },
                    { it.printStackTrace() }
                ))
            }, { it.printStackTrace() })
        )
    }

    fun getMyDeposits() {
        // A null user is treated as identified here; only an explicitly unidentified user is shown
        // bank deposit groups instead of their own deposits.
        if (mUser?.identified != false) {
            mSubscriptions.add(
                mApiService.getUserDeposits().subscribe({ result ->
                    mSubscriptions.add(mDbService.syncUserDeposits(result.userDepositList).subscribe(
                        {
                            // Read back after the sync finishes, so the view gets the stored copy
                            // rather than the raw response.
                            mSubscriptions.add(
                                mDbService.getUserDeposits(3).subscribe(
                                    { _setMyDeposits.value = it },
                                    { it.printStackTrace() }
                                )
                            )
                        },
                        { it.printStackTrace() }
                    ))
                }, { it.printStackTrace() })
            )
        } else {
            getBankDeposits()
        }
    }

    private fun getNews() {
        mSubscriptions.add(
            mApiService.getNewsListByLang(0, 3, null).subscribe({
                // Publishes the news list exactly as received, which may be null.
                _setNews.value = it.data.news
            }, { it.printStackTrace() })
        )
    }

    fun startSyncCards() {
        // The bus starts the actual sync; its result arrives through the isSyncCardsFinished
        // subscription, which hides this loader.
        App.busComponent.syncCardsAndWalletsWithDelay().onNext(Unit)
        _showLoaderBalance.value = ShowLoaderBalance(showLoader = true, showError = false)
    }

    private fun deleteP2PContact(lastP2P: P2PContactReceiver) {
        mSubscriptions.add(
            mApiService.deleteP2PContact(listOf(lastP2P.id)).subscribe({ response ->
                getLastP2PReceivers()
                // The receiver list is reloaded on every response before the result is checked;
                // success shows the generic toast, failure shows the server's message.
                if (response.isSuccess()) {
                    _showSuccessToast.value = Unit
                } else {
                    _showErrorToast.value = response.message
                }
            }, { e -> e.printStackTrace(); _showErrorToastInt.value = R.string.error_message_server })
        )
    }

    fun getMoneyTransferAgents() {
        mSubscriptions.add(
            mApiService.getMoneyTransferAgents("0").subscribe({ response ->
                val list = response.data.moneyTransferAgents?.toMutableList()
                // drop agents that onMoneyTransferItemClick cannot open
                list?.removeAll { it.code !in 18..20 }
                // A null agent list from the response is published as an empty list.
                _moneyTransferAgentList.value = list ?: emptyList()
            }, { it.printStackTrace() })
        )
    }
    // endregion
}
