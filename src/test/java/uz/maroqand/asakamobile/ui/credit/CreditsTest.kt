package uz.maroqand.asakamobile.ui.credit

import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CreditsTest {

    private fun AppDriver.openLoans() {
        signIn()
        tap("fab_services")
        until { "Loans and applications" in texts() }
        tap("Loans and applications")
        until { top is CreditActivity && "All loans" in texts() }
    }

    @Test
    fun aLoansHistoryStartsInTheMonthItWasIssued() = AppDriver().use { app ->
        app.openLoans()
        app.tap("Microloan")
        app.until { app.findById("btn_history") != null }
        app.tap("btn_history")
        app.until { app.findById("tab_types") != null }
        app.tap(SimpleDateFormat("LLLL", Locale.ENGLISH).format(app.appServer.state.credits.first().startDate))
        app.until { app.texts().any { it.startsWith("Loan issued to card") } }
    }

    @Test
    fun theMicroloanOfferGoesOnToTheCardsForTheLoan() = AppDriver().use { app ->
        app.openLoans()
        app.tap("Money to your card in minutes")
        app.until { app.fragments().contains("MicroloanMainFragment") && app.findById("btn_next") != null }
        app.tap("btn_next")
        app.until { "Card to get the loan on" in app.texts() }
    }

    @Test
    fun theOverdraftOffersTheScoredIncomeOnTheSalaryDay() = AppDriver().use { app ->
        app.openLoans()
        app.tap("Overdraft")
        app.until { "2 500 000" in app.texts() }
        val salaryDay = SimpleDateFormat("d", Locale.ENGLISH).format(app.appServer.state.transactions.first { it.income }.createdAt)
        assert("[Every month on day $salaryDay]" in app.texts())
        // No card chosen yet: the screen's own refusal.
        app.tap("btn_next")
        app.until { "Choose a card to top up" in app.texts() }
    }
}
