/*
 * Builds a new styled TextView from the AdviceView's context each time it is invoked. The view
 * starts hidden, so the caller must set its text and make it visible.
 */
package app.ui.overlay

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.ui2.createTextView
import app.ui2.dpToPx
import app.util.createMarginParams
import uz.myid.android.sdk.R
import uz.myid.android.sdk.ui.component.AdviceView

/**
 * Implements the no-argument function type, so an instance can be passed wherever a () -> TextView
 * supplier is expected.
 */
internal class AdviceBodyFactory(private val advice: AdviceView) :
    () -> TextView {
    override fun invoke(): TextView {
        return advice.context.createTextView().apply {
            layoutParams = context.createMarginParams(MATCH_PARENT, WRAP_CONTENT, marginTop = 20)
            compoundDrawablePadding = context.dpToPx(16)
            setTypeface(ResourcesCompat.getFont(context, R.font.myid_regular))
            gravity = Gravity.CENTER_VERTICAL
            setTextColor(Color.BLACK)
            textSize = 16f
            visibility = View.GONE
        }
    }
}
