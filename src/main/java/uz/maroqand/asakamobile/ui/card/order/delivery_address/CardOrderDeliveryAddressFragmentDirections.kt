/*
 * Builds the argument-free navigation directions for the delivery address screen's two exits: PIN
 * code entry and payment.
 */
package uz.maroqand.asakamobile.ui.card.order.delivery_address

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class CardOrderDeliveryAddressFragmentDirections private constructor() {
  companion object {
    fun actionToPinCode(): NavDirections = ActionOnlyNavDirections(R.id.action_to_pin_code)

    fun actionToPayment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_payment)
  }
}
