/*
 * Adapts the mask listener to a two-argument handler, passing on the unformatted extracted value
 * and dropping the formatted text.
 */
package app.ui.overlay

import mask.MaskWatcher

/** Hands a mask's value on to a field handler: whether the mask is filled, and the value. */
internal class ValueChangeAdapter(private val onAction: (Boolean, String) -> Unit) : MaskWatcher.ValueListener {
    override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
        onAction(maskFilled, extractedValue)
    }
}
