/*
 * Date helpers for dd.MM.yyyy text: converting it to yyyy-MM-dd, checking that it names a real
 * date, and judging whether it is at least sixteen years in the past. Each helper swallows parsing
 * errors and returns the input unchanged or false instead of throwing. Each call creates its own
 * SimpleDateFormat, so no formatter instance is shared between threads.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

object DateUtils {
    private const val DATE_FORMAT_DOT = "dd.MM.yyyy"

    private const val DATE_FORMAT_DASH = "yyyy-MM-dd"

    /**
     * This is 5844 days, sixteen 365-day years plus four leap days, times 86,400,000 ms; calendar
     * age is only approximated.
     */
    private const val SIXTEEN_YEARS_MILLISECONDS = 504_921_600_000L

    /**
     * For example, "05.03.2001" becomes "2001-03-05". SimpleDateFormat is lenient by default, so a
     * ten-character text such as "31.02.2001" rolls over and comes out as "2001-03-03".
     */
    fun convertDateFormat(date: String): String {
        var result = date
        runCatching {
            // Input that is not exactly ten characters, or fails to parse, is returned unchanged.
            if (date.isNotEmpty() && date.length == 10) {
                val inputFormat = SimpleDateFormat(DATE_FORMAT_DOT, Locale.getDefault())
                // Both formats use GMT, so the day is not shifted by the device time zone.
                inputFormat.timeZone = TimeZone.getTimeZone("GMT")

                val outputFormat = SimpleDateFormat(DATE_FORMAT_DASH, Locale.getDefault())
                outputFormat.timeZone = TimeZone.getTimeZone("GMT")

                result = outputFormat.format(inputFormat.parse(date))
            }
        }
        return result
    }

    /** Validates the dd.MM.yyyy date format */
    fun isValidDate(dateStr: String?): Boolean {
        // runCatching is inline, so each return inside the block leaves isValidDate itself. The
        // statement after the block runs only after a throw.
        runCatching {
            if (dateStr == null) return false
            // The regex accepts years 1800 to 2099 only.
            val pattern = "^(0[1-9]|1\\d|2\\d|3[0-1])\\.(0[1-9]|1[0-2])\\.(18\\d\\d|19\\d\\d|20\\d\\d)$"
            // The pattern is compiled anew on every call.
            val matcherSeries = Pattern.compile(pattern).matcher(dateStr)
            if (matcherSeries.matches()) {
                matcherSeries.reset()
                if (matcherSeries.find()) {
                    // The regex allows dots only as the two separators, so split always gives
                    // three parts.
                    val dateParts = dateStr.split(".")
                    val day = dateParts[0]
                    val month = dateParts[1]
                    val year = dateParts[2]
                    // This rejects day 31 in the 30-day months, so "31.06.2020" returns false.
                    if (!isDay31InShortMonth(day, month)) {
                        if (month == "2" || month == "02") {
                            // Every year divisible by 4 counts as leap here, so 29.02.1900 is
                            // accepted.
                            val feb29 = year.toInt() % 4 == 0 // 29fev only in leap years
                            if (feb29) {
                                // In a leap year the 29th passes and the 30th and 31st fail.
                                if (day == "30" || day == "31") return false
                            } else {
                                // In other years the 29th fails too, so "29.02.2021" returns
                                // false.
                                if (day == "29" || day == "30") return false
                                if (day == "31") return false
                            }
                        }
                        // Any other date that matched the regex exists in the calendar: days 01 to
                        // 31 in 31-day months and 01 to 30 in the rest.
                        return true
                    }
                }
            }
            // A throw inside runCatching also ends in false.
            return false
        }
        return false
    }

    /** Month with 30 days - April, June, September, November */
    fun isDay31InShortMonth(day: String, month: String): Boolean {
        // The comparison is on text, so only exact strings count: "31" with "04" is true, but
        // "031" is not.
        return (day == "31") && (month == "4" || month == "6" || month == "9" || month == "11" || month == "04" || month == "06" || month == "09")
    }

    /** Checks if the birthday data is older than 16 years e.g. Age is 16+ */
    fun isOlderThan16Years(birthDateString: String): Boolean {
        // Age is elapsed milliseconds against a fixed constant. For example, a birth on 01.01.2000
        // reaches exactly 5844 days on 01.01.2016 and gives true. A birth date in the future gives
        // a negative age and false.
        var result = false
        runCatching {
            // The default time zone is used here, unlike convertDateFormat, and unparseable input
            // gives false.
            val formatter = SimpleDateFormat(DATE_FORMAT_DOT, Locale.getDefault())
            // parse(String) ignores any text after a matching date, so "01.01.2000abc" is read as
            // 01.01.2000. The lenient parser also rolls over out-of-range fields instead of
            // failing.
            val dateOfBirth = formatter.parse(birthDateString)
            if (dateOfBirth != null) {
                val millisecondsOfBirth = dateOfBirth.time
                val calendar = Calendar.getInstance()
                val currentDate = calendar.time
                val currentMilliseconds: Long = currentDate.time
                val milisecondsAge = currentMilliseconds - millisecondsOfBirth
                result = milisecondsAge >= SIXTEEN_YEARS_MILLISECONDS
            }
        }
        return result
    }
}
