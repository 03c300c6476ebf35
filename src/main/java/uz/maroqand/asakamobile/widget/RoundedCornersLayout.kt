/*
 * Frames its children in a rectangle whose corners can each be rounded or left square. The radius
 * and the four corner flags are read from XML attributes in setupAttributes during init, and can
 * be changed later through radius and setCornerEnabled, which both invalidate the outline. The
 * provider set up in setupOutline reads the current fields every time the outline is recomputed,
 * and clipToOutline makes drawing follow that shape. Square corners come from growing the rounded
 * rectangle past the view's edges, so the unwanted rounded corners fall outside the bounds.
 */
package uz.maroqand.asakamobile.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.util.ViewUtils

/**
 * Outline.setRoundRect takes a Float radius, so this overload lets the provider pass its truncated
 * Int radius directly.
 */
private fun Outline.setRoundRect(left: Int, top: Int, right: Int, bottom: Int, radius: Int) =
    setRoundRect(left, top, right, bottom, radius.toFloat())

class RoundedCornersLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    // Corner flags read by the outline provider on each recompute; all start false until
    // setupAttributes or setCornerEnabled sets them.
    private var topLeftEnabled = false
    private var topRightEnabled = false
    private var bottomLeftEnabled = false
    private var bottomRightEnabled = false
    // The 10f initial value is also passed to ViewUtils.getPx for the XML default, so this
    // declaration must come before the init block, which runs in textual order.
    private var cornerRadius = 10f

    var radius: Float
        get() = cornerRadius
        set(value) {
            cornerRadius = value
            // Changes reach the outline only when it is recomputed, so invalidateOutline() is
            // called as well.
            invalidateOutline()
            invalidate()
        }

    // Replaces all four flags at once; for example (true, true, false, false) selects the branch
    // in getOutline that rounds only the top.
    fun setCornerEnabled(
        topLeft: Boolean,
        topRight: Boolean,
        bottomLeft: Boolean,
        bottomRight: Boolean
    ) {
        topLeftEnabled = topLeft
        topRightEnabled = topRight
        bottomLeftEnabled = bottomLeft
        bottomRightEnabled = bottomRight

        invalidateOutline()
        invalidate()
    }
    init {
        setupAttributes(attrs)
        setupOutline()
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        val defaultRadius = ViewUtils.getPx(cornerRadius)
        // Attributes are read by index within the styleable; the radius is read first, then the
        // flags, with later checks overriding earlier ones.
        val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedCornersLayout)

        // Set cornerRadius
        cornerRadius = a.getDimension(4, defaultRadius)

        // Set top corners enabled
        if (a.hasValue(5)) {
            // When index 5 is present it sets both top flags to the same value; otherwise indexes
            // 6 and 7 set them separately.
            topLeftEnabled = a.getBoolean(5, false)
            topRightEnabled = topLeftEnabled
        } else {
            topLeftEnabled = a.getBoolean(6, false)
            topRightEnabled = a.getBoolean(7, false)
        }

        // Set bottom corners enabled
        if (a.hasValue(1)) {
            // The shared bottom flag, when present, overrides the separate bottom-left and
            // bottom-right attributes.
            bottomLeftEnabled = a.getBoolean(1, false)
            bottomRightEnabled = bottomLeftEnabled
        }

        // Index 0, when present, overrides every flag set above, top and bottom alike; only when
        // neither index 0 nor index 1 is present do indexes 2 and 3 set the bottom flags
        // separately.
        if (a.hasValue(0)) {
            val enableAll = a.getBoolean(0, false)
            bottomLeftEnabled = enableAll
            bottomRightEnabled = enableAll
            topLeftEnabled = enableAll
            topRightEnabled = enableAll
        } else if (!a.hasValue(1)) {
            bottomLeftEnabled = a.getBoolean(2, false)
            bottomRightEnabled = a.getBoolean(3, false)
        }

        // Recycled after the last read, so the array must not be touched below this point.
        a.recycle()
    }

    private fun setupOutline() {
        this.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Width and height are read on each call, so the shape follows layout changes once
                // the outline is invalidated.
                val w = view.width
                val h = view.height

                // Truncated toward zero: a radius of 10.7f gives 10 px of rounding and 10 px of
                // offset.
                val radius = cornerRadius.toInt()

                var topOffset = 0;
                var bottomOffset = 0;
                var leftOffset = 0;
                var rightOffset = 0;

                // Each branch below extends the rectangle by the radius past every edge whose
                // corners stay square, which moves those rounded corners outside the view so
                // clipping cuts them off. Combinations not listed, such as three corners, a
                // diagonal pair or none, match no branch, and this method then sets nothing.
                if (bottomLeftEnabled && bottomRightEnabled && topLeftEnabled && topRightEnabled) {
                    outline.setRoundRect(0, 0, w, h, radius)

                } else if (topLeftEnabled && topRightEnabled && !bottomRightEnabled && !bottomLeftEnabled) {
                    // Example: w=200, h=100 and radius 16 give (0, 0, 200, 116), so the bottom
                    // corners sit 16 px below the view and only the top looks rounded.
                    bottomOffset = radius
                    outline.setRoundRect(0, 0, w, h + bottomOffset, radius)

                } else if (!topLeftEnabled && !topRightEnabled && bottomRightEnabled && bottomLeftEnabled) {
                    topOffset = radius
                    outline.setRoundRect(0, 0 - topOffset, w, h, radius)

                } else if (topLeftEnabled && !topRightEnabled && bottomLeftEnabled && !bottomRightEnabled) {
                    rightOffset = radius
                    outline.setRoundRect(0, 0, w + rightOffset, h, radius)

                } else if (!topLeftEnabled && topRightEnabled && !bottomLeftEnabled && bottomRightEnabled) {
                    leftOffset = radius
                    outline.setRoundRect(0 - leftOffset, 0, w, h, radius)

                } else if (topLeftEnabled && !topRightEnabled && !bottomLeftEnabled && !bottomRightEnabled) {
                    // For a single corner two edges are offset; radius 16 on a 200x100 view gives
                    // (0, 0, 216, 116), which leaves only the top-left curve inside the bounds.
                    rightOffset = radius
                    bottomOffset = radius
                    outline.setRoundRect(0, 0, w + rightOffset, h + bottomOffset, radius)

                } else if (!topLeftEnabled && topRightEnabled && !bottomLeftEnabled && !bottomRightEnabled) {
                    leftOffset = radius
                    bottomOffset = radius
                    outline.setRoundRect(0 - leftOffset, 0, w, h + bottomOffset, radius)

                } else if (!topLeftEnabled && !topRightEnabled && bottomLeftEnabled && !bottomRightEnabled) {
                    rightOffset = radius
                    topOffset = radius
                    outline.setRoundRect(0, 0 - topOffset, w + rightOffset, h, radius)

                } else if (!topLeftEnabled && !topRightEnabled && !bottomLeftEnabled && bottomRightEnabled) {
                    topOffset = radius
                    leftOffset = radius
                    outline.setRoundRect(0 - leftOffset, 0 - topOffset, w, h, radius)
                }
            }
        }
        // Without this the outline shapes only shadows; with it, the view and its children are
        // clipped to the shape.
        this.clipToOutline = true
    }
}
