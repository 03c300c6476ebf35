/*
 * Opens the loans list from the services menu, then the user's 20 000 000 microloan and its
 * repayment chart, and checks the amounts of the first month.
 */
package uz.maroqand.asakamobile.ui.credit

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import uz.maroqand.asakamobile.AppDriver

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MyLoansTest {

    @Test
    fun theLoanListOpensTheUsersLoanAndItsRepaymentSchedule() = AppDriver().use { app ->
        app.signIn()
        app.tap("fab_services")
        app.until { app.findById("rv_menu") != null }
        app.tap("Loans")
        // The stand-in's microloan of 20 000 000 with the catalogue's loan groups.
        app.until { app.top is CreditActivity && app.texts().containsAll(listOf("20 000 000 UZS", "Overdraft", "Microloan")) }
        app.tap("20 000 000 UZS")
        app.until { "Chart" in app.texts() && "24.0%" in app.texts() }
        app.tap("Chart")
        // The first month pays a 24th of the loan and 2% interest on all of it: its total is the two together.
        app.until { "1 233 333,33 UZS" in app.texts() }
        app.tap("tv_date#1")
        // The first month splits into 20 000 000 / 24 = 833 333,33 of principal and 400 000 of
        // interest, and 20 000 000 − 833 333,33 leaves 19 166 666,67 owed.
        app.until { app.texts().containsAll(listOf("833 333,33 UZS", "400 000 UZS", "19 166 666,67 UZS")) }
    }
}
