/*
 * Builds the navigation action from the amount screen to the receiver details screen. The action
 * carries one JSON string under the key "dataJson".
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.amount

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

public class AmountZKFragmentDirections private constructor() {
  /**
   * The class is private, so callers only receive it as NavDirections through the companion
   * factory.
   */
  private data class ActionAmountFragmentToReceiverDetailsFragment(
    public val dataJson: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_AmountFragment_to_ReceiverDetailsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments.
        val result = Bundle()
        result.putString("dataJson", this.dataJson)
        return result
      }
  }

  public companion object {
    public fun actionAmountFragmentToReceiverDetailsFragment(dataJson: String): NavDirections =
        ActionAmountFragmentToReceiverDetailsFragment(dataJson)
  }
}
