/*
 * Builds the navigation action to the calendar screen, packing a request key and an optional start
 * and end date into the bundle that the action carries.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.services

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class ProxyFragmentDirections private constructor() {
    private data class ActionToCalendarFragment(
        val requestKey: String,
        val startDate: Long = -1L,
        val endDate: Long = -1L
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_calendarFragment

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
        /**
         * Dates left at -1L are still written to the bundle, so the receiving side always finds
         * both keys and reads -1L when no range was given.
         */
        fun actionToCalendarFragment(
            requestKey: String,
            startDate: Long = -1L,
            endDate: Long = -1L
        ): NavDirections = ActionToCalendarFragment(requestKey, startDate, endDate)
    }
}
