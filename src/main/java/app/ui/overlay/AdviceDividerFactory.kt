/*
 * Produces a new transparent, wrap-content ImageView for an AdviceView on each call, usable as an
 * invisible spacer.
 */
package app.ui.overlay

import android.graphics.Color
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import app.util.createMarginParams
import uz.myid.android.sdk.ui.component.AdviceView

internal class AdviceDividerFactory(private val advice: AdviceView) : () -> View {
    override fun invoke(): View = ImageView(advice.context).apply {
        layoutParams = context.createMarginParams(WRAP_CONTENT, WRAP_CONTENT)
        // A transparent background means the view draws nothing of its own.
        setBackgroundColor(Color.TRANSPARENT)
    }
}
