/*
 * Drives the app's ApiService against a local AppServer whose state each test reads and changes
 * directly. It covers sign-in, card lists, P2P transfers, merchant payments, session expiry and
 * the monitoring catalogues. The service is assembled by hand from ApiModule's generated
 * factories, so the XML, JSON and monitoring APIs share one OkHttp client, one Moshi instance, the
 * preferences service and the app's database service. Each call returns an Rx Single that delivers
 * on the main thread, so await pumps the Robolectric main looper until a value or an error
 * arrives. Tests that need a token call signIn first, which stores the token and user id where the
 * authenticated calls read them.
 */
package uz.maroqand.asakamobile.data.api

import android.os.Looper
import io.reactivex.Single
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.AppServer
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.di.ApiModule
import uz.maroqand.asakamobile.di.ApiModule_ProvideCoreJsonApiFactory
import uz.maroqand.asakamobile.di.ApiModule_ProvideCoreXmlApiFactory
import uz.maroqand.asakamobile.di.ApiModule_ProvideMonitoringApiFactory
import uz.maroqand.asakamobile.di.ApiModule_ProvideMoshiFactory
import uz.maroqand.asakamobile.di.ApiModule_ProvideNetworkServiceFactory
import uz.maroqand.asakamobile.di.ApiModule_ProvideOkHttpClientFactory
import uz.maroqand.asakamobile.di.ConfigModule
import uz.maroqand.asakamobile.ui.p2p.new_p2p.main.P2PRequest

