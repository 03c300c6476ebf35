/*
 * Builds a new horizontal LinearLayout for advice content from the AdviceView's context on each
 * invoke. It gets a rounded 16 dp background tinted from the primary color, a 24 dp top margin,
 * and 16 dp padding on every side.
 */
package app.ui.overlay

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt
import app.ui2.dpToPx
import app.util.createMarginParams
import uz.myid.android.sdk.R
import uz.myid.android.sdk.ui.component.AdviceView

internal class AdviceContainerFactory(private val adviceView: AdviceView) : () -> LinearLayout {

    override fun invoke(): LinearLayout {
        return LinearLayout(adviceView.context).apply {
            layoutParams = context.createMarginParams(MATCH_PARENT, WRAP_CONTENT, marginTop = 24)
            // Primary color with its alpha reduced to 20%
            val primary = ContextCompat.getColor(context, R.color.myidColorPrimary)
            // Only the alpha is scaled and the RGB is kept, so an opaque primary with alpha 255
            // becomes round(255 * 0.2) = 51.
            val tint = Color.argb(
                (Color.alpha(primary) * 0.2f).roundToInt(), Color.red(primary), Color.green(primary), Color.blue(primary)
            )
            background = GradientDrawable().apply {
                setShape(GradientDrawable.RECTANGLE)
                setCornerRadius(context.dpToPx(16).toFloat())
                setColor(tint)
            }
            gravity = Gravity.CENTER_VERTICAL
            orientation = LinearLayout.HORIZONTAL
            context.dpToPx(16).let { setPadding(it, it, it, it) }
        }
    }
}
