// Stand-in for the input-mask library (not served): keeps only Latin letters and digits, letters in upper case.
package mask

import android.text.InputFilter
import android.text.Spanned

class MaskInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = source.subSequence(start, end).filter { it in 'a'..'z' || it in 'A'..'Z' || it in '0'..'9' }.toString().uppercase()
        return if (kept == source.subSequence(start, end).toString()) null else kept
    }
}
