/*
 * Builds the navigation action from the toning screen to the calendar screen, packing a request
 * key and an optional start and end date into its argument bundle. Callers get it only through the
 * companion factory, because the class constructor is private.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.services

import android.os.Bundle

import androidx.navigation.NavDirections

import uz.maroqand.asakamobile.R

class ToningFragmentDirections private constructor() {
  private data class ActionToCalendarFragment(
    val requestKey: String,
    val startDate: Long = -1L,
    val endDate: Long = -1L
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_calendarFragment

    /**
     * A new Bundle is built on each read, and both dates are always written, so an omitted date
     * arrives as -1L rather than being absent.
     */
    override val arguments: Bundle
      get() {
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
