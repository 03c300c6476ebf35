/*
 * Opens a story group from the home screen and checks that each of its two clips plays for its own
 * length while its progress bar fills and the other bar stays empty. Afterwards the screen must
 * close with no toast, and the server must have recorded both clips as watched. The shadow audio
 * track makes sound advance only as the test clock runs, so playback and the bars move only as the
 * waits let time pass.
 */
package uz.maroqand.asakamobile.ui.hints

import android.media.AudioTrack
import android.os.SystemClock
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack
import uz.maroqand.asakamobile.AppDriver
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.ui.main.MainActivity

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HintsTest.ShadowPlayingAudioTrack::class])
@LooperMode(LooperMode.Mode.PAUSED)
class HintsTest {

    @Test
    fun aStoryGroupOnHomePlaysEachClipForItsLengthOnScreenAndCloses() = AppDriver().use { app ->
        app.signIn()
        app.until { "Paying by QR code" in app.texts() && "Cashback" in app.texts() }
        app.tap("Paying by QR code")
        app.until { app.top is Media3Activity }
        val stories = app.top as Media3Activity
        val bars = stories.findViewById<LinearLayout>(R.id.progress_container)
        // bar(index) is the progress bar inside the container's child at that index, one child per
        // clip.
        fun bar(index: Int) = bars.getChildAt(index).findViewById<ProgressBar>(R.id.progress_bar_hint)
        // The screen is drawn as the clock runs, as a phone's display does. Each clip of the group shows under its title
        // while its bar fills (the other's stays empty), and it is reported watched at its end; then the screen closes.
        listOf("Scan the code", "Confirm the payment").forEachIndexed { index, title ->
            app.until { app.screen(); stories.player?.currentMediaItemIndex == index && bar(index).progress in 1 until bar(index).max }
            assertEquals(title, stories.findViewById<TextView>(R.id.tv_title).text.toString())
            // The bar's maximum is the clip's duration in milliseconds, so the bar fills in step
            // with playback.
            assertEquals(stories.player!!.duration.toInt(), bar(index).max)
            assertEquals(0, bar(1 - index).progress)
        }
        app.until { app.screen(); app.top is MainActivity }
        assertEquals(emptyList<String>(), app.toasts())
        // The second elements must be exactly 11 and 12. A repeated report collapses in the set,
        // so it would not fail this check.
        assertEquals(setOf(11L, 12L), app.appServer.state.watchedVideos.map { it.second }.toSet())
    }

    /** The device's speaker: an audio track plays what it was given at its sample rate as the clock runs, not at once. */
    @Implements(AudioTrack::class)
    class ShadowPlayingAudioTrack : ShadowAudioTrack() {
        @RealObject private lateinit var track: AudioTrack
        /**
         * Frames counted as played since the last flush. It is a Double so that fractions of a
         * frame between calls are not lost.
         */
        private var played = 0.0
        /**
         * Uptime in milliseconds when the current interval started, either at play or at the last
         * position query.
         */
        private var since = 0L

        @Implementation
        override fun play() { since = SystemClock.uptimeMillis(); super.play() }

        @Implementation
        override fun flush() { played = 0.0; super.flush() }

        @Implementation
        override fun getPlaybackHeadPosition(): Int {
            val now = SystemClock.uptimeMillis()
            if (track.playState == AudioTrack.PLAYSTATE_PLAYING)
                played = minOf(super.getPlaybackHeadPosition().toDouble(), played + (now - since) * track.sampleRate / 1000.0)
            // since moves forward even while the track is not playing, so time spent paused is
            // never later counted as played.
            since = now
            return played.toInt()
        }
    }
}
