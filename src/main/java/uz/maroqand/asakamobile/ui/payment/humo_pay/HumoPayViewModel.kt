/*
 * Runs a card-emulation payment screen. The user picks a stored card, its details are fetched from
 * the API, a wallet is created through HCEAPI, and the card is added once the bus reports "WALLET
 * CREATED". When the bus reports the card activated, checkWalletStatus shows that card and opens a
 * 30-second contactless payment window timed by a CountDownTimer. Bus subscriptions made in init
 * turn HCE results into LiveData signals for the screen. cardInfo, the selected card id in
 * humoConfigService, timer and isContactlessPaymentStarted are the state that links these steps
 * across calls.
 */
package uz.maroqand.asakamobile.ui.payment.humo_pay

import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quatalin.hce.HCEAPI
import com.quatalin.hce.dao.CardNetwork
import com.quatalin.hce.dao.CardStatus
import com.quatalin.hce.dao.Transaction
import io.reactivex.disposables.CompositeDisposable
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.HumoPayCardInfoResponse
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.widget.humo_pay.util.HumoPayConfigService
import javax.inject.Inject

/**
 * All injected fields are filled by the inject call at the start of init, so they must not be used
 * before it.
 */
class HumoPayViewModel : ViewModel() {

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var dbService: DbService

    @Inject
    lateinit var humoConfigService: HumoPayConfigService

    /**
     * The setter carries the injection, so hce can stay nullable; init treats null as a rooted
     * device and then subscribes to nothing.
     */
    @set:Inject
    var hce: HCEAPI? = null

    private val subscriptions: CompositeDisposable = CompositeDisposable()
    private val bus = App.busComponent

    /**
     * Set only by the onCardSelected response; createWallet and addCard return early when it or
     * any field they need is null.
     */
    private var cardInfo: HumoPayCardInfoResponse.CardModel? = null

    private var timer: CountDownTimer? = null
    /**
     * Blocks a second start while a payment window is open; every stop path clears it.
     */
    private var isContactlessPaymentStarted: Boolean = false

    /**
     * Payment window length in milliseconds, 30 seconds, counted down in 1000 ms ticks.
     */
    private val totalTime = 30000L

    private val _onVisibleProgressBar: MutableLiveData<Boolean> = MutableLiveData()
    val onVisibleProgressBar: LiveData<Boolean>
        get() = _onVisibleProgressBar

    private val _showUserCards: MutableLiveData<List<UserCard>> = MutableLiveData()
    val showUserCards: LiveData<List<UserCard>>
        get() = _showUserCards

    private val _setHumoPayCard: MutableLiveData<UserCard> = MutableLiveData()
    val setHumoPayCard: LiveData<UserCard>
        get() = _setHumoPayCard

    private val _onEmptyWallet: MutableLiveData<Unit> = MutableLiveData()
    val onEmptyWallet: LiveData<Unit>
        get() = _onEmptyWallet

    private val _requestForDefaultContactless: MutableLiveData<Unit> = MutableLiveData()
    val requestForDefaultContactless: LiveData<Unit>
        get() = _requestForDefaultContactless

    /**
     * Holds -1 when no payment is running, 0 when the window has expired, and otherwise the
     * milliseconds to show.
     */
    private val _setTimer: MutableLiveData<Long> = MutableLiveData()
    val setTimer: LiveData<Long>
        get() = _setTimer

    private val _showSettings: MutableLiveData<Unit> = MutableLiveData()
    val showSettings: LiveData<Unit>
        get() = _showSettings

    private val _requestNfcEnabled: MutableLiveData<Unit> = MutableLiveData()
    val requestNfcEnabled: LiveData<Unit>
        get() = _requestNfcEnabled

    private val _onTransactionComplete: MutableLiveData<Transaction> = MutableLiveData()
    val onTransactionComplete: LiveData<Transaction>
        get() = _onTransactionComplete

    private val _onWalletCreationFail: MutableLiveData<Unit> = MutableLiveData()
    val onWalletCreationFail: LiveData<Unit>
        get() = _onWalletCreationFail

    private val _onCardActivationFail: MutableLiveData<Unit> = MutableLiveData()
    val onCardActivationFail: LiveData<Unit>
        get() = _onCardActivationFail

    private val _onTransactionFail: MutableLiveData<Unit> = MutableLiveData()
    val onTransactionFail: LiveData<Unit>
        get() = _onTransactionFail

    private val _close: MutableLiveData<Unit> = MutableLiveData()
    val close: LiveData<Unit>
        get() = _close

    private val _deviceIsRooted: MutableLiveData<Unit> = MutableLiveData()
    val deviceIsRooted: LiveData<Unit>
        get() = _deviceIsRooted


