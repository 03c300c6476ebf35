/*
 * Receives Firebase Cloud Messaging pushes and handles their two payload parts separately. In the
 * data part, it passes the first value to the injected HCE API when that value starts with one of
 * two fixed prefixes. In the notification part, it builds a system notification. A "uuid" data
 * entry sends that notification's tap to the details screen, and without it the tap opens the main
 * screen. A single message can trigger both paths.
 */
package uz.maroqand.asakamobile.service.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.quatalin.hce.HCEAPI
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.ui.main.MainActivity
import uz.maroqand.asakamobile.ui.news.notifications.NotificationDetailsActivity

class AsakaFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Filled in by setter injection from the app component. Because the field is nullable, HCE
     * forwarding is skipped silently while it is null.
     */
    @set:Inject
    var hce: HCEAPI? = null

    /**
     * Injection runs in the initializer, so App.appComponent must already exist when the system
     * creates this service.
     */
    init {
        App.appComponent.inject(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("onMessageReceived", "From: " + remoteMessage.from)
        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Log.d("onMessageReceived", "Message data payload: " + remoteMessage.data)
            // Only the first value of the data map is examined. The isNotEmpty check above keeps
            // index 0 in range, but which entry comes first depends on the map's iteration order.
            val body: Collection<*> = remoteMessage.data.values
            val bodyArr = body.toTypedArray()
            val bodySingle = bodyArr[0].toString()
            if (bodySingle.isNotEmpty()) {
                Log.d("onMessageReceived", "BODY: $bodySingle")
                // Only bodies with these two prefixes reach the HCE API. Any other data is logged
                // and then dropped.
                if (bodySingle.startsWith("D8WLT") || bodySingle.startsWith("VTS")) {
                    hce?.processPushNotification(bodySingle)
                }
            }
        }

        // Check if message contains a notification payload.
        if (remoteMessage.notification != null) {
            Log.d(
                "onMessageReceived",
                "Message Notification Body: " + remoteMessage.notification!!.body
            )

            // the uuid decides which screen the notification opens
            val notificationUUID: String? =
                if (remoteMessage.data.containsKey("uuid")) remoteMessage.data["uuid"] else null
            sendNotification(
                remoteMessage.notification!!.title,
                remoteMessage.notification!!.body,
                notificationUUID
            )
        }
    }

    /**
     * Called when a new registration token is generated.
     */
    override fun onNewToken(s: String) {
        super.onNewToken(s)
    }

    /**
     * Picks the tap target from uuid, wraps it in a PendingIntent, and posts the notification. On
     * Android O and later, it registers the channel first.
     */
    private fun sendNotification(messageTitle: String?, messageBody: String?, uuid: String?) {

        val notficationIntent: Intent
        if (uuid != null) {
            notficationIntent = Intent(this, NotificationDetailsActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // The details screen reads the uuid under this extra key.
                putExtra("EXTRA_NOTIFICATION_ID", uuid)
            }
        } else {
            notficationIntent = Intent(this, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }

        // The random request code (0 to 9999) keeps each notification's PendingIntent apart from
        // the others, so one tap target does not overwrite another. Two notifications can still
        // collide by chance. FLAG_IMMUTABLE keeps the system or other apps from changing the
        // intent's extras.
        val pendingIntent = PendingIntent.getActivity(
            this, (Math.random() * 10000).toInt(), notficationIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val channelId: String = App.notificationID
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_push_logo)
            .setContentTitle(messageTitle)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
            .setContentIntent(pendingIntent)
        val mNotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. On older versions the builder's channel id is ignored,
        // and sound and vibration come from system defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel = NotificationChannel(
                channelId,
                "Asakabank Notification",
                NotificationManager.IMPORTANCE_HIGH
            )
            mChannel.setShowBadge(true)
            mChannel.description = ""
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(
                    AudioAttributes.USAGE_NOTIFICATION
                )
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build()
            // Android keeps a channel's sound, vibration and importance once it has been created.
            // Calling this again with the same id does not apply changed settings.
            mChannel.setSound(App.soundUri, audioAttributes)
            mChannel.enableVibration(true)
            // The pattern alternates wait and vibrate durations in milliseconds: first wait 100
            // ms, then vibrate 200 ms, then wait 300 ms, and so on.
            mChannel.vibrationPattern = longArrayOf(
                100, 200, 300, 400, 500, 400, 300, 200, 400
            )
            mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            mNotificationManager.createNotificationChannel(mChannel)
        }
        // Every notification uses id 0, so a new one replaces whatever notification from this
        // service is still showing.
        mNotificationManager.notify(0, notificationBuilder.build())
    }
}
