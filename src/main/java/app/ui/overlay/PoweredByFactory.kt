/*
 * Builds a new small, horizontally centred "Powered by" label for a PoweredByView, coloured with
 * that view's BRAND_COLOR constant. The text is fixed English and does not follow the SDK locale.
 */
package app.ui.overlay

import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import app.ui2.createTextView
import app.util.createMarginParams
import uz.myid.android.sdk.ui.component.PoweredByView

internal class PoweredByFactory(private val poweredBy: PoweredByView) : () -> TextView {
    override fun invoke(): TextView = poweredBy.context.createTextView().apply {
        layoutParams = context.createMarginParams(WRAP_CONTENT, WRAP_CONTENT)
        gravity = Gravity.CENTER_HORIZONTAL
        setTextColor(PoweredByView.BRAND_COLOR)
        text = "Powered by"
        textSize = 11f
    }
}
