/*
 * Searches providers by part of a name. Only the matching provider may be listed, and tapping it
 * must open its payment screen.
 */
package uz.maroqand.asakamobile.ui.main.payment

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver
import uz.maroqand.asakamobile.ui.main.payment.search_provider.SearchProviderActivity
import uz.maroqand.asakamobile.ui.payment.PaymentActivity

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SearchProviderTest {

    @Test
    fun aProviderFoundByPartOfItsNameOpensItsPayment() = AppDriver().use { app ->
        app.signIn()
        app.tap("main_payment")
        app.until { "Mobile operators" in app.texts() }
        app.tap("btn_search")
        app.until { app.top is SearchProviderActivity }
        app.type("et_search", "operator B")
        // operator B matches Mobile operator B but not A, so the search matches text inside the
        // name, not just at its start.
        app.until { "Mobile operator B" in app.texts() && "Mobile operator A" !in app.texts() }
        app.tap("Mobile operator B")
        app.until { app.top is PaymentActivity && "Mobile operator B" in app.texts() }
    }
}
