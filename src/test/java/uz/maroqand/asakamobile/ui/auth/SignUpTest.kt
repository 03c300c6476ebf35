/*
 * Runs two auth flows from a fresh launch, after choosing English. An unregistered number signs
 * up, confirms with its SMS code, sets PIN 1234 and reaches MainActivity. A known number resets
 * its password through ForgotActivity and then signs in with the new password. The number is typed
 * without the 998 prefix, which the SMS log then shows in front of it.
 */
package uz.maroqand.asakamobile.ui.auth

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver
import uz.maroqand.asakamobile.ui.auth.forgot.ForgotActivity
import uz.maroqand.asakamobile.ui.auth.login.LoginActivity
import uz.maroqand.asakamobile.ui.auth.sign_up.SignUpActivity
import uz.maroqand.asakamobile.ui.main.MainActivity

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SignUpTest {

    @Test
    fun anUnregisteredNumberSignsUpWithItsSmsCodeAndReachesHome() = AppDriver().use { app ->
        app.launch().until { app.findById("btn_english") != null }
        app.tap("btn_english")
        app.until { app.findById("et_account") != null }
        app.type("et_account", "901112233")
        app.until { app.findById("btn_next")?.isEnabled == true }
        app.tap("btn_next")
        app.until { app.top is SignUpActivity && app.findById("et_first_name") != null }
        app.type("et_first_name", "Olim")
        app.type("et_last_name", "Tursunov")
        app.type("et_password_1", "Secret123")
        app.type("et_password_2", "Secret123")
        app.tap("check_box")
        app.tap("btn_next")
        // The SMS must be sent and the name field gone, which shows the screen has moved on to
        // code entry.
        app.until { app.appServer.state.smsLog.isNotEmpty() && app.findById("et_first_name") == null }
        // The code goes to the number typed; a wrong one is refused.
        assertEquals("998901112233", app.appServer.state.smsLog.last().substringBefore(' '))
        // A wrong code comes first; Back closes the error before the right code is typed from the
        // server's SMS log.
        app.type("et_sms_code", "000000")
        app.until { "Wrong confirmation code" in app.texts() }
        app.tap("Back")
        app.typeSmsCode("et_sms_code")
        // The PIN pad; 1234 is tapped digit by digit.
        app.until { app.findById("tv_number_1") != null }
        "1234".forEach { app.tap("tv_number_$it") }
        app.until { app.top is MainActivity }
        // The server must have stored exactly the names and the password that were typed.
        val user = app.appServer.state.userByPhone("901112233")!!
        assertEquals(listOf("Olim", "Tursunov", "Secret123"), listOf(user.firstName, user.lastName, user.password))
    }

    @Test
    fun forgotPasswordSetsANewPasswordThatSignsIn() = AppDriver().use { app ->
        app.launch().until { app.findById("btn_english") != null }
        app.tap("btn_english")
        app.until { app.findById("et_account") != null }
        app.type("et_account", "901234567")
        // Waits until the forgot-password button is on screen for this number.
        app.until { app.findById("btn_forgot_password")?.isShown == true }
        app.tap("btn_forgot_password")
        app.until { app.top is ForgotActivity && app.findById("btn_next") != null }
        app.tap("btn_next")
        app.until { app.findById("et_sms_code") != null }
        app.typeSmsCode("et_sms_code")
        app.until { app.findById("et_re_password") != null }
        app.type("et_password", "NewPass123")
        app.type("et_re_password", "NewPass123")
        // A first password changed after the two matched is not saved unconfirmed.
        app.type("et_password", "NewPass124")
        assertFalse(app.findById("btn_save")!!.isEnabled)
        app.type("et_password", "NewPass123")
        // Saving returns to LoginActivity.
        app.tap("btn_save")
        app.until { app.top is LoginActivity }
        // The old password is refused, the new one asks for the sign-in code.
        app.type("et_password", "Password1")
        // Password1 is the account's old password.
        app.tap("btn_next")
        app.until { "Wrong phone number or password" in app.texts() }
        app.tap("Back")
        app.type("et_password", "NewPass123")
        app.tap("btn_next")
        app.until { app.findById("et_sms_code") != null }
    }
}
