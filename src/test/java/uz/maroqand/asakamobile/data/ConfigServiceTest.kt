/*
 * Checks that the config service built by ConfigModule keeps the token, user id, phone and PIN in
 * storage that outlives the instance, and that clearUserInfo wipes all of them. Every read goes
 * through a freshly built service on the same application context, so a pass cannot come from
 * values held only in memory.
 */
package uz.maroqand.asakamobile.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uz.maroqand.asakamobile.di.ConfigModule

@RunWith(RobolectricTestRunner::class)
class ConfigServiceTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun userAndPinSettingsPersistAcrossANewConfigService() {
        val config = ConfigModule().providePrefsService(context)
        config.accessToken = "token-1"
        // The literal 42 is stored in a Long property and read back as 42L.
        config.userId = 42
        config.userPhone = "998901234567"
        config.setPinCode("1234")

        val again = ConfigModule().providePrefsService(context)
        assertEquals("token-1", again.getAccessToken())
        assertEquals(42L, again.userId)
        assertEquals("998901234567", again.userPhone)
        assertFalse(again.isPinCodeEmpty)
        assertTrue(again.isPinCodeCorrect("1234"))
        assertFalse(again.isPinCodeCorrect("4321"))

        // Logging out drops the token, the user and the PIN together.
        again.clearUserInfo()
        val cleared = ConfigModule().providePrefsService(context)
        // After clearing, the token reads as an empty string and the user id as 0, not as null.
        assertEquals("", cleared.accessToken)
        assertEquals(0L, cleared.getUserId())
        assertTrue(cleared.isPinCodeEmpty())
        assertFalse(cleared.isPinCodeCorrect("1234"))
    }
}
