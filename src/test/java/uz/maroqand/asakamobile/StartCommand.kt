/*
 * Turns the semicolon-separated script in the steps property into AppDriver calls. After each step
 * it gives the paused looper a further second and records the screen.
 */
package uz.maroqand.asakamobile

import android.graphics.Bitmap
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.io.File
import uz.maroqand.asakamobile.ui.hints.HintsTest
import uz.maroqand.asakamobile.ui.settings.notifications.NotificationSoundsTest
import uz.maroqand.asakamobile.widget.qr_scanner.ScanActivityTest
import uz.maroqand.nfc.CardNfcReaderTest

/**
 * The start command (see README): boots the real App and LauncherActivity under Robolectric with the stand-in
 * servers of stubs/ on loopback (AppDriver), then takes the user's part through the steps given in the system
 * property `steps` (separated by `;`):
 *   `tap:<view id, text or drawable>` (`tap:<view id>#<n>`: the n-th shown view with that id), `type:<view id>=<text>`
 *   (`type:<view id>#<n>=<text>`),
 *   `sms:<view id>` (types the last SMS code the app server sent), `back`, `wait:<seconds>`, `open:<link>` (opens
 *   the link as the system does), `pos:<amount>` (holds the phone to a POS terminal asking for that many sum, and
 *   prints its answer), `set:<property>=<value>` (sets a stand-in's system property, e.g. camera.image, mlkit.faces).
 * tap and type scroll the screen to a view below the fold, as a user swipes to it; a tap is a touch on the screen, and
 * type touches the field before its text.
 * After the start and after each step it prints the top activity, its fragments, the texts that show and the toasts shown, and saves a
 * PNG of the screen under target/screens/. The app server's log lines (the SMS codes among them) print as they come.
 * It is run by surefire only when named: mvn -q test -Dtest=StartCommand -Dsteps='...'
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CardNfcReaderTest.ShadowCardIsoDep::class, HintsTest.ShadowPlayingAudioTrack::class,
    ScanActivityTest.ShadowPictureCamera::class, ScanActivityTest.ShadowLaidOutTextureView::class,
    NotificationSoundsTest.ShadowPhoneNotificationManager::class])
/**
 * Native graphics makes the screen bitmap draw real pixels, so the saved PNGs show the actual
 * screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class StartCommand {

    /**
     * Created along with the test instance, so the folder exists before the first PNG is written.
     * Files are named by step index and overwritten on each run.
     */
    private val screens = File("target/screens").apply { mkdirs() }

    @Test
    fun start() = AppDriver().use { app ->
        app.launch().settle(2_000)
        show(app, 0, "start")
        // A missing or empty property leaves only the start snapshot; blank entries between
        // semicolons are skipped.
        System.getProperty("steps").orEmpty().split(';').map(String::trim).filter(String::isNotEmpty)
            .forEachIndexed { index, step ->
                val arg = step.substringAfter(':', "")
                // Two steps are handled that the class doc does not list. slide takes <view
                // id>=<int> and throws if the number is not an int. card takes
                // number,expiry,holder, and destructuring throws with fewer than three parts. type
                // splits at the first '=', so the typed text may itself contain '='. wait falls
                // back to one second when its argument is not a number, and wait:2.5 settles 2500
                // ms.
                when (step.substringBefore(':')) {
                    "tap" -> app.tap(arg)
                    "type" -> app.type(arg.substringBefore('='), arg.substringAfter('='))
                    "sms" -> app.typeSmsCode(arg)
                    "slide" -> app.slide(arg.substringBefore('='), arg.substringAfter('=').toInt())
                    "back" -> app.back()
                    "wait" -> app.settle((arg.toDoubleOrNull() ?: 1.0).times(1000).toLong())
                    "open" -> app.open(arg)
                    "card" -> arg.split(',').let { (number, expiry, holder) -> app.holdCard(number, expiry, holder) }
                    "pos" -> println("pos: the terminal answers ${app.payAtTerminal(arg.toLong())}")
                    "set" -> System.setProperty(arg.substringBefore('='), arg.substringAfter('='))
                    else -> error("unknown step '$step'")
                }
                // Every step, wait included, gets one more second so the app can react before its
                // state is printed.
                app.settle(1_000)
                // Snapshots after steps are numbered from 1, so 01.png shows the state after the
                // first step and 00.png the start.
                show(app, index + 1, step)
            }
    }

    private fun show(app: AppDriver, index: Int, step: String) {
        println("== $index: $step")
        println("activity: ${app.top.javaClass.name}")
        println("fragments: ${app.fragments().joinToString()}")
        println("texts: ${app.texts().joinToString(" | ")}")
        app.toasts().takeIf { it.isNotEmpty() }?.let { println("toasts: ${it.joinToString(" | ")}") }
        // Two-digit zero-padded names keep the files in step order. PNG is lossless, so the
        // quality argument of 100 has no effect.
        File(screens, "%02d.png".format(index)).outputStream().use { app.screen().compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
