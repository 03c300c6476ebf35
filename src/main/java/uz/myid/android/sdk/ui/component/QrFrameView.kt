/*
 * Frame layout that ends up with two children: an icon image and a scanner bar, each built lazily
 * by a factory given this view. An animator registered on the image's tree observer receives its
 * global layout callbacks.
 */
package uz.myid.android.sdk.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.ui.overlay.QrFrameAnimator
import app.ui.overlay.QrFrameDividerFactory
import app.ui.overlay.QrFrameIconFactory

class QrFrameView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /* ---------------- state ---------------- */

    internal val frameImage: ImageView by lazy(QrFrameIconFactory(this))

    internal val scannerBar: View by lazy(QrFrameDividerFactory(this))

    // Runs after the lazy views are set up, for every constructor
    init {
        // Clears any existing children first, so only these two remain, with the bar added after
        // the image and so drawn above it.
        removeAllViews()
        addView(frameImage)
        addView(scannerBar)

        frameImage.viewTreeObserver.addOnGlobalLayoutListener(QrFrameAnimator(this))
    }

}
