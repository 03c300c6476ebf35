package uz.maroqand.asakamobile.ui.deposit

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver
import uz.maroqand.asakamobile.R

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class DepositListTest {

    @Test
    fun theServicesMenuOpensTheDepositListWithTheUsersDeposit() = AppDriver().use { app ->
        app.signIn()
        app.tap("fab_services")
        app.until { "Deposits" in app.texts() }
        app.tap("Deposits")
        // The list stands under the toolbar with the stand-in's deposit on its first page.
        app.until { app.top is DepositActivity && "Savings 20%" in app.texts() }
    }

    @Test
    fun aBankThatDoesNotAnswerIsShownAsAnError() = AppDriver().use { app ->
        app.signIn()
        app.tap("fab_services")
        app.until { "Deposits" in app.texts() }
        app.appServer.close()
        app.tap("Deposits")
        app.until { app.top is DepositActivity && app.top.getString(R.string.error_generic_server) in app.texts() }
    }
}
