/*
 * Formats dates for the history and card screens. It always uses the first locale of the context's
 * configuration, and the device's time zone through Calendar. One function labels a single date,
 * one lists the months of a range, and one checks a card's expiry text against the current month.
 */
package uz.maroqand.asakamobile.util

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.Month

object DateUtils {

    /** "Today", "Yesterday", else for example "05 Feb, 2024". */
    fun formatHistoryDate(date: Date, context: Context): String {
        val day = Calendar.getInstance().apply { time = date }
        val today = Calendar.getInstance()
        // Subtracting a day of the year rolls into the previous year, so on 1 January yesterday is
        // 31 December, and sameDay compares the year too.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
        return when {
            sameDay(day, today) -> context.getString(R.string.txt_today)
            sameDay(day, yesterday) -> context.getString(R.string.txt_yesterday)
            else -> SimpleDateFormat("dd MMM, yyyy", locale(context)).format(date)
        }
    }

    private fun sameDay(a: Calendar, b: Calendar) =
        a[Calendar.YEAR] == b[Calendar.YEAR] && a[Calendar.DAY_OF_YEAR] == b[Calendar.DAY_OF_YEAR]

    private fun locale(context: Context): Locale = context.resources.configuration.locales[0]

    /**
     * Every month from startDate's to endDate's, both included, with month 1 to 12 and its name
     * in the app's language; a month of another year than this one gets the year too, e.g.
     * "December 2023".
     */
    fun getTransactionMonths(context: Context, startDate: Date, endDate: Date): List<Month> {
        val locale = locale(context)
        val thisYear = Calendar.getInstance()[Calendar.YEAR]
        val month = Calendar.getInstance().apply { time = startDate; set(Calendar.DAY_OF_MONTH, 1) }
        val end = Calendar.getInstance().apply { time = endDate }
        val months = ArrayList<Month>()
        // Only year and month are compared, so days don't matter and a startDate after endDate
        // gives an empty list; 15 Nov 2023 to 3 Jan 2024, seen in 2024, gives 11 "November 2023",
        // 12 "December 2023", 1 "January".
        while (month[Calendar.YEAR] < end[Calendar.YEAR] ||
            (month[Calendar.YEAR] == end[Calendar.YEAR] && month[Calendar.MONTH] <= end[Calendar.MONTH])
        ) {
            val name = SimpleDateFormat("LLLL", locale).format(month.time).replaceFirstChar { it.titlecase(locale) }
            val year = month[Calendar.YEAR]
            months.add(Month(month[Calendar.MONTH] + 1, year, if (year == thisYear) name else "$name $year"))
            month.add(Calendar.MONTH, 1)
        }
        return months
    }

    /** An "MM/yy" expiry date names a month 01 to 12 that hasn't ended yet. */
    fun isValidExpireDate(expireDate: String): Boolean {
        val parts = expireDate.split("/")
        val month = parts.getOrNull(0)?.toIntOrNull() ?: return false
        val year = parts.getOrNull(1)?.toIntOrNull() ?: return false
        if (month !in 1..12) return false
        val now = Calendar.getInstance()
        val fullYear = now[Calendar.YEAR] / 100 * 100 + year
        // Months are compared as year × 12 + month, so the current month still counts: in March
        // 2025, "03/25" gives 2025 × 12 + 3 on both sides.
        return fullYear * 12 + month >= now[Calendar.YEAR] * 12 + now[Calendar.MONTH] + 1
    }
}
