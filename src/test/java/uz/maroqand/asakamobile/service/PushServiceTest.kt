/*
 * Feeds AsakaFirebaseMessagingService a RemoteMessage built from a Bundle and checks the
 * notification it posts. The title and body must come from the message, and the content intent
 * must open NotificationDetailsActivity with the uuid as its extra.
 */
package uz.maroqand.asakamobile.service

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uz.maroqand.asakamobile.service.notification.AsakaFirebaseMessagingService
import uz.maroqand.asakamobile.ui.news.notifications.NotificationDetailsActivity

@RunWith(RobolectricTestRunner::class)
class PushServiceTest {

    @Test
    fun aPushWithANotificationShowsItAndOpensTheNotificationItNames() {
        // Robolectric creates the service, so onMessageReceived runs with a real context.
        val service = Robolectric.buildService(AsakaFirebaseMessagingService::class.java).create().get()
        // RemoteMessage reads the notification title and body from the gcm.n keys, while uuid is a
        // plain data entry.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Cashback")
            putString("gcm.n.body", "5% on card payments")
            putString("uuid", "n-42")
        }))

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Looks up the notification posted with id 0.
        val notification = shadowOf(manager).getNotification(0)
        assertEquals("Cashback", shadowOf(notification).contentTitle)
        assertEquals("5% on card payments", shadowOf(notification).contentText)
        // savedIntent is the Intent the PendingIntent wraps, so its component and extra show what
        // a tap opens.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(NotificationDetailsActivity::class.java.name, opens.component!!.className)
        assertEquals("n-42", opens.getStringExtra("EXTRA_NOTIFICATION_ID"))
    }
}
