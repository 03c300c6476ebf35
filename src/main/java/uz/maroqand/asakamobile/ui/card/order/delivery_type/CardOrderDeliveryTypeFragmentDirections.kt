/*
 * Gives the delivery type screen one navigation action, with no arguments, to the delivery address
 * destination.
 */
package uz.maroqand.asakamobile.ui.card.order.delivery_type

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class CardOrderDeliveryTypeFragmentDirections private constructor() {
  companion object {
    fun actionToDeliveryAddress(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_delivery_address)
  }
}
