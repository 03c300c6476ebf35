/*
 * Builds a 3 dp tall, full-width bar in the error color with 14 dp side margins, sized for a
 * FrameLayout parent.
 */
package app.ui.overlay

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import app.ui2.color
import app.ui2.dpToPx
import uz.myid.android.sdk.R
import uz.myid.android.sdk.ui.component.QrFrameView

internal class QrFrameDividerFactory(private val qrFrame: QrFrameView) : () -> View {

    override fun invoke(): View {
        return View(qrFrame.context).apply {
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, context.dpToPx(3)).apply {
                setMargins(context.dpToPx(14), context.dpToPx(0), context.dpToPx(14), context.dpToPx(0))
            }
            val errorColor = context.color(R.color.myidColorError)
            background = GradientDrawable().apply {
                setShape(GradientDrawable.RECTANGLE)
                // A 100 dp radius is far larger than half the 3 dp height, so GradientDrawable
                // clamps it into fully rounded ends.
                setCornerRadius(context.dpToPx(100).toFloat())
                setColor(errorColor)
            }
        }
    }
}
