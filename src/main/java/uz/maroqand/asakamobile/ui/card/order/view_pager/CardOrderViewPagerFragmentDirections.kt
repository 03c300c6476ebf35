/*
 * Builds navigation directions for three actions that leave the card order pager. The private
 * constructor leaves only the companion factories. Each factory wraps its arguments in a
 * NavDirections whose action id and Bundle the navigation controller reads.
 */
package uz.maroqand.asakamobile.ui.card.order.view_pager

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class CardOrderViewPagerFragmentDirections private constructor() {
  /**
   * Each read of arguments builds a fresh Bundle holding cardOrderId as a long and cardOrderStatus
   * as a nullable string. The defaults are 0L and "".
   */
  private data class ActionToChangeImage(
    val cardOrderId: Long = 0L,
    val cardOrderStatus: String? = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_changeImage

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("cardOrderId", this.cardOrderId)
        result.putString("cardOrderStatus", this.cardOrderStatus)
        return result
      }
  }

  private data class ActionToPublicOfferFragment(
    val offerUrl: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_publicOfferFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("offerUrl", this.offerUrl)
        return result
      }
  }

  companion object {
    public fun actionToPublicOfferFragment(offerUrl: String): NavDirections =
        ActionToPublicOfferFragment(offerUrl)

    public
        fun actionToChangeImage(cardOrderId: Long = 0L, cardOrderStatus: String? = ""): NavDirections
        = ActionToChangeImage(cardOrderId, cardOrderStatus)

    /**
     * This action carries no arguments, so an ActionOnlyNavDirections holding just the action id
     * is enough.
     */
    public fun actionToDeliveryAddress(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_delivery_address)
  }
}
