package uz.maroqand.asakamobile.ui.card

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver
import uz.maroqand.asakamobile.ui.card.edit.EditCardActivity
import uz.maroqand.asakamobile.ui.card.info.CardChangeSmsInfoActivity
import uz.maroqand.asakamobile.ui.card.info.card_info_page.CardInfoActivity
import uz.maroqand.asakamobile.ui.card.requisites.CardRequisitesActivity

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CardInfoTest {

    /** Signs in and opens the card's page from the card list of the services menu. */
    private fun AppDriver.openCard(name: String) = apply {
        signIn()
        tap("fab_services")
        until { findById("rv_menu") != null }
        tap("Cards")
        until { name in texts() }
        tap(name)
        until { top is CardInfoActivity && findById("btn_actions") != null }
    }

    /** Taps the action in the card's actions sheet. */
    private fun AppDriver.action(name: String) {
        tap("btn_actions")
        until { findById("rv_buttons") != null }
        tap(name)
    }

    @Test
    fun lockingAndUnlockingTheHumoCardChangesItsStatusAndActions() = AppDriver().use { app ->
        app.openCard("Everyday")
        val card = app.appServer.state.cards.first { it.name == "Everyday" }
        app.action("Lock card")
        app.until { app.findById("btn_positive") != null }
        app.tap("btn_positive")
        // The blocked card's balance can't be shown or hidden, and its actions offer unlocking.
        app.until { card.status == "Block" && !app.findById("switch_show_balance")!!.isEnabled }
        app.tap("btn_actions")
        app.until { "Unlock card" in app.texts() }
        assertTrue(app.texts().toString(), "Lock card" !in app.texts())
        app.tap("Unlock card")
        app.until { app.findById("btn_positive") != null }
        app.tap("btn_positive")
        app.until { card.status == "Active" && app.findById("switch_show_balance")!!.isEnabled }
        app.tap("btn_actions")
        app.until { app.findById("rv_buttons") != null }
        app.tap("Lock card")
        app.until { app.findById("btn_positive") != null }
    }

    @Test
    fun requisitesShowTheCardsAccountAndHolder() = AppDriver().use { app ->
        app.openCard("Everyday")
        val card = app.appServer.state.cards.first { it.name == "Everyday" }
        app.action("Requisites")
        app.until { app.top is CardRequisitesActivity && "22618000" + card.id.toString().padStart(12, '0') in app.texts() }
        assertTrue(app.texts().toString(), "AZIZ KARIMOV" in app.texts())
    }

    @Test
    fun renamingTheCardShowsTheNewName() = AppDriver().use { app ->
        app.openCard("Everyday")
        val card = app.appServer.state.cards.first { it.name == "Everyday" }
        app.action("Edit card")
        app.until { app.top is EditCardActivity && app.findById("et_card_name") != null }
        app.type("et_card_name", "Groceries")
        app.until { app.findById("btn_save")!!.isEnabled }
        app.tap("btn_save")
        app.until { app.top is CardInfoActivity && "Groceries" in app.texts() }
        assertEquals("Groceries", card.name)
    }

    @Test
    fun theSmsNotificationsOfTheHumoCardGoToTheNewPhone() = AppDriver().use { app ->
        app.openCard("Everyday")
        app.action("Change SMS notifications")
        app.until { "Change" in app.texts() }
        app.tap("Change")
        app.until { app.top is CardChangeSmsInfoActivity }
        app.type("input_phone", "901112233")
        app.tap("btn_save")
        app.until { "Success" in app.texts() }
        assertEquals("901112233", app.appServer.state.cards.first { it.name == "Everyday" }.smsPhone)
    }
}
