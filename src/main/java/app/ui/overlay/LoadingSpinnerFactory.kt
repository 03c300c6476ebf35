/*
 * Builds a new indeterminate ProgressBar for a LoadingView, replacing its animated image with the
 * SDK's progress drawable.
 */
package app.ui.overlay

import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import app.util.createMarginParams
import uz.myid.android.sdk.R
import uz.myid.android.sdk.ui.component.LoadingView

internal class LoadingSpinnerFactory(private val loading: LoadingView) :
    () -> ProgressBar {
    override fun invoke(): ProgressBar {
        return ProgressBar(loading.context).apply {
            // Both sides are fixed at 64, in whatever unit createMarginParams applies.
            layoutParams = context.createMarginParams(64, 64)
            isIndeterminate = true
            indeterminateDrawable = ContextCompat.getDrawable(context, R.drawable.myid_shape_progress)
        }
    }
}
