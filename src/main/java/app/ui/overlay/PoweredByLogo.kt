/*
 * Builds a new logo ImageView on every call. The width wraps the drawable, the height is fixed
 * with a small top margin, and adjustViewBounds lets the width follow the logo's aspect ratio at
 * that height.
 */
package app.ui.overlay

import android.graphics.Color
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import app.util.createMarginParams
import uz.myid.android.sdk.R
import uz.myid.android.sdk.ui.component.PoweredByView

/** Builds the MyID logo under the "Powered by" text, 20dp high. */
internal class PoweredByLogo(private val poweredBy: PoweredByView) : () -> ImageView {
    override fun invoke(): ImageView = ImageView(poweredBy.context).apply {
        layoutParams = context.createMarginParams(WRAP_CONTENT, 20, marginTop = 4)
        adjustViewBounds = true
        setBackgroundColor(Color.TRANSPARENT)
        setImageResource(R.drawable.myid_logo)
    }
}
