/*
 * Renders cards through the two card adapters inside a Robolectric activity and reads the bound
 * views back through their view bindings. The card helper builds cards that differ only in the
 * fields a test sets. Each call to bind creates and binds a new holder, so every check works on a
 * freshly bound view. Taps on those views reach the listeners the tests register, and the
 * listeners collect what the adapters pass on.
 */
package uz.maroqand.asakamobile.ui.card

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uz.maroqand.asakamobile.data.db.entity.Currency
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.databinding.ItemCardListBinding
import uz.maroqand.asakamobile.databinding.ItemCardOldBinding
import uz.maroqand.asakamobile.ui.card.list.adapter.CardListAdapter
import uz.maroqand.asakamobile.ui.main.home.adapter.CardPageAdapter

@RunWith(RobolectricTestRunner::class)
class CardAdaptersTest {

    /**
     * The activity is set up once per test instance and gives the views a themed context to
     * inflate in.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Only card 1 is main. Every card shares the number, a balance of 150000 hundredths and the
     * status text, so a test that overrides the status or expiry changes only what it checks.
     */
    private fun card(id: Long, status: String = "Active", virtual: Boolean = false, expireDate: Long = 3012) = UserCard(
        cardId = id, cardNumber = "8600123412345678", expireDate = expireDate, cardName = "Card $id",
        status = status, statusText = "Blocked by the bank", virtual = virtual, balance = 150000,
        currency = Currency().apply { code = "000" }, hideBalance = false, isMain = id == 1L, cardType = "Uzcard"
    )

    private fun <VH : RecyclerView.ViewHolder> bind(adapter: RecyclerView.Adapter<VH>, position: Int): View {
        // The parent RecyclerView with a layout manager gives the holder's views a parent to
        // inflate against, and view type 0 is used for every position.
        val holder = adapter.createViewHolder(RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }, 0)
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    /** YYMM of the month that is `months` away from now. */
    private fun expiry(months: Int): Long {
        val date = Calendar.getInstance().apply { add(Calendar.MONTH, months) }
        // Calendar months count from 0, hence the + 1: December of a year ending in 30 gives 30 *
        // 100 + 11 + 1 = 3012, the same YYMM form as the card helper's default.
        return (date.get(Calendar.YEAR) % 100) * 100L + date.get(Calendar.MONTH) + 1
    }

    @Test
    fun cardListShowsEachCardAndPassesTheTappedOneOn() {
        val active = card(1)
        val blocked = card(2, status = "Blocked")
        val tapped = mutableListOf<UserCard>()
        val adapter = CardListAdapter().apply {
            updateList(listOf(active, blocked))
            setOnCardItemClick { tapped += it }
        }
        assertEquals(2, adapter.itemCount)

        val first = ItemCardListBinding.bind(bind(adapter, 0))
        // Only the last four digits show, and the YYMM expiry 3012 reads as month 12 of year 30.
        // The balance of 150000 hundredths is 1 500, with a space between thousands.
        assertEquals("•••• 5678", first.txtCardNumber.text.toString())
        assertEquals("12/30", first.txtExpireDate.text.toString())
        assertEquals("1 500 UZS", first.txtBalanceUzs.text.toString())
        assertEquals(View.VISIBLE, first.imgCardMain.visibility)
        assertEquals(View.GONE, first.viewCardStatus.visibility)

        // Card 2 is not main and its status is not Active, so the status strip with the bank's
        // text takes the balance's place.
        val second = ItemCardListBinding.bind(bind(adapter, 1))
        assertEquals(View.VISIBLE, second.viewCardStatus.visibility)
        assertEquals("Blocked by the bank", second.txtCardSituation.text.toString())
        assertEquals(View.GONE, second.txtBalanceUzs.visibility)
        // A tap on the row hands exactly the bound card to the click listener, once.
        second.root.performClick()
        assertEquals(listOf(blocked), tapped)
    }

    @Test
    fun cardPageOffersRenewalOnlyForAVirtualCardNearItsEnd() {
        // The four cards cover virtual against plastic and three expiries. Only a virtual card
        // ending this month or already ended gets the renew icon; a plastic card ending this month
        // and a virtual one three months out do not.
        val expiring = card(1, virtual = true, expireDate = expiry(0))
        val expired = card(2, virtual = true, expireDate = expiry(-1))
        val plastic = card(3, expireDate = expiry(0))
        val later = card(4, virtual = true, expireDate = expiry(3))
        val renewals = mutableListOf<Pair<UserCard, Long>>()
        val adapter = CardPageAdapter().apply {
            updateList(listOf(expiring, expired, plastic, later))
            setOnRenewCardClickListener { card, timeLeft -> renewals += card to timeLeft }
        }

        val pages = (0 until adapter.itemCount).map { ItemCardOldBinding.bind(bind(adapter, it)) }
        assertEquals(
            listOf(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE),
            pages.map { it.imgCardExtendDate.visibility }
        )
        pages[0].imgCardExtendDate.performClick()
        pages[1].imgCardExtendDate.performClick()
        assertSame(expiring, renewals[0].first)
        // The time left passed with a renewal tap is in milliseconds: above zero and at most 31
        // days for a card ending this month, zero or below for one that ended last month.
        assertTrue(renewals[0].second in 1..TimeUnit.DAYS.toMillis(31))
        assertSame(expired, renewals[1].first)
        assertTrue(renewals[1].second <= 0)
        // Read as YYMM, 2513 has month 13, and the adapter gives no time left for it.
        assertEquals(null, CardPageAdapter.timeLeftToExpiry(2513))

        // The copy keeps card 1's id, and notifying position 0 makes a fresh bind of that position
        // show the new name.
        adapter.onCardUpdated(listOf(expiring.copy(cardName = "Renamed"), expired, plastic, later), 0)
        assertEquals("Renamed", ItemCardOldBinding.bind(bind(adapter, 0)).txtCardName.text.toString())
    }
}
