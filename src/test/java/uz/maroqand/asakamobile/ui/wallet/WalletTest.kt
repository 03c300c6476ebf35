package uz.maroqand.asakamobile.ui.wallet

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver
import uz.maroqand.asakamobile.ui.history.HistoryByParamActivity
import uz.maroqand.asakamobile.ui.wallet.info.WalletInfoActivity

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class WalletTest {

    @Test
    fun theWalletsMonitoringListsItsOwnOperations() = AppDriver().use { app ->
        app.signIn()
        app.tap("fab_services")
        app.until { app.findById("rv_menu") != null }
        app.tap("Wallets")
        app.until { app.top is WalletActivity && "UZS wallet" in app.texts() }
        app.tap("img_wallet")
        app.until { app.top is WalletInfoActivity && "Monitoring" in app.texts() }
        app.tap("btn_monitoring")
        // The wallet's payment, not the cards' operations.
        app.until { app.top is HistoryByParamActivity && "-20,000 UZS" in app.texts() }
    }
}
