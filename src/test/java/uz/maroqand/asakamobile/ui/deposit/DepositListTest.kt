/*
 * Runs the deposit list screens under Robolectric with a paused looper, driving the app through
 * AppDriver taps and `until` waits on the top activity, visible texts and fragment names. Each
 * test first calls openServices, which signs in and waits for the services menu. The tests then
 * cover three cases: the list loading with its deposit, a closed appServer shown as the generic
 * server error, and a rotation that must keep the loaded list without a second request or the
 * reopened group.
 */
package uz.maroqand.asakamobile.ui.deposit

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver
import uz.maroqand.asakamobile.R

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class DepositListTest {

    /**
     * Tapping by text needs "Deposits" already on screen, so the helper blocks until the menu has
     * drawn it.
     */
    private fun AppDriver.openServices() {
        signIn()
        tap("fab_services")
        until { "Deposits" in texts() }
    }

    @Test
    fun theServicesMenuOpensTheDepositListWithTheUsersDeposit() = AppDriver().use { app ->
        app.openServices()
        app.tap("Deposits")
        // The list stands under the toolbar with the stand-in's deposit on its first page.
        app.until { app.top is DepositActivity && "Savings 20%" in app.texts() }
    }

    @Test
    fun aBankThatDoesNotAnswerIsShownAsAnError() = AppDriver().use { app ->
        app.openServices()
        // Closing the server before the tap makes the list's request fail.
        app.appServer.close()
        app.tap("Deposits")
        // The error text is read from the string resource through the top activity, so the check
        // follows whatever that resource holds.
        app.until { app.top is DepositActivity && app.top.getString(R.string.error_generic_server) in app.texts() }
    }

    @Test
    fun aTurnedPhoneNeitherLoadsTheListAgainNorReopensTheGroupLookedAt() = AppDriver().use { app ->
        app.openServices()
        app.tap("Deposits")
        app.until { app.top is DepositActivity && "Currency" in app.texts() }
        // Opening a group adds DepositInfoFragment; going back first means the rotation is done
        // from the plain list.
        app.tap("Currency")
        app.until { "DepositInfoFragment" in app.fragments() }
        app.back()
        app.until { "DepositListFragment" in app.fragments() && "Savings 20%" in app.texts() }
        // With the bank gone, a second load would end in an error.
        app.appServer.close()
        app.rotate()
        app.until { "Savings 20%" in app.texts() }
        // One second of looper time lets any reload or fragment restore finish before the checks.
        app.settle(1000)
        // Filtering on the "Deposit" prefix ignores unrelated fragments, so only a restored
        // DepositInfoFragment or a second list could fail this.
        assertEquals(listOf("DepositListFragment"), app.fragments().filter { it.startsWith("Deposit") })
        assertFalse(app.top.getString(R.string.error_generic_server) in app.texts())
    }
}
