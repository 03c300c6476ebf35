/*
 * A text view styled as the primary button entirely in its constructor: background, bold font, a
 * centred single line, press animator, vertical padding and a text colour list. Because the colour
 * list is keyed on state_enabled, calling setEnabled later switches the text colour with no
 * further code.
 */
package app.ui.overlay

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import app.ui2.ViewUtils
import app.ui2.stateListAnimator
import app.ui2.color
import app.ui2.dpToPx
import uz.myid.android.sdk.R

/**
 * Single-line primary button whose text color follows the enabled state.
 */
class PrimaryButtonView(private val context: Context) : AppCompatTextView(context) {

    init {
        setBackgroundResource(R.drawable.myid_shape_primary_button_background)
        ellipsize = TextUtils.TruncateAt.END
        gravity = Gravity.CENTER
        ViewUtils.setFont(this, R.font.myid_bold)
        includeFontPadding = false
        isAllCaps = false
        letterSpacing = 0.05f
        // Together with min and max lines this keeps one line, and long labels end in an ellipsis.
        setLines(1)
        minLines = 1
        maxLines = 1
        stateListAnimator = context.stateListAnimator()
        // The padding is vertical only, so the label's horizontal room comes from the view's
        // width, and overflow ends in the ellipsis.
        setPadding(0, context.dpToPx(16), 0, context.dpToPx(16))
        // Reads buttonTextColor, whose getter uses only the constructor's context, so it works
        // here in init.
        setTextColor(buttonTextColor)
        textSize = 16f
    }

    private val buttonTextColor: ColorStateList
        get() {
            // Order matters: the first matching state wins, so the empty state set must stay last
            // as the disabled fallback.
            val states = arrayOf(
                intArrayOf(android.R.attr.state_enabled), intArrayOf()
            )
            // Colours match states by position, so each colour must stay at the same index as its
            // state in the states array.
            val colors = intArrayOf(
                context.color(R.color.myidPrimaryButtonTextColor), context.color(R.color.myidPrimaryButtonTextColorDisabled)
            )
            return ColorStateList(states, colors)
        }
}