@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {
    /**
     * JUnit creates a new instance for every test, so each test gets its own server and fresh
     * state; stop closes it again.
     */
    private val server = AppServer().useAsAppServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * signIn writes the token and user id into this preferences service, and the OkHttp and JSON
     * API factories receive the same object, so later requests read those values.
     */
    private val config = ConfigModule().providePrefsService(context)
    // The app's own database service (a second database on the same file would race the app's connection for its locks).
    private val db = (context as App).dbService

    // The service as the app's component builds it, from ApiModule through its factories.
    private val api: ApiService = ApiModule().let { module ->
        val okHttp = ApiModule_ProvideOkHttpClientFactory.create(module, Provider { context }, Provider { config }, Provider { db })
        val moshi = ApiModule_ProvideMoshiFactory.create(module)
        // Joins the XML core API, the JSON core API and the monitoring API, which share okHttp and
        // moshi; get() yields the one ApiService each test uses.
        ApiModule_ProvideNetworkServiceFactory.create(module,
            ApiModule_ProvideCoreXmlApiFactory.create(module, okHttp),
            ApiModule_ProvideCoreJsonApiFactory.create(module, moshi, Provider { config }, Provider { db }, Provider { context }),
            ApiModule_ProvideMonitoringApiFactory.create(module, moshi, okHttp),
            Provider { config }).get()
    }

    @After
    fun stop() {
        // Runs after every test so that the next instance's server starts on its own.
        server.close()
    }

    /** Waits for a call that delivers on the main thread, running the main looper meanwhile. */
    private fun <T : Any> await(single: Single<T>): T {
        // test() subscribes at once and records values and errors, so the loop below can poll
        // without blocking.
        val observer = single.test()
        val deadline = System.currentTimeMillis() + 10_000
        // Polls until the first value or error, giving up after ten seconds; on timeout values()
        // is empty and the single() below fails.
        while (observer.valueCount() == 0 && observer.errorCount() == 0 && System.currentTimeMillis() < deadline) {
            // The main-thread delivery runs only when Robolectric's main looper is idled, so
            // without this the loop would wait out the deadline.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // An error from the call fails the test here with that error, rather than at single().
        observer.assertNoErrors()
        // single() also fails if more than one value arrived.
        return observer.values().single()
    }

    /**
     * An SMS log entry holds the phone, a space, then the code, so this returns the code of the
     * most recent message; call it right after the request that sent the SMS.
     */
    private fun lastCode() = server.state.smsLog.last().substringAfter(' ')

    /**
     * The order is fixed: prepareAuthentication sends the SMS, and confirmAuthentication must
     * quote both prepare's confirm id and that SMS code.
     */
    private fun signIn() {
        val phone = server.state.user.phone
        assertTrue(await(api.isRegistered(phone)).isSuccess)
        val prepared = await(api.prepareAuthentication(phone, server.state.user.password))
        assertTrue(prepared.isSuccess)
        val confirmed = await(api.confirmAuthentication(prepared.getConfirmId()!!, lastCode(), "device-1"))
        assertTrue(confirmed.isSuccess)
        // What the confirmation screen does with the reply.
        config.setAccessToken(confirmed.token)
        // Without these two values, getUserId and the later authenticated calls have nothing to
        // read.
        config.setUserId(confirmed.userId!!)
    }

    @Test
    fun signInWithPasswordAndSmsCodeStoresTheTokenAndTheCardsArrive() {
        signIn()
        assertEquals(server.state.user.id, config.getUserId())
        assertTrue(await(api.authentication()).isSuccess)

        val cards = await(api.getUserCardList())
        assertTrue(cards.isSuccess)
        // The expected list keeps the server's card order, so the cards must come back in that
        // order as well as with the same currencies.
        val own = server.state.cards.filter { it.userId == server.state.user.id }
        assertEquals(own.map { it.currency }, cards.cardList.map { it.currency?.code })
        // first{} fails if no card is flagged main; that card must hold 150 000 000.
        assertEquals(1_500_000_00L, cards.cardList.first { it.isMain == true }.balance)
        // Filtering by currency code 840 must return exactly the ids of the user's cards in that
        // currency, in server order.
        assertEquals(own.filter { it.currency == "840" }.map { it.id }, await(api.getUserCardList(currencyCode = "840")).cardList.map { it.cardId })
    }

    @Test
    fun aWrongPasswordOrSmsCodeIsRefused() {
        val phone = server.state.user.phone
        val wrongPassword = await(api.prepareAuthentication(phone, "wrong"))
        assertFalse(wrongPassword.isSuccess)
        // A wrong password is refused at the prepare step, before any SMS code is asked for.
        assertEquals("Wrong phone number or password", wrongPassword.result.message)

        val prepared = await(api.prepareAuthentication(phone, server.state.user.password))
        // The password is right here, so only the code is wrong, and no token comes back.
        val wrongCode = await(api.confirmAuthentication(prepared.getConfirmId()!!, "000000", "device-1"))
        assertFalse(wrongCode.isSuccess)
        assertEquals(-3, wrongCode.result.status)
        assertEquals(null, wrongCode.token)
        // An unknown phone number makes isRegistered report failure.
        assertFalse(await(api.isRegistered("998900000000")).isSuccess)
    }

    @Test
    fun aP2pTransferMovesMoneyBetweenTwoCards() {
        signIn()
        // Destructuring takes the first two cards with currency code 000 and throws if fewer than
        // two come back.
        val (from, to) = await(api.getUserCardList(currencyCode = "000")).cardList
        // The receiver is named by the number of the server's card at index 1, and the reply must
        // resolve that number to the second listed card's id.
        val info = await(api.p2pInfo(from.cardId.toString(), "USER_CARD_ID", server.state.cards[1].number, "CARD_NUMBER"))
        assertTrue(info.isSuccess)
        assertEquals(to.cardId, info.receiver!!.accountId)

        val request = P2PRequest(info.sender!!.accountId.toString(), info.sender!!.accountType!!,
            info.receiver!!.accountId.toString(), info.receiver!!.accountType!!, 100_000_00L, "rent")
        val executed = await(api.p2pExecute(request))
        // Status 20 comes with the confirm id that p2pConfirm takes together with the code just
        // sent by SMS.
        assertEquals(20, executed.result.status)
        val confirmed = await(api.p2pConfirm(executed.confirmId!!, lastCode()))
        assertTrue(confirmed.isSuccess)
        assertTrue(confirmed.transactionId!! > 0)

        val after = await(api.getUserCardList(currencyCode = "000")).cardList
        // The transfer is 10 000 000: a sender holding 150 000 000 would now hold 140 000 000, and
        // the receiver gains the same amount.
        assertEquals(from.balance!! - 100_000_00L, after.first { it.cardId == from.cardId }.balance)
        assertEquals(to.balance!! + 100_000_00L, after.first { it.cardId == to.cardId }.balance)
        val history = await(api.getUserTransactions(null, 0))
        // The first entry of page 0 must be the transaction just confirmed.
        assertEquals(confirmed.transactionId, history.userTransactionsList.first().transactionId)

        // An unknown receiver card is refused before any money moves.
        assertFalse(await(api.p2pInfo(from.cardId.toString(), "USER_CARD_ID", "8600000000000000", "CARD_NUMBER")).isSuccess)
    }

    @Test
    fun aPaymentToAMerchantIsConfirmedBySmsAndTakesItsAmount() {
        signIn()
        // Uses the first merchant of page 0.
        val merchant = await(api.getMerchants(0)).merchants.first()
        // Looked up by the phone field; exactly one account must match, and its amount is kept for
        // the check at the end.
        val account = await(api.findMerchantAccount(merchant.id, null, null, mapOf("phone" to "998901112233")))
        assertTrue(account.isSuccess)
        assertEquals("998901112233", account.accounts.single().personalAccount)

        val card = await(api.getUserCardList(currencyCode = "000")).cardList.first()
        // Draws 2 500 000 from the first 000-currency card and names the same account field as the
        // lookup.
        val payment = Payment().apply {
            merchantId = merchant.id; userAccountId = card.cardId!!; amount = 25_000_00L
            this.account = mutableMapOf("phone" to "998901112233")
        }
        val executed = await(api.paymentExecute(payment))
        assertEquals(20, executed.result.status)
        // In this reply the confirm id sits deeper than in the P2P one, under body.response.main.
        assertTrue(await(api.paymentConfirm(executed.body!!.response!!.main!!.confirmId!!, lastCode())).isSuccess)

        // first() picks the same card as before only while the list order stays the same.
        assertEquals(card.balance!! - 25_000_00L, await(api.getUserCardList(currencyCode = "000")).cardList.first().balance)
        // The merchant's bill for that account went down by the payment.
        assertEquals(account.accounts.single().amount - 25_000_00L,
            await(api.findMerchantAccount(merchant.id, null, null, mapOf("phone" to "998901112233"))).accounts.single().amount)
    }

    @Test
    fun anExpiredTokenGivesTheTokenExpiredStatusOnEveryApi() {
        signIn()
        assertTrue(await(api.getSessions()).isSuccess())
        // Expires the server's sessions while the client still holds its stored token.
        server.state.expireSessions()

        // Auth, cards and sessions must each report the expiry through their own isTokenExpired
        // flag or method.
        assertTrue(await(api.authentication()).isTokenExpired)
        assertTrue(await(api.getUserCardList()).isTokenExpired)
        assertTrue(await(api.getSessions()).isTokenExpired())
    }

    @Test
    fun theMonitoringCataloguesArrive() {
        // No signIn here, so the monitoring catalogues must succeed without a token.
        val rates = await(api.getExchangeRates())
        assertTrue(rates.isSuccess)
        // The rates come back in the server's order of currency codes.
        assertEquals(listOf(840, 978, 643), rates.data.rates!!.map { it.currency!!.currencyCode })
        assertEquals(1_265_000.0, rates.data.rates!!.first().rate!!.sal)
        // Page 0 with size 10 and a null third argument returns all three news items.
        assertEquals(3, await(api.getNewsListByLang(0, 10, null)).data.news.size)
    }
}
