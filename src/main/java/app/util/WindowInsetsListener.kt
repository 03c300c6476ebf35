/*
 * Serves as both the insets listener and the insets-animation callback for a view.
 * onApplyWindowInsets records the view and consumes the insets, so children receive none.
 * onProgress repads that recorded view on every animation frame, so it does nothing until
 * onApplyWindowInsets has run once.
 */
package app.util

import android.view.View
import android.view.Window
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Lays the window out edge to edge and pads the view by the system bars and the keyboard, also while the
 * keyboard slides.
 */
class WindowInsetsListener(window: Window) :
    WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE), OnApplyWindowInsetsListener {

    private var view: View? = null

    init {
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        view = v
        pad(v, insets)
        return WindowInsetsCompat.CONSUMED
    }

    override fun onProgress(insets: WindowInsetsCompat, runningAnimations: MutableList<WindowInsetsAnimationCompat>): WindowInsetsCompat {
        view?.let { pad(it, insets) }
        return insets
    }

    private fun pad(v: View, insets: WindowInsetsCompat) {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
        // The bottom padding is the larger of the bar and the keyboard. An open 900 px keyboard
        // replaces a 48 px navigation bar rather than adding to it.
        v.setPadding(bars.left, bars.top, bars.right, maxOf(bars.bottom, ime.bottom))
    }
}
