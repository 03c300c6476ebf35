/*
 * Checks MyIdClient without running any screen: createIntent must target the screen that the
 * config calls for. handleActivityResult must turn each result code into a listener call, reading
 * the result or error that SdkConfig holds and clearing both afterwards.
 */
package uz.myid.android.sdk

import android.app.Activity
import app.settings.SdkConfig
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uz.myid.android.sdk.capture.MyIdClient
import uz.myid.android.sdk.capture.MyIdConfig
import uz.myid.android.sdk.capture.MyIdException
import uz.myid.android.sdk.capture.MyIdResult
import uz.myid.android.sdk.capture.MyIdResultListener
import uz.myid.android.sdk.capture.model.MyIdEntryType
import uz.myid.android.sdk.presentation.auth.AuthScreen
import uz.myid.android.sdk.presentation.identification.FaceDetectionScreen
import uz.myid.android.sdk.presentation.identification.IdentificationScreen

@RunWith(RobolectricTestRunner::class)
class MyIdClientTest {

    /**
     * Built anew for each test, since JUnit makes a new instance of the class per test.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun screenFor(builder: MyIdConfig.Builder) = MyIdClient().createIntent(activity, builder.build()).component!!.className

    @Test
    fun theConfigPicksTheScreen() {
        // An SDK hash with the default entry type leads to identification, and with the FACE entry
        // type to face detection.
        assertEquals(IdentificationScreen::class.java.name, screenFor(MyIdConfig.builder("c").withSdkHash("0123456789abcdef0123456789abcdef")))
        assertEquals(FaceDetectionScreen::class.java.name, screenFor(MyIdConfig.builder("c").withEntryType(MyIdEntryType.FACE).withSdkHash("0123456789abcdef0123456789abcdef")))
        // Under sixteen: the form asks again.
        val young = java.text.SimpleDateFormat("dd.MM.yyyy", Locale.US).format(System.currentTimeMillis() - 10L * 365 * 86_400_000)
        assertEquals(AuthScreen::class.java.name, screenFor(MyIdConfig.builder("c").withPassportData("AA1234567").withBirthDate(young)))
    }

    @Test
    fun resultCodesReachTheListenerAndClearTheSession() {
        val told = mutableListOf<Any>()
        val listener = object : MyIdResultListener {
            override fun onSuccess(result: MyIdResult) { told += result }
            override fun onUserExited() { told += "exited" }
            override fun onError(e: MyIdException) { told += e.message to e.code }
        }
        // Sets the session up in English, the language the expected camera-denied message is in.
        MyIdClient().createIntent(activity, MyIdConfig.builder("c").withLocale(Locale("en")).build())
        SdkConfig.error = MyIdException("Client hash is empty", 103)
        // 103 passes on the error set in SdkConfig, 102 gives its own fixed message, 100 passes on
        // SdkConfig.result and RESULT_CANCELED means the user exited.
        MyIdClient().handleActivityResult(103, listener)
        MyIdClient().handleActivityResult(102, listener)
        SdkConfig.result = MyIdResult(code = "c0de", comparison = 0.9)
        MyIdClient().handleActivityResult(100, listener)
        MyIdClient().handleActivityResult(Activity.RESULT_CANCELED, listener)
        assertEquals(listOf("Client hash is empty" to 103, "Camera access denied" to 102, MyIdResult(code = "c0de", comparison = 0.9), "exited"), told)
        // Afterwards the result is an empty MyIdResult and the error has no message.
        assertEquals(MyIdResult() to null, SdkConfig.result to SdkConfig.error.message)
    }
}
