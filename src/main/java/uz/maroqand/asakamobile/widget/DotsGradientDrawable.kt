/*
 * A GradientDrawable that remembers the last ARGB color passed to setColor, so callers can read it
 * back.
 */
package uz.maroqand.asakamobile.widget

import android.graphics.drawable.GradientDrawable

class DotsGradientDrawable : GradientDrawable() {

    /**
     * Stays 0 until setColor(Int) runs, and the private setter keeps outside code from changing
     * it.
     */
    var currentColor: Int = 0
        private set

    override fun setColor(argb: Int) {
        super.setColor(argb)
        currentColor = argb
    }
}
