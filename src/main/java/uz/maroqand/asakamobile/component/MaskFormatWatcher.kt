/*
 * Rewrites the field on every edit: the digits are pulled out of the text and passed with the
 * current mask to MaskFormatUtil.format. The result is then graded and reported through
 * onTextChanged. The selfChange flag lets the watcher's own replace, which fires afterTextChanged
 * again, return early.
 */
package uz.maroqand.asakamobile.component

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import uz.maroqand.asakamobile.util.MaskFormatUtil

/**
 * Keeps a field in the form of a mask whose '#' places take digits ("#### #### #### ####"),
 * and reports the text (with the mask's characters when keepMask, else its digits) and whether
 * the mask is full (READY), not yet (FORMATTING), or was given a character it can't hold or more
 * digits than it has places (INVALID_FORMAT).
 */
class MaskFormatWatcher(
    private var mask: String,
    private val keepMask: Boolean,
    private val onTextChanged: (text: String, status: FormatStatus) -> Unit = { _, _ -> }
) : TextWatcher {

    enum class FormatStatus { READY, FORMATTING, INVALID_FORMAT }

    private var selfChange = false

    /** Takes effect from the next change of the text. */
    fun setMask(mask: String) {
        this.mask = mask
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // The replace below calls afterTextChanged again synchronously; without this guard the
        // nested call would format and report a second time.
        if (selfChange) return
        val input = s.toString()
        val digits = input.filter { it.isDigit() }
        val formatted = MaskFormatUtil.format(mask, digits)
        // The field is replaced only when the text differs, so a text that is already formatted
        // costs no edit and keeps the cursor where it was.
        if (formatted != input) {
            selfChange = true
            s.replace(0, s.length, formatted)
            // After a rewrite the cursor goes to the end, even when the user typed in the middle.
            Selection.setSelection(s, s.length)
            selfChange = false
        }
        val places = mask.count { it == '#' }
        val status = when {
            // The status is judged on the text as typed, before the rewrite. With mask "#### ####"
            // there are 8 places: "1234 56" has 6 digits and is FORMATTING, "1234 5678" is READY,
            // and "1234 5678 9" has 9 digits and is INVALID_FORMAT. A typed 'a' is also
            // INVALID_FORMAT, while a typed space or '#' passes because both occur in the mask.
            digits.length > places || input.any { !it.isDigit() && it !in mask } -> FormatStatus.INVALID_FORMAT
            digits.length == places -> FormatStatus.READY
            else -> FormatStatus.FORMATTING
        }
        // Every edit is reported, changed or not; with keepMask false, a formatted "1234 5678" is
        // reported as "12345678".
        onTextChanged(if (keepMask) formatted else formatted.filter { it.isDigit() }, status)
    }
}
