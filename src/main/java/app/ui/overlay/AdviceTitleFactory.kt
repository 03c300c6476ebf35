/*
 * Builds a medium-weight, centred 20sp TextView for an AdviceView each time it is invoked.
 */
package app.ui.overlay

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.ui2.createTextView
import app.util.createMarginParams
import uz.myid.android.sdk.R
import uz.myid.android.sdk.ui.component.AdviceView

internal class AdviceTitleFactory(private val advice: AdviceView) :
    () -> TextView {
    override fun invoke(): TextView {
        return advice.context.createTextView().apply {
            layoutParams = context.createMarginParams(MATCH_PARENT, WRAP_CONTENT, marginTop = 20)
            setTypeface(ResourcesCompat.getFont(context, R.font.myid_medium))
            gravity = Gravity.CENTER_HORIZONTAL
            setTextColor(Color.BLACK)
            // Unlike the other advice text builders, this one does not set visibility to GONE, so
            // the title is not hidden here.
            textSize = 20f
        }
    }
}
