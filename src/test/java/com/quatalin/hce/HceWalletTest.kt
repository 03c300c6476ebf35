/*
 * Each test builds a fresh payment server with one issued card and a fresh SDK instance, whose
 * listeners record callbacks into lists that the test polls. createWalletAndCard drives wallet
 * creation, card digitization and activation in the order the SDK needs them, waiting for each
 * listener event and handing the server's pushes to the SDK between steps. The payment tests then
 * arm a payment and replay a terminal's tap against a newly created card-emulation service. They
 * assert on the terminal's responses and on the recorded outcome.
 */
package com.quatalin.hce

import android.os.Looper
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import com.quatalin.hce.dao.CardNetwork
import com.quatalin.hce.dao.CardStatus
import com.quatalin.hce.dao.CompletedTransactionOutcome
import com.quatalin.hce.dao.HCECard
import com.quatalin.hce.dao.Transaction
import com.quatalin.hce.dao.TransactionAbortReason
import com.quatalin.hce.listeners.CardListener
import com.quatalin.hce.listeners.CardNotAllowedReason
import com.quatalin.hce.listeners.TransactionListener
import com.quatalin.hce.listeners.WalletListener
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment.CardStateException
import server.AppServer
import standin.PaymentServer
import standin.PosTerminal
import uz.maroqand.asakamobile.widget.humo_pay.listeners.HumoPayHttpClient
import uz.maroqand.asakamobile.widget.humo_pay.listeners.TransactionConsentProviderImpl
import uz.maroqand.asakamobile.widget.humo_pay.util.ConsentManager

/**
 * The wallet, digitization and payment jobs of the SDK against the server stand-in, with the host
 * app's HTTP client and consent provider.
 */
