package uz.maroqand.asakamobile

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.ui.auth.create_pin.CreatePinActivity
import uz.maroqand.asakamobile.ui.auth.launcher.LauncherViewModel
import uz.maroqand.asakamobile.ui.auth.login.LoginActivity
import uz.maroqand.asakamobile.ui.auth.pin.PinActivity
import uz.maroqand.asakamobile.ui.main.MainActivity

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AppStartTest {

    @Test
    fun withNoUserTheLauncherLeadsToLogin() = AppDriver().use { app ->
        app.launch().until { app.findById("btn_english") != null }
        app.tap("btn_english")
        app.until { app.top is LoginActivity }
    }

    @Test
    fun aUserSignsInSetsAPinAndReachesHomeWithTheirCards() = AppDriver().use { app ->
        app.launch().until { app.findById("btn_english") != null }
        app.tap("btn_english")
        app.until { app.findById("et_account") != null }
        app.type("et_account", "901234567")
        // The number is registered: the button turns into "Log in".
        app.until { app.top.getString(R.string.action_login) in app.texts() }
        app.type("et_password", "Password1")
        app.tap("btn_next")
        app.until { app.findById("et_sms_code") != null }
        app.typeSmsCode("et_sms_code")
        app.until { app.top is CreatePinActivity }
        "1234".forEach { app.tap("tv_number_$it") }
        app.until { app.top is MainActivity && "Salary" in app.texts() }
        // The total balance adds up the stand-in's two UZS cards (1 500 000 and 250 000).
        assertTrue(app.texts().toString(), "1 750 000 UZS" in app.texts())
    }

    @Test
    fun withAStoredUserTheLauncherOpensThePinScreenAndAWrongPinIsRefused() = AppDriver().use { app ->
        val config = LauncherViewModel().mConfigService
        config.setPinCode("1234")
        app.launch().until { app.top is PinActivity }
        "9999".forEach { app.tap("number_$it") }
        app.settle(1_000)
        assertTrue(app.top is PinActivity)
        assertEquals(listOf(false, false, false, false), (1..4).map { app.findById("indicator_$it")!!.isActivated })
        assertTrue(config.isPinCodeCorrect("1234"))
    }
}
