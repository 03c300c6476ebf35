/*
 * Holds the main screen's state and turns startup input into one-shot LiveData events that the
 * screen observes. `setup` stores a UID taken from the launching intent, and `setSupportNFC`
 * records whether NFC is supported. `onFirstViewAttach` then routes the UID, builds the service
 * menu and requests a marketing popup. NFC support must be set before that call, because the menu
 * reads it only while it is being built. Every network subscription goes into one
 * `CompositeDisposable`, which is disposed in `onCleared`.
 */
package uz.maroqand.asakamobile.ui.main

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.marketing.MarketingAdvertisementResponse
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.ui.main.service.MenuService
import uz.maroqand.asakamobile.util.AppUtils

class MainViewModel : ViewModel() {

    // region Services
    @Inject
    lateinit var mApiService: ApiService

    @Inject
    lateinit var mConfigService: ConfigService

    /**
     * Reads the injected config on every call rather than caching the value, so it always reflects
     * the current setting.
     */
    fun getShakeAvailability(): Boolean = mConfigService.shakeAvailability

    // endregion

    // region Menu constants
    companion object {
        /**
         * String keys passed as the first `MenuService` argument in `initMenuServices`.
         */
        const val MENU_HOME: String = "Home"
        const val MENU_MONEY_TRANSFER: String = "MoneyTransfer"
        const val MENU_HISTORY: String = "History"
        const val MENU_CARDS: String = "Cards"
        const val MENU_ACCOUNTS: String = "Accounts"
        const val MENU_WALLETS: String = "Wallets"
        const val MENU_DEPOSITS: String = "Deposits"
        const val MENU_TRANSFER_TO_ACCOUNT: String = "TransferToAccount"
        const val MENU_CURRENCY_EXCHANGE: String = "CurrencyExchange"
        const val MENU_OFFICES: String = "Offices"
        const val MENU_ATM: String = "ATM"
        const val MENU_SUPPORT: String = "Support"
        const val MENU_SETTINGS: String = "Settings"
        const val MENU_CREDITS: String = "Credits"
        const val MENU_EXCHANGE: String = "Exchange"
        const val HUMO_PAY: String = "HumoPay"
        const val MENU_P2P: String = "P2p"
        const val MENU_PAYMENT: String = "Payment"
        const val MENU_NEWS: String = "News"
        const val MENU_EGOV: String = "EGOV"
        const val MENU_GUBDD: String = "Gubdd"
        const val MENU_ELECTRONIC_QUEUE: String = "ElectronicQueue"
    }
    // endregion

    // region Properties
    private var mSubscriptions: CompositeDisposable = CompositeDisposable()
    /**
     * Stays null unless `setup` finds an `EXTRA_UID` extra, and `onFirstViewAttach` routes it only
     * when it is non-null.
     */
    private var mUid: String? = null
    /**
     * Read only inside `initMenuServices`, so a change made after `onFirstViewAttach` does not
     * affect the menu already built.
     */
    private var mSupportedNFC: Boolean = false
    /**
     * Assigned only in `initMenuServices`, so calling `onMenuServices` before `onFirstViewAttach`
     * throws `UninitializedPropertyAccessException`.
     */
    private lateinit var menuServices: ArrayList<MenuService>
    /**
     * Once this is true, `setIsWatched` sends nothing more for the life of this ViewModel.
     */
    private var isWatchedSend = false


    // Marketing properties
    private var marketingData: MarketingAdvertisementResponse? = null
    // endregion

    // region Streams

    // Show Menu Services VMS
    private val _showServicesMenu: MutableLiveData<ArrayList<MenuService>> = MutableLiveData()
    /**
     * Each public stream is a read-only view of its private mutable field. LiveData keeps the
     * latest value and hands it to any observer that subscribes later.
     */
    val showServicesMenu: LiveData<ArrayList<MenuService>> = _showServicesMenu

    // Close App VMS
    private val _closeApp: MutableLiveData<Unit> = MutableLiveData()
    val closeApp: LiveData<Unit> = _closeApp

    // Start payment activity VMS
    private val _startPaymentActivity: MutableLiveData<Payment> = MutableLiveData()
    val startPaymentActivity: LiveData<Payment> = _startPaymentActivity

    // Start invoice payment activity VMS
    private val _startInvoicePaymentActivity: MutableLiveData<String> = MutableLiveData()
    val startInvoicePaymentActivity: LiveData<String> = _startInvoicePaymentActivity

    // Advertisement popup show VMS
    private val _showAdvertisement: MutableLiveData<MarketingAdvertisementResponse> = MutableLiveData()
    val showAdvertisement: LiveData<MarketingAdvertisementResponse> = _showAdvertisement

