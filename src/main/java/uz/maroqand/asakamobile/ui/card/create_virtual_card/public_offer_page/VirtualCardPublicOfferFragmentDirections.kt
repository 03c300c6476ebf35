/*
 * Builds the navigation action from the public offer page to the add-card page, putting jsonData
 * under the key that the page's Args class reads back.
 */
package uz.maroqand.asakamobile.ui.card.create_virtual_card.public_offer_page

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class VirtualCardPublicOfferFragmentDirections private constructor() {
  private data class ActionPublicOfferFragmentToAddCardFragment(
    val jsonData: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_publicOfferFragment_to_addCardFragment

    /**
     * Each read builds a new Bundle from jsonData.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("jsonData", this.jsonData)
        return result
      }
  }

  companion object {
    fun actionPublicOfferFragmentToAddCardFragment(jsonData: String): NavDirections =
        ActionPublicOfferFragmentToAddCardFragment(jsonData)
  }
}
