package uz.maroqand.asakamobile.component

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * A MaskFormatWatcher for a field: onTextReady with the digits once the mask is full,
 * onTextNotReady otherwise. Made with Builder.
 */
class SimpleTextWatcher private constructor(
    private val editText: EditText,
    mask: String,
    private val readyListener: TextReadyListener?,
    private val notReadyListener: TextNotReadyListener?
) : TextWatcher {

    interface TextReadyListener {
        fun onTextReady(text: String)
    }

    interface TextNotReadyListener {
        fun onTextNotReady()
    }

    private val maskWatcher = MaskFormatWatcher(mask, false) { text, status ->
        if (status == MaskFormatWatcher.FormatStatus.READY) readyListener?.onTextReady(text)
        else notReadyListener?.onTextNotReady()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        maskWatcher.afterTextChanged(s)
        editText.setSelection(editText.length())
    }

    class Builder {
        private var editText: EditText? = null
        private var mask = ""
        private var readyListener: TextReadyListener? = null
        private var notReadyListener: TextNotReadyListener? = null

        fun setParameters(editText: EditText, mask: String): Builder {
            this.editText = editText
            this.mask = mask
            return this
        }

        fun setTextReadyListener(listener: TextReadyListener): Builder {
            readyListener = listener
            return this
        }

        fun setTextNotReadyListener(listener: TextNotReadyListener): Builder {
            notReadyListener = listener
            return this
        }

        fun build() = SimpleTextWatcher(
            editText ?: throw IllegalStateException("setParameters was not called"), mask, readyListener, notReadyListener
        )
    }
}
