/*
 * Gives the image choose screen two navigation actions without arguments, one to the image rules
 * and one to the delivery address destination.
 */
package uz.maroqand.asakamobile.ui.card.order.image

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class ImageChooseFragmentDirections private constructor() {
  companion object {
    fun actionToImageRules(): NavDirections = ActionOnlyNavDirections(R.id.action_to_imageRules)

    fun actionToDeliveryAddress(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_delivery_address)
  }
}
