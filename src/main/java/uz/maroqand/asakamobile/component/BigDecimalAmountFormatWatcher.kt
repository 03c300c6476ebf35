/*
 * Performs the same cleanup as AmountFormatWatcher but keeps the amount as a BigDecimal, with no
 * length limit, so only maxAmount trims large input. reformat cleans the text, truncates any
 * fraction to two places and writes the result through setText. The mSelfChange flag makes
 * setText's own write skip reformatting. The listener then receives the BigDecimal.
 */
package uz.maroqand.asakamobile.component

import android.content.Context
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import uz.maroqand.asakamobile.R
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.min

class BigDecimalAmountFormatWatcher(
    context: Context,
    private val availableDecimal: Boolean,
    val onTextChangedListener: (amount: BigDecimal) -> Unit
) : TextWatcher {

    /**
     * setAmountFormat stores any string; reformat applies it only when it is longer than one
     * character, so an empty format shows the bare number.
     */
    private var amountFormat = context.getString(R.string.format_amount)
    private val localeSymbols = DecimalFormatSymbols(Locale("ru", "RU"))
    private val formatter = DecimalFormat("###,##0", localeSymbols).apply { roundingMode = RoundingMode.DOWN }
    private var maxAmount = BigDecimal(100_000_000_000)
    private var mSelfChange = false

    @Synchronized
    override fun afterTextChanged(s: Editable) {
        if (mSelfChange) return
        reformat(s)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    fun setAmountFormat(format: String) {
        amountFormat = format
    }

    fun setMaxAmount(amount: BigDecimal) {
        maxAmount = amount
    }

    private fun reformat(s: Editable) {
        val pattern = "^\\\$(\\d{1,3}(,\\d{3})*|(\\d+))(\\.\\d{2})?\$".toRegex()
        if (!pattern.matches(s.toString())) {
            var userInput = "" + s.toString().replace(
                "[^0-9.,]+".toRegex(),
                ""
            )
            if (userInput.isNotEmpty()) {
                userInput = userInput.replace(',', '.')
                if (!availableDecimal) {
                    // In whole mode, input made only of separators, such as a lone comma, becomes
                    // 0 rather than an empty string that BigDecimal can't parse.
                    if (userInput.contains('.')) userInput = userInput.replace(".", "").ifEmpty { "0" }
                }

                if (userInput.length > 1) {
                    //clear prepends
                    if (userInput[0] == '0' && userInput[1] != '.') userInput = userInput.substring(1)

                    // clear last dot
                    if (userInput.count { it == '.' } > 1 && userInput[userInput.length - 1] == '.')
                        userInput = userInput.dropLast(1)
                }
                var userInputToBigDecimal = BigDecimal(userInput)
                // Input with a dot is truncated to scale two, e.g. 12.345 gives 12.34 and 0.5
                // gives 0.50; whole input and 0 keep scale zero.
                if( userInput != "0")
                    if(userInput.contains(".")) userInputToBigDecimal = BigDecimal(userInput).setScale(2, RoundingMode.DOWN)

                // With the default cap, typing a 13th digit after 1 and eleven zeros drops that
                // digit, and the listener gets 100000000000.00.
                if (userInputToBigDecimal > maxAmount) {
                    userInput = userInput.dropLast(1)
                    userInputToBigDecimal = BigDecimal(userInput).setScale(2, RoundingMode.DOWN)
                }

                var formatted = formatInput(userInput, userInputToBigDecimal)
                if (amountFormat.length > 1)
                    formatted = String.format(amountFormat, formatted)
                setText(s, formatted)
                onTextChangedListener.invoke(userInputToBigDecimal)
            } else {
                var formatted = formatInput("0", BigDecimal(0))
                if (amountFormat.length > 1)
                    formatted = String.format(amountFormat, formatted)
                setText(s, formatted)
                onTextChangedListener.invoke(BigDecimal( 0 ) )
            }
        }
    }

    private fun setText(s: Editable, formatted: String) {
        // The replace fires afterTextChanged again synchronously; the flag makes that nested call
        // return.
        mSelfChange = true
        s.replace(0, s.length, formatted, 0, formatted.length)
        // Cursor placement happens only if the Editable kept the exact string; it goes to the last
        // plain space, else the end.
        if (formatted == s.toString()){
            val lastIndexOfWihteSpace = s.toString().lastIndexOf(' ')
            val selection = if (lastIndexOfWihteSpace != -1) min(s.toString().length, lastIndexOfWihteSpace) else s.toString().length
            Selection.setSelection(s as Spannable, selection)
        }
        mSelfChange = false
    }

    private fun formatInput(
        userInput: String,
        userInputToDecimal: BigDecimal,
    ): String {
        // Only the whole part comes from the formatter; the typed fraction is appended, cut to two
        // digits, so 12.345 shows 12.34 and 0.5 shows 0.5 while the listener gets 0.50.
        var result = formatter.format(userInputToDecimal)
        if (userInput.contains('.')) {
            val inputAfter = "." + userInput.substringAfter('.')
            result += if (inputAfter.length > 3) inputAfter.dropLast(1) else inputAfter
        }
        return result
    }
}