@RunWith(RobolectricTestRunner::class)
class HceWalletTest {
    /**
     * Set anew in setUp for every test and stopped in tearDown.
     */
    private lateinit var server: PaymentServer
    /** The card's bank, whose processing the terminal asks to authorize a payment. */
    private val bank = AppServer().useAsAppServer()
    private lateinit var hce: HCEAPI
    /**
     * These lists are written from whatever threads the SDK calls back on and read by the polling
     * test thread, hence copy-on-write.
     */
    private val events = CopyOnWriteArrayList<String>()
    /**
     * Outcome paired with its transaction, in the order the payments completed.
     */
    private val payments = CopyOnWriteArrayList<Pair<CompletedTransactionOutcome, Transaction>>()
    /**
     * Nullable because the failure callback may pass a null exception.
     */
    private val failures = CopyOnWriteArrayList<Exception?>()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // A fixed device identifier is set before the SDK is built, so every run's device reports
        // the same ANDROID_ID.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1b2c3d4e5f6071")
        server = PaymentServer(0)
        // Issued before the SDK exists, under the same reference that createWalletAndCard later
        // adds.
        server.issueCard(CARD_REF, PAN, "2812", "ALI VALIYEV")
        // The listeners are property initializers declared below; they run when the test instance
        // is constructed, so they are already set when setUp passes them here.
        hce = HCEAPI(app, HumoPayHttpClient(OkHttpClient(), server.url()),
            TransactionConsentProviderImpl(app, ConsentManager(app)), transactionListener, cardListener, walletListener)
    }

    @After
    fun tearDown() {
        server.stop()
        // JUnit makes a new test instance per test, so each test's bank is closed here.
        bank.close()
    }

    @Test
    fun walletIsCreatedAndTheDigitizedCardIsActivated() {
        createWalletAndCard()

        assertTrue(hce.isWalletCreated())
        assertEquals(listOf(CARD_REF), hce.getCards().map { it.externalId })
        assertEquals(CardStatus.ACTIVATED, hce.getCardStatus(HCECard(CARD_REF)))
        assertTrue(events.contains("cardProvisionCompleted"))
    }

    @Test
    fun terminalTapEndsInACompletedPayment() {
        createWalletAndCard()
        // Armed before the tap, with the PIN "0000" that the wallet was created with.
        hce.startContactlessPayment(HCECard(CARD_REF), "0000")

        // A new service instance takes each tap; the amount 1500 comes back unchanged as the
        // transaction's amount checked below.
        val responses = PosTerminal.tap(Robolectric.buildService(HCEService::class.java).create().get(), 1500, "0860")

        // Polls with the main looper idled on each try, so work the SDK posted to the main thread
        // runs before payments is checked.
        awaitMain { payments.isNotEmpty() }
        assertTrue(PosTerminal.approved(responses))
        assertEquals(CompletedTransactionOutcome.AUTHORIZE_ONLINE, payments[0].first)
        assertEquals(1500L, payments[0].second.amount)
        // A completed payment must come without any abort event along the way.
        assertTrue(events.none { it.startsWith("aborted") })
    }

    @Test
    fun suspendedCardIsRefused() {
        createWalletAndCard()
        // The suspension happens on the server and reaches the SDK only through the pushes
        // delivered next, so the status is checked before the tap.
        server.suspendCard(CARD_REF)
        deliverPushes()
        assertEquals(CardStatus.SUSPENDED, hce.getCardStatus(HCECard(CARD_REF)))
        hce.startContactlessPayment(HCECard(CARD_REF), "0000")

        val responses = PosTerminal.tap(Robolectric.buildService(HCEService::class.java).create().get(), 1500, "0860")

        // The terminal's last response must carry this status word.
        assertEquals("6985", PosTerminal.statusWord(responses.last()))
        // single() also requires that exactly one failure was reported.
        assertTrue(failures.single() is CardStateException)
        assertTrue(payments.isEmpty())
    }

    private fun createWalletAndCard() {
        // The PIN given here is the one later used to arm payments.
        hce.buildWalletCreator("fcm-token", "C-100").firstName("Ali").lastName("Valiyev").company("HUMO")
            .hostAppId("uz.asakabank.myasaka").pin("0000").createWallet()
        await { events.contains("walletCreated") }
        hce.addCard(CARD_REF, PAN, "1228", "en", "Ali", "Valiyev", "", CardNetwork.DCBP)
        // Waits until the server holds a state for the card, so the pushes delivered next include
        // those for it.
        await { server.cardState(CARD_REF) != null }
        deliverPushes()
        await { events.contains("cardActivated") }
    }

    /**
     * Hands the server's pushes to the SDK, as the host app's messaging service does.
     */
    private fun deliverPushes() {
        await { true }
        server.pushes().forEach { hce.processPushNotification(it) }
    }

    /**
     * Allows twenty seconds of real time, polling every 20 ms; a timeout fails the test with every
     * event recorded so far in the message.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out; events: $events", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /**
     * Like await, but each poll first runs whatever is queued on Robolectric's main looper.
     */
    private fun awaitMain(condition: () -> Boolean) = await {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    /**
     * Failures are recorded with the exception's text, so a timeout message shows why a step never
     * arrived.
     */
    private val walletListener = object : WalletListener {
        override fun walletCreated() { events.add("walletCreated") }
        override fun walletCreationFailed(exception: Exception) { events.add("walletCreationFailed $exception") }
        override fun cardsDeleted() { events.add("cardsDeleted") }
        override fun walletDeleted() { events.add("walletDeleted") }
    }

    private val cardListener = object : CardListener {
        override fun cardProvisionCompleted(card: HCECard) { events.add("cardProvisionCompleted") }
        override fun cardProvisionFailed(exception: Exception) { events.add("cardProvisionFailed $exception") }
        override fun cardActivated(card: HCECard) { events.add("cardActivated") }
        override fun cardDeleted(card: HCECard) { events.add("cardDeleted") }
        override fun cardSuspended(card: HCECard) { events.add("cardSuspended") }
        override fun cardStatusChangeFailed(card: HCECard, exception: Exception) { events.add("statusChangeFailed $exception") }
        // Records only the event name; paymentAllowed is ignored.
        override fun replenishmentRequired(card: HCECard, paymentAllowed: Boolean) { events.add("replenishmentRequired") }
    }

    private val transactionListener = object : TransactionListener {
        override fun contactlessPaymentCompleted(card: HCECard, transactionOutcome: CompletedTransactionOutcome, transaction: Transaction) {
            payments.add(transactionOutcome to transaction)
        }
        // Failures go to their own list rather than to events, so tests can check their type.
        override fun contactlessPaymentFailed(card: HCECard?, exception: Exception?) { failures.add(exception) }
        override fun contactlessPaymentAborted(card: HCECard?, abortReason: TransactionAbortReason?, exception: Exception?) {
            events.add("aborted $abortReason")
        }
        override fun transactionStopped() { events.add("stopped") }
        override fun cardNotAllowed(reason: CardNotAllowedReason?) { events.add("notAllowed $reason") }
    }

    companion object {
        /**
         * The same reference is issued on the server and added to the wallet.
         */
        const val CARD_REF = "HUMO-REF-1"
        const val PAN = "9860123412345678"
    }
}
