/*
 * Stateless view helpers shared by the screens. The extension functions at the end only forward to
 * the object, so both call styles behave the same and any change belongs in the object. Visibility
 * switches only between VISIBLE and GONE. Fonts load through ResourcesCompat from the view's own
 * context. Bold spans and start drawables change a TextView in place. Click debouncing wraps the
 * action in a DebouncedClickListener.
 */
package app.ui2

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

import app.util.BoldTypefaceSpan

import uz.myid.android.sdk.R

object ViewUtils {

    /**
     * Sets the visibility of the given view to GONE
     *
     * @param view The view to hide
     */
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    /**
     * Sets the visibility of the given view to VISIBLE
     *
     * @param view The view to show
     */
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    /**
     * Sets the visibility of the given view based on the 'visible' parameter
     *
     * @param view The view to set the visibility for
     * @param visible if true, the view will be visible; Otherwise gone
     */
    fun setVisible(view: View, visible: Boolean) {
        // Hidden views use GONE and release their layout space.
        if (visible) show(view) else hide(view)
    }

    /**
     * Sets the [Typeface] for the given [TextView].
     *
     * @param view The [TextView] to apply the typeface to.
     * @param fontResId The font resource ID to load and set.
     */
    fun setFont(view: TextView, @FontRes fontResId: Int) {
        // The font is loaded from the view's context on each call, so a caller can pass any font
        // resource, not only the SDK's fonts.
        val typeface = ResourcesCompat.getFont(view.context, fontResId)
        view.typeface = typeface
    }

    /**
     * Sets a specific substring within the given [TextView] to bold
     * using a [BoldTypefaceSpan].
     *
     * @param full The full text
     * @param substring The exact substring within [full] that should be made bold.
     */
    fun setBoldSubstring(view: TextView, full: String, substring: String) {
        // Any failure is printed and swallowed, so callers never see an exception from this
        // method.
        runCatching {
            // For example, full "Pay 10 now" with substring "10" gives startIndex 4 and a span
            // over 4 to 6. Only the first occurrence is made bold.
            val text = SpannableStringBuilder(full)
            // If substring is absent, indexOf gives -1 and setSpan throws; runCatching then leaves
            // the view's text unchanged.
            val startIndex = full.indexOf(substring)
            // A null font still builds a span, but that span then changes nothing.
            val boldTypeface = ResourcesCompat.getFont(view.context, R.font.myid_bold)
            // Inclusive-inclusive flags make text typed at either edge of the span also pick up
            // the bold typeface.
            text.setSpan(BoldTypefaceSpan(boldTypeface), startIndex, startIndex + substring.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            view.text = text
        }.onFailure { it.printStackTrace() }
    }

    /**
     * Passing 0 as imgRes clears all four compound drawables, so it removes the icon.
     */
    fun setStartDrawable(
        view: TextView,
        @DrawableRes imgRes: Int
    ) {
        // Zeros clear the top, end and bottom drawables; the start side follows layout direction,
        // so it is the right side in RTL.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(
            imgRes,
            0,
            0,
            0
        )
    }

    fun setOnDebouncedClickListener(view: View, onClickAction: () -> Unit) {
        // Each call makes a new listener with its own 500 ms window, so views set up separately
        // are debounced independently.
        view.setOnClickListener(DebouncedClickListener(onClickAction, 500L))
    }
}

/** The ViewUtils helpers in the extension form that the screens call. */
internal fun View.hide() = ViewUtils.hide(this)

internal fun View.show() = ViewUtils.show(this)

internal fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)

internal fun TextView.setBoldSubstring(full: String, substring: String) = ViewUtils.setBoldSubstring(this, full, substring)

internal fun TextView.setStartDrawable(@DrawableRes imgRes: Int) = ViewUtils.setStartDrawable(this, imgRes)

internal fun View.setOnDebouncedClickListener(onClickAction: () -> Unit) = ViewUtils.setOnDebouncedClickListener(this, onClickAction)
