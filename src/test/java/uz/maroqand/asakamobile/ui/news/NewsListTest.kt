/*
 * Opens the news list from home, checks that the server's three items each show once, and opens
 * one of them in full.
 */
package uz.maroqand.asakamobile.ui.news

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class NewsListTest {

    @Test
    fun allNewsListsTheServersNewsAndOpensOne() = AppDriver().use { app ->
        app.signIn()
        // Home's news come after its cards: the user waits until the news row is there.
        app.until { runCatching { app.tap("All news") }.isSuccess }
        app.until { app.top is NewsActivity }
        app.until { app.texts().containsAll(listOf("New cashback for card payments", "Deposit rates updated", "Mobile app update")) }
        // The list asks for the next page as it shows the first; that one is empty, so each item shows once.
        app.settle(1000)
        // If the first page were added twice, this count would be 2.
        assertEquals(1, app.texts().count { it == "Deposit rates updated" })
        app.tap("Deposit rates updated")
        // The detail screen shows the item's body, which ends in a period, unlike the title in the
        // list.
        app.until { app.top is NewsInfoActivity && "Deposit rates updated." in app.texts() }
    }
}
