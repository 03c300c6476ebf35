/*
 * Loads the wallets from the database and tracks which wallet the user is viewing, then sends both
 * to the screen through LiveData. setUp must run before onFirstViewAttach so that the requested
 * wallet id is known when the list loads. Each finished wallet sync reloads the list the same way.
 * Pager scrolls change the current position and wallet, and the balance toggle and edit actions
 * act on that wallet.
 */
package uz.maroqand.asakamobile.ui.wallet.info

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.Wallet
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class WalletInfoViewModel: BaseViewModel<WalletInfoNavigation>() {

    @Inject
    lateinit var mConfigService: ConfigService

    @Inject
    lateinit var mApiService: ApiService

    @Inject
    lateinit var mDbService: DbService

    private var mWalletId: Long? = null

    private var mWallet: Wallet? = null
    private var mWalletList = mutableListOf<Wallet>()
    private var mCurrentPosition: Int? = null


    /**
     * Read once in init, after injection has filled mConfigService.
     */
    private var mLang: String

    private val _setWalletInfo = MutableLiveData<Wallet>()
    val setWalletInfo: LiveData<Wallet> by this::_setWalletInfo

    private val _setWallets = MutableLiveData<Pair<List<Wallet>, Int>>()
    val setWallets: LiveData<Pair<List<Wallet>, Int>> by this::_setWallets

    private val _setWalletBalanceStatusChanged = MutableLiveData<Pair<List<Wallet>, Int>>()
    val setWalletBalanceStatusChanged: LiveData<Pair<List<Wallet>, Int>> by this::_setWalletBalanceStatusChanged

    private val _openEditWallet = MutableLiveData<Pair<Wallet, Int>>()
    val openEditWallet: LiveData<Pair<Wallet, Int>> by this::_openEditWallet

    private val _showWalletBackgroundChanged = MutableLiveData<Int>()
    val showWalletBackgroundChanged: LiveData<Int> by this::_showWalletBackgroundChanged

    init {
        App.appComponent.inject(this)
        mLang = mConfigService.getAppLanguage()
    }

    fun setUp(intent: Intent) {
        // A missing extra gives 0, not null, so only a wallet with account id 0 could then match
        // in getWallets.
        mWalletId = intent.getLongExtra("EXTRA_WALLET_ID", 0L)
    }

    fun onFirstViewAttach() {

        // Every finished sync reloads the pages from the database; the subscription is stored in
        // mSubscriptions.
        mSubscriptions.add(
            App.busComponent
                .isSyncWalletsFinished()
                .subscribe {
                    getWallets()
                }
        )

        getWallets()

    }

    private fun getWallets() {
        mWalletList = mDbService.getWallets().toMutableList()
        for (i in 0..mWalletList.size - 1) {
            val walletId = mWalletList[i].accountId
            // Only the first wallet whose accountId equals the requested id is selected. If none
            // matches, no LiveData is set and the previous mWallet remains.
            if (mWalletId != null && walletId == mWalletId) {
                mWallet = mWalletList[i]
                _setWallets.value = Pair(mWalletList, i)
                onWalletPagerScrolled(i)
                break
            }
        }
    }

    fun onHistoryClicked(accountId: Long?) {
        // A null id is passed on as -1.
        navigator?.navigateToHistory(accountId ?: -1L)
    }


    fun onWalletShowBalanceChanged(hideBalance: Boolean) {
        val wallet = mWallet
        // Relies on mWallet being non-null and present in mWalletList, as it is after
        // onWalletPagerScrolled.
        val position = mWalletList.indexOf(wallet)
        wallet!!.hideBalance = hideBalance
        mWalletList[position] = wallet
        _setWalletBalanceStatusChanged.value = Pair(mWalletList, position)
        mDbService.setWalletShowBalance(wallet.accountId, hideBalance)
        // Other bus listeners hear of the change only after the database has been updated.
        App.busComponent.isWalletShowBalanceChanged().onNext(Unit)
    }


    fun editWallet(wallet: Wallet) {
        // Throws if onWalletPagerScrolled has not yet recorded a position.
        _openEditWallet.value = Pair(wallet,  mCurrentPosition!!)
    }


    fun onWalletPagerScrolled(position: Int) {
        mCurrentPosition = position
        val wallet = mWalletList[position]
        mWallet = wallet
        _setWalletInfo.value = wallet
    }
}
