/*
 * Keeps an amount field formatted as the user types and reports the parsed value as a Double. Each
 * user edit reaches reformat, which strips the text to digits and separators, trims it to the
 * length, decimal and maximum limits, builds the display through formatInput and writes it with
 * setText. setText raises mSelfChange around its own write, so the callback that write triggers
 * returns at once. availableDecimal and the listener each take the first non-null of their
 * alternative constructor parameters.
 */
package uz.maroqand.asakamobile.component

import android.content.Context
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import uz.maroqand.asakamobile.R
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.min

class AmountFormatWatcher(
    context: Context,
    availableDecimal: Boolean? = null,
    onTextChangedListener: ((amount: Double) -> Unit)? = null,
    // The other names that screens give availableDecimal and the listener.
    isMultiLines: Boolean? = null,
    flexibleText: Boolean? = null,
    minPermission: Boolean? = null,
    onAmountChangeListener: ((amount: Double) -> Unit)? = null
) : TextWatcher {

    private val availableDecimal: Boolean = availableDecimal ?: isMultiLines ?: flexibleText ?: minPermission ?: false
    val onTextChangedListener: (amount: Double) -> Unit = onTextChangedListener ?: onAmountChangeListener ?: {}

    var amountFormat = context.getString(R.string.format_amount)
        @JvmName("amountFormatTo") set(format) {
            if (format.contains("%s")) field = format
        }
    /**
     * Counts digits plus any dot, so decimal mode fits 12 digits, a dot and two decimals.
     */
    private var maxLength = if (this.availableDecimal) 15 else 12
    private val localeSymbols = DecimalFormatSymbols(Locale("ru", "RU"))
    /**
     * With DOWN rounding and no fraction digits in the pattern, this prints only the grouped whole
     * part, e.g. 1234.56 becomes 1234 with a thousands separator.
     */
    private val formatter = DecimalFormat("###,##0", localeSymbols).apply { roundingMode = RoundingMode.DOWN }
    @set:JvmName("maxAmountTo")
    var maxAmount = Double.MAX_VALUE
    private var mSelfChange = false

    @Synchronized
    override fun afterTextChanged(s: Editable) {
        if (mSelfChange) return
        reformat(s)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    fun setAmountFormat(format: String) {
        if (format.contains("%s"))
            amountFormat = format
    }

    fun setMaxAmount(amount: Double) {
        maxAmount = amount
    }

    private fun reformat(s: Editable) {
        // Text that is a literal dollar sign followed by grouped or plain digits and an optional
        // two-digit fraction is left untouched; anything else is rebuilt.
        val pattern = "^\\\$(\\d{1,3}(,\\d{3})*|(\\d+))(\\.\\d{2})?\$".toRegex()
        if (!pattern.matches(s.toString())) {
            var userInput = "" + s.toString().replace(
                "[^0-9.,]+".toRegex(),
                ""
            )
            if (userInput.isNotEmpty()) {
                var userInputToDouble: Double
                userInput = userInput.replace(',', '.')
                if (!availableDecimal) {
                    // Every dot is removed wherever it was typed or pasted, which keeps
                    // whole-number mode.
                    if (userInput.contains('.')) userInput = userInput.replace(".", "")
                }

                // One leading zero goes per edit, e.g. 007 becomes 07, which then displays as 7;
                // 0.5 keeps its zero because a dot follows.
                if (userInput.length > 1) {
                    //clear prepends
                    if (userInput[0] == '0' && userInput[1] != '.') userInput = userInput.substring(1)

                    // clear last dot
                    if (userInput.count { it == '.' } > 1 && userInput[userInput.length - 1] == '.')
                        userInput = userInput.dropLast(1)
                }
                // Only the last character is cut, which holds a single keystroke to maxLength.
                if (userInput.length > maxLength)
                    userInput = userInput.substring(0, userInput.length - 1)
                if (userInput.substringAfter('.', "").length > 2)
                    userInput = userInput.dropLast(1)
                // Text that still isn't a number, such as a lone dot or 1.2.3, resets to 0.
                userInputToDouble = try {
                    userInput.toDouble()
                } catch (e: NumberFormatException) {
                    userInput = "0"
                    0.0
                }
                // One character is dropped and the value reparsed, e.g. with a maximum of 500,
                // typing 5001 gives 500.
                if (userInputToDouble > maxAmount) {
                    userInput = userInput.dropLast(1)
                    userInputToDouble = try {
                        userInput.toDouble()
                    } catch (e: NumberFormatException) {
                        userInput = "0"
                        0.0
                    }
                }
                val formatted = String.format(amountFormat, formatInput(userInput, userInputToDouble))
                setText(s, formatted)
                onTextChangedListener.invoke(userInputToDouble)
            } else {
                val formatted = String.format(amountFormat, formatInput("0", 0.0))
                setText(s, formatted)
                onTextChangedListener.invoke(0.0)
            }
        }
    }

    private fun setText(s: Editable, formatted: String) {
        mSelfChange = true
        s.replace(0, s.length, formatted, 0, formatted.length)
        // The cursor is set only if the Editable kept the exact string; it goes to the last plain
        // space, else the end.
        if (formatted == s.toString()) {
            val lastSpaceIndex = s.toString().lastIndexOf(' ')
            val selection = if (lastSpaceIndex != -1) min(s.toString().length, lastSpaceIndex) else s.toString().length
            Selection.setSelection(s as Spannable, selection)
        }
        mSelfChange = false
    }

    private fun formatInput(
        input: String,
        amount: Double
    ): String {
        var result = formatter.format(amount)
        if (input.contains('.')) {
            // The typed fraction is re-appended, keeping trailing zeros or a lone dot: 12. shows
            // 12. and 0.50 shows 0.50.
            val inputAfter = "." + input.substringAfter('.')
            result += if (inputAfter.length > 3) inputAfter.dropLast(1) else inputAfter
        }
        return result
    }
}
