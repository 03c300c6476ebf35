/*
 * Drives the signed-in app from the settings tab to support and then on to its FAQ. After every
 * tap the test waits until the expected screen is on top and its texts have appeared, so the next
 * tap only lands on a screen that is already showing. The FAQ part checks two things: picking a
 * category filters out questions from other categories, and tapping a question reveals its answer.
 */
package uz.maroqand.asakamobile.ui.settings

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver
import uz.maroqand.asakamobile.ui.demo.faq.FaqActivity
import uz.maroqand.asakamobile.ui.settings.support.SupportActivity

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SupportTest {

    @Test
    fun supportShowsTheBanksContactsAndItsFaqByCategory() = AppDriver().use { app ->
        app.signIn()
        app.tap("main_settings")
        app.until { app.findById("view_support") != null }
        app.tap("view_support")
        app.until { app.top is SupportActivity && "+998 71 200 00 00" in app.texts() && "support@bank.uz" in app.texts() }
        app.tap("view_faq")
        app.until { app.top is FaqActivity && "Transfers" in app.texts() && "How do I block a card?" in app.texts() }
        // A category shows only its questions; a question opens its answer.
        app.tap("Transfers")
        // The card question belongs to another category, so its disappearance shows the filter has
        // taken effect before the transfer question is tapped.
        app.until { "How do I block a card?" !in app.texts() }
        app.tap("What does a transfer cost?")
        app.until { "Transfers between your own cards are free, to others 0.5%." in app.texts() }
    }
}
