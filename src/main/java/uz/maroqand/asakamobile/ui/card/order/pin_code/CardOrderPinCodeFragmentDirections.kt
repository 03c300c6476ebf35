/*
 * Offers this screen's one navigation action, to payment, as NavDirections that carry no
 * arguments.
 */
package uz.maroqand.asakamobile.ui.card.order.pin_code

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class CardOrderPinCodeFragmentDirections private constructor() {
  public companion object {
    public fun actionToPayment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_payment)
  }
}
