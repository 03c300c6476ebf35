/*
 * Shows a fixed list of notification sounds, marks the one whose id matches the stored channel id,
 * and on a tap previews that sound and rebuilds the app's notification channel around it. onCreate
 * starts the view model, and onViewCreated sets up insets and the back button. The list is built
 * only once the view model's initRecyclerView signal fires. The click handler plays the sound
 * through mPlayer and calls changeNotificationChannel, which keeps App.notificationID,
 * App.soundUri and the stored config in step. The last picked sound is held in sound and handed to
 * the view model in onStop.
 */
package uz.maroqand.asakamobile.ui.settings.notifications.sounds

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.NotificationSound
import uz.maroqand.asakamobile.databinding.FragmentNotificationSoundsBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.settings.notifications.sounds.adapter.NotificationSoundsAdapter
import uz.maroqand.asakamobile.util.config.AppConfigUtils

/**
 * Also implements NotificationSoundsNavigation, which declares no members, so nothing extra is
 * added for it.
 */
class NotificationSoundsFragment : BaseFragment<FragmentNotificationSoundsBinding, NotificationSoundsViewModel>(
    inflate = FragmentNotificationSoundsBinding::inflate,
    viewModelClass = NotificationSoundsViewModel::class.java
), NotificationSoundsNavigation {

    /**
     * Preview player. At most one is live at a time, because each tap stops and releases the old
     * one before creating the next.
     */
    private var mPlayer: MediaPlayer? = null
    /**
     * Set only by a tap in the list. onStop checks isInitialized, so leaving without picking
     * anything sends nothing to the view model.
     */
    private lateinit var sound: NotificationSound

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onViewCreated, so it runs once per fragment instance and
        // not again when the view is recreated from the back stack.
        viewModel.onFirstViewAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The status-bar height pads the root's top, and the navigation-bar height pads the bottom
        // of the rounded container (plus a fixed 8 px on top). The insets are returned unchanged
        // so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val topPadding = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val bottomPadding = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.root.setPadding(0, topPadding, 0, 0)
            binding.viewRoundedContainer.setPadding(0, 8, 0, bottomPadding)
            insets
        }

        binding.btnToolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // The list is built only when this live data fires, not directly in onViewCreated.
        initLiveData(viewModel.initRecyclerView) {
            initRecyclerView()
        }
    }

    private fun initRecyclerView() {
        // Each entry's isSelected is true only when its id equals this stored id. If the stored id
        // matches no entry, nothing is shown as selected.
        val currentNotificationId = AppConfigUtils.getNotificationChannelId(activity)

        // Each id is the channel id for its sound and must stay unique. The "default" entry's uri
        // is the system default notification sound uri, not a resource uri.
        val sounds = listOf(
            NotificationSound(
                id = "default",
                name = "default",
                uri = Settings.System.DEFAULT_NOTIFICATION_URI,
                isSelected = currentNotificationId == "default"
            ),
            NotificationSound(
                id = "alarm_tone",
                name = "Alarm tone",
                uri = Uri.parse("android.resource://${activity?.packageName}/${R.raw.alarm_tone}"),
                isSelected = currentNotificationId == "alarm_tone"
            ),
            NotificationSound(
                id = "freshness",
                name = "Freshness",
                uri = Uri.parse("android.resource://${activity?.packageName}/${R.raw.freshness}"),
                isSelected = currentNotificationId == "freshness"
            ), NotificationSound(
                id = "handbell",
                name = "Handbell",
                uri = Uri.parse("android.resource://${activity?.packageName}/${R.raw.handbell}"),
                isSelected = currentNotificationId == "handbell"
            ), NotificationSound(
                id = "happy_bells",
                name = "Happy bells",
                uri = Uri.parse("android.resource://${activity?.packageName}/${R.raw.happy_bells}"),
                isSelected = currentNotificationId == "happy_bells"
            ), NotificationSound(
                id = "high_tech",
                name = "High tech",
                uri = Uri.parse("android.resource://${activity?.packageName}/${R.raw.high_tech}"),
                isSelected = currentNotificationId == "high_tech"
            ), NotificationSound(
                id = "icq",
                name = "ICQ",
                uri = Uri.parse("android.resource://${activity?.packageName}/${R.raw.icq}"),
                isSelected = currentNotificationId == "icq"
            ), NotificationSound(
                id = "interface_back",
                name = "Interface back",
                uri = Uri.parse("android.resource://${activity?.packageName}/${R.raw.interface_back}"),
                isSelected = currentNotificationId == "interface_back"
            ), NotificationSound(
                id = "interface_remove",
                name = "Interface remove",
                uri = Uri.parse("android.resource://${activity?.packageName}/${R.raw.interface_remove}"),
                isSelected = currentNotificationId == "interface_remove"
            ), NotificationSound(
                id = "intro",
                name = "Intro",
                uri = Uri.parse("android.resource://${activity?.packageName}/${R.raw.intro}"),
                isSelected = currentNotificationId == "intro"
            ), NotificationSound(
                id = "jingle",
                name = "Jingle",
                uri = Uri.parse("android.resource://${activity?.packageName}/${R.raw.jingle}"),
                isSelected = currentNotificationId == "jingle"
            ),
            NotificationSound(
                id = "little_bird",
                name = "Little bird",
                uri = Uri.parse("android.resource://${activity?.packageName}/${R.raw.little_bird}"),
                isSelected = currentNotificationId == "little_bird"
            ), NotificationSound(
                id = "magic",
                name = "Magic",
                uri = Uri.parse("android.resource://${activity?.packageName}/${R.raw.magic}"),
                isSelected = currentNotificationId == "magic"
            ), NotificationSound(
                id = "new_year",
                name = "New year",
                uri = Uri.parse("android.resource://${activity?.packageName}/${R.raw.new_year}"),
                isSelected = currentNotificationId == "new_year"
            ),
            NotificationSound(
                id = "piano",
                name = "Piano",
                uri = Uri.parse("android.resource://${activity?.packageName}/${R.raw.piano}"),
                isSelected = currentNotificationId == "piano"
            ), NotificationSound(
                id = "retro",
                name = "Retro",
                uri = Uri.parse("android.resource://${activity?.packageName}/${R.raw.retro}"),
                isSelected = currentNotificationId == "retro"
            ), NotificationSound(
                id = "school_bell",
                name = "School bell",
                uri = Uri.parse("android.resource://${activity?.packageName}/${R.raw.school_bell}"),
                isSelected = currentNotificationId == "school_bell"
            ), NotificationSound(
                id = "submarine",
                name = "Submarine",
                uri = Uri.parse("android.resource://${activity?.packageName}/${R.raw.submarine}"),
                isSelected = currentNotificationId == "submarine"
            ), NotificationSound(
                id = "tinkler",
                name = "Tinkler",
                uri = Uri.parse("android.resource://${activity?.packageName}/${R.raw.tinkler}"),
                isSelected = currentNotificationId == "tinkler"
            ), NotificationSound(
                id = "waves",
                name = "Waves",
                uri = Uri.parse("android.resource://${activity?.packageName}/${R.raw.waves}"),
                isSelected = currentNotificationId == "waves"
            ), NotificationSound(
                id = "wrong_answer",
                name = "Wrong answer",
                uri = Uri.parse("android.resource://${activity?.packageName ?: null}/${R.raw.wrong_answer}"),
                isSelected = currentNotificationId == "wrong_answer"
            )
        )

        val adapter = NotificationSoundsAdapter(sounds)

        // The order is stop, release, create, start, so the previous player's resources are freed
        // before a new one exists. If MediaPlayer.create returns null, the safe calls skip
        // playback, but the channel is still changed. For example, tapping "piano" plays raw/piano
        // and makes "piano" the channel id.
        adapter.onSoundClickListener = {
            mPlayer?.stop()
            mPlayer?.release()

            mPlayer = MediaPlayer.create(activity, it.uri)
            mPlayer?.start()

            changeNotificationChannel(notificationChannelID = it.id, notificationChannelSoundUri = it.uri)

            sound = it
        }

        // The default LinearLayoutManager gives a vertical list.
        binding.rvNotificationSounds.layoutManager = LinearLayoutManager(activity)
        binding.rvNotificationSounds.adapter = adapter
    }

    /**
     * Stops any preview when the screen loses focus. The player object is kept and is released on
     * the next tap.
     */
    override fun onPause() {
        super.onPause()
        mPlayer?.stop()
    }

    override fun onStop() {
        super.onStop()

        // Reports only the last sound tapped, once the fragment is no longer visible.
        if (::sound.isInitialized) {
            viewModel.onUserExited(sound)
        }
    }

    /**
     * A channel's sound cannot be changed by the app after the channel is created, so each sound
     * gets its own channel id: the old channel is deleted and a new one is created. Below API 26
     * the method does nothing, so the choice is not saved either.
     */
    private fun changeNotificationChannel(notificationChannelID: String, notificationChannelSoundUri: Uri) {
        val notificationManager: NotificationManager = activity?.getSystemService(NotificationManager::class.java)!!
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Deletes the channel under the previous id, before App.notificationID is overwritten
            // on the next lines.
            notificationManager.deleteNotificationChannel(App.notificationID)
            notificationManager.notificationChannels.clear()

            // The in-memory App fields and the persisted config get the same id and uri, so
            // notifications built now and after a restart use the same channel.
            App.notificationID = notificationChannelID
            App.soundUri = notificationChannelSoundUri

            AppConfigUtils.setNotificationChannelId(activity, App.notificationID)
            AppConfigUtils.setNotificationSound(activity, App.soundUri)

            // The USAGE_NOTIFICATION usage marks the channel sound as notification audio for the
            // system's volume and routing.
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build()
            // The channel id is the sound's id, and IMPORTANCE_HIGH lets notifications on this
            // channel make sound and show as heads-up.
            val channel = NotificationChannel(App.notificationID, "Asakabank Notification", NotificationManager.IMPORTANCE_HIGH)
            channel.setShowBadge(true)
            channel.description = ""
            channel.setSound(notificationChannelSoundUri, audioAttributes)
            channel.enableVibration(true)
            // In milliseconds: the first value is the delay before vibrating, then on and off
            // times alternate, 2800 ms in total.
            channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            // VISIBILITY_PUBLIC shows the full notification content on the lock screen.
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationManager.createNotificationChannel(channel)
        }
    }

}
