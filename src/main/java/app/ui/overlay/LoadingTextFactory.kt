/*
 * Returns a new centred TextView for a LoadingView on each call, in the medium font at 18sp and
 * black, with a 24 top margin separating it from the element above. This builder sets no text, so
 * the caller supplies the message.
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
import uz.myid.android.sdk.ui.component.LoadingView

internal class LoadingTextFactory(private val loading: LoadingView) :
    () -> TextView {
    override fun invoke(): TextView {
        return loading.context.createTextView().apply {
            layoutParams = context.createMarginParams(MATCH_PARENT, WRAP_CONTENT, marginTop = 24)
            setTypeface(ResourcesCompat.getFont(context, R.font.myid_medium))
            gravity = Gravity.CENTER
            setTextColor(Color.BLACK)
            textSize = 18f
        }
    }
}
