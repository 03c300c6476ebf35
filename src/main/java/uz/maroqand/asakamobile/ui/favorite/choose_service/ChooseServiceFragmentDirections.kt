/*
 * Builds the navigation action from the service chooser to payment preparation and puts the chosen
 * service id into a new Bundle under ARG_MERCHANT_SERVICE_ID each time the arguments are read. The
 * private constructor and private class mean the companion factory is the only way to create it.
 */
package uz.maroqand.asakamobile.ui.favorite.choose_service

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class ChooseServiceFragmentDirections private constructor() {
  private data class ActionChooseServiceToPreparationPayment(
    val ARGMERCHANTSERVICEID: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_choose_service_to_preparation_payment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("ARG_MERCHANT_SERVICE_ID", this.ARGMERCHANTSERVICEID)
        return result
      }
  }

  companion object {
    fun actionChooseServiceToPreparationPayment(ARGMERCHANTSERVICEID: Int): NavDirections =
        ActionChooseServiceToPreparationPayment(ARGMERCHANTSERVICEID)
  }
}
