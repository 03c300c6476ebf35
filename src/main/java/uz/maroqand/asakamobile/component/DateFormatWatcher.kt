/*
 * Builds a day, month, year date as the user types. The watcher appends the chosen separator after
 * the day and the month, and reports each state to the listener with a FormatStatus.
 * beforeTextChanged records the previous text so reformat can tell typing from deleting.
 * Ten-character text in the expected shape is parsed strictly, and setResult turns that check into
 * READY or INVALID_FORMAT.
 */
package uz.maroqand.asakamobile.component

import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import java.text.ParseException
import java.text.SimpleDateFormat

class DateFormatWatcher(
    separator: Separator,
    val onTextChangedListener: (date: String, status: FormatStatus) -> Unit)
    : TextWatcher {

    /**
     * Text shorter than 10 characters that reaches setResult, the empty field included, gets
     * FORMATTING; any other text gets READY or INVALID_FORMAT.
     */
    enum class FormatStatus(val value: Int) {
        FORMATTING(1), READY(2), INVALID_FORMAT(3)
    }

    enum class Separator(val value: Char) {
        SLASH('/'), PERIOD('.'), MINUS('-')
    }

    private var mSelfChange = false
    private val mSeparator: Char = separator.value
    private var mPrevText = ""
    private val mRegexArray = arrayOf(
        Regex("^[0123]$"),
        Regex("^((0[1-9])|(1[0-9])|(2[0-9])|(3[01]))$"),
        Regex("^((0[1-9])|(1[0-9])|(2[0-9])|(3[01]))[\\/\\.\\-]$"),
        Regex("^((0[1-9])|(1[0-9])|(2[0-9])|(3[01]))([\\/\\.\\-])[01]$"),
        Regex("^((0[1-9])|(1[0-9])|(2[0-9])|(3[01]))([\\/\\.\\-])(0[1-9])|(1[0-2])$"),
        Regex("^((0[1-9])|(1[0-9])|(2[0-9])|(3[01]))([\\/\\.\\-])((0[1-9])|(1[0-2]))[\\/\\.\\-]$"),
        Regex("^((0[1-9])|(1[0-9])|(2[0-9])|(3[01]))([\\/\\.\\-])((0[1-9])|(1[0-2]))([\\/\\.\\-])[12]$"),
        Regex("^((0[1-9])|(1[0-9])|(2[0-9])|(3[01]))([\\/\\.\\-])((0[1-9])|(1[0-2]))([\\/\\.\\-])((1[89])|(2[01]))$"),
        Regex("^((0[1-9])|(1[0-9])|(2[0-9])|(3[01]))([\\/\\.\\-])((0[1-9])|(1[0-2]))([\\/\\.\\-])((1[89])|(2[01]))[0-9]$"),
        Regex("^((0[1-9])|(1[0-9])|(2[0-9])|(3[01]))([\\/\\.\\-])((0[1-9])|(1[0-2]))([\\/\\.\\-])((1[89])|(2[01]))[0-9]{2}$"))

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        mPrevText = s.toString()
    }

    @Synchronized
    override fun afterTextChanged(s: Editable) {
        if (mSelfChange) return
        reformat(s)
    }
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    private fun reformat(s: Editable) {
        if (s.toString().isEmpty()) {
            setResult(s.toString())
            return
        }
        // Only a dot is accepted here, so a full SLASH or MINUS date never reaches setResult.
        val pattern = Regex("[0-9][0-9]\\.[0-9][0-9]\\.[0-9][0-9][0-9][0-9]")

        // Only growth adds a separator, so deleting never re-adds one; with PERIOD, typing 12
        // gives 12. and typing 12.05 gives 12.05.
        if (mPrevText.length < s.toString().length) {
            if (s.toString().length == 2) {
                setText(s, s.toString() + mSeparator)
            } else if (s.toString().length == 5) {
                setText(s, s.toString() + mSeparator)
            }
        }
        // Any text of 10 or more characters other than the exact digit-and-dot shape ends here as
        // INVALID_FORMAT; an 11th character always does.
        if (s.toString().length >= 10 && !pattern.matches(s.toString())) {
            onTextChangedListener.invoke(s.toString(), FormatStatus.INVALID_FORMAT)
            return
        }
        setResult(s.toString())
    }

    private fun setResult(text: String){
        // With PERIOD, 29.02.2024 is READY and 30.02.2024 is INVALID_FORMAT.
        if (text.length == 10) {
            if (isValidDate(text, mSeparator)) {
                onTextChangedListener.invoke(text, FormatStatus.READY)
            } else {
                onTextChangedListener.invoke(text, FormatStatus.INVALID_FORMAT)
            }
        } else {
            onTextChangedListener.invoke(text, FormatStatus.FORMATTING)
        }
    }

    private fun setText(s: Editable, formatted: String) {
        // The replace fires afterTextChanged again; the flag makes it return, and the cursor moves
        // to the end only if the text came through unaltered.
        mSelfChange = true
        s.replace(0, s.length, formatted, 0, formatted.length)
        if (formatted == s.toString()) Selection.setSelection(s as Spannable, s.toString().length)
        mSelfChange = false
    }

    private fun isValidDate(date: String, separator: Char): Boolean {
        if (date.length != 10) return false
        try {
            // Strict parsing, so a day like 31.02 is rejected rather than rolled over.
            val inputFormat = SimpleDateFormat("dd${separator}MM${separator}yyyy")
            inputFormat.isLenient = false
            val calendar = inputFormat.parse(date)

            // A failed parse throws and lands in a catch, which returns false.
            return calendar != null
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        } catch (e: ParseException){
            e.printStackTrace()
        }
        return false
    }
}
