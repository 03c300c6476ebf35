/*
 * Tests auto transfers made from a card's top-up screen. saveRent signs in, opens Salary's
 * operations, switches to the auto transfer list and saves "Rent" of 100 000 to the receiver found
 * by card or phone. The tests then read the server's stored fields, with the amount kept in tiyins
 * as a string. One test edits, resaves and deletes the transfer; the other checks that a phone
 * number resolves to a card id.
 */
package uz.maroqand.asakamobile.ui.p2p

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver
import uz.maroqand.asakamobile.ui.p2p.new_p2p.RedesignP2PActivity

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AutoP2PTest {

    /** Saves an auto transfer named Rent of 100 000 to the receiver that [cardOrPhone] finds. */
    private fun AppDriver.saveRent(cardOrPhone: String) {
        signIn()
        tap("Salary")
        until { "Operations" in texts() }
        tap("Operations")
        tap("Top up from a card")
        until { top is RedesignP2PActivity && "Next" in texts() }
        // The screen gets 1.5 s of looper time before btn_auto_transfer is tapped.
        settle(1500)
        tap("btn_auto_transfer")
        until { fragments().contains("AutoP2PListFragment") }
        tap("btn_next")
        until { findById("input_name") != null }
        type("input_name", "Rent")
        type("input_card_or_phone", cardOrPhone)
        // The receiver's name shows once the card or phone has been looked up, and only then is
        // the amount typed.
        until { "DILNOZA RAHIMOVA" in texts() }
        type("input_amount", "100000")
        tap("btn_next")
        // Saved by the bank and listed again from it.
        until { fragments().contains("AutoP2PListFragment") && "Rent" in texts() }
    }

    @Test
    fun anAutoTransferIsKeptListedChangedAndDeleted() = AppDriver().use { app ->
        app.saveRent("8600999988887777")
        // The amount is stored in tiyins: 100 000 × 100 = "10000000".
        assertEquals("10000000", app.appServer.state.autoP2ps.single().fields["transferAmount"])

        // Changed from its detail.
        app.tap("Rent")
        app.until { "Edit" in app.texts() }
        app.tap("Edit")
        app.until { app.findById("input_amount") != null && "Rent" in app.texts() }
        app.type("input_amount", "150000")
        app.tap("btn_next")
        app.until { app.fragments().contains("AutoP2PListFragment") && "Rent" in app.texts() }
        // The edited amount is stored the same way: 150 000 × 100 = "15000000".
        assertEquals("15000000", app.appServer.state.autoP2ps.single().fields["transferAmount"])

        // An amount with tiyins stays whole when the transfer is saved again unchanged.
        for (typed in listOf("150000.15", null)) {
            app.tap("Rent")
            app.until { "Edit" in app.texts() }
            app.tap("Edit")
            app.until { app.findById("input_amount") != null && "Rent" in app.texts() }
            // On the null pass nothing is typed, so the amount the form loaded is saved back as it
            // is.
            typed?.let { app.type("input_amount", it) }
            app.tap("btn_next")
            app.until { app.fragments().contains("AutoP2PListFragment") && "Rent" in app.texts() }
            // 150 000.15 × 100 = 15 000 015, and both passes must leave exactly that.
            assertEquals("15000015", app.appServer.state.autoP2ps.single().fields["transferAmount"])
        }

        app.tap("Rent")
        app.until { app.findById("btn_delete") != null }
        // The delete button opens a confirmation whose "Delete" button is tapped next.
        app.tap("btn_delete")
        app.until { "Delete" in app.texts() }
        app.tap("Delete")
        app.until { app.fragments().contains("AutoP2PListFragment") && "Rent" !in app.texts() }
        assertEquals(0, app.appServer.state.autoP2ps.size)
    }

    @Test
    fun anAutoTransferToAPhoneNumberGoesToTheCardFoundForIt() = AppDriver().use { app ->
        app.saveRent("998907654321")
        val state = app.appServer.state
        // The receiver is the first card of the user with that phone, stored as its id's string;
        // `!!` fails the test if no user has the phone.
        assertEquals(state.cardsOf(state.userByPhone("998907654321")!!).first().id.toString(),
            state.autoP2ps.single().fields["receiverCardId"])
    }
}
