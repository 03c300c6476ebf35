/*
 * Invoked as a function, it builds a new, empty ImageView on every call from the advice view's
 * context, so the image uses that view's theme and resources.
 */
package app.ui.overlay

import android.graphics.Color
import android.widget.ImageView
import app.util.createMarginParams
import uz.myid.android.sdk.ui.component.AdviceView

/** Builds the advice panel's picture, 96dp square; the screen sets the image. */
internal class AdviceImageFactory(private val advice: AdviceView) : () -> ImageView {
    override fun invoke(): ImageView = ImageView(advice.context).apply {
        layoutParams = context.createMarginParams(96, 96)
        setBackgroundColor(Color.TRANSPARENT)
    }
}
