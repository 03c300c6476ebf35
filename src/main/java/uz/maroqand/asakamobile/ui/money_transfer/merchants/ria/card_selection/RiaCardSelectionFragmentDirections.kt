/*
 * Builds the NavDirections that move from card selection to transfer info. The companion factory
 * wraps the three values in a private data class. Its actionId names the navigation action, and
 * its arguments getter packs the values under the keys secretCode, userAccountType and
 * userAccountId, which the receiving screen must read by those same names.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.ria.card_selection

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class RiaCardSelectionFragmentDirections private constructor() {
  private data class ActionToRiaTransferInfo(
    val secretCode: String,
    val userAccountType: String,
    val userAccountId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_ria_transfer_info

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so callers never share one instance.
        val result = Bundle()
        result.putString("secretCode", this.secretCode)
        result.putString("userAccountType", this.userAccountType)
        result.putLong("userAccountId", this.userAccountId)
        return result
      }
  }

  companion object {
    fun actionToRiaTransferInfo(
      secretCode: String,
      userAccountType: String,
      userAccountId: Long
    ): NavDirections = ActionToRiaTransferInfo(secretCode, userAccountType, userAccountId)
  }
}
