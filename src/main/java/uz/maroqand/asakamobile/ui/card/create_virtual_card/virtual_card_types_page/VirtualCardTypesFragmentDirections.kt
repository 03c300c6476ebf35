/*
 * Builds the NavDirections that lead from the card types screen to the public offer screen. The
 * companion factory returns a private data class. Its actionId is the navigation action resource,
 * and its arguments carry the JSON string under the key "jsonData".
 */
package uz.maroqand.asakamobile.ui.card.create_virtual_card.virtual_card_types_page

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class VirtualCardTypesFragmentDirections private constructor() {
  private data class ActionCardListsFragmentToPublicOfferFragment(
    public val jsonData: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_cardListsFragment_to_publicOfferFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built each time arguments is read.
        val result = Bundle()
        result.putString("jsonData", this.jsonData)
        return result
      }
  }

  public companion object {
    public fun actionCardListsFragmentToPublicOfferFragment(jsonData: String): NavDirections =
        ActionCardListsFragmentToPublicOfferFragment(jsonData)
  }
}
