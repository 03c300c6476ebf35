/*
 * Applies a given typeface to spanned text and imitates any bold or italic that the paint's
 * previous typeface had but the new one lacks, using fake bold or a skew. Drawing and measuring
 * run the same steps, so measured widths match the drawn text. A null typeface leaves the paint
 * untouched.
 */
package app.util

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

// TypefaceSpan that applies the given typeface, faking the bold or italic style that the previous typeface had and the new one lacks
class BoldTypefaceSpan(
    private val typeface: Typeface?,
) : TypefaceSpan("") {

    override fun updateDrawState(ds: TextPaint) {
        typeface?.let {
            val oldTypeface = ds.typeface
            val oldStyle = oldTypeface?.style ?: 0
            val newStyle = it.style
            // For example, an old style of BOLD_ITALIC (3) and a new style of ITALIC (2) give 3
            // and not 2, which is 1, so only bold is faked.
            val fakeStyle = oldStyle and newStyle.inv()
            if (fakeStyle and Typeface.BOLD != 0) {
                ds.isFakeBoldText = true
            }
            if (fakeStyle and Typeface.ITALIC != 0) {
                ds.textSkewX = -0.25f
            }
            ds.typeface = it
        }
    }

    override fun updateMeasureState(paint: TextPaint) {
        typeface?.let {
            val oldTypeface = paint.typeface
            val oldStyle = oldTypeface?.style ?: 0
            val newStyle = it.style
            val fakeStyle = oldStyle and newStyle.inv()
            if (fakeStyle and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fakeStyle and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
            paint.typeface = it
        }
    }
}
