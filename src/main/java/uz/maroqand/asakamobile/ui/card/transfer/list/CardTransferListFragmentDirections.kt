/*
 * Builds the NavDirections for the three actions that leave the transfer list: to the public
 * offer, to a transfer's details and to the transfer address screen. The companion factories
 * return private data classes that pair an action id from R with an arguments Bundle. That Bundle
 * is rebuilt each time arguments is read. Its key strings must match the names the destination
 * screens read, and because these are data classes, two directions built from equal values compare
 * equal.
 */
package uz.maroqand.asakamobile.ui.card.transfer.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.card_transfer.Transfer

class CardTransferListFragmentDirections private constructor() {
    
    /**
     * Carries the offer URL together with the card id and the chosen transfer direction, so the
     * offer screen can continue the same flow.
     */
    private data class ActionToOfferFragment(
        val publicOfferUrl: String,
        val cardId: Long,
        val direction: Int
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_to_offerFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("publicOfferUrl", this.publicOfferUrl)
                result.putLong("cardId", this.cardId)
                result.putInt("direction", this.direction)
                return result
            }
    }
    
    private data class ActionToTransferInfo(
        val transfer: Transfer,
        val supportPhone: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_to_transferInfo

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The Transfer is packed according to the interface its class implements, and this
                // is checked at runtime whenever arguments is read. Parcelable is tested first, so
                // a class that implements both interfaces goes in as Parcelable. A class that
                // implements neither throws when the Bundle is built, not when the action is
                // created.
                if (Parcelable::class.java.isAssignableFrom(Transfer::class.java)) {
                    result.putParcelable("transfer", this.transfer as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Transfer::class.java)) {
                    result.putSerializable("transfer", this.transfer as Serializable)
                } else {
                    throw UnsupportedOperationException(Transfer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key is "support_phone", not the property name, so the receiving screen must
                // read this exact spelling.
                result.putString("support_phone", this.supportPhone)
                return result
            }
    }
    
    /**
     * Uses the same "cardId" and "direction" keys as ActionToOfferFragment, so both destinations
     * can read these values the same way.
     */
    private data class ActionToTransferAddress(
        val cardId: Long,
        val direction: Int
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_to_transferAddress

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("cardId", this.cardId)
                result.putInt("direction", this.direction)
                return result
            }
    }
    
    /**
     * The factories are declared to return NavDirections, so callers never see the private
     * classes.
     */
    companion object {
        fun actionToOfferFragment(
            publicOfferUrl: String,
            cardId: Long,
            direction: Int
        ): NavDirections = ActionToOfferFragment(publicOfferUrl, cardId, direction)
        
        fun actionToTransferInfo(transfer: Transfer, supportPhone: String): NavDirections =
                ActionToTransferInfo(transfer, supportPhone)
        
        fun actionToTransferAddress(cardId: Long, direction: Int): NavDirections =
                ActionToTransferAddress(cardId, direction)
    }
}
