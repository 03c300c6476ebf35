/*
 * Drives the whole app end to end through AppDriver under Robolectric with a paused looper. Each
 * test launches or signs in, then taps and types by view id or by shown text. Because the looper
 * is paused, the app only moves forward while until or settle runs it. So every action is followed
 * by a wait for the next visible state rather than an immediate assertion. AppDriver is closed by
 * use after each test, and the last test reads the app server's state directly to check what a
 * payment did to a card.
 */
package uz.maroqand.asakamobile

import android.widget.ImageView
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
import uz.maroqand.asakamobile.ui.payment.PaymentActivity
import uz.maroqand.asakamobile.ui.wallet.WalletActivity

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AppStartTest {

    /**
     * The first start shows a language choice. With no stored user, picking English must end on
     * LoginActivity, which starts asynchronously and is therefore awaited.
     */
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
        // typeSmsCode enters the last SMS code the app server sent, so it has to follow the wait
        // for the field, by which time the code has been sent.
        app.typeSmsCode("et_sms_code")
        // Once this screen is up, four taps on tv_number_<digit> set the PIN 1234. The PIN entry
        // screen in the later tests names its keys number_<digit> instead.
        app.until { app.top is CreatePinActivity }
        "1234".forEach { app.tap("tv_number_$it") }
        app.until { app.top is MainActivity && "Salary" in app.texts() }
        // The total balance adds up the stand-in's UZS cards (1 500 000 and 250 000) and wallet (30 000).
        app.until { "1 780 000 UZS" in app.texts() }
    }

    @Test
    fun withAStoredUserTheLauncherOpensThePinScreenAndAWrongPinIsRefused() = AppDriver().use { app ->
        val config = LauncherViewModel().mConfigService
        // Storing a PIN before launch is the only setup here, and it is enough for the launcher to
        // open PinActivity instead of the language choice.
        config.setPinCode("1234")
        app.launch().until { app.top is PinActivity }
        "9999".forEach { app.tap("number_$it") }
        // A fixed settle is used rather than until, because the expected outcome is that the
        // screen stays where it is.
        app.settle(1_000)
        assertTrue(app.top is PinActivity)
        // All four indicators are off again, so the wrong digits were cleared from the pad, and
        // the next line shows the attempt left the stored PIN unchanged.
        assertEquals(listOf(false, false, false, false), (1..4).map { app.findById("indicator_$it")!!.isActivated })
        assertTrue(config.isPinCodeCorrect("1234"))
    }

    @Test
    fun aMenuEntryBelowTheFoldIsScrolledToAndAFavouriteSavedFromHomeComesBackAsAResult() = AppDriver().use { app ->
        app.signIn()
        app.tap("fab_services")
        app.until { app.findById("rv_menu") != null }
        // Wallets is found by its text even though it lies below the fold of rv_menu; AppDriver
        // scrolls to it before tapping.
        app.tap("Wallets")
        app.until { app.top is WalletActivity && "UZS wallet" in app.texts() }
        app.back()
        app.until { app.top is MainActivity }
        // Home's add tile opens the favourite form for a result; home shows the saved message it hands back.
        app.tap("img_merchant")
        app.until { "Mobile operators" in app.texts() }
        app.tap("Mobile operators")
        app.until { "Mobile operator A" in app.texts() }
        app.tap("Mobile operator A")
        app.until { app.findById("et_account") != null }
        app.type("et_account", "901112233")
        app.tap("Next")
        app.until { app.findById("et_name") != null }
        app.type("et_name", "Mum")
        app.type("et_payment_amount", "10000")
        app.tap("Save")
        app.until { app.top is MainActivity }
        // The extra settle lets any toast queued with the result show before the list is read;
        // exactly one toast, the saved message, is expected.
        app.settle(200)
        assertEquals(listOf(app.top.getString(R.string.msg_favorite_payment_successfully_saved)), app.toasts())
    }

    @Test
    fun aFriendsPaymentLinkOpensThatPaymentAfterThePinAndPaysIt() = AppDriver().use { app ->
        app.signIn()
        app.tap("main_payment")
        app.until { "Mobile operator A" in app.texts() }
        app.tap("Mobile operator A")
        app.until { app.findById("et_account") != null }
        app.type("et_account", "901112233")
        app.type("et_amount", "5000")
        app.tap("btn_next")
        app.until { app.findById("btn_friend_pay") != null }
        app.tap("btn_friend_pay")
        // The friend-pay screen shows a link containing /checkout/pay/; it is kept as text so it
        // can be opened again below.
        app.until { app.texts().any { it.contains("/checkout/pay/") } }
        val link = app.texts().first { it.contains("/checkout/pay/") }
        // Its QR code loads from the QR host.
        app.until { (app.findById("img_qr") as ImageView?)?.drawable != null }
        app.back()
        // open hands the link over as the system would. With a PIN stored, the app asks for the
        // PIN first and then shows that payment.
        app.open(link)
        app.until { app.top is PinActivity }
        "1234".forEach { app.tap("number_$it") }
        // The link's payment: its merchant, phone number and amount.
        app.until { app.top is PaymentActivity && "901112233" in app.texts() && app.texts().any { it.filter(Char::isDigit) == "5000" } }
        app.tap("btn_next")
        app.until { app.findById("btn_friend_pay") != null }
        // The second btn_next, on the screen that shows btn_friend_pay, leads on to the SMS code
        // step.
        app.tap("btn_next")
        app.until { app.findById("et_sms_code") != null }
        app.typeSmsCode("et_sms_code")
        // Balances are held in hundredths: 1 500 000 is 1_500_000_00, and paying 5000 leaves
        // 1_495_000_00 on the Salary card.
        app.until { app.appServer.state.cards.first { it.name == "Salary" }.balance == 1_500_000_00L - 5_000_00L }
    }
}
