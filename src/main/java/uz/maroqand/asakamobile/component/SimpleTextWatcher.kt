/*
 * Delegates every edit to a MaskFormatWatcher built in Builder.setParameters. Because that watcher
 * gets keepMask false, the ready listener receives digits only. After each edit, the cursor of the
 * stored EditText moves to the end. The grading lambda reads the listener fields at the moment an
 * edit is graded, so listeners set after setParameters still take effect.
 */
package uz.maroqand.asakamobile.component

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * A MaskFormatWatcher for a field: onTextReady with the digits once the mask is full,
 * onTextNotReady otherwise. Made with Builder; isTextReady checks a text on its own.
 */
class SimpleTextWatcher : TextWatcher {

    interface TextReadyListener {
        fun onTextReady(text: String)
    }

    interface TextNotReadyListener {
        fun onTextNotReady()
    }

    private var editText: EditText? = null
    private var readyListener: TextReadyListener? = null
    private var notReadyListener: TextNotReadyListener? = null
    private var maskWatcher: MaskFormatWatcher? = null

    /** Whether the text holds as many digits as the mask has '#' places. */
    fun isTextReady(text: String, mask: String): Boolean =
        text.count { it.isDigit() } == mask.count { it == '#' }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // Before setParameters, maskWatcher is null and edits pass through unformatted. The mask
        // watcher's rewrite fires this method again through the field, and that nested call finds
        // the mask watcher's selfChange set, so only the cursor move repeats.
        maskWatcher?.afterTextChanged(s)
        // This runs after the mask watcher's rewrite, so the cursor lands at the end of the final
        // text; it is skipped while editText is null.
        editText?.let { it.setSelection(it.length()) }
    }

    class Builder {
        private val watcher = SimpleTextWatcher()

        fun setParameters(editText: EditText, mask: String): Builder {
            // Storing the field does not attach the watcher; the caller still has to add it with
            // addTextChangedListener.
            watcher.editText = editText
            // READY goes to the ready listener; FORMATTING and INVALID_FORMAT both go to the
            // not-ready listener. For example, with mask "## ##", typing "123" calls
            // onTextNotReady and typing "1234" calls onTextReady("1234").
            watcher.maskWatcher = MaskFormatWatcher(mask, false) { text, status ->
                if (status == MaskFormatWatcher.FormatStatus.READY) watcher.readyListener?.onTextReady(text)
                else watcher.notReadyListener?.onTextNotReady()
            }
            return this
        }

        fun setTextReadyListener(listener: TextReadyListener): Builder {
            watcher.readyListener = listener
            return this
        }

        fun setTextNotReadyListener(listener: TextNotReadyListener): Builder {
            watcher.notReadyListener = listener
            return this
        }

        /**
         * build returns the same watcher each time, so calling it twice yields one shared
         * instance.
         */
        fun build() = watcher
    }
}
