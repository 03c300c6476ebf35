/*
 * Keeps a card expiry field in a two digits, slash, two digits shape. Each edit is checked against
 * the pattern for its length, and a rejected edit restores the previous text. The slash is added
 * or removed as the text crosses two characters.
 */
package uz.maroqand.asakamobile.component

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class CardExpireDateWatcher(private val mEditText: EditText) : TextWatcher {

    private var mPrevText: String? = null

    private val mRegexArray = arrayOf(
        "^[0-9]$",
        "^[0-9]{2}$",
        "^[0-9]{2}/$",
        "^[0-9]{2}/[0-9]$",
        "^[0-9]{2}/[0-9]{2}$")

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        mPrevText = s.toString()
    }

    override fun afterTextChanged(s: Editable) {
        this.prepareText(s.toString())
        // A restore gives the EditText a new Editable, so the stale s is left alone.
        if (mEditText.text !== s) return
        if (mPrevText!!.length < s.toString().length) {
            // Typing the second digit appends the slash; the append re-enters this watcher at
            // length 3, where nothing more happens.
            if (s.toString().length == 2) {
                s.append('/')
                mEditText.setSelection(s.toString().length)
            }
        } else {
            // Backspacing 12/ leaves 12, and the second digit goes too, giving 1.
            if (s.toString().length == 2) {
                s.delete(1, 2)
                mEditText.setSelection(s.toString().length)
            }
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    private fun prepareText(text: String) {
        val length = text.length
        if (length == 0) return

        val pattern = if (length >= 5) mRegexArray[4] else mRegexArray[length - 1]
        if (!text.matches(pattern.toRegex())) {
            mEditText.removeTextChangedListener(this)
            mEditText.setText(mPrevText)
            mEditText.setSelection(mEditText.text.toString().length)
            mEditText.addTextChangedListener(this)
        }
    }
}
