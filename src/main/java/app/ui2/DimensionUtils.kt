/*
 * Context helpers for resource colors, a scale state-list animator, a preset text view, white
 * rounded backgrounds and dp-to-pixel conversion, mirrored as static calls in DimensionUtils that
 * delegate to the extensions.
 */
package app.ui2

import android.animation.AnimatorInflater
import android.animation.StateListAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import uz.myid.android.sdk.R

internal fun Context.stateListAnimator(): StateListAnimator {
	return AnimatorInflater.loadStateListAnimator(this, R.animator.myid_scale_animator)
}

internal fun Context.color(@ColorRes id: Int) : Int {
	return ContextCompat.getColor(this, id)
}

internal fun Context.createTextView(): TextView {
	return TextView(this).apply {
		typeface = ResourcesCompat.getFont(context, R.font.myid_regular)
		includeFontPadding = false
		isAllCaps = false
		setTextColor(Color.BLACK)
		// A textSize set this way is in scaled pixels, so 16 follows the user's font scale.
		textSize = 16f
	}
}

internal fun Context.createRoundedDrawable(radius: Int): GradientDrawable {
	return GradientDrawable().apply {
		shape = GradientDrawable.RECTANGLE
		// The radius is given in dp and converted, so corners scale with screen density.
		cornerRadius = dpToPx(radius).toFloat()
		setColor(Color.WHITE)
	}
}

/**
 * Truncates toward zero: 10 dp at density 2.625 gives 26.25, returned as 26.
 */
internal fun Context.dpToPx(dp: Int) = (dp * resources.displayMetrics.density).toInt()

/** The same helpers in the static form that the views call. */
internal object DimensionUtils {
	fun dpToPx(context: Context, dp: Int) = context.dpToPx(dp)

	fun getColor(context: Context, @ColorRes id: Int) = context.color(id)

	fun roundedBackground(context: Context, radius: Int) = context.createRoundedDrawable(radius)
}
