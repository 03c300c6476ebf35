/*
 * Builds the navigation action from GBOFragment to the calendar screen. The companion factory
 * wraps its arguments in a private data class, and that class's arguments getter packs them into a
 * fresh Bundle on every read.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.services

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

/**
 * Safe Args [androidx.navigation.NavDirections] classes for [GBOFragment].
 */
public class GBOFragmentDirections private constructor() {
  private data class ActionToCalendarFragment(
    public val requestKey: String,
    public val startDate: Long = -1,
    public val endDate: Long = -1,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_calendarFragment

    /**
     * Both dates are always written, so a caller that omits them passes -1 rather than leaving the
     * key absent.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("requestKey", this.requestKey)
        result.putLong("startDate", this.startDate)
        result.putLong("endDate", this.endDate)
        return result
      }
  }

  public companion object {
    public fun actionToCalendarFragment(
      requestKey: String,
      startDate: Long = -1,
      endDate: Long = -1,
    ): NavDirections = ActionToCalendarFragment(requestKey, startDate, endDate)
  }
}
