/*
 * Drives the loans screens: a loan's history, the microloan's payment schedule, a microloan
 * application, and an overdraft that is opened and then closed early. openLoans signs in and opens
 * the loans list from the services menu. The application tests run inside useFace, which sets
 * system properties naming a camera image and a face box for the length of the walk and clears
 * them afterwards. The app server's credits, cards and transactions supply the expected month
 * names, day and balances the screens are checked against.
 */
package uz.maroqand.asakamobile.ui.credit

import android.widget.SeekBar
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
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
        // The list counts as loaded once CreditActivity is on top and shows All loans.
        until { top is CreditActivity && "All loans" in texts() }
    }

    @Test
    fun aLoansHistoryStartsInTheMonthItWasIssued() = AppDriver().use { app ->
        app.openLoans()
        app.tap("Microloan")
        app.until { "MyCreditInfoFragment" in app.fragments() }
        app.tap("btn_history")
        // LLLL formats the stand-alone full month name in English, so the tab is matched by the
        // name of the loan's start month.
        val month = SimpleDateFormat("LLLL", Locale.ENGLISH).format(app.appServer.state.credits.first().startDate)
        // The month tabs scroll to the latest month; the first one may lie off the screen, where a tap scrolls to it.
        app.until { (app.findById("tab_months") as? TabLayout)?.run { (0 until tabCount).any { getTabAt(it)?.text?.toString() == month } } == true }
        app.tap(month)
        app.until { app.texts().any { it.startsWith("Loan issued to card") } }
    }

    @Test
    fun theMicroloansPaymentScheduleRepaysTheAmountAtTheRateShown() = AppDriver().use { app ->
        app.openLoans()
        app.tap("Money to your card in minutes")
        app.until { "1 000 000" in app.texts() && "24.0% a year" in app.texts() }
        app.tap("tv_payment_schedule")
        app.until { "06" in app.texts() }
        // Tab 01 is the first month. At 2% a month, six fixed payments come to 1 000 000 × 0.02 /
        // (1 − 1.02^−6) ≈ 178 525.81 each, shown with a decimal comma.
        app.tap("01")
        // 1 000 000 UZS in six fixed payments at 24% a year: the first month's interest is 2% of the amount.
        app.until { "20 000 UZS" in app.texts() && "178 525,81 UZS" in app.texts() }
    }

    @Test
    fun aMicroloanApplicationIdentifiedByFaceWaitsInTheLoanList() = AppDriver().use { app ->
        app.useFace {
            app.openLoans()
            app.tap("Money to your card in minutes")
            // A non-blank amount text shows that the slider's values have loaded.
            app.until { app.fragments().contains("MicroloanMainFragment") && (app.findById("tv_amount") as? TextView)?.text?.isNotBlank() == true }
            // The user drags the amount one step above the least.
            app.slide("seek_bar_amount", (app.findById("seek_bar_amount") as SeekBar).min + 1)
            // The amount is read as displayed, so the loan list can later be searched for the same
            // text followed by UZS.
            val amount = (app.findById("tv_amount") as TextView).text.toString()
            app.tap("btn_next")
            app.until { "Card to get the loan on" in app.texts() }
            // No card chosen yet: Next stays off.
            assert(!app.findById("btn_next")!!.isEnabled)
            // Two cards are ticked by their position in the list.
            app.tap("txt_card_number#1")
            app.tap("txt_card_number#2")
            app.tap("btn_next")
            app.until { app.fragments().contains("MicroloanPublicOfferFragment") }
            // Back on the cards, the cards chosen still let the user go on.
            app.tap("btn_toolbar_back")
            app.until { "Card to get the loan on" in app.texts() }
            assert(app.findById("btn_next")!!.isEnabled)
            app.tap("btn_next")
            app.until { app.fragments().contains("MicroloanPublicOfferFragment") }
            app.tap("btn_next")
            app.until { "Back to loans" in app.texts() }
            // The sheet of a loan application speaks of no overdraft.
            assert(app.texts().none { "Overdraft" in it })
            app.tap("Back to loans")
            app.until { app.fragments().contains("CreditMainFragment") && "$amount UZS" in app.texts() }
            // The new application is the last credit in the server's state, and its status is
            // moderation.
            assertEquals("InModerator", app.appServer.state.credits.last().status)
        }
    }

    @Test
    fun anOverdraftOfTheScoredIncomeOpensOnTheCardAndClosesEarly() = AppDriver().use { app ->
        app.useFace {
            app.openLoans()
            app.tap("Overdraft")
            app.until { "2 500 000" in app.texts() }
            // The salary day is the day of month of the first income transaction. Formatting with
            // d drops any leading zero, giving 5 rather than 05.
            val salaryDay = SimpleDateFormat("d", Locale.ENGLISH).format(app.appServer.state.transactions.first { it.income }.createdAt)
            assert("[Every month on day $salaryDay]" in app.texts())
            // No card chosen yet: the screen's own refusal, whose button goes back to the loans.
            app.tap("btn_next")
            app.until { "Choose a card to top up" in app.texts() }
            app.tap("Back")
            app.until { "A credit line on your card" in app.texts() }
            app.tap("Overdraft")
            app.until { "2 500 000" in app.texts() }
            app.tap("txt_card_number#1")
            app.tap("btn_next")
            app.until { app.fragments().contains("MicroloanPublicOfferFragment") }
            app.tap("btn_next")
            app.until { "Back to loans" in app.texts() }
            // The card credited is looked up by its number in the server's state.
            val salary = app.appServer.state.cards.first { it.number == "8600123412341234" }
            // The 2 500 000.00 overdraft is credited on top of the card's 1 500 000.00, both kept
            // in hundredths.
            assertEquals(1_500_000_00L + 2_500_000_00L, salary.balance)
            app.tap("Back to loans")
            app.until { "Used limit" in app.texts() }
            // The used overdraft is listed by its amount, and tapping it opens the loan's details.
            app.tap("2 500 000 UZS")
            app.until { "Close" in app.texts() && app.fragments().contains("MyCreditInfoFragment") }
            app.tap("Close")
            app.until { "Close the loan early?" in app.texts() }
            // The second Close confirms the early closing.
            app.tap("Close")
            // The limit goes back from the card and the overdraft leaves the list.
            app.until { app.fragments().contains("CreditMainFragment") && "Used limit" !in app.texts() }
            // Closing takes the whole 2 500 000.00 back, so the card returns to 1 500 000.00.
            assertEquals(1_500_000_00L, salary.balance)
        }
    }

    /** A face before the camera, which the identification that the applications take sees. */
    private fun AppDriver.useFace(walk: () -> Unit) {
        // The temporary file is deleted when the JVM exits.
        val face = File.createTempFile("face", ".jpg").apply { deleteOnExit() }
        ImageIO.write(BufferedImage(480, 480, BufferedImage.TYPE_INT_RGB).apply {
            // The 480×480 RGB image holds a filled oval spanning x 140 to 340 and y 120 to 360,
            // and the face box 140,140,340,340 lies inside it.
            createGraphics().apply { color = Color.PINK; fillOval(140, 120, 200, 240) } }, "jpg", face)
        System.setProperty("camera.image", face.path)
        System.setProperty("mlkit.faces", "140,140,340,340")
        // Both properties are cleared in finally, so a walk that fails leaves neither set for
        // later tests.
        try { walk() } finally { listOf("camera.image", "mlkit.faces").forEach(System::clearProperty) }
    }
}
