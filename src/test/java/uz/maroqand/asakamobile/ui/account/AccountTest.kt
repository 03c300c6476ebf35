/*
 * Drives the whole app through AppDriver, with Robolectric's paused looper mode, from sign-in
 * through the services menu to the current account's history. The test then checks this month's
 * income in that history.
 */
package uz.maroqand.asakamobile.ui.account

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver
import uz.maroqand.asakamobile.ui.account.history.history_activity.AccountHistoryActivity
import uz.maroqand.asakamobile.ui.account.info.AccountInfoActivity

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AccountTest {

    @Test
    fun theCurrentAccountsHistoryShowsThisMonthsIncome() = AppDriver().use { app ->
        app.signIn()
        // Menu rows are tapped by their text, so the menu list must be showing first.
        app.tap("fab_services")
        app.until { app.findById("rv_menu") != null }
        app.tap("Accounts")
        // The current account, not the wallet.
        app.until { app.top is AccountActivity && "Current account" in app.texts() && "UZS wallet" !in app.texts() }
        // The screen asks for the accounts once more for the finished user info sync: a row that the second list
        // replaces as it is tapped loses the tap, and the user taps again.
        app.until {
            if (app.top is AccountActivity) app.tap("Current account")
            app.top is AccountInfoActivity && app.findById("btn_history") != null
        }
        // Opens the history of the account whose info screen is showing.
        app.tap("btn_history")
        app.until { app.top is AccountHistoryActivity && "Incomes" in app.texts() }
        app.tap("Incomes")
        // The Incomes filter must show the sum formatted with space-grouped thousands and the
        // currency.
        app.until { "5 000 000 UZS" in app.texts() }
    }
}
