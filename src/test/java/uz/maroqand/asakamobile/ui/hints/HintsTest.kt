package uz.maroqand.asakamobile.ui.hints

import android.media.AudioTrack
import android.os.SystemClock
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
import uz.maroqand.asakamobile.ui.main.MainActivity

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HintsTest.ShadowPlayingAudioTrack::class])
@LooperMode(LooperMode.Mode.PAUSED)
class HintsTest {

    @Test
    fun aStoryGroupOnHomePlaysItsClipsInTurnAndCloses() = AppDriver().use { app ->
        app.signIn()
        app.until { "Paying by QR code" in app.texts() && "Cashback" in app.texts() }
        app.tap("Paying by QR code")
        app.until { app.top is Media3Activity }
        // The group's two clips play through as the clock runs, each reported watched at its end, then the screen closes.
        app.until { (app.top as? Media3Activity)?.player?.currentMediaItemIndex == 1 }
        app.until { app.top is MainActivity }
        assertEquals(emptyList<String>(), app.toasts())
        assertEquals(setOf(11L, 12L), app.appServer.state.watchedVideos.map { it.second }.toSet())
    }

    /** The device's speaker: an audio track plays what it was given at its sample rate as the clock runs, not at once. */
    @Implements(AudioTrack::class)
    class ShadowPlayingAudioTrack : ShadowAudioTrack() {
        @RealObject private lateinit var track: AudioTrack
        private var played = 0.0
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
            since = now
            return played.toInt()
        }
    }
}