    // Start identification for call center VMS
    private val _startIdentificationForCallCenter: MutableLiveData<String> = MutableLiveData()
    val startIdentificationForCallCenter: LiveData<String> = _startIdentificationForCallCenter

    // Start deposit product activity VMS
    private val _startDepositProductActivity: MutableLiveData<String> = MutableLiveData()
    val startDepositProductActivity: LiveData<String> = _startDepositProductActivity

    // Start card order product activity VMS
    private val _startCardOrderProductActivity: MutableLiveData<String> = MutableLiveData()
    val startCardOrderProductActivity: LiveData<String> = _startCardOrderProductActivity

    // Start credit activity VMS
    private val _startCreditActivity: MutableLiveData<Unit> = MutableLiveData()
    val startCreditActivity: LiveData<Unit> = _startCreditActivity

    // endregion

    init {
        // Must run before anything touches `mApiService` or `mConfigService`, since both are
        // lateinit and set only here.
        App.appComponent.inject(this)
        // Replaces the field's initial instance before anything has been added to it, so no
        // subscription is lost.
        mSubscriptions = CompositeDisposable()
    }

    /**
     * Assigns only when the extra is present, so an intent without `EXTRA_UID` leaves an earlier
     * UID in place.
     */
    fun setup(intent: Intent) {

        // Store UID if exists
        if (intent.getStringExtra("EXTRA_UID") != null) {
            mUid = intent.getStringExtra("EXTRA_UID")
        }

    }

    /**
     * Routing runs first so its event is posted before the menu and popup work; the advertisement
     * request is asynchronous and finishes later.
     */
    fun onFirstViewAttach() {

        // If mUID exists parse it
        if (mUid != null) onQrScannerResult()

        // Init menu services
        initMenuServices()

        // Get Marketing Advertisement and show it
        getMarketingAdvertisement()
    }

    fun setSupportNFC(mSupportedNFC: Boolean) {
        this.mSupportedNFC = mSupportedNFC
    }

    /**
     * Emits the same list instance each time, so observers see later edits to it.
     */
    fun onMenuServices() {
        _showServicesMenu.value = this.menuServices
    }

    private fun initMenuServices() {
        // Builds a fresh list on each call, with 15 entries at indices 0 to 14 in display order.
        menuServices = ArrayList()
        menuServices.add(0, MenuService(MENU_EGOV, title = R.string.txt_menu_egov, description = R.string.txt_menu_descr_egov, drawable = R.drawable.ic_government))
        menuServices.add(1, MenuService(MENU_CARDS, title = R.string.txt_menu_cards, description = R.string.txt_menu_descr_cards, drawable = R.drawable.ic_cards_black))
        menuServices.add(2, MenuService(MENU_DEPOSITS, title = R.string.title_menu_deposits, description = R.string.msg_menu_descr_deposits, drawable = R.drawable.ic_deposit_black))
        menuServices.add(3, MenuService(MENU_CREDITS, title = R.string.title_menu_credits, description = R.string.msg_menu_descr_credits, drawable = R.drawable.ic_menu_credit))
        menuServices.add(4, MenuService(MENU_TRANSFER_TO_ACCOUNT, title = R.string.title_transfer_to_account, description = R.string.title_banks_transfer, drawable = R.drawable.ic_transfer_account_black))
        menuServices.add(5, MenuService(MENU_CURRENCY_EXCHANGE, title = R.string.title_currency_exchange, description = R.string.title_currency_exchange_descr, drawable = R.drawable.ic_transfer_exchange_black))
        menuServices.add(6, MenuService(MENU_HISTORY, title = R.string.txt_menu_history, description = R.string.txt_menu_descr_history, drawable = R.drawable.ic_clock_black))
        menuServices.add(7, MenuService(MENU_MONEY_TRANSFER, title = R.string.txt_menu_money_transfer, description = R.string.txt_menu_descr_money_transfer, drawable = R.drawable.ic_money_transfer))
        menuServices.add(8, MenuService(MENU_HOME, title = R.string.title_my_home, description = R.string.description_my_home, drawable = R.drawable.ic_my_home))
        menuServices.add(9, MenuService(MENU_WALLETS, title = R.string.txt_menu_wallets, description = R.string.txt_menu_descr_wallets, drawable = R.drawable.ic_pay_black))
        menuServices.add(10, MenuService(MENU_ACCOUNTS, title = R.string.txt_menu_accounts, description = R.string.txt_menu_descr_accounts, drawable = R.drawable.ic_bank_black))
        menuServices.add(11, MenuService(MENU_OFFICES, title = R.string.txt_menu_offices_and_atm, description = R.string.txt_menu_descr_offices_and_atm, drawable = R.drawable.ic_location_black))
        menuServices.add(12, MenuService(MENU_ELECTRONIC_QUEUE, title = R.string.text_menu_queue_title, description = R.string.text_menu_queue_description, drawable = R.drawable.ic_queue))
        menuServices.add(13, MenuService(MENU_GUBDD, title = R.string.txt_menu_gubdd, description = R.string.txt_menu_descr_gubdd, drawable = R.drawable.ic_gubdd_logo))
        menuServices.add(14, MenuService(MENU_ATM, title = R.string.txt_menu_atm, description = R.string.txt_menu_descr_atm, drawable = R.drawable.ic_atm))

        // Add HUMO Pay if NFC is supported
        if (this.mSupportedNFC)
            // Inserting at index 0 shifts every other entry down by one, so with NFC the list has
            // 16 entries and EGOV moves from index 0 to index 1.
            menuServices.add(0, MenuService(HUMO_PAY, title = R.string.txt_menu_humo_pay, description = R.string.txt_menu_descr_humo_pay, drawable = R.drawable.ic_card_nfc))
    }

