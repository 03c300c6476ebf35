/*
 * Builds the two navigation actions leaving the public offer screen. actionToImage packs
 * cardOrderId and cardOrderStatus into a Bundle, while actionToDeliveryType carries no arguments.
 * The private constructor leaves the companion factories as the only entry point.
 */
package uz.maroqand.asakamobile.ui.card.order.public_offer

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class CardOrderPublicOfferFragmentDirections private constructor() {
    /**
     * As a data class, two actions with equal arguments compare equal.
     */
    private data class ActionToImage(
        val cardOrderId: Long = 0L,
        val cardOrderStatus: String? = "",
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_image

        /**
         * A new Bundle is built on every read of arguments.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("cardOrderId", this.cardOrderId)
                result.putString("cardOrderStatus", this.cardOrderStatus)
                return result
            }
    }

    companion object {
        fun actionToImage(
            cardOrderId: Long = 0L,
            cardOrderStatus: String? = "",
        ): NavDirections = ActionToImage(
            cardOrderId, cardOrderStatus
        )

        fun actionToDeliveryType(): NavDirections = ActionOnlyNavDirections(R.id.action_to_delivery_type)
    }
}
