/*
 * An EditText that applies the SDK's input styling once, in its constructor. Its hint colour is
 * AuthFieldView.GREY, so changing that constant changes every field's hint.
 */
package app.ui.overlay

import android.content.Context
import android.graphics.Color
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import uz.myid.android.sdk.R

/** The input of an auth field: the SDK's regular font, black text and a grey hint. */
internal class StyledEditText(context: Context) : AppCompatEditText(context) {
    init {
        typeface = ResourcesCompat.getFont(context, R.font.myid_regular)
        includeFontPadding = false
        setTextColor(Color.BLACK)
        setHintTextColor(AuthFieldView.GREY)
    }
}
