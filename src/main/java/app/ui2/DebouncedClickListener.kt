package app.ui2

import android.os.SystemClock
import android.view.View

import java.util.WeakHashMap

/**
 * OnClickListener that ignores repeated clicks on the same view
 * made within [minIntervalMillis] of the previous click.
 * */
class DebouncedClickListener(val onClickAction: () -> Unit, val minIntervalMillis: Long) : View.OnClickListener {

    /**
     * Weak keys let a view be collected once nothing else holds it; one listener may serve several
     * views.
     */
    val lastClickTimes = WeakHashMap<View, Long>()

    override fun onClick(clickedView: View) {
        val lastClickTime = lastClickTimes[clickedView]
        val currentTime = SystemClock.uptimeMillis()
        // The time is stored before the check, so a steady stream of clicks spaced under the
        // interval keeps extending the quiet period and never fires.
        lastClickTimes[clickedView] = currentTime
        if (lastClickTime == null || currentTime - lastClickTime > minIntervalMillis) {
            onClickAction()
        }
    }
}
