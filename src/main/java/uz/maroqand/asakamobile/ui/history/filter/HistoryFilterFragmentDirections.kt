/*
 * Builds the NavDirections that the history filter screen passes to navigation. Each one pairs an
 * action id from R.id with an argument Bundle. The outer constructor and the data classes are
 * private, so callers reach them only through the companion factories, which return plain
 * NavDirections. The two filtered-history actions store FilterParams under "filterParams". The
 * calendar action stores a request key and a start and end date.
 */
package uz.maroqand.asakamobile.ui.history.filter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.ui.history.FilterParams

public class HistoryFilterFragmentDirections private constructor() {
  private data class ActionNavHistoryFilterToNavFilteredHistory(
    public val filterParams: FilterParams
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_navHistoryFilter_to_navFilteredHistory

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check runs each time arguments is read. Parcelable is tried first, so a type
        // implementing both is parcelled. Serializable is the fallback. Any other type throws
        // UnsupportedOperationException on reading arguments, not on creating the action.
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

  private data class ActionNavHistoryFilterToNavFilteredMccGraph(
    public val filterParams: FilterParams
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_navHistoryFilter_to_navFilteredMccGraph

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same Parcelable-then-Serializable order as the filtered-history action, under the same
        // "filterParams" key, so the two destinations read their argument the same way.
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

  /**
   * When no dates are given, startDate and endDate default to -1L. The bundle always holds both
   * longs, so the receiver sees -1 rather than a missing key.
   */
  private data class ActionNavHistoryFilterToNavCalendar(
    public val requestKey: String,
    public val startDate: Long = -1L,
    public val endDate: Long = -1L
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navHistoryFilter_to_navCalendar

    @Suppress("CAST_NEVER_SUCCEEDS")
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
    public fun actionNavHistoryFilterToNavFilteredHistory(filterParams: FilterParams):
        NavDirections = ActionNavHistoryFilterToNavFilteredHistory(filterParams)

    public fun actionNavHistoryFilterToNavFilteredMccGraph(filterParams: FilterParams):
        NavDirections = ActionNavHistoryFilterToNavFilteredMccGraph(filterParams)

    /**
     * These defaults match the data class, so leaving out a date still puts -1L in the bundle.
     */
    public fun actionNavHistoryFilterToNavCalendar(
      requestKey: String,
      startDate: Long = -1L,
      endDate: Long = -1L
    ): NavDirections = ActionNavHistoryFilterToNavCalendar(requestKey, startDate, endDate)
  }
}