    init {
        App.appComponent.inject(this)
        if (hce == null) {
            _deviceIsRooted.value = Unit
        } else {
            _setTimer.value = -1

            subscriptions.add(
                bus.setHumoPayVisibleProgress()
                    .subscribe {
                        _onVisibleProgressBar.value = it
                    }
            )

            subscriptions.add(
                bus.setHumoPayWalletEvent()
                    .subscribe {
                        // Wallet events arrive as plain strings; any unrecognised string is
                        // ignored.
                        when (it) {
                            "WALLET CREATED" -> addCard()
                            "CARDS DELETED" -> {
                                // Once the cards are gone, the wallet is removed as well.
                                hce?.deleteWallet()
                            }
                            "WALLET NOT CREATED" -> {
                                _onWalletCreationFail.value = Unit
                                _onEmptyWallet.value = Unit
                            }
                            "WALLET DELETED" -> _onEmptyWallet.value = Unit
                            else -> {}
                        }
                    }
            )

            subscriptions.add(
                bus.setHumoPayCardEvent()
                    .subscribe {
                        Log.d("HUMO_PAY_LOG", "HumoPayCardEvent $it")
                    }
            )

            subscriptions.add(
                bus.setHumoPayCardActivated()
                    .subscribe {
                        Log.d("HUMO_PAY_LOG", "CardActivated ${it.externalId}")
                        it ?: return@subscribe
                        val externalId = it.externalId
                        // Maps the activated card's externalId to the local card id saved in
                        // onCardSelected, so checkWalletStatus can find the stored card later.
                        humoConfigService.setUserCardId(externalId, humoConfigService.cardId)
                        checkWalletStatus()
                    }
            )

            subscriptions.add(
                bus.setHumoPayCardProvisionFailed()
                    .subscribe {
                        Log.d("HUMO_PAY_LOG", it.message ?: "CardProvisionFailed")
                        _onCardActivationFail.value = Unit
                        // A recheck after failure finds no activated card, so the cards are
                        // deleted and an empty wallet is reported.
                        checkWalletStatus()
                    }
            )

            subscriptions.add(
                bus.setHumoPayContactlessCompleted()
                    .subscribe {
                        Log.d("HUMO_PAY_LOG", "$it")
                        _onTransactionComplete.value = it
                        // The running CountDownTimer is cancelled before the payment flag is
                        // cleared, so no later onTick sets the flag back to true.
                        timer?.cancel()
                        isContactlessPaymentStarted = false
                        hce?.stopContactlessPayment()
                        _setTimer.value = -1
                    }
            )

            subscriptions.add(
                bus.setHumoPayContactlessFailed()
                    .subscribe {
                        Log.d("HUMO_PAY_LOG", it)
                        // Only the failure signal is sent; the timer and the payment flag are left
                        // running.
                        _onTransactionFail.value = Unit
                    }
            )

            checkWalletStatus()
        }
    }

    /**
     * Every stored card is listed, but any whose type is not "Humo" is marked unsupported on the
     * entity object itself.
     */
    fun onAddCardClicked() {
        val userCards = mutableListOf<UserCard>()
        dbService.getCards().forEach {
            if (it.cardType != "Humo") {
                it.isSupported = false
            }
            userCards.add(it)
        }
        _showUserCards.value = userCards
    }

    fun onCardClicked() {
        if (hce?.isWalletCreated() == true) {
            _showSettings.value = Unit
        }
    }

    /**
     * If any card is activated, the screen closes and the wallet is kept. Otherwise a wallet
     * holding only unactivated cards is deleted before closing, and with no wallet the screen just
     * closes.
     */
    fun onBackClicked() {
        if (hce?.isWalletCreated() == true) {
            hce?.getCards()!!.forEach {
                if (hce?.getCardStatus(it) == CardStatus.ACTIVATED) {
                    _close.value = Unit
                    return
                }
            }
            hce?.deleteWallet()
            _onEmptyWallet.value = Unit
        }
        _close.value = Unit
    }

    fun onDeleteWallet() {
        // Cancelling first keeps a pending onFinish from stopping payment or closing the screen
        // after deletion.
        timer?.cancel()
        if (isContactlessPaymentStarted) {
            hce?.stopContactlessPayment()
        }
        isContactlessPaymentStarted = false
        _setTimer.value = -1
        hce?.deleteWallet()
    }

    fun onCardSelected(cardId: Long) {
        // Saved before the API call because the card-activated handler later reads it back through
        // humoConfigService.cardId.
        humoConfigService.cardId = cardId
        subscriptions.add(

            apiService.getHumoPayCardInfo(cardId.toString())
                .subscribe({ data ->

                    cardInfo = data.cardInfo
                    createWallet()

                }, {
                    // On an API error the trace is printed, and no wallet or UI signal follows.
                    it.printStackTrace()
                })
        )
    }

