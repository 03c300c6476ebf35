/*
 * Starts loading everything the demo screen shows as soon as the view model is built: init injects
 * the three services, then fires five independent Rx requests, and each request fills its own
 * LiveData. News, exchange rates and the card offer go from the API straight to LiveData. Deposit
 * groups and credits are first written to the database and then read back for the current app
 * language. Every subscription goes into one CompositeDisposable, and a failure only prints its
 * stack trace, leaving that LiveData without a value.
 */
package uz.maroqand.asakamobile.ui.demo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.DateRequest
import uz.maroqand.asakamobile.data.api.model.ExchangeRate
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.Credit
import uz.maroqand.asakamobile.data.model.DepositGroup
import uz.maroqand.asakamobile.data.model.News

/**
 * The demo mode, without a user: the bank's news, deposits, loans and exchange rates, and the
 * card order offer when the server has one.
 */
class DemoViewModel : ViewModel() {

    @Inject
    lateinit var mApiService: ApiService

    @Inject
    lateinit var mDbService: DbService

    @Inject
    lateinit var mConfigService: ConfigService

    /**
     * Collects all five requests so that onCleared can cancel them together.
     */
    private val mSubscriptions = CompositeDisposable()

    private val _setNews = MutableLiveData<List<News>>()
    val setNews: LiveData<List<News>> = _setNews

    private val _setDeposits = MutableLiveData<List<DepositGroup>>()
    val setDeposits: LiveData<List<DepositGroup>> = _setDeposits

    private val _setCredits = MutableLiveData<List<Credit>>()
    val setCredits: LiveData<List<Credit>> = _setCredits

    private val _setExchangeRate = MutableLiveData<List<ExchangeRate>>()
    val setExchangeRate: LiveData<List<ExchangeRate>> = _setExchangeRate

    /**
     * Only ever set to true; when there is no offer it never gets a value.
     */
    private val _setCardOrderView = MutableLiveData<Boolean>()
    val setCardOrderView: LiveData<Boolean> = _setCardOrderView

    /** The card order offer that the card order view opens. */
    var onCardOrderClick = ""
        /**
         * Written only together with setCardOrderView, so once that shows true this holds a
         * non-empty link.
         */
        private set

    init {
        // Must run before the requests below, which read the lateinit services and would otherwise
        // throw UninitializedPropertyAccessException.
        App.appComponent.inject(this)
        getNews()
        getDeposits()
        getCredits()
        getExchangeRates()
        getCardOrderOffer()
    }

    private fun getNews() {
        mSubscriptions.add(
            mApiService.getNewsListByLang(0, NEWS_SHOWN, null)
                .subscribe({ _setNews.value = it.data.news }, { it.printStackTrace() })
        )
    }

    // Deposits and loans go through the database, which keeps them per language.
    private fun getDeposits() {
        // andThen starts the language-filtered read only after the sync completes, and a null
        // group list is synced as an empty list instead of failing.
        mSubscriptions.add(
            mApiService.getDepositGroups(DateRequest("0"))
                .flatMapCompletable { mDbService.syncDepositGroups(it.data.depositGroups ?: emptyList()) }
                .andThen(mDbService.getDepositGroups(mConfigService.appLanguage))
                .subscribe({ _setDeposits.value = it }, { it.printStackTrace() })
        )
    }

    private fun getCredits() {
        // If the request or saveCredits fails, the read never runs and the credits LiveData stays
        // unset.
        mSubscriptions.add(
            mApiService.getCredits()
                .flatMapCompletable { mDbService.saveCredits(it.data.credits ?: emptyList()) }
                .andThen(mDbService.getCredits(mConfigService.appLanguage))
                .subscribe({ _setCredits.value = it }, { it.printStackTrace() })
        )
    }

    private fun getExchangeRates() {
        // A null rates list is published as an empty one, so a successful answer always yields a
        // non-null list.
        mSubscriptions.add(
            mApiService.getExchangeRates()
                .subscribe({ _setExchangeRate.value = it.data.rates ?: emptyList() }, { it.printStackTrace() })
        )
    }

    private fun getCardOrderOffer() {
        mSubscriptions.add(
            mApiService.getOrderCardTypes().subscribe({
                val offer = it.data.offerLink
                // Both writes are skipped for a null or empty link, so the card order view is
                // never turned on without a target.
                if (!offer.isNullOrEmpty()) {
                    onCardOrderClick = offer
                    _setCardOrderView.value = true
                }
            }, { it.printStackTrace() })
        )
    }

    override fun onCleared() {
        mSubscriptions.dispose()
        super.onCleared()
    }

    companion object {
        private const val NEWS_SHOWN = 3
    }
}
