/*
 * Adds homes in the My home service and pays services saved to one home, checking both the form's
 * rules and the server's balance. Each test reaches the service from the services menu. The
 * add-home button stays off until a name is typed, even when the address is complete. addService
 * runs the shared add-a-service flow, so the second test can save two services to one home before
 * paying them together.
 */
package uz.maroqand.asakamobile.ui.my_home

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MyHomeTest {

    @Test
    fun aHomeWithItsAddressIsListedAndANamelessOneCantBeAdded() = AppDriver().use { app ->
        app.signIn()
        app.tap("fab_services")
        app.until { app.findById("rv_menu") != null }
        app.tap("My home")
        app.until { app.top is MyHomeActivity && app.findById("fab_add_car") != null }
        app.tap("fab_add_car")
        app.until { app.findById("et_name") != null }
        // The button starts off while the form is empty.
        assertFalse(app.findById("btn_add_home")!!.isEnabled)
        app.type("et_city", "Tashkent")
        app.type("et_district", "Yunusabad")
        app.type("et_street", "Amir Temur")
        app.type("et_house", "12")
        // The button is still off with the full address but no name, so the name is the field it
        // waits on.
        assertFalse(app.findById("btn_add_home")!!.isEnabled)
        app.type("et_name", "Dacha")
        // The form joins the address fields with a comma and a space into one line.
        app.until { "Tashkent, Yunusabad, Amir Temur, 12" in app.texts() }
        app.tap("btn_add_home")
        app.until { "MyHomeFragment" in app.fragments() && "Dacha" in app.texts() }
    }

    @Test
    fun servicesSavedToAHomeArePaidTogetherFromACard() = AppDriver().use { app ->
        app.signIn()
        app.tap("fab_services")
        app.until { app.findById("rv_menu") != null }
        app.tap("My home")
        app.until { app.top is MyHomeActivity && app.findById("fab_add_car") != null }
        app.tap("fab_add_car")
        app.until { app.findById("et_name") != null }
        app.type("et_name", "Flat")
        app.type("et_city", "Tashkent")
        app.type("et_district", "Yunusabad")
        app.type("et_street", "Amir Temur")
        app.type("et_house", "15")
        app.tap("btn_add_home")
        // Matching the whole fragment list checks that the add form has been popped and only the
        // list is left.
        app.until { app.fragments() == listOf("NavHostFragment", "MyHomeFragment") && "Flat" in app.texts() }
        app.tap("Flat")
        app.until { "MyHomeInfoFragment" in app.fragments() && "No services" in app.texts() }
        addService(app, "Utilities", "Electricity", "1234567890", "Light")
        addService(app, "Internet", "Home internet", "aziz01", "Net")
        // Each saved service shows as account (name), the same text addService waits for.
        app.until { "Services: 2" in app.texts() && "aziz01 (Net)" in app.texts() }

        app.tap("btn_pay_service")
        // One sum field a service, with the same id.
        app.until { app.texts().count { it == "0 UZS" } == 2 }
        // A zero sum pays nothing, so Next stays off.
        app.type("et_payment_amount#1", "0")
        assertFalse(app.findById("btn_next")!!.isEnabled)
        app.type("et_payment_amount#1", "50000")
        app.type("et_payment_amount#2", "20000")
        app.tap("btn_next")
        // Worked total: 50 000 + 20 000 = 70 000 UZS on the Pay button.
        app.until { "Pay 70 000 UZS" in app.texts() }
        app.tap("btn_pay")
        app.until { app.texts().count { it == "Paid" } == 2 }

        // The card is debited by the sum of both services: 1 500 000 − 70 000 = 1 430 000 UZS left
        // on Salary.
        assertEquals(1_500_000_00L - 70_000_00L, app.appServer.state.cards.first { it.name == "Salary" }.balance)
    }

    /**
     * Adds one service to the open home: it picks the category and merchant by their texts, types
     * the account, passes a balance screen when the merchant shows one, and saves the service
     * under name, returning once the list shows account (name).
     */
    private fun addService(app: AppDriver, category: String, merchant: String, account: String, name: String) {
        app.tap("btn_add_service")
        app.until { category in app.texts() }
        app.tap(category)
        app.until { merchant in app.texts() }
        app.tap(merchant)
        app.until { app.findById("et_account") != null }
        app.type("et_account", account)
        app.tap("btn_next")
        // A service paid against its balance (Electricity) shows the account's balance first.
        app.until { "AccountInfoFragment" in app.fragments() || app.findById("et_name") != null }
        // The if lets one helper serve both kinds of merchant, since only merchants paid against a
        // balance stop on AccountInfoFragment.
        if ("AccountInfoFragment" in app.fragments()) app.tap("btn_next")
        // The save screen shows the account whole.
        app.until { account in app.texts() && app.findById("et_name") != null }
        app.type("et_name", name)
        app.tap("btn_save")
        app.until { "$account ($name)" in app.texts() }
    }
}
