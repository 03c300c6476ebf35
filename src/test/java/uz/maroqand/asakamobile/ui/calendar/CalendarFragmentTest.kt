/*
 * Opens CalendarFragment through a Navigation graph whose start is a CallerFragment, then feeds
 * day taps straight to the CalendarView's listener. It checks the shown range, the submit button
 * and the fragment result sent back under the caller's request key. A new activity and graph are
 * built for each test through openCalendar.
 */
package uz.maroqand.asakamobile.ui.calendar

import android.os.Bundle
import android.widget.CalendarView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import uz.maroqand.asakamobile.databinding.FragmentCalendarBinding

/** The screen that opens the calendar and keeps what it answers. */
class CallerFragment : Fragment() {
    /**
     * Stays null until the calendar posts a result.
     */
    var answer: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before the calendar is opened, so a result set on submit reaches
        // it under the same key.
        parentFragmentManager.setFragmentResultListener("REQUEST_KEY_FILTER_CALENDAR", this) { _, bundle -> answer = bundle }
    }
}

@RunWith(RobolectricTestRunner::class)
class CalendarFragmentTest {

    /**
     * One host for each test instance; openCalendar adds it to a new activity.
     */
    private val host = NavHostFragment()

    private fun openCalendar(): CalendarFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Being the primary navigation fragment lets the host's child manager report the current
        // destination.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val navController = host.navController
        // Graph built in code with string routes: the caller is the start and the calendar the
        // only other destination.
        navController.graph = navController.createGraph(startDestination = "caller") {
            fragment<CallerFragment>("caller")
            fragment<CalendarFragment>("calendar")
        }
        // Navigates by the node's id, passing the key the caller listens on and -1 for both dates.
        navController.navigate(
            navController.graph.findNode("calendar")!!.id,
            bundleOf("requestKey" to "REQUEST_KEY_FILTER_CALENDAR", "startDate" to -1L, "endDate" to -1L)
        )
        // Runs the pending navigation, so the calendar fragment exists before it is returned.
        ShadowLooper.idleMainLooper()
        return host.childFragmentManager.primaryNavigationFragment as CalendarFragment
    }

    /** What a tap on a day of the platform calendar reports to its listener. */
    private fun tap(view: CalendarView, year: Int, month: Int, day: Int) {
        // Reaches the listener the fragment registered through the private mDelegate and
        // mOnDateChangeListener fields, and calls it as a day tap would.
        val delegate = CalendarView::class.java.getDeclaredField("mDelegate").apply { isAccessible = true }.get(view)
        val listener = delegate.javaClass.getDeclaredField("mOnDateChangeListener").apply { isAccessible = true }
            .get(delegate) as CalendarView.OnDateChangeListener
        listener.onSelectedDayChange(view, year, month, day)
    }

    /**
     * clear() zeroes every field before set, so the result is local midnight of that day; months
     * are zero-based, like the Calendar constants.
     */
    private fun midnight(year: Int, month: Int, day: Int) =
        Calendar.getInstance().apply { clear(); set(year, month, day) }.timeInMillis

    @Test
    fun twoTappedDaysAnswerTheCallerWithTheRangeAndGoBack() {
        val binding = FragmentCalendarBinding.bind(openCalendar().requireView())
        // With no days picked, submit is off.
        assertFalse(binding.btnSubmit.isEnabled)

        // 10 March, then 5 March: the earlier day replaces the start, so there is still no range
        // and submit stays off.
        tap(binding.calendarView, 2024, Calendar.MARCH, 10)
        // A day before the start moves the start; the next one ends the range.
        tap(binding.calendarView, 2024, Calendar.MARCH, 5)
        assertFalse(binding.btnSubmit.isEnabled)
        // 20 March ends the range, giving 05.03.2024 to 20.03.2024 and enabling submit.
        tap(binding.calendarView, 2024, Calendar.MARCH, 20)
        assertEquals("05.03.2024", binding.tvStartDate.text.toString())
        assertEquals("20.03.2024", binding.tvEndDate.text.toString())
        assertTrue(binding.btnSubmit.isEnabled)

        // Submit sets the result and navigates back; idling runs both, after which the caller is
        // the primary fragment again.
        binding.btnSubmit.performClick()
        ShadowLooper.idleMainLooper()
        val caller = host.childFragmentManager.primaryNavigationFragment as CallerFragment
        // The dates come back as the local-midnight millis of each day.
        assertEquals(midnight(2024, Calendar.MARCH, 5), caller.answer!!.getLong("ARG_START_DATE"))
        assertEquals(midnight(2024, Calendar.MARCH, 20), caller.answer!!.getLong("ARG_END_DATE"))
    }

    @Test
    fun aThirdTapStartsANewRange() {
        val binding = FragmentCalendarBinding.bind(openCalendar().requireView())
        tap(binding.calendarView, 2024, Calendar.MARCH, 5)
        tap(binding.calendarView, 2024, Calendar.MARCH, 20)
        // A third tap after a full range starts over: the start is 1 April, the end is empty and
        // submit is off.
        tap(binding.calendarView, 2024, Calendar.APRIL, 1)

        assertEquals("01.04.2024", binding.tvStartDate.text.toString())
        assertEquals("", binding.tvEndDate.text.toString())
        assertFalse(binding.btnSubmit.isEnabled)
    }
}
