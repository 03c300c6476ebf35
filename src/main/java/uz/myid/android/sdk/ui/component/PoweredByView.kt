/*
 * Stacks a text above a logo image, centred horizontally with 16 padding, and lets callers recolor
 * both at once. It also exposes a brand color constant.
 */
package uz.myid.android.sdk.ui.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import app.ui.overlay.PoweredByFactory
import app.ui.overlay.PoweredByLogo

import app.ui2.DimensionUtils

class PoweredByView : LinearLayout {
    companion object {
        @JvmField
        val BRAND_COLOR = Color.parseColor("#7B6ACF")
    }

    /**
     * Both views are created lazily by their factories when a constructor adds them. The message
     * is added first, so the logo sits below it.
     */
    private val message: TextView by lazy(PoweredByFactory(this))
    private val imageLogo: ImageView by lazy(PoweredByLogo(this))

    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val padding = DimensionUtils.dpToPx(context, 16)
        setPadding(padding, padding, padding, padding)
        this.removeAllViews()

        this.addView(message)
        this.addView(imageLogo)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val padding = DimensionUtils.dpToPx(context, 16)
        setPadding(padding, padding, padding, padding)
        this.removeAllViews()

        this.addView(message)
        this.addView(imageLogo)

    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val padding = DimensionUtils.dpToPx(context, 16)
        setPadding(padding, padding, padding, padding)
        this.removeAllViews()

        this.addView(message)
        this.addView(imageLogo)

    }

    /**
     * The same color becomes the text color and, through setColorFilter, the tint on the logo, so
     * text and logo always match.
     */
    fun setColor(color: Int) {
        message.setTextColor(color)
        imageLogo.setColorFilter(color)
    }

}
