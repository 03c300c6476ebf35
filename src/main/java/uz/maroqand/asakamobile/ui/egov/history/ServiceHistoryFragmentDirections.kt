/*
 * Builds the navigation request from the service history screen to the service result screen. The
 * factory wraps the file name in a private NavDirections, whose arguments getter puts it into a
 * fresh Bundle under the key "fileName".
 */
package uz.maroqand.asakamobile.ui.egov.history

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class ServiceHistoryFragmentDirections private constructor() {
  private data class ActionToServiceResultFragment(
    val fileName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_serviceResultFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("fileName", this.fileName)
        return result
      }
  }

  companion object {
    public fun actionToServiceResultFragment(fileName: String): NavDirections =
        ActionToServiceResultFragment(fileName)
  }
}
