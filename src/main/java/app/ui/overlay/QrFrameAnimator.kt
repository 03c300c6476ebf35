/*
 * Starts the scanner bar's endless up-and-down sweep once the frame image is laid out and its
 * height is known. The bar travels between 16 dp from the top and 16 dp above the image's bottom.
 * After that, the animation restarts or cancels as the frame image attaches to or detaches from
 * the window.
 */
package app.ui.overlay

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import app.ui2.dpToPx
import uz.myid.android.sdk.ui.component.QrFrameView

internal class QrFrameAnimator(private val qrFrame: QrFrameView) : ViewTreeObserver.OnGlobalLayoutListener {

    private var animator: ObjectAnimator? = null

    override fun onGlobalLayout() {
        // Unregistering on the first pass stops a later layout from building and starting another
        // animator.
        qrFrame.frameImage.viewTreeObserver.removeOnGlobalLayoutListener(this)
        animator = ObjectAnimator.ofFloat(
            qrFrame.scannerBar, "translationY", qrFrame.context.dpToPx(16).toFloat(), qrFrame.frameImage.height.toFloat() - qrFrame.context.dpToPx(16)
        ).apply {
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            interpolator = AccelerateDecelerateInterpolator()
            duration = 1600
            start()
        }
        qrFrame.frameImage.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                animator?.start()
            }

            override fun onViewDetachedFromWindow(v: View) {
                animator?.cancel()
            }
        })
    }
}
