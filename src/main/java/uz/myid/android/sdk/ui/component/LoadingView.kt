/*
 * Shows a centred spinner above a message text in a vertical layout with 16 padding on every side,
 * and lets callers replace the message.
 */
package uz.myid.android.sdk.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import app.ui.overlay.LoadingSpinnerFactory
import app.ui.overlay.LoadingTextFactory

import app.ui2.DimensionUtils

class LoadingView : LinearLayout {

    /**
     * Both views come from lazy factories and are created when a constructor adds them. The
     * spinner is added first, so it sits above the message.
     */
    private val progressBar: ProgressBar by lazy(LoadingSpinnerFactory(this))
    private val message: TextView by lazy(LoadingTextFactory(this))

    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val padding = DimensionUtils.dpToPx(context, 16)
        setPadding(padding, padding, padding, padding)
        this.removeAllViews()

        this.addView(progressBar)
        this.addView(message)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val padding = DimensionUtils.dpToPx(context, 16)
        setPadding(padding, padding, padding, padding)
        this.removeAllViews()

        this.addView(progressBar)
        this.addView(message)

    }

    /**
     * Each of the three constructors applies the same orientation, centring, padding and children.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val padding = DimensionUtils.dpToPx(context, 16)
        setPadding(padding, padding, padding, padding)
        this.removeAllViews()

        this.addView(progressBar)
        this.addView(message)

    }

    /**
     * Sets the text on the same message instance the constructor added; the spinner is not
     * touched.
     */
    fun setMessage(msg: String) {
        message.text = msg
    }
}
