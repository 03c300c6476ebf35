/*
 * Makes the TextView for advice text with a 16 dp start margin, the regular font and the primary
 * text color.
 */
package app.ui.overlay

import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.ui2.color
import app.ui2.createTextView
import app.util.createMarginParams
import uz.myid.android.sdk.R
import uz.myid.android.sdk.ui.component.AdviceView

internal class AdviceTextFactory(private val adviceView: AdviceView) : () -> TextView {

    override fun invoke(): TextView {
        return adviceView.context.createTextView().apply {
            layoutParams = context.createMarginParams(WRAP_CONTENT, WRAP_CONTENT, marginStart = 16)
            typeface = ResourcesCompat.getFont(context, R.font.myid_regular)
            setTextColor(context.color(R.color.myidColorPrimary))
            // The textSize property is in scaled pixels, so this 16 follows the user's font scale.
            textSize = 16f
        }
    }
}
