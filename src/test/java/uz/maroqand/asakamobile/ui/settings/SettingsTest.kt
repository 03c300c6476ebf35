/*
 * Tests the settings screens through AppDriver. openSettings signs in and opens settings from the
 * main screen; openSecurity goes on past the PIN pad until SecurityActivity shows. Each test
 * drives one flow: personal data, PIN checks, the language screen, ending sessions, changing the
 * password, the app info screen or logging out. Most results are checked against the server's
 * state, such as the user's names and password and the devices left in sessions.
 */
package uz.maroqand.asakamobile.ui.settings

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver
import uz.maroqand.asakamobile.ui.auth.login.LoginActivity
import uz.maroqand.asakamobile.ui.main.MainActivity
import uz.maroqand.asakamobile.ui.settings.language.LanguageSettingActivity
import uz.maroqand.asakamobile.ui.settings.person_info.PersonInfoActivity
import uz.maroqand.asakamobile.ui.settings.security.SecurityActivity

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SettingsTest {

    /**
     * `apply` returns the driver, so the helper can be followed by more calls on it.
     */
    private fun AppDriver.openSettings() = apply {
        signIn()
        tap("main_settings")
        until { "Security" in texts() }
    }

    /** Opens the security settings behind the PIN. */
    private fun AppDriver.openSecurity(pin: String = "1234") = apply {
        openSettings()
        tap("Security")
        until { findById("number_1") != null }
        // Each PIN character taps the pad key with the id number_<digit>; the default "1234" taps
        // number_1 to number_4.
        pin.forEach { tap("number_$it") }
        until { top is SecurityActivity && "Active sessions" in texts() }
    }

    @Test
    fun personalDataOfAnUnidentifiedUserAreSavedAndShown() = AppDriver().use { app ->
        app.appServer.state.user.identified = false
        app.openSettings()
        app.tap("Personal data")
        app.until { app.top is PersonInfoActivity && "Karimov" in app.texts() }
        app.type("et_first_name", "Aziza")
        app.type("et_last_name", "Karimova")
        app.tap("btn_save")
        app.until { app.top is MainActivity && "Aziza Karimova" in app.texts() }
        // The server's user now has the typed names joined by a space.
        assertEquals("Aziza Karimova", app.appServer.state.user.run { "$firstName $lastName" })
    }

    @Test
    fun theSecurityScreenOpensBehindTheRightPinOnly() = AppDriver().use { app ->
        app.openSettings()
        app.tap("Security")
        app.until { app.findById("number_1") != null }
        "9999".forEach { app.tap("number_$it") }
        app.settle(300)
        // After the wrong "9999" the pad stays open over MainActivity.
        assertTrue(app.top is MainActivity && app.findById("number_1") != null)
        // Digits typed into a dialog that was closed don't count in the next one.
        "12".forEach { app.tap("number_$it") }
        app.back()
        app.until { app.findById("number_1") == null }
        // If the stray "12" carried over, the pad would hold 121234 and the right PIN would fail.
        app.tap("Security")
        app.until { app.findById("number_1") != null }
        "1234".forEach { app.tap("number_$it") }
        app.until { app.top is SecurityActivity && "Change password" in app.texts() }
    }

    @Test
    fun aLanguageChosenAfterTheSecurityScreenDoesNotOpenItAgain() = AppDriver().use { app ->
        app.openSecurity()
        app.back()
        app.until { app.top is MainActivity && app.findById("view_language") != null }
        app.tap("view_language")
        app.until { app.top is LanguageSettingActivity && "Language settings" in app.texts() }
        // Switching to Russian changes the screen's heading, which the next wait looks for.
        app.tap("btn_ru")
        app.until { "Настройки языка" in app.texts() }
        app.back()
        app.until { app.top is MainActivity && app.findById("view_language") != null }
        app.settle(1000)
        // After a second of looper time neither SecurityActivity nor its PIN pad has come back.
        assertTrue(app.top is MainActivity && app.findById("number_1") == null)
    }

    @Test
    fun endingAnotherSessionRemovesItFromTheList() = AppDriver().use { app ->
        app.openSecurity()
        app.tap("view_active_session")
        app.until { "Web browser" in app.texts() }
        // The trash icon ends the other session; btn_positive confirms and "Close" dismisses the
        // result.
        app.tap("img_trash")
        app.until { app.findById("btn_positive") != null }
        app.tap("btn_positive")
        app.until { "Close" in app.texts() }
        app.tap("Close")
        app.until { "Web browser" !in app.texts() && "Android" in app.texts() }
        // Only the device of the app's own session remains on the server.
        assertEquals(listOf("Android"), app.appServer.state.sessions.values.map { it.device })
    }

    @Test
    fun endingAllSessionsLeavesOnlyThisOne() = AppDriver().use { app ->
        with(app.appServer.state) { newSession(user, "Tablet") }
        app.openSecurity()
        app.tap("view_active_session")
        app.until { app.texts().containsAll(listOf("Web browser", "Tablet")) }
        app.tap("btn_delete_all")
        app.until { app.findById("btn_positive") != null }
        app.tap("btn_positive")
        app.until { "Close" in app.texts() }
        app.tap("Close")
        app.until { "Web browser" !in app.texts() && "Tablet" !in app.texts() && "Android" in app.texts() }
        assertEquals(listOf("Android"), app.appServer.state.sessions.values.map { it.device })
    }

    @Test
    fun aWrongCurrentPasswordIsRefusedAndTheRightOneChangesIt() = AppDriver().use { app ->
        app.openSecurity()
        app.tap("view_change_password")
        app.until { app.findById("et_old_password") != null }
        app.type("et_old_password", "Password9")
        app.type("et_password_1", "NewPassword2")
        app.type("et_password_2", "NewPassword2")
        app.tap("btn_save")
        app.until { "Wrong current password" in app.texts() }
        // The wrong old password leaves the server's password as it was.
        assertEquals("Password1", app.appServer.state.user.password)
        app.tap("Back")
        // Only the old password is typed again; the new ones stay as entered.
        app.type("et_old_password", "Password1")
        app.tap("btn_save")
        // The wait is on the server's state, not the screen.
        app.until { app.appServer.state.user.password == "NewPassword2" }
    }

    @Test
    fun appInfoListsTheServersVersions() = AppDriver().use { app ->
        app.openSettings()
        app.tap("About the app")
        // The about screen lists texts for the server's versions, two of which are checked.
        app.until { "AppInfoFragment" in app.fragments() && app.texts().containsAll(listOf("Deposits and loans", "Active sessions in security settings")) }
    }

    @Test
    fun loggingOutGoesBackToLogin() = AppDriver().use { app ->
        app.openSettings()
        app.tap("Log out")
        app.until { app.findById("btn_positive") != null }
        app.tap("btn_positive")
        app.until { app.top is LoginActivity }
        // Logging out ends this device's session only, so the browser session stays.
        assertEquals(listOf("Web browser"), app.appServer.state.sessions.values.map { it.device })
    }
}
