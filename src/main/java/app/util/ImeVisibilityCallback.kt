package app.util

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

import app.ui2.ViewUtils

import uz.myid.android.sdk.ui.component.PoweredByView

/**
 * A [WindowInsetsAnimationCompat.Callback] that updates the visibility of the given view based on
 * the height of the IME (Input Method Editor).
 *
 * The view is shown only while the keyboard does not extend beyond the system bars,
 * and hidden otherwise.
 */
class ImeVisibilityCallback(val view: PoweredByView) : WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP) {

    /**
     * Visibility updates on each animation frame, following the keyboard as it slides.
     */
    override fun onProgress(insets: WindowInsetsCompat, runningAnimations: MutableList<WindowInsetsAnimationCompat>): WindowInsetsCompat {
        val imeHeight: Insets = insets.getInsets(WindowInsetsCompat.Type.ime())
        val navHeight: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // The system bar inset is subtracted so that the navigation bar alone does not count as
        // keyboard; the max clamps negative values to zero.
        val keyboardHeight: Insets = Insets.max(Insets.subtract(imeHeight, navHeight), Insets.NONE)
        // The view stays visible only while no keyboard height remains above the system bars.
        ViewUtils.setVisible(view, keyboardHeight.bottom <= 0)
        return insets
    }

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
    }
}
