package uz.myid.android.sdk

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.settings.SdkConfig
import androidx.appcompat.app.AppCompatActivity
import com.google.mlkit.common.internal.CommonComponentRegistrar
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.vision.common.internal.VisionCommonRegistrar
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.util.Locale
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.IdentityServer
import uz.myid.android.sdk.capture.MyIdClient
import uz.myid.android.sdk.capture.MyIdConfig
import uz.myid.android.sdk.capture.MyIdException
import uz.myid.android.sdk.capture.MyIdResult
import uz.myid.android.sdk.capture.MyIdResultListener
import uz.myid.android.sdk.capture.model.MyIdBuildMode
import uz.myid.android.sdk.capture.model.MyIdEntryType
import uz.myid.android.sdk.capture.takeUserResult
import uz.myid.android.sdk.presentation.auth.AuthScreen
import uz.myid.android.sdk.presentation.identification.FaceDetectionScreen
import uz.myid.android.sdk.presentation.identification.IdentificationScreen

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdentificationFlowTest {

    /** A host screen of the app: it launches the SDK and keeps what its listener is told. */
    class HostActivity : AppCompatActivity(), MyIdResultListener {
        val told = mutableListOf<Any>()
        val launcher = takeUserResult(this)
        override fun onSuccess(result: MyIdResult) { told += result }
        override fun onUserExited() { told += "exited" }
        override fun onError(e: MyIdException) { told += e }
    }

    private lateinit var server: IdentityServer
    private lateinit var host: HostActivity

    @Before
    fun setUp() {
        server = IdentityServer().useAsIdentityServer()
        host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // What the ML Kit libraries' merged manifest entries do on a device.
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication(), listOf(CommonComponentRegistrar(), VisionCommonRegistrar()))
        val frame = File.createTempFile("face", ".jpg").apply { deleteOnExit() }
        val image = BufferedImage(480, 480, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color.PINK; fillOval(140, 120, 200, 240) }
        ImageIO.write(image, "jpg", frame)
        System.setProperty("camera.image", frame.path)
        System.setProperty("mlkit.faces", "140,140,340,340")
    }

    @After
    fun tearDown() {
        server.close()
        listOf("server.identity.url", "camera.image", "mlkit.faces").forEach(System::clearProperty)
    }

    private fun config(passport: String = "", birthDate: String = "") = MyIdConfig.builder("client-1")
        .withClientHash(server.clientHash, server.clientHashId)
        .withBuildMode(MyIdBuildMode.PRODUCTION)
        .withLocale(Locale("en"))
        .withPassportData(passport)
        .withBirthDate(birthDate)
        .build()

    /** Launches the SDK from the host the way the app does, and starts the screen it asked for. */
    private fun <T : Activity> launch(config: MyIdConfig, screen: Class<T>): T {
        host.launcher.launch(MyIdClient().createIntent(host, config))
        val intent = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** Hands what the finished screen returns back to the host, as Android does. */
    private fun returnToHost(screen: Activity) =
        shadowOf(host).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)

    private fun runUntil(timeoutMs: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun <T : View> views(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it), type) }
        else -> emptyList()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun authConfigWithoutADocumentOpensTheLoginFormWhichGoesOnOnceFilled() {
        val screen = launch(config(), AuthScreen::class.java)
        val shown = texts(screen.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Login or register", "Serial and number of passport or PIN", "Date of birth", "Continue")))
        assertFalse(screen.contentView.isEnabled)

        val (passport, birthDate) = views(screen.window.decorView, EditText::class.java)
        passport.setText("aa1234567")
        birthDate.setText("15071990")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("15.07.1990", birthDate.text.toString())
        assertTrue(screen.contentView.isEnabled)

        screen.contentView.performClick()
        assertEquals(IdentificationScreen::class.java.name, shadowOf(screen).nextStartedActivityForResult.intent.component!!.className)
        assertEquals("AA1234567" to "15.07.1990", SdkConfig.passportData to SdkConfig.dateOfBirth)
    }

    @Test
    fun aFaceFromTheCameraIsVerifiedAndTheCallerGetsCode100WithTheComparison() {
        server.addUser("AA1234567", "1990-07-15").comparison = 0.87
        val screen = launch(config("AA1234567", "15.07.1990"), IdentificationScreen::class.java)
        runUntil(30_000) { screen.isFinishing }
        assertEquals(SdkConfig.error.message, 100, shadowOf(screen).resultCode)
        returnToHost(screen)
        val result = host.told.single() as MyIdResult
        assertEquals(0.87, result.comparison!!, 1e-9)
        assertTrue(result.code!!.isNotEmpty())
    }

    @Test
    fun theFaceEntryReturnsThePhotoWithoutTheServer() {
        val config = MyIdConfig.builder("client-1").withEntryType(MyIdEntryType.FACE).withPhoto(true).build()
        val screen = launch(config, FaceDetectionScreen::class.java)
        runUntil(30_000) { screen.isFinishing }
        returnToHost(screen)
        val photo = (host.told.single() as MyIdResult).bitmap!!
        assertEquals(480 to 480, photo.width to photo.height)
    }

    @Test
    fun aLockedUserSeesTheCountdown() {
        server.addUser("31507901234564", "1990-07-15")
        server.lock("31507901234564", 90)
        val screen = launch(config("31507901234564", "15.07.1990"), IdentificationScreen::class.java)
        val advice = screen.binding.myidAdviceView
        runUntil(30_000) { advice.visibility == View.VISIBLE }
        assertTrue(texts(advice).toString(), "ACCESS RESTRICTED" in texts(advice))
        // The server counts the 90 seconds from the lock; the screen counts down what is left.
        val secondsLeft = {
            val text = advice.adviceThird.text.toString()
            assertTrue(text, text.startsWith("You can try again in "))
            listOf("minute" to 60, "second" to 1).sumOf { (unit, size) -> (Regex("(\\d+) $unit").find(text)?.groupValues?.get(1)?.toInt() ?: 0) * size }
        }
        val before = secondsLeft()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(before - 5, secondsLeft())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aPersonTheServerCantIdentifyReachesTheCallerAsAnErrorWithItsNote() {
        val screen = launch(config("AB7654321", "01.01.1980"), IdentificationScreen::class.java)
        runUntil(30_000) { screen.isFinishing }
        returnToHost(screen)
        val error = host.told.single() as MyIdException
        assertEquals("The person was not found" to 5, error.message to error.code)
    }
}
