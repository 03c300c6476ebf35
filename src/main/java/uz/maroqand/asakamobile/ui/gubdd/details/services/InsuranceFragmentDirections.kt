/*
 * Builds the navigation request to the calendar screen. The factory wraps a request key and an
 * optional date range into a NavDirections bound to R.id.action_to_calendarFragment.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.services

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class InsuranceFragmentDirections private constructor() {
    /**
     * -1L stands for an unset start or end date; both longs are always written, so the receiver
     * reads -1 rather than finding no key.
     */
    private data class ActionToCalendarFragment(
        val requestKey: String,
        val startDate: Long = -1L,
        val endDate: Long = -1L
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_calendarFragment

        /**
         * Each read builds a new Bundle from the current fields.
         */
        override val arguments: Bundle get() {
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
