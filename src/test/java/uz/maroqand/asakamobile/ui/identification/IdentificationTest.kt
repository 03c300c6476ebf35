/*
 * Runs identification through the identity SDK in three ways: from the profile screen, from a link
 * that starts identification after the PIN with a scanned passport, and with a birth date that
 * matches no one. Setup writes a generated camera frame and a face box into system properties
 * before the app needs them. One test also sets recognised text. Clearing all of them after each
 * test keeps one test's values out of the next.
 */
package uz.maroqand.asakamobile.ui.identification

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver
import uz.myid.android.sdk.presentation.auth.AuthScreen

/** Identification through the identity SDK as the app starts it, against the identity stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class IdentificationTest {

    @Before
    fun camera() {
        val frame = File.createTempFile("frame", ".jpg").apply { deleteOnExit() }
        // A 480 by 480 RGB frame with a pink oval in its middle, saved as a temporary JPEG that is
        // deleted when the JVM exits.
        val image = BufferedImage(480, 480, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color.PINK; fillOval(140, 120, 200, 240) }
        ImageIO.write(image, "jpg", frame)
        System.setProperty("camera.image", frame.path)
        System.setProperty("mlkit.faces", "140,140,340,340")
    }

    @After
    fun clear() = listOf("camera.image", "mlkit.faces", "mlkit.text").forEach(System::clearProperty)

    @Test
    fun theProfilesIdentifyEndsInTheSuccessDialog() = AppDriver().use { app ->
        app.appServer.state.user.identified = false
        app.signIn()
        app.tap("main_settings")
        app.until { "Profile" in app.texts() }
        app.tap("Profile")
        // The profile shows the synced user, whose passport and birth date the app hands the SDK.
        app.until { "Not identified client" in app.texts() && app.findById("btn_identify") != null }
        app.tap("btn_identify")
        app.until { app.top is IdentificationActivity && app.findById("btn_via_myid") != null }
        app.tap("btn_via_myid")
        // The SDK takes the user's passport and birth date, the face from the camera, and answers the app.
        app.until { app.top is IdentificationActivity && app.texts().containsAll(listOf("You have passed identification.", "Details", "Got it")) }
        assertTrue(app.appServer.state.user.identified)
    }

    @Test
    fun aCallCentreLinkScansThePassportsMrzAndIdentifiesTheUser() = AppDriver().use { app ->
        openAuthScreen(app)
        // The scanner button at the end of the passport field, which shows only its image.
        app.tap("myid_icon_scanner")
        app.until { "Passport" in app.texts() }
        // Set only now, once the scanner's Passport choice is showing, so the text is in place
        // before the tap below.
        System.setProperty("mlkit.text", "P<UZBKARIMOV<<AZIZ<<<<<<<<<<<<<<<<<<<<<<<<<<|AA12345678UZB9005178M30051653170590123456008")
        app.tap("Passport")
        app.until { app.top is IdentificationActivity && "You have passed identification." in app.texts() }
    }

    @Test
    fun aWrongBirthDateFindsNoPersonAndTheAppSaysSo() = AppDriver().use { app ->
        openAuthScreen(app)
        app.type("AA1234567 | PIN", "AA1234567")
        // The SDK's form fields are reached by their hint text. The birth date is typed as plain
        // digits and does not match the person, so the app shows the not-found message.
        app.type("dd.mm.yyyy", "17051991")
        app.tap("Continue")
        app.until { app.top is IdentificationActivity && "The person was not found (5)" in app.texts() }
    }

    /** The link a call centre sends, after the PIN: its identification asks for the document in the SDK's form. */
    private fun openAuthScreen(app: AppDriver) {
        app.signIn()
        app.open("https://bank.example/checkout/myid/CC-7")
        app.until { app.findById("number_1") != null }
        "1234".forEach { app.tap("number_$it") }
        app.until { app.top is IdentificationActivity && app.findById("btn_via_myid") != null }
        app.tap("btn_via_myid")
        app.until { app.top is AuthScreen }
    }
}
