/*
 * Signs in, opens the card list and then idles the main looper past the auto-lock time. Going back
 * then shows PinActivity, and entering the PIN 1234 returns to MainActivity with its card list.
 */
package uz.maroqand.asakamobile.ui.auth.pin

import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver
import uz.maroqand.asakamobile.ui.card.list.CardListActivity
import uz.maroqand.asakamobile.ui.main.MainActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PinAutoLockTest {

    @Test
    fun afterTheAutoLockTimeReturningAsksForThePinAndTheRightPinGoesBack() = AppDriver().use { app ->
        app.signIn()
        app.tap("fab_services")
        app.until { app.findById("rv_menu") != null }
        app.tap("Cards")
        app.until { app.top is CardListActivity }
        // Left alone past the auto-lock time (30 seconds unless set), then back to home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        app.back()
        app.until { app.top is PinActivity }
        "1234".forEach { app.tap("number_$it") }
        // The home screen must show its cards again once the PIN is right.
        app.until { app.top is MainActivity && "Salary" in app.texts() }
    }
}
