/*
 * Keeps a TextInputLayout's error text while hiding its error styling. Construction copies the box
 * stroke colour onto the error stroke colour. After setError, and after every drawable state
 * change, it clears the colour filter from the edit text's background.
 */
package uz.maroqand.asakamobile.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

/**
 * Text input layout that shows its error text but leaves the field's look as it is: the box
 * keeps its usual stroke colours while an error shows, and the error tint that TextInputLayout
 * puts on an edit text's own background is taken off again.
 */
class NoChangeBgTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyleAttr) {

    init {
        val a = context.obtainStyledAttributes(
            attrs, com.google.android.material.R.styleable.TextInputLayout, defStyleAttr,
            com.google.android.material.R.style.Widget_Design_TextInputLayout
        )
        // With no boxStrokeColor in the attributes or style, the error stroke colour keeps its
        // usual value.
        a.getColorStateList(com.google.android.material.R.styleable.TextInputLayout_boxStrokeColor)?.let {
            boxStrokeErrorColor = it
        }
        a.recycle()
    }

    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)
        // The filter is cleared after super, because super is where the error tint may have been
        // applied.
        clearBackgroundTint()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // State changes can apply the tint again, so the filter is cleared after each one.
        clearBackgroundTint()
    }

    private fun clearBackgroundTint() {
        // Nothing happens when there is no edit text yet or it has no background.
        editText?.background?.clearColorFilter()
    }
}
