package uz.maroqand.asakamobile.ui.card

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver
import uz.maroqand.asakamobile.ui.card.add.AddCardActivity
import uz.maroqand.asakamobile.ui.card.list.CardListActivity

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
class AddCardTest {

    @Test
    fun anotherUsersCardIsRefusedAndATypedCardIsAddedAfterTheSmsCode() = AppDriver().use { app ->
        app.signIn()
        app.tap("fab_services")
        app.until { "Cards" in app.texts() }
        app.tap("Cards")
        app.until { app.top is CardListActivity && app.findById("fab_add_card") != null }
        app.tap("fab_add_card")
        app.until { app.findById("view_existing_card") != null }
        app.tap("view_existing_card")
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
        app.until { app.top is CardListActivity && "Spare" in app.texts() }
        assertEquals(listOf("8600555566667777"), app.appServer.state.cards.filter { it.name == "Spare" }.map { it.number })
    }
}