    /**
     * Routes a scanned or passed-in UID by its case-insensitive prefix; only the first matching
     * branch runs, and an unmatched UID does nothing. The last path segment is passed on, so
     * "checkout/p2p/abc" yields "abc" and "deposit/7" yields "7", as a scanned link does. A UID
     * with no slash is passed on whole.
     */
    private fun onQrScannerResult() {
        if (mUid?.startsWith("checkout/p2p", true) == true) {
            // The `?: ""` fallback is only reached for a null UID, which the `startsWith` check
            // has already excluded.
            _startInvoicePaymentActivity.value = mUid?.substringAfterLast("/") ?: ""
        } else if (mUid?.startsWith("checkout/myid", true) == true) {
            _startIdentificationForCallCenter.value = mUid?.substringAfterLast("/") ?: ""
        } else if (mUid?.startsWith("checkout/microloan", true) == true) {
            // No part of the UID is passed on, because the credit screen takes no argument.
            _startCreditActivity.value = Unit
        } else if (mUid?.startsWith("checkout/pay", true) == true) {
            // Looks the last path segment up on the server, so the payment event fires only after
            // the response arrives, not during `onFirstViewAttach`.
            mSubscriptions.add(
                mApiService.getUidInfo(mUid?.substringAfterLast("/") ?: "")
                    .subscribe({ response ->
                        if (response.isSuccess()) {

                            val payment = Payment()

                            // Copies each key/value pair into the payment's account map. A null
                            // key or value makes `!!` throw, so no payment is emitted.
                            for (i in response.accounts.items) {
                                payment.account[i.key!!] = i.value!!
                            }

                            // A missing merchant id becomes 0 and a missing amount becomes 0L.
                            // `typeId` and `regionId` are copied as they are.
                            payment.merchantId = response.merchantId ?: 0
                            payment.accountTypeId = response.typeId
                            payment.regionId = response.regionId
                            payment.amount = response.amount ?: 0L

                            // Emitted only when `isSuccess()` holds. A failed response or a
                            // network error produces no event, only a printed stack trace.
                            _startPaymentActivity.value = payment
                        }
                    }, { error ->
                        error.printStackTrace()
                    })
            )
        } else if (mUid?.startsWith("deposit", true) == true) {
            _startDepositProductActivity.value = mUid?.substringAfterLast("/") ?: ""
        } else if (mUid?.startsWith("order-card", true) == true) {
            _startCardOrderProductActivity.value = mUid?.substringAfterLast("/") ?: ""
        }
    }

    override fun onCleared() {
        // Cancels any requests still pending, so their callbacks cannot post to the streams once
        // the ViewModel is cleared.
        mSubscriptions.dispose()
        super.onCleared()
    }

    private fun getMarketingAdvertisement() {
        mSubscriptions.add(
            mApiService.getMarketingAdvertisement()
                .subscribe({ result ->
                    if (result.isSuccess() && result.data != null && !result.data!!.isWatched) {
                        marketingData = result.data
                        _showAdvertisement.value = result.data!!
                    }
                }, {
                    // Errors are only printed through `printStackTraceIfDebug`, and no popup is
                    // shown.
                    AppUtils.printStackTraceIfDebug(it)
                })
        )
    }

    fun setIsWatched() {
        // The flag is set before the request is made, so further calls send nothing, even while
        // the first request is in flight or after it has failed.
        if (!isWatchedSend) {
            isWatchedSend = true
            // If no popup data was stored, `-1L` is sent as the id.
            mSubscriptions.add(
                mApiService.setMarketingAdvertisementIsWatched(marketingData?.popupId ?: -1L)
                    .subscribe({

                    }, {
                        AppUtils.printStackTraceIfDebug(it)
                    })
            )
        }
    }


}
