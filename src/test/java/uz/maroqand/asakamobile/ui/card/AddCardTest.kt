package uz.maroqand.asakamobile.ui.card

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver
import uz.maroqand.asakamobile.ui.card.add.AddCardActivity
import uz.maroqand.asakamobile.ui.card.list.CardListActivity

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AddCardTest {

    @Test
    fun anotherUsersCardIsRefusedAndATypedCardIsAddedAfterTheSmsCode() = AppDriver().use { app ->
        app.signIn()
        app.tap("fab_services")
        app.until { app.findById("rv_menu") != null }
        app.tap("Cards")
        app.until { app.top is CardListActivity && app.findById("fab_add_card") != null }
        app.tap("fab_add_card")
        app.until { "Add an existing card" in app.texts() }
        app.tap("Add an existing card")
        app.until { app.top is AddCardActivity && app.findById("et_card_number") != null }
        // The stand-in's second user owns this card.
        app.type("et_card_name", "Spare")
        app.type("et_card_number", "8600999988887777")
        app.type("et_expire_date", "11/27")
        app.tap("btn_add_card")
        app.until { "Card not found" in app.texts() }
        app.tap("Back")
        app.type("et_card_number", "8600555566667777")
        app.type("et_expire_date", "11/30")
        app.tap("btn_add_card")
        app.until { app.findById("et_sms_code") != null }
        app.typeSmsCode("et_sms_code")
        app.until { app.top is CardListActivity && app.appServer.state.cards.any { it.name == "Spare" } }
        assertEquals(listOf("8600555566667777"), app.appServer.state.cards.filter { it.name == "Spare" }.map { it.number })
        // Listed last among the sum cards.
        app.until { (app.findById("rv_card_list") as RecyclerView).run { scrollToPosition(adapter!!.itemCount - 1) }; "Spare" in app.texts() }
    }
}
