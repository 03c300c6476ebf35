/*
 * Builds the navigation action from the public offer screen to the transfer address step, carrying
 * card id and direction under the keys cardId and direction.
 */
package uz.maroqand.asakamobile.ui.card.transfer.public_offer

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class CardTransferPublicOfferFragmentDirections private constructor() {
  private data class ActionToTransferAddress(
    val cardId: Long,
    val direction: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_transferAddress

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putLong("cardId", this.cardId)
        result.putInt("direction", this.direction)
        return result
      }
  }

  companion object {
    fun actionToTransferAddress(cardId: Long, direction: Int): NavDirections =
        ActionToTransferAddress(cardId, direction)
  }
}
