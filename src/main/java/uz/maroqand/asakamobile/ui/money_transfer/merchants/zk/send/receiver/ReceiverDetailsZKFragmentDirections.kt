/*
 * Builds the navigation action from the receiver details screen to the transaction confirmation
 * screen. It packs a JSON payload and a new-transaction flag into a Bundle under keys that the
 * destination reads back. The class cannot be instantiated, so callers go through the companion
 * factory.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.receiver

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class ReceiverDetailsZKFragmentDirections private constructor() {
  private data class ActionReceiverDetailsFragmentToConfirmTransactionFragment(
    val dataJson: String,
    val isNewTransaction: Boolean
  ) : NavDirections {
    /**
     * This is the resource id of the action that the navigation controller looks up in the graph.
     */
    override val actionId: Int =
        R.id.action_receiverDetailsFragment_to_confirmTransactionFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built each time arguments is read.
        val result = Bundle()
        result.putString("dataJson", this.dataJson)
        result.putBoolean("isNewTransaction", this.isNewTransaction)
        return result
      }
  }

  companion object {
    fun actionReceiverDetailsFragmentToConfirmTransactionFragment(dataJson: String,
        isNewTransaction: Boolean): NavDirections =
        ActionReceiverDetailsFragmentToConfirmTransactionFragment(dataJson, isNewTransaction)
  }
}
