/*
 * Builds the NavDirections for actions leaving the history screen, each pairing an action id with
 * a Bundle whose keys match the argument names. The classes are private, so callers can only get
 * directions through the companion factory functions. The argument Bundle is built fresh on each
 * read of arguments.
 */
package uz.maroqand.asakamobile.ui.history.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.ui.history.FilterParams

/**
 * The private constructor means no instance can be made; everything is reached through the
 * companion.
 */
class HistoryFragmentDirections private constructor() {
    private data class ActionNavHistoryToNavHistoryFilter(
        val filterType: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_navHistory_to_navHistoryFilter

        /**
         * A new Bundle is built on each access, so changing a returned Bundle has no effect on
         * later calls.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("filterType", this.filterType)
                return result
            }
    }

    private data class ActionNavHistoryToNavFilteredHistory(
        val filterParams: FilterParams,
    ) : NavDirections {
        override val actionId: Int = R.id.action_navHistory_to_navFilteredHistory

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type is checked at run time. Parcelable is tried first, then Serializable,
                // and any other type throws when arguments is read, not when the directions are
                // created.
                if (Parcelable::class.java.isAssignableFrom(FilterParams::class.java)) {
                    result.putParcelable("filterParams", this.filterParams as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FilterParams::class.java)) {
                    result.putSerializable("filterParams", this.filterParams as Serializable)
                } else {
                    throw UnsupportedOperationException(FilterParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionNavHistoryToNavCalendar(
        val requestKey: String,
        val startDate: Long = -1L,
        val endDate: Long = -1L,
    ) : NavDirections {
        override val actionId: Int = R.id.action_navHistory_to_navCalendar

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
        fun actionNavHistoryToNavHistoryFilter(filterType: String): NavDirections =
                ActionNavHistoryToNavHistoryFilter(filterType)

        fun actionNavHistoryToNavFilteredHistory(filterParams: FilterParams): NavDirections =
                ActionNavHistoryToNavFilteredHistory(filterParams)

        /**
         * This action carries no arguments, so the plain action-only type is enough.
         */
        fun actionNavHistoryToNavMccGraph(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navHistory_to_navMccGraph)

        /**
         * The defaults match the class's defaults, so leaving out dates gives both as -1L.
         */
        fun actionNavHistoryToNavCalendar(
            requestKey: String,
            startDate: Long = -1L,
            endDate: Long = -1L,
        ): NavDirections = ActionNavHistoryToNavCalendar(requestKey, startDate, endDate)
    }
}
