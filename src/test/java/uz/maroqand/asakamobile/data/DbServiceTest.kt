/*
 * Exercises the app's database service over Room under Robolectric: saving the user, syncing cards
 * and their per-currency balances, totals, wallets, seeded services and notifications. Some calls
 * return RxJava streams, so where the service uses the main-thread scheduler the tests swap in
 * trampoline, and reset it after each test. The tests rely on Robolectric giving each test a fresh
 * application, so the database starts empty apart from the services seeded at start.
 */
package uz.maroqand.asakamobile.data

import androidx.room.EmptyResultSetException
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.observers.BaseTestConsumer
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.api.model.UserWalletListResponse
import uz.maroqand.asakamobile.data.db.entity.BalanceItem
import uz.maroqand.asakamobile.data.db.entity.Currency
import uz.maroqand.asakamobile.data.db.entity.NotificationEntity
import uz.maroqand.asakamobile.data.db.entity.ServiceEntity
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.db.entity.UserEntity

@RunWith(RobolectricTestRunner::class)
class DbServiceTest {
    // The app's own database service: a second database on the same file would race the app's connection for its
    // locks (SQLITE_BUSY), and Room drops the change notices of a tracker that couldn't start.
    private val dbService = (RuntimeEnvironment.getApplication() as App).dbService

    @After
    fun resetSchedulers() {
        // Without this reset, the trampoline handler would carry over into later tests in the same
        // process.
        RxAndroidPlugins.reset()
    }

    // The app keeps its one user under id 0, which the cards' user_id refers to.
    private fun user(identified: Boolean) =
        UserEntity(0, 7L, "998901234567", "Ali", "Valiyev", null, null, null, null, identified, "ru")

    /**
     * Card numbers are 8600 followed by the id, so they stay distinct. The currency is given only
     * by its code.
     */
    private fun card(id: Long, code: String, balance: Long?, account: String? = null, hidden: Boolean = false, multi: Boolean = false) =
        UserCard(cardId = id, cardNumber = "8600$id", status = "Active", balance = balance, hideBalance = hidden,
            accountNumber = account, isMultiCurrency = multi, currency = Currency().apply { this.code = code })

    private fun balance(cardId: Long, code: String, amount: Long) =
        BalanceItem().apply { this.cardId = cardId; currencyCode = code; this.amount = amount }

    @Test
    fun syncedCardsComeBackByCurrencyAndInTheTotalBalance() {
        dbService.saveUser(user(identified = false))
        // The six cards each exercise one rule of the total: an account shared by two cards, a
        // plain card, a hidden card, another currency, and a multi-currency card with no balance
        // of its own.
        dbService.syncCards(listOf(
            card(1, "000", 500, account = "A"),
            card(2, "000", 500, account = "A"),
            card(3, "000", 200),
            card(4, "000", 900, hidden = true),
            card(5, "840", 70),
            card(6, "000", null, multi = true)))
        dbService.insertMultiCurrencyBalanceList(listOf(balance(6, "000", 100), balance(6, "840", 30)))

        // Card 5 is left out by its currency. Card 6 comes back with both of its balance items,
        // not only the one in the requested currency.
        val uzsCards = dbService.getCards("000")
        assertEquals(listOf(1L, 2L, 3L, 4L, 6L), uzsCards.mapNotNull { it.cardId }.sorted())
        assertEquals(listOf(100L, 30L), uzsCards.single { it.cardId == 6L }.balances!!.map { it.amount })
        // Cards 1 and 2 share account A and count once; the hidden card 4 doesn't count; the
        // multi-currency card counts with its balance in the asked currency.
        assertEquals(800L, dbService.getTotalBalances("000", false))
        // Card 5's 70 plus card 6's 30 in code 840 gives 100.
        assertEquals(100L, dbService.getTotalBalances("840", false))

        // Wallet money counts only for an identified user.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // With the main-thread scheduler swapped for trampoline just above, blockingAwait waits
        // until the wallet write completes.
        dbService.insertWallets(listOf(UserWalletListResponse.WalletModel().apply {
            accountId = 20; balance = 300; hideBalance = false
            currency = UserWalletListResponse.Currency().apply { code = "000" }
        })).blockingAwait()
        assertEquals(800L, dbService.getTotalBalances("000", false))
        // 800 from the cards plus the 300 wallet gives 1100; with false, the wallet is left out.
        assertEquals(1100L, dbService.getTotalBalances("000", true))

        // A new sync replaces the cards that were there.
        dbService.syncCards(listOf(card(9, "000", 10)))
        // cards returns every stored card, and only card 9 remains, so a sync removes the old
        // cards rather than merging with them.
        assertEquals(listOf(9L), dbService.cards.map { it.cardId })
    }

    @Test
    fun theUserIsSavedOnceThenUpdatedAndTellsWhetherItIsIdentified() {
        dbService.saveUser(user(identified = false))
        assertTrue(dbService.isUserExist)
        assertFalse(dbService.checkUserIdentification())

        // updateUser overwrites the single user row, since user() always uses id 0.
        dbService.updateUser(user(identified = true).apply { firstName = "Vali" })
        assertEquals("Vali", dbService.user.firstName)
        assertTrue(dbService.checkUserIdentification())
    }

    @Test
    fun anEmptyDatabaseHasNoUserNoCardsAndNoBalance() {
        assertFalse(dbService.isUserExist)
        // On an empty table getUser returns null, while the notification lookup below reports
        // absence as an EmptyResultSetException error on its stream.
        assertNull(dbService.getUser())
        assertFalse(dbService.checkUserIdentification())
        assertTrue(dbService.cards.isEmpty())
        assertEquals(0, dbService.hasUserCards())
        assertEquals(0L, dbService.getTotalBalances("000", true))
        assertNull(dbService.callCenterPhoneNumber)
        // await blocks until the query finishes, so the error assertion sees the result.
        dbService.getNotificationById("ru", "1").test().await().assertError(EmptyResultSetException::class.java)
    }

    @Test
    fun servicesSeededAtStartComeBackInTheAppLanguageByPosition() {
        // App's start seeds the services, none of them selected.
        assertEquals(listOf("Loans", "Cards", "History"), dbService.getServicesByPosition("en").map { it.title }.take(3))
        assertTrue(dbService.getSelectedServices("uz").isEmpty())

        // Titles are given per language, and for uz the second one is returned; the inserted row
        // becomes the one selected service.
        dbService.insertServices(listOf(ServiceEntity(1, "Карты", "Kartalar", "Cards", "Карталар", 1, true)))
        assertEquals(listOf("Kartalar"), dbService.getSelectedServices("uz").map { it.title })
    }

    @Test
    fun theNotificationListShowsASavedNotificationInTheAppLanguage() {
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // Subscribing before the insert makes the empty list the first emission, so the insert
        // shows up as a second value.
        val list = dbService.getNotificationsObservable("en").test()
        list.awaitCount(1)
        dbService.insertNotifications(listOf(NotificationEntity().apply { id = "n1"; titleEn = "Hello"; titleRu = "Привет" }))
            .blockingAwait()
        // Room tells of the change from its I/O threads.
        list.awaitCount(2, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 30_000)
        // Only the English title shows because the list was requested with en, even though a
        // Russian title is stored too.
        assertEquals(listOf(emptyList(), listOf("Hello")), list.values().map { notifications -> notifications.map { it.title } })
        // Disposing removes Room's observer before the application is torn down.
        list.dispose()
    }
}
