/*
 * Draws its text as a hole in its own background. onDraw sets a DST_OUT transfer mode on the text
 * paint for the text pass and clears it afterwards; the hardware layer set at construction
 * confines the erasing to this view.
 */
package uz.maroqand.asakamobile.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view whose text is cut out of its background, so what lies behind the view shows through
 * the letters. The view draws into its own layer, so the cut stops at its background.
 */
class TransparentTextTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle) {

    private val cutMode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

    init {
        // Without its own layer, DST_OUT would erase whatever had already been drawn in the window
        // under the view, not just this view's background.
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        // Without a background there is nothing to cut, and the text draws as usual.
        if (background == null) {
            super.onDraw(canvas)
            return
        }
        // DST_OUT clears the layer's pixels wherever the glyphs are drawn. The mode is removed
        // afterwards so later use of the paint draws normally.
        paint.xfermode = cutMode
        super.onDraw(canvas)
        paint.xfermode = null
    }
}
