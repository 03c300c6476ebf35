package uz.maroqand.asakamobile.ui.money_transfer

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.get.WebViewZKActivity

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MoneyTransfersTest {

    @Test
    fun aKoronaTransferAbroadIsSentByItsSmsCodeAndTakesItsSumsWithTheFee() = AppDriver().use { app ->
        app.signIn()
        // Home's money transfer strip, below the cards.
        app.until { runCatching { app.tap("Zolotaya Korona") }.isSuccess }
        app.until { app.findById("view_send_money") != null }
        app.tap("view_send_money")
        app.until { "Russia" in app.texts() }
        app.tap("Russia")
        app.until { "Moscow" in app.texts() }
        // With the sheet open the screen asks for it again; the one made anew, which has lost its cities, closes.
        app.rotate()
        app.until { app.fragments().count { it == "CitiesZKFragment" } == 1 && "Moscow" in app.texts() }
        app.tap("Moscow")
        app.until { app.findById("input_amount") != null }
        // Sums here are whole: a comma typed alone leaves zero.
        app.type("input_amount", ",")
        app.type("input_amount", "100")
        // The fee comes a second after typing: 1% of $100, at least a dollar, all at the sale rate.
        app.until { app.findById("btn_transfer")!!.isEnabled }
        app.tap("btn_transfer")
        app.until { app.findById("et_phone") != null }
        app.type("et_phone", "79161234567")
        app.type("et_first_name", "Ivan")
        app.type("et_last_name", "Petrov")
        app.type("et_middle_name", "Sergeevich")
        app.tap("btn_next")
        app.until { "1 277 650 UZS" in app.texts() }
        app.tap("btn_transfer")
        app.until { app.findById("et_sms_code") != null }
        app.typeSmsCode("et_sms_code")
        app.tap("check_box")
        app.tap("btn_transfer")
        app.until { app.texts().any { it.matches(Regex("Transfer No. \\d+ sent")) } }
        assertEquals(1_500_000_00L - 1_277_650_00L, app.appServer.state.cards.first { it.name == "Salary" }.balance)

        // The transfer shows in Korona's history, with the sum the receiver gets.
        app.tap("Back to home")
        app.until { runCatching { app.tap("Zolotaya Korona") }.isSuccess }
        app.until { app.findById("view_history") != null }
        app.tap("view_history")
        app.until { "Petrov Ivan" in app.texts() }
        app.tap("Petrov Ivan")
        app.until { "100 USD" in app.texts() }
    }

    @Test
    fun aKoronaReceiveCardIsKeptAndOpensTheReceivePage() = AppDriver().use { app ->
        app.signIn()
        // Home's money transfer strip, below the cards.
        app.until { runCatching { app.tap("Zolotaya Korona") }.isSuccess }
        app.until { app.findById("view_get_money") != null }
        app.tap("view_get_money")
        // The cards load under the progress dialog.
        app.until { app.findById("btn_payment_method") != null && app.findById("progress_bar") == null }
        // Turning the phone loads the cards again, and they are listed once.
        app.rotate()
        app.until { app.findById("btn_payment_method") != null && app.findById("progress_bar") == null }
        app.tap("btn_payment_method")
        app.until { "Everyday" in app.texts() }
        assertEquals(1, app.texts().count { it == "Everyday" })
        // With the sheet open the screen asks for it again; the one made anew, which has lost its cards, closes.
        app.rotate()
        app.until { app.fragments().count { it == "CardPickerDialogFragment" } == 1 && "Everyday" in app.texts() }
        app.tap("Everyday")
        app.tap("btn_next")
        app.until { app.top is WebViewZKActivity }

        val state = app.appServer.state
        assertEquals(state.cards.first { it.name == "Everyday" }.id, state.zkDefaultCards[state.user.id])
    }

    @Test
    fun aRiaTransferFoundByItsSecretNumberIsPaidToTheCard() = AppDriver().use { app ->
        app.signIn()
        // Home's money transfer strip, below the cards.
        app.until { runCatching { app.tap("RIA") }.isSuccess }
        app.until { app.findById("view_get_money") != null }
        app.tap("view_get_money")
        app.until { "1234" in app.texts() }
        app.tap("1234")
        app.type("input_secret_number", "12345678")
        app.tap("btn_next")
        app.until { "JOHN SMITH" in app.texts() }
        app.tap("btn_next")
        app.until { "The transfer is paid to your card" in app.texts() }

        // $200 at the bank's purchase rate.
        assertEquals(1_500_000_00L + 2_510_000_00L, app.appServer.state.cards.first { it.name == "Salary" }.balance)
    }

    @Test
    fun aWesternUnionRequestIsKeptAndListedInTheApplications() = AppDriver().use { app ->
        app.signIn()
        app.tap("fab_services")
        app.until { app.findById("rv_menu") != null }
        app.tap("Money transfers")
        app.until { runCatching { app.tap("img_agent_logo#4") }.isSuccess }
        app.until { "Western Union" in app.texts() }
        app.type("et_first_name", "John")
        app.type("et_last_name", "Smith")
        app.type("et_middle_name", "Lee")
        app.type("et_amount", "5")
        app.type("et_control_number", "123456789")
        app.tap("btn_request")
        app.until { app.texts().any { it.startsWith("Your request is accepted") } }
        app.tap("Back to home")
        app.until { app.findById("img_difference") != null }
        app.tap("img_difference")
        app.until { "John Smith" in app.texts() && "+5 USD" in app.texts() }
    }

    @Test
    fun moneySendPaysAMastercardFromTheUsersMastercardWithItsCommission() = AppDriver().use { app ->
        app.signIn()
        // Home's money transfer strip, below the cards.
        app.until { runCatching { app.tap("Money send") }.isSuccess }
        app.until { app.findById("et_receiver_card_number") != null }
        app.type("et_receiver_card_number", "5555555555554444")
        app.until { "Mastercard *4444" in app.texts() }
        app.type("et_first_name", "John")
        app.type("et_last_name", "Smith")
        app.type("et_amount", "100")
        app.until { app.findById("btn_request")!!.isEnabled }
        app.tap("btn_request")
        app.until { "Confirm" in app.texts() }
        app.tap("Confirm")
        app.until { "Transfer done" in app.texts() }

        assertEquals(1_200_00L - 101_50L, app.appServer.state.cards.first { it.number == "5425123412345555" }.balance)
    }
}
