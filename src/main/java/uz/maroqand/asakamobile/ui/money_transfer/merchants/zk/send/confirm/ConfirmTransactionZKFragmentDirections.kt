/*
 * Builds the navigation actions that leave the ZK confirmation screen. One action goes to the SMS
 * screen and carries a JSON string and a refund flag in its argument Bundle. The other goes to the
 * pending screen with no arguments. The constructor is private, so callers reach both actions only
 * through the companion factories.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.confirm

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class ConfirmTransactionZKFragmentDirections private constructor() {
  private data class ActionConfirmTransactionFragmentToSmsFragment(
    val dataJson: String,
    val isForRefund: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_confirmTransactionFragment_to_SmsFragment

    /**
     * The getter builds a fresh Bundle from the two fields on every read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("dataJson", this.dataJson)
        result.putBoolean("isForRefund", this.isForRefund)
        return result
      }
  }

  companion object {
    fun actionConfirmTransactionFragmentToSmsFragment(dataJson: String,
        isForRefund: Boolean): NavDirections = ActionConfirmTransactionFragmentToSmsFragment(dataJson,
        isForRefund)

    fun actionConfirmTransactionFragmentToPendingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_confirmTransactionFragment_to_PendingFragment)
  }
}
