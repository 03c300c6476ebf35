package uz.maroqand.asakamobile.ui.news

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
class NewsListTest {

    @Test
    fun theNewsTabListsTheServersNewsAndOpensOne() = AppDriver().use { app ->
        app.signIn()
        app.tap("btn_notification")
        app.until { app.top is NewsActivity && "News" in app.texts() }
        app.tap("News")
        app.until { app.texts().containsAll(listOf("New cashback for card payments", "Deposit rates updated", "Mobile app update")) }
        app.tap("Deposit rates updated")
        app.until { app.top is NewsInfoActivity && "Deposit rates updated." in app.texts() }
    }
}
