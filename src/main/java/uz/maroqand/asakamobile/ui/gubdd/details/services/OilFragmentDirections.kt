/*
 * Builds the navigation action to the calendar screen. The companion factory wraps a request key
 * and two optional dates in a private NavDirections object, and its arguments getter packs these
 * values into a Bundle.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.services

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class OilFragmentDirections private constructor() {
  private data class ActionToCalendarFragment(
    val requestKey: String,
    val startDate: Long = -1L,
    val endDate: Long = -1L
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_calendarFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, and the destination must read these same key
        // strings.
        val result = Bundle()
        result.putString("requestKey", this.requestKey)
        result.putLong("startDate", this.startDate)
        result.putLong("endDate", this.endDate)
        return result
      }
  }

  companion object {
    fun actionToCalendarFragment(
      requestKey: String,
      startDate: Long = -1L,
      endDate: Long = -1L
    ): NavDirections = ActionToCalendarFragment(requestKey, startDate, endDate)
  }
}
