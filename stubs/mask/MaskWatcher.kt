// Stand-in for the input-mask library (not served): formats an EditText's text by a mask while it is typed and
// reports the value. A mask is a row of slots: "[0...]" digits, "[A...]" letters, "{x}" a fixed character that
// is part of the value. Of the primary mask and the affine ones, the one that takes the most of the typed
// characters is applied (the primary one on a tie).
package mask

import affinity.AffinityStrategy
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

class MaskWatcher(
    primaryFormat: String,
    affineFormats: List<String>,
    customNotations: List<Any>,
    affinityCalculationStrategy: AffinityStrategy,
    autocomplete: Boolean,
    autoskip: Boolean,
    private val field: EditText,
    listener: TextWatcher?,
    private val valueListener: ValueListener?,
    rightToLeft: Boolean,
) : TextWatcher, View.OnFocusChangeListener {

    /** Told the value after each change: whether every slot of the mask is filled, and the value. */
    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    private class Result(val formatted: String, val taken: Int, val complete: Boolean)

    private val masks = (listOf(primaryFormat) + affineFormats).map(::slots)
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val result = masks.map { apply(it, s.toString()) }.reduce { best, next -> if (next.taken > best.taken) next else best }
        formatting = true
        if (s.toString() != result.formatted) {
            s.replace(0, s.length, result.formatted)
            field.setSelection(result.formatted.length)
        }
        formatting = false
        // Every slot, fixed ones too, is part of the value, so the value is the formatted text.
        valueListener?.onTextChanged(result.complete, result.formatted, result.formatted)
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {}

    /** Each slot is a kind ('0' digit, 'A' letter, '{' fixed) and, for a fixed one, its character. */
    private fun slots(format: String): List<Pair<Char, Char>> {
        val slots = mutableListOf<Pair<Char, Char>>()
        var kind = ' '
        for (c in format) when {
            c == '[' || c == '{' -> kind = c
            c == ']' || c == '}' -> kind = ' '
            kind == '[' -> slots += (if (c.isDigit()) '0' else 'A') to c
            kind == '{' -> slots += '{' to c
        }
        return slots
    }

    private fun apply(slots: List<Pair<Char, Char>>, text: String): Result {
        val formatted = StringBuilder()
        var i = 0
        var taken = 0
        for ((kind, fixed) in slots) {
            if (kind == '{') {
                if (i >= text.length) break
                formatted.append(fixed)
                if (text[i] == fixed) i++
                continue
            }
            while (i < text.length && !fits(kind, text[i])) i++
            if (i >= text.length) break
            formatted.append(text[i++])
            taken++
        }
        return Result(formatted.toString(), taken - (text.length - i).coerceAtLeast(0), formatted.length == slots.size)
    }

    private fun fits(kind: Char, c: Char) = if (kind == '0') c in '0'..'9' else c in 'a'..'z' || c in 'A'..'Z'
}
