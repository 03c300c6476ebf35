/*
 * Builds the two navigation actions that leave the service info screen. Each action carries only
 * merchantId, in a Bundle under the key "merchantId".
 */
package uz.maroqand.asakamobile.ui.egov.info

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

@Suppress("CanBeVal", "unused")
class ServiceInfoFragmentDirections private constructor() {
    /**
     * Kept private so callers reach it only through the companion factories, typed as
     * NavDirections. Its arguments getter builds a new Bundle on each access.
     */
    private data class ActionToOneIDAuth(val merchantId: Int) : NavDirections {
        override val actionId: Int = R.id.action_to_oneIDAuth

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("merchantId", this.merchantId)
            return result
        }
    }

    private data class ActionToServiceInputFragment(val merchantId: Int) : NavDirections {
        override val actionId: Int = R.id.action_to_serviceInputFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("merchantId", this.merchantId)
            return result
        }
    }

    companion object {
        fun actionToOneIDAuth(merchantId: Int): NavDirections = ActionToOneIDAuth(merchantId)

        fun actionToServiceInputFragment(merchantId: Int): NavDirections =
            ActionToServiceInputFragment(merchantId)
    }
}
