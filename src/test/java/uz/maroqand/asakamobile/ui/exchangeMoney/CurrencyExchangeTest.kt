/*
 * Buys ten dollars with money from a sum card into a dollar card, then checks both balances on the
 * server. It then saves the exchange as a monthly auto-conversion and finds that auto-conversion
 * in its list. The server keeps balances in hundredths, so 1 500 000 UZS is written 1_500_000_00.
 */
package uz.maroqand.asakamobile.ui.exchangeMoney

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CurrencyExchangeTest {

    @Test
    fun buyingTenDollarsMovesBothBalancesByTheSaleRateAndRepeatsAsAnAutoConversion() = AppDriver().use { app ->
        app.signIn()
        app.tap("fab_services")
        app.until { app.findById("rv_menu") != null }
        app.tap("Currency exchange")
        app.until { app.top is ExchangeMoneyActivity && "12 650 UZS" in app.texts() }
        // The first tap picks the source card by its balance and the second picks the target card.
        // The asserts below show that these are the Salary and Travel cards.
        app.tap("1 500 000 UZS")
        app.until { "500 USD" in app.texts() }
        app.tap("500 USD")
        app.type("et_set_exchange_amount", "10")
        // Ten dollars at the stand-in's sale rate of 12 650.
        app.until { "126 500 UZS" in app.texts() && app.findById("btn_next")!!.isEnabled }
        app.tap("btn_next")
        app.until { "Dollar rate" in app.texts() }
        app.tap("Next")
        app.until { "Transfer done" in app.texts() }
        val cards = app.appServer.state.cards
        // 10 USD at 12 650 is 126 500 UZS, so Salary drops from 1 500 000 to 1 373 500 UZS and
        // Travel rises from 500 to 510 USD.
        assertEquals(1_500_000_00L - 126_500_00L, cards.first { it.name == "Salary" }.balance)
        assertEquals(500_00L + 10_00L, cards.first { it.name == "Travel" }.balance)

        // The exchange made goes on to an auto-conversion, which the bank keeps and lists.
        app.tap("Add auto conversion")
        app.until { app.fragments().contains("AutoExchangeMoneyListFragment") && app.findById("btn_next") != null }
        app.tap("btn_next")
        app.until { app.findById("et_name") != null && "Every month" in app.texts() }
        app.type("et_name", "Dollars")
        app.until { app.findById("btn_save")!!.isEnabled }
        app.tap("btn_save")
        // Saving closes the exchange screen, so the test opens it again from the services menu to
        // look for the new entry.
        app.until { app.top !is ExchangeMoneyActivity }
        // The auto-conversion holds the amount as 1000, which equals ten dollars in the same
        // hundredths as the balances.
        assertEquals("1000", app.appServer.state.autoConversions.single().fields["amount"])
        app.tap("fab_services")
        app.until { app.findById("rv_menu") != null }
        app.tap("Currency exchange")
        app.until { app.top is ExchangeMoneyActivity && "12 650 UZS" in app.texts() }
        app.tap("btn_auto_conversion")
        app.until { "Dollars" in app.texts() }
    }
}
