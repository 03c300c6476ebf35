/*
 * Robolectric UI tests of a card's own page: locking, requisites, renaming, the SMS phone, limits,
 * linked services, country restrictions, an airport transfer, insurance, replacing a virtual card,
 * and activation. Every test opens a named card through openCard, which signs in and walks the
 * services menu to CardInfoActivity. Eight of the eleven tests reach their feature through action,
 * which opens the actions sheet and taps an entry by its text. Checks read both the visible texts
 * and appServer.state, whose card objects some tests hold and reread while the app changes them.
 */
package uz.maroqand.asakamobile.ui.card

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import uz.maroqand.asakamobile.AppDriver
import uz.maroqand.asakamobile.ui.card.activate.ActivateCardConfirmActivity
import uz.maroqand.asakamobile.ui.card.edit.EditCardActivity
import uz.maroqand.asakamobile.ui.card.info.CardChangeSmsInfoActivity
import uz.maroqand.asakamobile.ui.card.info.card_info_page.CardInfoActivity
import uz.maroqand.asakamobile.ui.card.info.payment.CardPaymentActivity
import uz.maroqand.asakamobile.ui.card.insurance.CardInsuranceActivity
import uz.maroqand.asakamobile.ui.card.limits.LimitsActivity
import uz.maroqand.asakamobile.ui.card.limits.add_limit.AddLimitActivity
import uz.maroqand.asakamobile.ui.card.requisites.CardRequisitesActivity
import uz.maroqand.asakamobile.ui.card.safety.SafetyCardActivity
import uz.maroqand.asakamobile.ui.card.security.CardSecurityActivity
import uz.maroqand.asakamobile.ui.card.transfer.CardTransferActivity

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CardInfoTest {

    /** Signs in and opens the card's page from the card list of the services menu. */
    private fun AppDriver.openCard(name: String) = apply {
        signIn()
        tap("fab_services")
        until { findById("rv_menu") != null }
        tap("Cards")
        // New card is one of the seeded card names, so its text means the list has loaded.
        until { "New card" in texts() }
        // The card is picked by its name as shown in the list.
        tap(name)
        until { top is CardInfoActivity && findById("btn_actions") != null }
    }

    /** Taps the action in the card's actions sheet. */
    private fun AppDriver.action(name: String) {
        tap("btn_actions")
        until { findById("rv_buttons") != null }
        // Nothing waits after this tap, so each caller waits for the screen the action opens.
        tap(name)
    }

    @Test
    fun lockingAndUnlockingTheHumoCardChangesItsStatusAndActions() = AppDriver().use { app ->
        app.openCard("Everyday")
        // The server's card object is held, and later checks read its fields as the app changes
        // them.
        val card = app.appServer.state.cards.first { it.name == "Everyday" }
        app.action("Lock card")
        app.until { app.findById("btn_positive") != null }
        // The lock only takes effect once the confirm dialog is accepted.
        app.tap("btn_positive")
        // The blocked card's balance can't be shown or hidden, and its actions offer unlocking.
        app.until { card.status == "Block" && !app.findById("switch_show_balance")!!.isEnabled }
        app.tap("btn_actions")
        app.until { "Unlock card" in app.texts() }
        // The assertion message is the screen's texts, printed if the check fails.
        assertTrue(app.texts().toString(), "Lock card" !in app.texts())
        app.tap("Unlock card")
        app.until { app.findById("btn_positive") != null }
        app.tap("btn_positive")
        // Unlocking returns the status to Active and turns the balance switch back on.
        app.until { card.status == "Active" && app.findById("switch_show_balance")!!.isEnabled }
        app.tap("btn_actions")
        app.until { app.findById("rv_buttons") != null }
        // Lock card is offered again, as its confirm dialog opening shows; the test stops there,
        // so the card stays Active.
        app.tap("Lock card")
        app.until { app.findById("btn_positive") != null }
    }

    @Test
    fun requisitesShowTheCardsAccountAndHolder() = AppDriver().use { app ->
        app.openCard("Everyday")
        val card = app.appServer.state.cards.first { it.name == "Everyday" }
        app.action("Requisites")
        // The account is 22618000 followed by the card id padded to 12 digits, so id 7 gives
        // 22618000000000000007, 20 digits in all.
        app.until { app.top is CardRequisitesActivity && "22618000" + card.id.toString().padStart(12, '0') in app.texts() }
        // The holder's name is shown next to the account.
        assertTrue(app.texts().toString(), "AZIZ KARIMOV" in app.texts())
    }

    @Test
    fun renamingTheCardShowsTheNewName() = AppDriver().use { app ->
        app.openCard("Everyday")
        val card = app.appServer.state.cards.first { it.name == "Everyday" }
        app.action("Edit card")
        app.until { app.top is EditCardActivity && app.findById("et_card_name") != null }
        app.type("et_card_name", "Groceries")
        // Save is tapped only once the edited name has enabled it.
        app.until { app.findById("btn_save")!!.isEnabled }
        app.tap("btn_save")
        app.until { app.top is CardInfoActivity && "Groceries" in app.texts() }
        // The rename reaches the server's card object as well as the page.
        assertEquals("Groceries", card.name)
    }

    @Test
    fun theSmsNotificationsOfTheHumoCardGoToTheNewPhone() = AppDriver().use { app ->
        app.openCard("Everyday")
        app.action("Change SMS notifications")
        app.until { "Change" in app.texts() }
        app.tap("Change")
        app.until { app.top is CardChangeSmsInfoActivity }
        app.type("input_phone", "90111")
        // Five digits leave save disabled, and the nine digits typed next enable it.
        assertFalse(app.findById("btn_save")!!.isEnabled)
        app.type("input_phone", "901112233")
        app.tap("btn_save")
        app.until { "Success" in app.texts() }
        // The phone is stored exactly as typed, with no prefix added.
        assertEquals("901112233", app.appServer.state.cards.first { it.name == "Everyday" }.smsPhone)
    }

    @Test
    fun aLimitTooSmallIsRefusedAndOneSetIsListed() = AppDriver().use { app ->
        app.openCard("Everyday")
        val card = app.appServer.state.cards.first { it.name == "Everyday" }
        app.tap("btn_limits")
        app.until { app.top is LimitsActivity && app.findById("fab_add_limit") != null }
        app.tap("fab_add_limit")
        app.until { app.top is AddLimitActivity && "Purchases" in app.texts() }
        app.type("et_amount", "100")
        // 100 is too small, so the error shows and the set button is disabled.
        app.until { "Enter a limit amount" in app.texts() && !app.findById("btn_set_limit")!!.isEnabled }
        app.type("et_amount", "1000000")
        app.tap("btn_set_limit")
        // The list groups the thousands with spaces, so 1000000 shows as 1 000 000 UZS.
        app.until { app.top is LimitsActivity && "1 000 000 UZS" in app.texts() }
        // Amounts are kept in hundredths, so the 1000000 typed is stored as 1_000_000_00, under
        // type 1, and it is the card's only limit.
        assertEquals(listOf(1L to 1_000_000_00L), app.appServer.state.limits.filter { it.cardId == card.id }.map { it.typeId to it.amount })
    }

    @Test
    fun aLinkedServiceIsRemovedButNotTheBanksOwn() = AppDriver().use { app ->
        app.openCard("Salary")
        val card = app.appServer.state.cards.first { it.name == "Salary" }
        app.action("Where the card is linked")
        app.until { app.top is CardSecurityActivity && "Payme" in app.texts() }
        // The #1 suffix picks the delete button in the first row; that link is refused with This
        // link can't be removed.
        app.tap("btn_delete#1")
        app.until { "Delete" in app.texts() }
        app.tap("Delete")
        app.until { "This link can't be removed" in app.texts() }
        app.tap("Close")
        // The third row, Payme, is the one that gets removed.
        app.tap("btn_delete#3")
        app.tap("Delete")
        app.until { "Payme" !in app.texts() }
        // Only the removed link leaves card.connected, and the other two keep their order.
        assertEquals(listOf("Mobile bank", "Click"), card.connected.map { it.brandName })
    }

    @Test
    fun theMasterCardIsKeptToTheCountriesChosen() = AppDriver().use { app ->
        app.openCard("Priority")
        app.action("Security settings")
        app.until { app.top is SafetyCardActivity && app.findById("switch_country") != null }
        app.tap("switch_country")
        // The countries load behind a progress dialog.
        app.until { ShadowDialog.getShownDialogs().none { it.isShowing } }
        app.tap("btn_country")
        app.until { "Kazakhstan" in app.texts() }
        // The #2 suffix ticks the second country's box, and that country is Kazakhstan.
        app.tap("check_box_country#2")
        app.tap("btn_next")
        app.until { app.fragments().last() == "SafetyCardFragment" && "Kazakhstan" in app.texts() }
        app.tap("btn_next")
        // The second next saves the choice and returns to the card page.
        app.until { app.top is CardInfoActivity }
        app.action("Security settings")
        // Reopening the settings shows Kazakhstan, so the choice was saved.
        app.until { app.top is SafetyCardActivity && "Kazakhstan" in app.texts() }
        // A sheet that the turned phone makes anew closes, and the countries stay chosen.
        app.tap("btn_country")
        app.until { "CountrySafetyFragment" in app.fragments() }
        // Turning the phone recreates the activity and the sheet inside it.
        app.rotate()
        app.until { "CountrySafetyFragment" !in app.fragments() && "Kazakhstan" in app.texts() }
    }

    @Test
    fun anAirportTransferIsOrderedWithTheCardsPoints() = AppDriver().use { app ->
        app.openCard("Priority")
        app.tap("layout_btn_transfer")
        // 3000 is the card's points, enough for three transfers at 1000 each.
        app.until { app.top is CardTransferActivity && "3000" in app.texts() }
        // With no transfers yet, their info sheet opens first.
        app.until { "A transfer to or from the airport costs 1000 points of your card" in app.texts() }
        // Back closes the info sheet and leaves the transfer screen open.
        app.back()
        app.tap("btn_next")
        app.until { "To the airport" in app.texts() }
        app.tap("To the airport")
        app.tap("Next")
        app.until { app.fragments().last() == "CardTransferPublicOfferFragment" }
        app.tap("check_box")
        app.tap("btn_next")
        app.until { app.fragments().last() == "CardTransferAddressFragment" }
        // Next stays disabled until a region and an address are given.
        assertFalse(app.findById("btn_next")!!.isEnabled)
        app.tap("spinner_regions")
        app.until { "Tashkent" in app.texts() }
        app.tap("Tashkent")
        app.type("input_address", "Nukus street 5")
        app.tap("btn_next")
        app.until { app.fragments().last() == "CardTransferDateTimeFragment" }
        // The date and time are left at their defaults.
        app.tap("btn_next")
        app.until { "Transfer ordered" in app.texts() }
    }

    @Test
    fun theCardIsInsuredFromTomorrowOnly() = AppDriver().use { app ->
        app.openCard("Priority")
        app.action("Insurance")
        app.until { app.top is CardInsuranceActivity && "Next" in app.texts() }
        app.tap("btn_next")
        app.until { app.fragments().last() == "CardInsurancePublicOfferFragment" }
        app.tap("check_box")
        app.tap("btn_next")
        app.until { app.fragments().last() == "CardInsuranceDatePickerFragment" }
        app.tap("btn_next")
        // The default dates are refused because a policy cannot start before tomorrow.
        app.until { "A policy starts tomorrow at the earliest" in app.texts() }
        app.tap("Back")
        for (field in listOf("layout_date_from", "layout_date_to")) {
            // The error dialog and any earlier picker must be closed before the next field is
            // tapped.
            app.until { "Back" !in app.texts() && "OK" !in app.texts() }
            app.tap(field)
            app.until { "OK" in app.texts() }
            // OK accepts the date the picker offers.
            app.tap("OK")
        }
        // -- marks an unset date, so when none is left both dates are filled.
        app.until { "--" !in app.texts() }
        app.tap("btn_next")
        app.until { app.fragments().last() == "CardInsuranceViewFragment" }
        app.back()
        // After going back, the 30-day policy shows 29 days left and the status Active.
        app.until { "29 of 30 days left" in app.texts() && "Active" in app.texts() }
    }

    @Test
    fun theVirtualMasterCardIsReplacedForItsPrice() = AppDriver().use { app ->
        app.openCard("Online")
        // The Travel card is held so its balance can be read after the payment.
        val travel = app.appServer.state.cards.first { it.name == "Travel" }
        app.action("Replace the card")
        app.until { "Yes" in app.texts() }
        // The first dialog confirms the replacement and the second accepts the offer.
        app.tap("Yes")
        app.until { "I agree" in app.texts() }
        app.tap("I agree")
        app.until { app.top is CardPaymentActivity && "500 USD" in app.texts() }
        app.tap("500 USD")
        app.tap("Pay")
        app.until { "You can pick up the card at: Head office, 67 Nukus street, Tashkent" in app.texts() }
        // 400_00 hundredths is 400.00, which is 100 below the 500 USD row tapped.
        assertEquals(400_00L, travel.balance)
        // The old virtual Online card ends blocked.
        assertEquals("Block", app.appServer.state.cards.first { it.name == "Online" && it.virtual }.status)
    }

    @Test
    fun aNewCardIsActivatedWithTheSmsCode() = AppDriver().use { app ->
        app.openCard("New card")
        app.action("Activate")
        app.until { "Activate card" in app.texts() }
        app.tap("Activate")
        app.until { app.top is ActivateCardConfirmActivity && app.findById("et_sms_code") != null }
        // 000000 is a code the server refuses.
        app.type("et_sms_code", "000000")
        app.until { "Wrong confirmation code" in app.texts() }
        // Go back closes only the error, so the code field stays for the right code.
        app.tap("Go back")
        app.typeSmsCode("et_sms_code")
        app.until { "Card activated" in app.texts() }
        assertEquals("Active", app.appServer.state.cards.first { it.name == "New card" }.status)
        // After success, Go back returns to the card page.
        app.tap("Go back")
        app.until { app.top is CardInfoActivity }
    }
}
