/*
 * Starts the app without signing in, picks English on the first screen and opens the demo. The
 * test then checks that the demo shows catalogue data: loan and deposit groups, a currency rate
 * and a news item.
 */
package uz.maroqand.asakamobile.ui.demo

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class DemoTest {

    @Test
    fun demoFromLoginShowsTheCataloguesProductsRatesAndNews() = AppDriver().use { app ->
        app.launch().until { app.findById("btn_english") != null }
        app.tap("btn_english")
        app.until { app.findById("btn_demo") != null }
        app.tap("btn_demo")
        // Without a sign-in: the stand-in's loan and deposit groups, the dollar's purchase rate and the first news item.
        app.until { app.top is DemoActivity && app.texts().containsAll(listOf("Overdraft", "Savings", "12 550 UZS", "New cashback for card payments")) }
    }
}
