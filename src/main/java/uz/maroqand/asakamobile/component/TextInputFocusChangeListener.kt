/*
 * Shows the given hint only while the field has focus and clears it otherwise; a view that is not
 * a TextView is skipped by the safe cast.
 */
package uz.maroqand.asakamobile.component

import android.view.View
import android.widget.TextView

/**
 * Shows the hint (such as "0 sum") in a field only while it has focus; without focus the field's
 * label stands there alone.
 */
class TextInputFocusChangeListener(private val hint: String) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        (view as? TextView)?.hint = if (hasFocus) hint else ""
    }
}
