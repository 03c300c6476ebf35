/*
 * Orders a new card end to end, from the add button of the card list through the order wizard to
 * the My orders list. The wizard runs through card type, offer, delivery, branch, PIN and payment.
 * Each step waits until the wizard's last fragment has the expected name before tapping into it.
 * The final checks read the paying card's balance from the app server's state.
 */
package uz.maroqand.asakamobile.ui.card

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver
import uz.maroqand.asakamobile.ui.card.list.CardListActivity
import uz.maroqand.asakamobile.ui.card.order.CardOrderActivity

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CardOrderTest {

    @Test
    fun aCardPickedUpAtABranchIsPaidAndListedInMyOrders() = AppDriver().use { app ->
        app.signIn()
        app.tap("fab_services")
        app.until { app.findById("rv_menu") != null }
        app.tap("Cards")
        app.until { app.top is CardListActivity && "New card" in app.texts() }
        val salary = app.appServer.state.cards.first { it.name == "Salary" }
        app.tap("fab_add_card")
        app.until { app.findById("view_order_card") != null }
        app.tap("view_order_card")
        app.until { app.top is CardOrderActivity && "Humo Classic" in app.texts() }
        app.tap("Humo Classic")
        app.tap("btn_next")
        app.until { app.fragments().last() == "CardOrderPublicOfferFragment" }
        app.tap("check_box_1")
        app.tap("check_box_2")
        app.tap("btn_next")
        app.until { app.fragments().last() == "CardOrderDeliveryTypeFragment" }
        app.tap("btn_pickup")
        app.until { app.fragments().last() == "CardOrderDeliveryAddressFragment" }
        // Region, city and branch are chosen in that order. Each spinner is waited for until it is
        // shown before it is tapped, and its item until it is listed.
        for ((spinner, item) in listOf("spinner_regions" to "Tashkent", "spinner_cities" to "Tashkent district 1", "spinner_filial" to "Tashkent branch")) {
            app.until { app.findById(spinner)?.isShown == true }
            app.tap(spinner)
            app.until { item in app.texts() }
            app.tap(item)
        }
        app.tap("btn_next")
        app.until { app.fragments().last() == "CardOrderPinCodeFragment" }
        app.type("input_create_pin", "1234")
        // The same PIN is typed into both fields.
        app.type("input_repeat_pin", "1234")
        app.tap("btn_next")
        app.until { app.fragments().last() == "CardOrderPaymentFragment" }
        // Nothing is paid before a card is chosen.
        assertFalse(app.findById("btn_pay")!!.isEnabled)
        app.tap("view_payment_method")
        app.until { "Payment method" in app.texts() }
        app.tap("Salary")
        // Choosing the Salary card as the payment method turns Pay on.
        app.until { app.findById("btn_pay")!!.isEnabled }
        app.tap("btn_pay")
        app.until { "Back to orders" in app.texts() }
        // The card's 1 500 000.00 pays the 25 000.00 price, both kept in hundredths, which leaves
        // 1 475 000.00.
        assertEquals(1_500_000_00L - 25_000_00L, salary.balance)
        app.tap("Back to orders")
        app.until { "My orders" in app.texts() }
        app.tap("My orders")
        // The order's page, not the card types.
        app.until { "Uzcard Classic" !in app.texts() && "Humo Classic" in app.texts() }
    }
}
