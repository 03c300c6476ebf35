/*
 * Builds the navigation action from the graph screen to the history filter screen, carrying
 * filterType in a Bundle under the key "filterType". The constructor and the action class are
 * private, so the companion factory is the only way to get the action.
 */
package uz.maroqand.asakamobile.ui.history.graph

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class HistoryMccGraphFragmentDirections private constructor() {
  private data class ActionNavMccGraphToNavHistoryFilter(
    public val filterType: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navMccGraph_to_navHistoryFilter

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("filterType", this.filterType)
        return result
      }
  }

  public companion object {
    public fun actionNavMccGraphToNavHistoryFilter(filterType: String): NavDirections =
        ActionNavMccGraphToNavHistoryFilter(filterType)
  }
}
