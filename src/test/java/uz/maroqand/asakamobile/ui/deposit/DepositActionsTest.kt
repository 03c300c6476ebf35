/*
 * Drives a deposit's actions: withdrawal, top-up, PIN change, early closing, opening a new
 * deposit, the schedule and history, and the calculator of another deposit. openDeposit signs in
 * and opens the Savings 20% deposit, the first in the app server's deposits. withdraw fills in the
 * withdrawal form up to the PIN. Operations that move money end with an SMS code entered by
 * typeSmsCode. Each test checks the amount, PIN or status the server kept, with amounts in
 * hundredths.
 */
package uz.maroqand.asakamobile.ui.deposit

import com.google.android.material.tabs.TabLayout
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class DepositActionsTest {

    private fun AppDriver.openDeposit() {
        signIn()
        tap("fab_services")
        until { "Deposits" in texts() }
        tap("Deposits")
        until { top is DepositActivity && "Savings 20%" in texts() }
        tap("Savings 20%")
        // The operations button marks the deposit's page as loaded.
        until { findById("btn_operations") != null }
    }

    @Test
    fun aWithdrawalTakesTheDepositsPinThenTheSmsCode() = AppDriver().use { app ->
        app.openDeposit()
        app.withdraw("1111")
        // 1111 is not the deposit's PIN, so the withdrawal is refused.
        app.until { "Wrong deposit PIN" in app.texts() }
        // The refusal of a wrong PIN (-505) keeps the PIN screen for another try.
        app.tap("Back")
        app.settle(500)
        // After Back on the refusal, the PIN field is checked directly rather than waited for.
        assert(app.findById("pin1_input") != null)
        app.type("pin1_input", "1234")
        app.tap("btn_next")
        app.until { app.findById("et_sms_code") != null }
        app.typeSmsCode("et_sms_code")
        app.until { "Money withdrawn" in app.texts() }
        // Withdrawing 500 000.00 leaves the deposit's 10 000 000.00 at 9 500 000.00.
        assertEquals(9_500_000_00L, app.appServer.state.deposits.first().amount)
    }

    /** Withdraws 500 000 to the salary card with the deposit's [pin]. */
    private fun AppDriver.withdraw(pin: String) {
        tap("btn_operations")
        until { "Withdraw money" in texts() }
        tap("Withdraw money")
        until { findById("et_deposit_amount") != null }
        type("et_deposit_amount", "500000")
        tap("view_payment_method")
        until { "Salary" in texts() }
        tap("Salary")
        tap("btn_withdraw")
        // The PIN step opens only after the form with the amount and the card has been sent.
        until { findById("pin1_input") != null }
        type("pin1_input", pin)
        tap("btn_next")
    }

    @Test
    fun aTopUpTakesTheAmountToTheCentAndTheSmsCode() = AppDriver().use { app ->
        app.openDeposit()
        app.tap("btn_operations")
        app.until { "Top up the deposit" in app.texts() }
        app.tap("Top up the deposit")
        app.until { app.findById("et_deposit_amount") != null }
        // 10000.05 * 100 is 1000004.99… in binary: the hundredths are rounded, not cut.
        app.type("et_deposit_amount", "10000.05")
        app.tap("view_payment_method")
        app.until { "Salary" in app.texts() }
        app.tap("Salary")
        // Refill turns on once both an amount and a card are given.
        app.until { app.findById("btn_refill")!!.isEnabled }
        app.tap("btn_refill")
        app.until { app.findById("et_sms_code") != null }
        app.typeSmsCode("et_sms_code")
        app.until { "Deposit topped up" in app.texts() }
        // The 10 000.05 top-up adds 1 000 005 hundredths to the 1 000 000 000 the deposit held.
        assertEquals(10_000_000_00L + 10_000_05L, app.appServer.state.deposits.first().amount)
    }

    @Test
    fun changingThePinTakesTheOldOneAndTheNewOneTwice() = AppDriver().use { app ->
        app.openDeposit()
        app.tap("btn_actions")
        app.until { "Change PIN code" in app.texts() }
        app.tap("Change PIN code")
        app.until { app.findById("pin3_input") != null }
        app.type("pin1_input", "1234")
        // Next waits for the new PIN, typed twice.
        assert(!app.findById("btn_next")!!.isEnabled)
        app.type("pin2_input", "4321")
        app.type("pin3_input", "4321")
        app.tap("btn_next")
        app.until { "Card PIN code changed" in app.texts() }
        // The server keeps the new PIN.
        assertEquals("4321", app.appServer.state.deposits.first().pin)
    }

    @Test
    fun closingEarlyTakesThePinAndEmptiesTheDeposit() = AppDriver().use { app ->
        app.openDeposit()
        app.tap("btn_actions")
        app.until { "Close early" in app.texts() }
        app.tap("Close early")
        app.until { app.findById("view_payment_method") != null }
        app.tap("view_payment_method")
        app.until { "Salary" in app.texts() }
        app.tap("Salary")
        app.tap("btn_close_deposit")
        // The confirmation is up once two views read Close the deposit, and the tap then picks one
        // by that text.
        app.until { app.texts().count { it == "Close the deposit" } == 2 }
        app.tap("Close the deposit")
        app.until { app.findById("pin1_input") != null }
        app.type("pin1_input", "1234")
        app.tap("btn_next")
        app.until { "Deposit closed" in app.texts() }
        // Closing early leaves the deposit's status Closed on the server.
        assertEquals("Closed", app.appServer.state.deposits.first().status)
    }

    @Test
    fun openingADepositTakesItsTermANewPinAndTheSmsCode() = AppDriver().use { app ->
        app.signIn()
        app.tap("fab_services")
        app.until { "Deposits" in app.texts() }
        app.tap("Deposits")
        app.until { app.top is DepositActivity && "Savings" in app.texts() }
        app.tap("Savings")
        app.until { "Open deposit" in app.texts() }
        app.tap("Open deposit")
        app.until { "Next" in app.texts() }
        app.tap("Next")
        app.until { app.findById("et_deposit_amount") != null && "Salary" in app.texts() }
        // More than the card holds: the screen's own refusal.
        app.type("et_deposit_amount", "2000000")
        // The Salary card holds 1 500 000, so an amount of 2 000 000 is refused.
        app.until { "Not enough money" in app.texts() }
        app.type("et_deposit_amount", "1200000")
        app.tap("tv_select_term")
        app.until { "24 months" in app.texts() }
        app.tap("24 months")
        app.tap("tv_select_questionnaire")
        app.until { "Business income" in app.texts() }
        app.tap("Business income")
        // Open turns on once the amount, the term and the questionnaire answer are all given.
        app.until { app.findById("btn_open_deposit")!!.isEnabled }
        app.tap("btn_open_deposit")
        app.until { app.findById("pin2_input") != null }
        app.type("pin1_input", "2580")
        // The new deposit's PIN is typed twice with the same value.
        app.type("pin2_input", "2580")
        app.tap("btn_next")
        app.until { app.findById("et_sms_code") != null }
        app.typeSmsCode("et_sms_code")
        app.until { "Back to deposits" in app.texts() }
        app.tap("Back to deposits")
        app.until { "1 200 000 UZS" in app.texts() }
        // Opening took 1 200 000.00 from the Salary card and left 300 000.00 on it.
        assertEquals(1_500_000_00L - 1_200_000_00L, app.appServer.state.cards.first { it.name == "Salary" }.balance)
    }

    @Test
    fun theScheduleAndTheHistoryComeFromTheBank() = AppDriver().use { app ->
        app.openDeposit()
        app.tap("btn_graph")
        // 10 000 000 at 20% a year gives 10 000 000 × 0.20 / 12 = 166 666,67 a month, which
        // appears at least twelve times.
        app.until { app.texts().count { it == "166 666,67 UZS" } >= 12 }
        app.back()
        app.until { app.findById("btn_history") != null }
        app.tap("btn_history")
        // As with loans, the tab is matched by the English stand-alone name of the month the
        // deposit was opened.
        val month = SimpleDateFormat("LLLL", Locale.ENGLISH).format(app.appServer.state.deposits.first().openDate)
        app.until { (app.findById("tab_months") as? TabLayout)?.run { (0 until tabCount).any { getTabAt(it)?.text?.toString() == month } } == true }
        app.tap(month)
        app.settle(1000)
        // The Incomes filter lists the opening of the deposit.
        app.tap("Incomes")
        app.until { "Deposit opened" in app.texts() }
    }

    @Test
    fun theCalculatorShowsTheIncomeOfADollarDepositAndRefusesTooLittle() = AppDriver().use { app ->
        app.signIn()
        app.tap("fab_services")
        app.until { "Deposits" in app.texts() }
        app.tap("Deposits")
        app.until { app.top is DepositActivity && "Currency" in app.texts() }
        // The second deposit of the list, whose name is the list's caption "Currency" too.
        app.tap("tv_deposit_name#2")
        app.until { "Conditions" in app.texts() }
        app.tap("Conditions")
        app.until { "Maximum amount" in app.texts() }
        // The conditions list a maximum of 100 000 USD.
        assert("100 000 USD" in app.texts())
        app.tap("About deposit")
        app.settle(1000)
        app.tap("btn_deposit_calculator")
        app.until { app.findById("et_amount") != null }
        app.type("et_amount", "50")
        // 50 is under the calculator's least amount of 100 USD; the dollar sign is escaped in the
        // Kotlin string.
        app.until { "The least amount to calculate is \$100" in app.texts() }
        app.type("et_amount", "1000")
        app.tap("btn_calculate")
        // For 1000 USD the calculator shows an income of 50,04 USD, with a decimal comma.
        app.until { "50,04 USD" in app.texts() }
    }
}
