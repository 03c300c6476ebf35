package uz.maroqand.asakamobile.ui.hints

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver
import uz.maroqand.asakamobile.ui.main.MainActivity

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HintsTest {

    @Test
    fun aStoryGroupOnHomePlaysItsClipsInTurnAndCloses() = AppDriver().use { app ->
        app.signIn()
        app.until { "Paying by QR code" in app.texts() && "Cashback" in app.texts() }
        app.tap("Paying by QR code")
        app.until { app.top is Media3Activity }
        // The group's two clips play through, then the screen closes (a clip it can't play closes it with a toast).
        app.until { app.top is MainActivity }
        assertEquals(emptyList<String>(), app.toasts())
    }
}
