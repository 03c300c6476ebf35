/*
 * Feeds the wallet screen from the local database. On creation it injects its services and takes
 * the app language from config. onFirstViewAttach checks whether the user is identified. If so it
 * posts the stored wallets, and if not it shows the identification panel. Bus subscriptions kept
 * in mSubscriptions reload wallets after a wallet sync or balance-visibility change, and recheck
 * identification after a user-info sync.
 */
package uz.maroqand.asakamobile.ui.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.data.model.Wallet
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class WalletViewModel : BaseViewModel<WalletNavigation>() {

    @Inject
    lateinit var mApiService: ApiService

    @Inject
    lateinit var mConfigService: ConfigService

    @Inject
    lateinit var mDbService: DbService

    /**
     * Default used only until init overwrites it with the configured language.
     */
    private var mLanguage = "ru"

    val showError: LiveData<ShowErrorData> = _showError

    val setVisibleProgress: LiveData<Boolean> = _setVisibleProgress

    private val _showUserIdentification = MutableLiveData<Boolean>()
    val showUserIdentification: LiveData<Boolean> = _showUserIdentification

    private val _setWallets = MutableLiveData<List<Wallet>>()
    val setWallets: LiveData<List<Wallet>> = _setWallets

    init {
        // Must run before the next line reads mConfigService; an uninjected lateinit field throws
        // UninitializedPropertyAccessException.
        App.appComponent.inject(this)
        mLanguage = mConfigService.appLanguage
    }

    fun onFirstViewAttach() {

        checkUserIdentification()

        mSubscriptions.add(
            App.busComponent.isSyncWalletsFinished().subscribe {
                getWallets()
            }
        )

        mSubscriptions.add(
            App.busComponent.isWalletShowBalanceChanged().subscribe {
                getWallets()
            }
        )

        mSubscriptions.add(
            App.busComponent.isSyncUserInfoFinished().subscribe {
                // Only a true event rechecks identification; false is ignored.
                if (it)
                    checkUserIdentification()
            }
        )
    }

    private fun checkUserIdentification() {

        // Unidentified users get only the panel and no wallet load, though the wallet-sync and
        // balance subscriptions call getWallets without this check.
        if (mDbService.checkUserIdentification()) {
            _showUserIdentification.value = false
            getWallets()
        } else {
            _showUserIdentification.value = true
        }
    }

    private fun getWallets() {
        // Reads synchronously on the calling thread and assigns through value, which LiveData
        // requires on the main thread.
        _setWallets.value = mDbService.getWallets()
    }
}
