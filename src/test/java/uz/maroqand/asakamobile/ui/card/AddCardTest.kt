/*
 * Robolectric UI tests for adding cards: a typed existing card confirmed by SMS, a virtual card, a
 * card recovered from the bank, a recovery that fails when the server is gone, and a form filled
 * from an NFC read. Each test makes an AppDriver inside use, signs in, and taps views by id or by
 * visible text. Because the looper is paused, every tap is followed by until, which waits for the
 * screen the next step needs. Results are checked both on screen and in appServer.state, the
 * server's record of cards.
 */
package uz.maroqand.asakamobile.ui.card

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.ui.card.add.AddCardActivity
import uz.maroqand.asakamobile.ui.card.card_recovery.CardRecoveryActivity
import uz.maroqand.asakamobile.ui.card.create_virtual_card.AddVirtualCardActivity
import uz.maroqand.asakamobile.ui.card.info.ConfirmSmsCodeActivity
import uz.maroqand.asakamobile.ui.card.scan.NfcReaderActivity
import uz.maroqand.nfc.CardNfcReaderTest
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
        // A slash after one digit is refused, the field keeping what it had.
        app.type("et_expire_date", "1/")
        // The field was empty before, so keeping what it had leaves the empty string.
        assertEquals("", (app.findById("et_expire_date") as TextView).text.toString())
        app.type("et_expire_date", "11/27")
        app.tap("btn_add_card")
        // The server's refusal arrives as on-screen text and not as a new screen.
        app.until { "Card not found" in app.texts() }
        // Closing the error keeps the form, so only the number and expiry are retyped and the name
        // Spare stays.
        app.tap("Back")
        app.type("et_card_number", "8600555566667777")
        app.type("et_expire_date", "11/30")
        app.tap("btn_add_card")
        // The code field appears only once the server has accepted the second number.
        app.until { app.findById("et_sms_code") != null }
        app.typeSmsCode("et_sms_code")
        app.until { app.top is CardListActivity && app.appServer.state.cards.any { it.name == "Spare" } }
        // Exactly one Spare card exists, holding the second number, so the refused
        // 8600999988887777 was never saved.
        assertEquals(listOf("8600555566667777"), app.appServer.state.cards.filter { it.name == "Spare" }.map { it.number })
        // Listed last among the sum cards.
        app.until { (app.findById("rv_card_list") as RecyclerView).run { scrollToPosition(adapter!!.itemCount - 1) }; "Spare" in app.texts() }
    }

    /** Signs in and opens the card list from the services menu, its cards loaded. */
    private fun AppDriver.openCardList() = apply {
        signIn()
        tap("fab_services")
        until { findById("rv_menu") != null }
        tap("Cards")
        // New card is a name in the seeded list, since CardInfoTest opens it, so its text showing
        // means the list has loaded.
        until { top is CardListActivity && "New card" in texts() }
    }

    @Test
    fun aVirtualCardIsOpenedOnceItsSmsCodeIsRight() = AppDriver().use { app ->
        app.openCardList()
        app.tap("fab_add_card")
        app.until { app.findById("view_virtual_card") != null }
        app.tap("view_virtual_card")
        app.until { app.top is AddVirtualCardActivity && "Virtual Uzcard" in app.texts() }
        app.tap("Virtual Uzcard")
        // fragments() lists fragment class names, and the last one is the page on top.
        app.until { app.fragments().last() == "VirtualCardPublicOfferFragment" }
        app.tap("check_box")
        app.tap("btn_next")
        app.until { app.fragments().last() == "AddVirtualCardFragment" }
        app.type("et_card_name", "Web")
        app.tap("btn_add_card")
        app.until { app.top is ConfirmSmsCodeActivity }
        // 111111 is a code the server refuses; Back closes the error, and the right code then
        // opens the card.
        app.type("input_sms_code", "111111")
        app.tap("btn_next")
        app.until { "Wrong confirmation code" in app.texts() }
        app.tap("Back")
        app.typeSmsCode("input_sms_code")
        app.tap("btn_next")
        // The wait reads server state and not the screen: the card must be virtual, named Web and
        // Active.
        app.until { app.appServer.state.cards.any { it.name == "Web" && it.virtual && it.status == "Active" } }
    }

    @Test
    fun aCardTheBankHoldsIsRecoveredIntoTheList() = AppDriver().use { app ->
        app.openCardList()
        app.tap("btn_card_recovery")
        app.until { app.top is CardRecoveryActivity && "•••• 9999" in app.texts() }
        // Done stays disabled until a card in the list is picked.
        assertEquals(false, app.findById("btn_done")!!.isEnabled)
        app.tap("•••• 9999")
        app.until { app.findById("btn_done")!!.isEnabled }
        app.tap("btn_done")
        app.until { "The card is added" in app.texts() }
        // The full number behind the mask is added once, and a second card ending in 9999 would
        // break the list equality.
        assertEquals(listOf("9860123412349999"), app.appServer.state.cards.filter { it.number.endsWith("9999") }.map { it.number })
    }

    @Test
    fun aRecoveryTheBankDoesNotAnswerIsShownAsAnError() = AppDriver().use { app ->
        app.openCardList()
        app.tap("btn_card_recovery")
        app.until { app.top is CardRecoveryActivity && "•••• 9999" in app.texts() }
        app.tap("•••• 9999")
        // Closing the server after the pick makes the done request fail.
        app.appServer.close()
        app.tap("btn_done")
        // The message comes from the top activity's resources, so the check follows the app's own
        // string.
        app.until { app.top.getString(R.string.error_message_server) in app.texts() }
    }

    @Test
    @Config(shadows = [CardNfcReaderTest.ShadowCardIsoDep::class])
    fun aCardHeldToThePhoneFillsTheAddCardForm() = AppDriver().use { app ->
        app.openCardList()
        app.tap("fab_add_card")
        app.until { "Add an existing card" in app.texts() }
        app.tap("Add an existing card")
        // The scan button must be shown, not just present, before it can be tapped.
        app.until { app.top is AddCardActivity && app.findById("btn_scan_card")?.isShown == true }
        app.tap("btn_scan_card")
        app.until { app.top is NfcReaderActivity }
        app.holdCard("9860123456789012", "2812", "ALI VALIYEV")
        // Separators in the formatted field are filtered out, so only digits are compared.
        app.until { app.top is AddCardActivity && (app.findById("et_card_number") as TextView).text.filter(Char::isDigit).toString() == "9860123456789012" }
        // The card's expiry 2812 comes year first (28 cannot be a month), and the form shows 1228,
        // month first.
        assertEquals("1228", (app.findById("et_expire_date") as TextView).text.filter(Char::isDigit).toString())
    }
}