    /**
     * Uses the first activated card only. If the wallet has no activated card, nothing happens and
     * the flag stays false.
     */
    fun onStartContactlessPayment() {

        if (isContactlessPaymentStarted) {
            return
        }

        if (hce?.isApplicationDefaultForContactless() == true) {
            hce?.getCards()!!.forEach {
                if (hce?.getCardStatus(it) == CardStatus.ACTIVATED) {
                    _setTimer.value = totalTime
                    timer = object : CountDownTimer(totalTime, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            Log.d("HUMO_PAY_LOG", "Timer $millisUntilFinished")
                            // Adds one second to what is shown: an onTick with 4000 ms left
                            // publishes 5000.
                            _setTimer.value = millisUntilFinished + 1000
                            isContactlessPaymentStarted = true
                        }

                        // When the window runs out, payment stops, the timer shows 0, and the
                        // screen closes.
                        override fun onFinish() {
                            isContactlessPaymentStarted = false
                            hce?.stopContactlessPayment()
                            _setTimer.value = 0
                            _close.value = Unit
                        }
                    }
                    // Set before the timer starts, so a repeat call during the same window returns
                    // at the guard.
                    isContactlessPaymentStarted = true
                    timer?.start()
                    hce?.startContactlessPayment(it, "0000")
                    return
                }
            }
        } else {
            // The screen is asked to make this app the default for contactless payment; no timer
            // starts.
            _requestForDefaultContactless.value = Unit
        }
    }

    /**
     * Only acts when the wallet has an activated card; otherwise any running timer is left alone.
     */
    fun onStopContactlessPayment() {
        if (hce?.isWalletCreated() == true) {
            hce?.getCards()!!.forEach {
                if (hce?.getCardStatus(it) == CardStatus.ACTIVATED) {
                    _setTimer.value = -1
                    timer?.cancel()
                    isContactlessPaymentStarted = false
                    hce?.stopContactlessPayment()
                    return
                }
            }
        }
    }

    /**
     * Decides the screen state from the wallet. An activated card is loaded from the database and
     * payment starts. A wallet without one is emptied, and no wallet means an empty state.
     */
    private fun checkWalletStatus() {
        if (hce?.isWalletCreated() == true) {
            hce?.getCards()!!.forEach {
                if (hce?.getCardStatus(it) == CardStatus.ACTIVATED) {
                    // The stored value is converted with toInt for the database lookup, so an id
                    // above Int.MAX_VALUE would wrap.
                    val cardId = humoConfigService.getUserCardId(it.externalId)
                    subscriptions.add(
                        dbService.getCardById(cardId.toInt())
                            .subscribe({ data ->
                                _setHumoPayCard.value = data
                                _requestNfcEnabled.value = Unit

                                // After showing the card and asking for NFC, payment starts at
                                // once, without a user tap.
                                onStartContactlessPayment()
                            }, {
                                it.printStackTrace()
                                // If the mapped local card cannot be loaded, the wallet's cards
                                // are deleted, which leads to the empty-wallet state.
                                hce?.deleteCards()
                                _onEmptyWallet.value = Unit
                            })
                    )
                    return
                }
            }
            // Wallet exists but has no activated card
            hce?.deleteCards()
            _onEmptyWallet.value = Unit
            return
        }
        _onEmptyWallet.value = Unit
    }

    /**
     * Returns with no signal if the FCM token or any customer field is missing. The result arrives
     * later as a wallet event on the bus.
     */
    private fun createWallet() {
        val fcmId = humoConfigService.getFcmTokenId() ?: return
        val customerId = cardInfo?.customerId ?: return
        val firstName = cardInfo?.firstName ?: return
        val lastName = cardInfo?.lastName ?: return
        val walletCreator = hce
            ?.buildWalletCreator(fcmId, customerId)
            ?.firstName(firstName)
            ?.lastName(lastName)
            ?.company("HUMO")
            ?.hostAppId("uz.asakabank.myasaka")
            ?.pin("0000")

        // Progress is shown before the async call; the bus stream hiding it is fed elsewhere.
        bus.setHumoPayVisibleProgress().onNext(true)
        walletCreator?.createWallet()
    }

    private fun addCard() {
        val externalId = cardInfo?.cardRef ?: return
        val pan = cardInfo?.cardNumber ?: return
        val expDate = cardInfo?.expireDate ?: return
        val firstName = cardInfo?.firstName ?: return
        val lastName = cardInfo?.lastName ?: return

        // Swap the two halves of the four-digit expiry date
        val expMonthYear = expDate.let {
            if (it.length == 4) {
                // Swaps the two halves of a four-digit expiry: "1225" becomes "2512".
                it.substring(2, 4) + it.substring(0, 2)
            } else {
                ""
            }
        }
        bus.setHumoPayVisibleProgress().onNext(true)
        // Activation or failure comes back through the bus card-activated and provision-failed
        // streams handled in init.
        hce?.addCard(
            externalId,
            pan,
            expMonthYear,
            "en",
            firstName,
            lastName,
            "",
            CardNetwork.DCBP
        )
    }

    override fun onCleared() {
        // Disposes every bus and API subscription, so no callback writes LiveData after the
        // ViewModel is cleared; a running timer is not cancelled here.
        subscriptions.dispose()
        super.onCleared()
    }

}
