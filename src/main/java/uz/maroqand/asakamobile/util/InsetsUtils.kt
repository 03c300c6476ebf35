/*
 * Sets the look of the system bars for an activity's window through WindowCompat's insets
 * controller. It also pads a bottom sheet so the navigation bar doesn't cover it. A null activity
 * passed to setLightStatusBar changes nothing.
 */
package uz.maroqand.asakamobile.util

import android.app.Activity
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

object InsetsUtils {

    /** isLight: dark status-bar icons, for a light screen behind the bar. */
    fun setLightStatusBar(activity: Activity?, isLight: Boolean) {
        val window = activity?.window ?: return
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isLight
    }

    /** Colours the navigation bar; isLight gives it dark buttons. */
    fun Activity.setNavigationBarColor(@ColorRes colorRes: Int, isLight: Boolean = true) {
        window.navigationBarColor = ContextCompat.getColor(this, colorRes)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = isLight
    }

    /**
     * The extension inside the object compiles to a method with the same parameters as this one,
     * hence the different JVM name.
     */
    @JvmName("setNavigationBarColorOf")
    fun setNavigationBarColor(activity: Activity, @ColorRes colorRes: Int, isLight: Boolean = true) =
        activity.setNavigationBarColor(colorRes, isLight)

    /** Adds the navigation bar's height under a bottom sheet's content, so it isn't covered. */
    fun applyBottomWindowInsetsToBottomDialogPadding(activity: Activity, view: View) {
        // There are no insets while the decor view isn't attached, and then the padding stays. The
        // height is added to the current padding, so each call adds it once more.
        val insets = ViewCompat.getRootWindowInsets(activity.window.decorView) ?: return
        val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        view.updatePadding(bottom = view.paddingBottom + bottom)
    }
}
