/*
 * Builds the navigation action from the create screen to receiver selection, packing hideCardId
 * into the arguments Bundle; -1L is used when the caller passes no value.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.auto_p2p.create

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class AutoP2PCreateFragmentDirections private constructor() {
  private data class ActionToReceiverSelection(
    val hideCardId: Long = -1L
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_receiver_selection

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key is written on every access, so the destination can always read hideCardId,
        // including the -1L default.
        result.putLong("hideCardId", this.hideCardId)
        return result
      }
  }

  companion object {
    fun actionToReceiverSelection(hideCardId: Long = -1L): NavDirections =
        ActionToReceiverSelection(hideCardId)
  }
}
