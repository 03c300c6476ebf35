/*
 * Navigation directions from the history screen; the companion factory builds the only action,
 * which goes to the refund screen and carries the item JSON.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.history

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class HistoryZKFragmentDirections private constructor() {
  private data class ActionHistoryFragmentToRefundFragment(
    val dataJson: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_historyFragment_to_refundFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The refund screen must read this same "dataJson" key to receive the item.
        result.putString("dataJson", this.dataJson)
        return result
      }
  }

  companion object {
    fun actionHistoryFragmentToRefundFragment(dataJson: String): NavDirections =
        ActionHistoryFragmentToRefundFragment(dataJson)
  }
}
