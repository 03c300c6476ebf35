/*
 * Builds the navigation action that leaves the amount screen for card selection, carrying the home
 * data as a JSON string under the dataJson key.
 */
package uz.maroqand.asakamobile.ui.my_home.payment

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class MyHomeAmountFragmentDirections private constructor() {
  private data class ActionSelectCard(
    val dataJson: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_select_card

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("dataJson", this.dataJson)
        return result
      }
  }

  companion object {
    /**
     * Hides the private action class behind the NavDirections interface.
     */
    fun actionSelectCard(dataJson: String): NavDirections = ActionSelectCard(dataJson)
  }
}
