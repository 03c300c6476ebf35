/*
 * Opens the wallet screen from the services menu and checks two paths from the wallet info screen.
 * First, monitoring lists only the wallet's own operations. Second, saving an edit to a wallet the
 * test server has since removed keeps the user on the edit screen and shows the server's error.
 * openWallet is shared by both tests and always ends with the wallet info screen showing.
 */
package uz.maroqand.asakamobile.ui.wallet

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver
import uz.maroqand.asakamobile.ui.history.HistoryByParamActivity
import uz.maroqand.asakamobile.ui.wallet.edit.WalletEditActivity
import uz.maroqand.asakamobile.ui.wallet.info.WalletInfoActivity

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class WalletTest {

    private fun AppDriver.openWallet() = apply {
        signIn()
        tap("fab_services")
        until { findById("rv_menu") != null }
        tap("Wallets")
        until { top is WalletActivity && "UZS wallet" in texts() }
        // The screen asks for the wallets once more for the finished user info sync: a row that the second list
        // replaces as it is tapped loses the tap, and the user taps again.
        until {
            // While WalletActivity is still on top, the wallet is tapped again on each check,
            // repeating a tap that the list refresh swallowed. Once the info screen opens, no
            // further taps are made.
            if (top is WalletActivity) tap("img_wallet")
            top is WalletInfoActivity && "Monitoring" in texts()
        }
    }

    @Test
    fun theWalletsMonitoringListsItsOwnOperations() = AppDriver().use { app ->
        app.openWallet()
        app.tap("btn_monitoring")
        // The wallet's payment, not the cards' operations.
        app.until { app.top is HistoryByParamActivity && "-20,000 UZS" in app.texts() }
    }

    @Test
    fun aWalletThatTheServerNoLongerHasIsNotSavedAndTheErrorShows() = AppDriver().use { app ->
        app.openWallet()
        app.tap("btn_actions")
        app.until { "Edit wallet" in app.texts() }
        app.tap("Edit wallet")
        app.until { app.top is WalletEditActivity && app.findById("btn_save") != null }
        // The wallet is removed from the server state only after the edit screen has loaded it, so
        // the save request is the first one that finds it gone.
        app.appServer.state.accounts.removeIf { it.type == "Wallet" }
        app.tap("btn_save")
        app.until { "Account not found" in app.texts() && app.top is WalletEditActivity }
    }
}
