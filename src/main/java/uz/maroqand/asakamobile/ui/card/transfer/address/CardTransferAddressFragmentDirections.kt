/*
 * Builds the navigation action that moves from the address step to the transfer date and time
 * step. The eight collected values are packed into a Bundle under fixed string keys. Callers get
 * it through the companion factory as a plain NavDirections.
 */
package uz.maroqand.asakamobile.ui.card.transfer.address

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

/**
 * The private constructor means no instance is made; the companion factory is the only entry
 * point.
 */
class CardTransferAddressFragmentDirections private constructor() {
  private data class ActionToTransferDateTime(
    val cardId: Long,
    val direction: Int,
    val selectedRegionId: Int,
    val inputAddress: String,
    val inputEntrance: String?,
    val inputFloor: Int,
    val inputApartment: String?,
    val inputComment: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_transferDateTime

    /**
     * A new Bundle is built on every read. Its keys must match the argument names the destination
     * reads, and null strings are stored as null entries.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("cardId", this.cardId)
        result.putInt("direction", this.direction)
        result.putInt("selectedRegionId", this.selectedRegionId)
        result.putString("inputAddress", this.inputAddress)
        result.putString("inputEntrance", this.inputEntrance)
        // The floor is a non-null Int here, so the caller must supply a value.
        result.putInt("inputFloor", this.inputFloor)
        result.putString("inputApartment", this.inputApartment)
        result.putString("inputComment", this.inputComment)
        return result
      }
  }

  companion object {
    fun actionToTransferDateTime(
      cardId: Long,
      direction: Int,
      selectedRegionId: Int,
      inputAddress: String,
      inputEntrance: String?,
      inputFloor: Int,
      inputApartment: String?,
      inputComment: String?
    ): NavDirections = ActionToTransferDateTime(cardId, direction, selectedRegionId, inputAddress, inputEntrance,
        inputFloor, inputApartment, inputComment)
  }
}
