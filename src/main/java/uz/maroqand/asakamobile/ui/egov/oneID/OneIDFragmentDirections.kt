package uz.maroqand.asakamobile.ui.egov.oneID

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class OneIDFragmentDirections private constructor() {
  /**
   * Carries the merchant id to the service input screen through the action.
   */
  private data class ActionToServiceInputFragment(
    val merchantId: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_serviceInputFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The key must match the argument name the destination reads, or it sees no merchant id.
      result.putInt("merchantId", this.merchantId)
      return result
    }
  }

  companion object {
    fun actionToServiceInputFragment(merchantId: Int): NavDirections =
        ActionToServiceInputFragment(merchantId)
  }
}
