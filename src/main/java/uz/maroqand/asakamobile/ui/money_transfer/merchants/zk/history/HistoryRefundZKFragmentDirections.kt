/*
 * Builds the navigation request from the refund screen to the SMS screen, carrying dataJson and
 * the isForRefund flag.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.history

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class HistoryRefundZKFragmentDirections private constructor() {
  /**
   * Private, so callers get it only through the factory below; as a data class, two requests with
   * equal arguments compare equal.
   */
  private data class ActionRefundFragmentToSmsFragment(
    val dataJson: String,
    val isForRefund: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.action_refundFragment_to_smsFragment

    /**
     * A new Bundle is built on every read.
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
    fun actionRefundFragmentToSmsFragment(dataJson: String, isForRefund: Boolean): NavDirections =
        ActionRefundFragmentToSmsFragment(dataJson, isForRefund)
  }
}
