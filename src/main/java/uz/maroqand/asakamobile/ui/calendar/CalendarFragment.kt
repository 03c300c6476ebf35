/*
 * Keeps the chosen range in startDate and endDate as local-midnight milliseconds, with -1 meaning
 * unset. onDaySelected changes them, and showRange redraws the labels and the submit state after
 * each change. Saved state is written under the same keys as the arguments, so onViewCreated reads
 * either bundle the same way and prefers the saved one. The request key always comes from the
 * arguments.
 */
package uz.maroqand.asakamobile.ui.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import uz.maroqand.asakamobile.databinding.FragmentCalendarBinding

/**
 * navCalendar: picks a range of days. The first tap starts the range, the next one ends it (a
 * day before the start moves the start instead). Submit answers the caller's requestKey with
 * ARG_START_DATE and ARG_END_DATE (midnight of each day, in ms) and goes back. The arguments
 * startDate and endDate (-1 when none) preselect a range.
 */
class CalendarFragment : Fragment() {

    private var _binding: FragmentCalendarBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; using it after that throws.
     */
    private val binding get() = _binding!!
    private var startDate = -1L
    private var endDate = -1L
    private val format = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCalendarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val state = savedInstanceState ?: args
        // Incoming times are cut to midnight so they compare with the days the listener builds; -1
        // passes through unchanged.
        startDate = state.getLong(ARG_START, -1L).let { if (it == -1L) it else dayOf(it) }
        endDate = state.getLong(ARG_END, -1L).let { if (it == -1L) it else dayOf(it) }
        // Scrolls the calendar to the preselected start.
        if (startDate != -1L) binding.calendarView.date = startDate

        binding.calendarView.setOnDateChangeListener { _, year, month, dayOfMonth ->
            val day = Calendar.getInstance().apply { clear(); set(year, month, dayOfMonth) }.timeInMillis
            onDaySelected(day)
        }
        binding.btnToolbarBack.setOnClickListener { findNavController().popBackStack() }
        binding.btnSubmit.setOnClickListener {
            // If the request key is missing, the result is sent under an empty key.
            setFragmentResult(
                args.getString(ARG_REQUEST_KEY) ?: "",
                bundleOf("ARG_START_DATE" to startDate, "ARG_END_DATE" to endDate)
            )
            findNavController().popBackStack()
        }
        showRange()
    }

    private fun onDaySelected(day: Long) {
        when {
            // Example: with the 10th as start and no end, tapping the 5th moves the start to the
            // 5th. Tapping the 12th then sets the end, and tapping the 20th starts a new range at
            // the 20th and clears the end. Tapping the start day itself gives a one-day range.
            startDate == -1L || endDate != -1L -> {
                startDate = day
                endDate = -1L
            }
            day < startDate -> startDate = day
            else -> endDate = day
        }
        showRange()
    }

    private fun showRange() {
        binding.tvStartDate.text = if (startDate == -1L) "" else format.format(startDate)
        binding.tvEndDate.text = if (endDate == -1L) "" else format.format(endDate)
        // Submit needs both ends set.
        binding.btnSubmit.isEnabled = startDate != -1L && endDate != -1L
    }

    /**
     * For example, 14:30 on a day becomes 00:00 of that day in the default time zone.
     */
    private fun dayOf(time: Long) = Calendar.getInstance().apply {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(ARG_START, startDate)
        outState.putLong(ARG_END, endDate)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val ARG_REQUEST_KEY = "requestKey"
        private const val ARG_START = "startDate"
        private const val ARG_END = "endDate"
    }
}
