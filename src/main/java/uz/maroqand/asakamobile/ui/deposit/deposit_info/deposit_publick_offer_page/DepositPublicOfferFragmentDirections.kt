/*
 * Builds the navigation action from the offer screen to the open-deposit screen. The private
 * constructor leaves the companion factory as the only way to get the action, and the factory
 * returns it typed as NavDirections. The action pairs a fixed action id with a bundle that holds
 * the group under the key "depositGroup". It follows the same Parcelable-then-Serializable rule as
 * DepositPublicOfferFragmentArgs.
 */
package uz.maroqand.asakamobile.ui.deposit.deposit_info.deposit_publick_offer_page

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.DepositGroup

class DepositPublicOfferFragmentDirections private constructor() {
  private data class ActionNavDepositPublicOfferToNavOpenDeposit(
    val depositGroup: DepositGroup
  ) : NavDirections {
    override val actionId: Int = R.id.action_navDepositPublicOffer_to_navOpenDeposit

    /**
     * arguments is a getter, so each read builds a new Bundle. An unsupported DepositGroup type
     * therefore fails when navigation reads the arguments, not when the action is created.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DepositGroup::class.java)) {
          result.putParcelable("depositGroup", this.depositGroup as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DepositGroup::class.java)) {
          result.putSerializable("depositGroup", this.depositGroup as Serializable)
        } else {
          throw UnsupportedOperationException(DepositGroup::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionNavDepositPublicOfferToNavOpenDeposit(depositGroup: DepositGroup): NavDirections =
        ActionNavDepositPublicOfferToNavOpenDeposit(depositGroup)
  }
}
