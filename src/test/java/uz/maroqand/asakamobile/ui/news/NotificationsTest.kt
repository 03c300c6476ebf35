/*
 * Checks the bell's unread count, that showing the list marks the notifications read on the
 * server, and that a notification opens in its detail screen.
 */
package uz.maroqand.asakamobile.ui.news

import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver
import uz.maroqand.asakamobile.ui.news.notifications.NotificationDetailsActivity

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class NotificationsTest {

    @Test
    fun theBellCountsTheUnreadNotificationsAndTheListOpensOne() = AppDriver().use { app ->
        app.signIn()
        // The counter must read exactly 1, for the one unread notification; as? and ?. make the
        // wait return false rather than throw while the view is missing.
        app.until { (app.findById("tv_notifications_counter") as? TextView)?.text?.toString() == "1" }
        app.tap("btn_notification")
        app.until { app.top is NewsActivity && "Salary 2 500 000 UZS arrived on your card" in app.texts() }
        // Shown, the unread one is marked as read on the server.
        app.until { app.appServer.state.notifications.all { it.read } }
        app.tap("Cashback of 5% on card payments this month")
        app.until { app.top is NotificationDetailsActivity && "Cashback of 5% on card payments this month" in app.texts() }
    }
}
