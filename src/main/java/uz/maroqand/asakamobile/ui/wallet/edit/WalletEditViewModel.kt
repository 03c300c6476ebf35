/*
 * Edits a wallet's card background: it takes the wallet from an Intent, refreshes the stored
 * backgrounds from the server, then reads them from the database to show and mark the current one.
 * setup must be called first, because it stores the wallet that every later step reads and starts
 * the sync. The sync always ends in the database read, whether the request succeeds or fails. A
 * picked background changes the held wallet's backgroundId, which updateWallet later sends to the
 * server. Results reach the view through the LiveData fields and the navigator.
 */
package uz.maroqand.asakamobile.ui.wallet.edit

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.CardsBackground
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.data.model.Wallet
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class WalletEditViewModel : BaseViewModel<WalletEditNavigation>() {
    @Inject
    lateinit var mApiService: ApiService

    @Inject
    lateinit var mDbService: DbService

    @Inject
    lateinit var configService: ConfigService

    private val _initWallet = MutableLiveData<Wallet>()
    val initWallet: LiveData<Wallet> = _initWallet

    private val _setWalletBackgrounds = MutableLiveData<List<CardsBackground>>()
    val setWalletBackgrounds: LiveData<List<CardsBackground>> = _setWalletBackgrounds

    private val _setWalletBackground = MutableLiveData<String>()
    val setWalletBackground: LiveData<String> = _setWalletBackground

    private val _editCardError = MutableLiveData<String>()
    val editCardError: LiveData<String> = _editCardError

    val showError: LiveData<ShowErrorData> = _showError

    val setVisibilityProgress: LiveData<Boolean> = _setVisibleProgress

    private val _setVisibleImagesProgress = MutableLiveData<Boolean>()
    val setVisibleImagesProgress: LiveData<Boolean> = _setVisibleImagesProgress

    /**
     * Holds the list last read from the database, with isSelected set on the entry matching the
     * wallet.
     */
    private var mCardImagesList: List<CardsBackground> = ArrayList()
    private var mWallet: Wallet? = null
    private var mCurrentPosition: Int? = null

    init {
        App.appComponent.inject(this)
    }

    fun setup(intent: Intent) {
        // A missing extra makes this non-null cast throw, so the screen must always be opened with
        // a wallet.
        mWallet = intent.getSerializableExtra("EXTRA_WALLET_ITEM") as Wallet
        mCurrentPosition = intent.getIntExtra("EXTRA_WALLET_ITEM_POSITION", 0)

        _initWallet.value = mWallet!!

        // Syncing runs before the database read so the list shows anything the server just
        // returned.
        syncCardBackgrounds()
    }

    private fun getCardBackgrounds() {
        mSubscriptions.add(
            mDbService.getCardBackgrounds("Wallet")
                .subscribe(
                    { assets ->
                        if (assets.isNullOrEmpty())
                            _showError.value = ShowErrorData("Error")
                        else {
                            mCardImagesList = assets.toMutableList()
                            // Starts at 0, so when no id matches, the first asset is shown: for
                            // ids 5 and 7 with backgroundId 9, asset 5's image is used.
                            var selectedIndex = 0

                            if (mWallet != null) {
                                // Every asset is checked, so if several share the id, the last one
                                // becomes the shown image. A null backgroundId throws here.
                                mCardImagesList.forEachIndexed { index, asset ->
                                    if (asset.id == mWallet!!.backgroundId!!.toInt()) {
                                        asset.isSelected = true
                                        selectedIndex = index
                                    }
                                }
                            }
                            _setWalletBackgrounds.value = mCardImagesList
                            _setWalletBackground.value = assets[selectedIndex].image!!

                            _setVisibleImagesProgress.value = false
                        }
                    }, {
                        _showError.value = ShowErrorData(null, R.string.error_message_server)
                        _setVisibleImagesProgress.value = false
                    }
                )
        )
    }

    fun onWalletBackgroundChanged(backgroundItem: CardsBackground) {
        // This only changes the wallet held in memory; nothing is saved until updateWallet runs.
        mWallet?.backgroundId = backgroundItem.id.toLong()
        _setWalletBackground.value = backgroundItem.image!!
    }

    private fun syncCardBackgrounds() {
        mSubscriptions.add(
            mApiService.getCardBackgrounds(configService.cardBackgroundsTimestamp)
                .subscribe(
                    {
                        if (it.status == Constants.STATUS_SUCCESS) {
                            mDbService.insertCardBackgrounds(it.data.backgrounds!!)
                            // The timestamp moves to the server time only on a success status, so
                            // a failed sync keeps the old value for the next request.
                            configService.cardBackgroundsTimestamp = it.data.serverTime!!
                        }
                        // Both callbacks read the database, so stored backgrounds still show when
                        // the request fails.
                        getCardBackgrounds()
                    },
                    {
                        getCardBackgrounds()
                        it.printStackTrace()
                    }
                )
        )
    }

    fun updateWallet() {
        // The progress flag stays on until one of the two callbacks turns it off.
        _setVisibleProgress.value = true
        mSubscriptions.add(
            mApiService.updateWallet(
                "Update",
                mWallet?.accountId ?: 0L,
                mWallet?.backgroundId ?: 0L
            )
                .subscribe({
                    if (it.isSuccess) {
                        // On success the screen closes and the wallet-sync bus is signalled. A
                        // failure keeps the screen open and shows the server's message instead.
                        navigator?.onClose()
                        App.busComponent.syncWallets().onNext(Unit)
                    } else _editCardError.value = it.result.message!!

                    _setVisibleProgress.value = false
                }, {
                    _setVisibleProgress.value = false
                    _showError.value = ShowErrorData(null, R.string.error_message_server)
                })
        )
    }

}
