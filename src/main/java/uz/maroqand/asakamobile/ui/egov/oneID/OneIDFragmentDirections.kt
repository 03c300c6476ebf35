/*
 * Builds the navigation action from the OneID screen to the service input screen and packs the
 * merchant id into the argument bundle that the destination receives.
 */
package uz.maroqand.asakamobile.ui.egov.oneID

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class OneIDFragmentDirections private constructor() {
  private data class ActionToServiceInputFragment(
    val merchantId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_serviceInputFragment

    /**
     * A new Bundle is built on each read, always holding the current merchantId under the key
     * "merchantId".
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("merchantId", this.merchantId)
      return result
    }
  }

  companion object {
    fun actionToServiceInputFragment(merchantId: Int): NavDirections =
        ActionToServiceInputFragment(merchantId)
  }
}
