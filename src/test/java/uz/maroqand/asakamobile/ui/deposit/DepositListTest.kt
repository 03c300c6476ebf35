package uz.maroqand.asakamobile.ui.deposit

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.ui.main.MainActivity

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class DepositListTest {

    @Test
    fun theServicesMenuOpensTheDepositListWithTheUsersDeposit() = AppDriver().use { app ->
        app.launch().until { app.findById("btn_english") != null }
        app.tap("btn_english")
        app.until { app.findById("et_account") != null }
        app.type("et_account", "901234567")
        app.until { app.top.getString(R.string.action_login) in app.texts() }
        app.type("et_password", "Password1")
        app.tap("btn_next")
        app.until { app.findById("et_sms_code") != null }
        app.typeSmsCode("et_sms_code")
        app.until { app.findById("tv_number_1") != null }
        "1234".forEach { app.tap("tv_number_$it") }
        app.until { app.top is MainActivity && "Salary" in app.texts() }
        app.tap("fab_services")
        app.until { "Deposits" in app.texts() }
        app.tap("Deposits")
        // The list stands under the toolbar with the stand-in's deposit on its first page.
        app.until { app.top is DepositActivity && "Savings 20%" in app.texts() }
    }
}
