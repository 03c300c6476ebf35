/*
 * Checks that picking a notification sound in settings creates a channel playing that sound and
 * deletes the channel that was in use before. The shadow notification manager is installed for the
 * whole class through Config. It returns a fresh list on every call to getNotificationChannels, so
 * code that changes the list it receives does not touch the manager's own channels.
 */
package uz.maroqand.asakamobile.ui.settings.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowNotificationManager
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.AppDriver
import uz.maroqand.asakamobile.R

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NotificationSoundsTest.ShadowPhoneNotificationManager::class])
@LooperMode(LooperMode.Mode.PAUSED)
class NotificationSoundsTest {

    /** The phone's notification manager: its channel list is a copy made for each call, which the caller may change. */
    @Implements(NotificationManager::class)
    class ShadowPhoneNotificationManager : ShadowNotificationManager() {
        @Implementation
        override fun getNotificationChannels(): List<NotificationChannel> = ArrayList(super.getNotificationChannels())
    }

    @Test
    fun aChosenSoundBecomesTheNotificationChannelsSound() = AppDriver().use { app ->
        app.signIn()
        app.tap("main_settings")
        app.tap("Notifications")
        app.until { "Notification sounds" in app.texts() }
        app.tap("Notification sounds")
        app.until { "Handbell" in app.texts() }
        val channels = app.top.getSystemService(NotificationManager::class.java)
        // The id of the channel in use before the tap, read before the choice changes it, so the
        // old channel can be looked up afterwards.
        val before = App.notificationID
        app.tap("Handbell")
        app.until { channels.getNotificationChannel("handbell") != null }
        // The expected sound is the raw resource's android.resource URI, built from the package
        // name and the resource id.
        assertEquals("android.resource://${app.top.packageName}/${R.raw.handbell}", channels.getNotificationChannel("handbell").sound.toString())
        // If the sound was already handbell, the old and new ids are the same, so there is no old
        // channel that should be gone.
        if (before != "handbell") assertNull(channels.getNotificationChannel(before))
    }
}
