/*
 * Shows an image whose corners can each be rounded or left square, using the same outline scheme
 * as RoundedCornersLayout. All four corner flags are decoded from a single integer attribute in
 * setupAttributes, and the radius comes from a dimension attribute. radius and setCornerEnabled
 * change these fields later and invalidate the outline. The provider reads the fields on each
 * recompute, offsets the rounded rectangle past edges whose corners stay square, and clipToOutline
 * clips the image to it.
 */
package uz.maroqand.asakamobile.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider

import androidx.appcompat.widget.AppCompatImageView

import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.util.ViewUtils

/**
 * File-private overload that converts the Int radius to the Float the Outline method expects.
 */
private fun Outline.setRoundRect(left: Int, top: Int, right: Int, bottom: Int, radius: Int) =
    setRoundRect(left, top, right, bottom, radius.toFloat())

class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private var topLeftEnabled = false
    private var topRightEnabled = false
    private var bottomLeftEnabled = false
    private var bottomRightEnabled = false

    // Must be declared before init, because setupAttributes reads this 10f to build the default
    // radius.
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



    // Replaces all four flags and recomputes the outline; only the combinations matched in
    // getOutline change the shape.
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
        val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView)

        // Set cornerRadius
        cornerRadius = a.getDimension(1, defaultRadius)

        // Set corner enabled
        val cornerOn = a.getInt(0, -1)

        // Decoding the integer at index 0: 1 enables all four corners, 2 top-left and bottom-left,
        // 3 both top, 4 top-right and bottom-right, 5 both bottom, and 6 to 9 one corner each
        // (top-left, top-right, bottom-left, bottom-right). The default -1, or any other value,
        // leaves all four false.
        topLeftEnabled = cornerOn == 1 || cornerOn == 2 || cornerOn == 3 || cornerOn == 6
        topRightEnabled = cornerOn == 1 || cornerOn == 3 || cornerOn == 4 || cornerOn == 7

        // Set bottom corners enabled
        bottomLeftEnabled = cornerOn == 1 || cornerOn == 2 || cornerOn == 5 || cornerOn == 8
        bottomRightEnabled = cornerOn == 1 || cornerOn == 4 || cornerOn == 5 || cornerOn == 9
        // Recycled only after the last read.
        a.recycle()
    }

    private fun setupOutline() {
        this.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Read on each call, so the shape tracks the current size after invalidation.
                val w = view.width
                val h = view.height

                // Truncated, so 10.7f becomes 10 both for the rounding and for the offsets.
                val radius = cornerRadius.toInt()

                var topOffset = 0;
                var bottomOffset = 0;
                var leftOffset = 0;
                var rightOffset = 0;

                // Disabled corners are pushed outside the bounds by growing the rectangle one
                // radius past their edges; unmatched combinations fall through every branch, and
                // this method then sets nothing.
                if (bottomLeftEnabled && bottomRightEnabled && topLeftEnabled && topRightEnabled) {
                    outline.setRoundRect(0, 0, w, h, radius)

                } else if (topLeftEnabled && topRightEnabled && !bottomRightEnabled && !bottomLeftEnabled) {
                    bottomOffset = radius
                    outline.setRoundRect(0, 0, w, h + bottomOffset, radius)

                } else if (!topLeftEnabled && !topRightEnabled && bottomRightEnabled && bottomLeftEnabled) {
                    // Bottom-only example: w=200, h=100 and radius 16 give (0, -16, 200, 100),
                    // hiding the top curves 16 px above the view.
                    topOffset = radius
                    outline.setRoundRect(0, 0 - topOffset, w, h, radius)

                } else if (topLeftEnabled && !topRightEnabled && bottomLeftEnabled && !bottomRightEnabled) {
                    rightOffset = radius
                    outline.setRoundRect(0, 0, w + rightOffset, h, radius)

                } else if (!topLeftEnabled && topRightEnabled && !bottomLeftEnabled && bottomRightEnabled) {
                    leftOffset = radius
                    outline.setRoundRect(0 - leftOffset, 0, w, h, radius)

                } else if (topLeftEnabled && !topRightEnabled && !bottomLeftEnabled && !bottomRightEnabled) {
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
                    // Shifting the top and left edges out by the radius leaves only the
                    // bottom-right curve inside the bounds.
                    topOffset = radius
                    leftOffset = radius
                    outline.setRoundRect(0 - leftOffset, 0 - topOffset, w, h, radius)
                }
            }
        }
        // Clips the drawn image to the outline shape.
        this.clipToOutline = true
    }
}
