/*
 * Builds the two navigation actions that leave the find-mediator screen, and each one carries the
 * chosen Payment under "ARG_PAYMENT". The outer constructor and both action classes are private,
 * so the companion factories are the only way to get an action, and callers see it only as
 * NavDirections. Each action pairs a destination id from R with an arguments Bundle that is
 * rebuilt on every read. It uses the same Parcelable-then-Serializable choice that
 * FindMediatorFragmentArgs reads back.
 */
package uz.maroqand.asakamobile.ui.favorite.find_mediator

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.Payment

class FindMediatorFragmentDirections private constructor() {
  private data class ActionFindMediatorToAccountListFavorite(
    val ARGPAYMENT: Payment
  ) : NavDirections {
    override val actionId: Int = R.id.action_find_mediator_to_account_list_favorite

    /**
     * This is a getter, not a stored value, so each access allocates a new Bundle, and changing a
     * returned Bundle does not affect later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Payment::class.java)) {
          result.putParcelable("ARG_PAYMENT", this.ARGPAYMENT as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Payment::class.java)) {
          result.putSerializable("ARG_PAYMENT", this.ARGPAYMENT as Serializable)
        } else {
          throw UnsupportedOperationException(Payment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Holds the same payload and key as the account-list action; only the destination id differs.
   */
  private data class ActionFindMediatorFragmentToAccountInfoFragment(
    val ARGPAYMENT: Payment
  ) : NavDirections {
    override val actionId: Int = R.id.action_findMediatorFragment_to_accountInfoFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Payment::class.java)) {
          result.putParcelable("ARG_PAYMENT", this.ARGPAYMENT as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Payment::class.java)) {
          result.putSerializable("ARG_PAYMENT", this.ARGPAYMENT as Serializable)
        } else {
          throw UnsupportedOperationException(Payment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Because the actions are data classes, two actions built from equal payments compare equal.
     */
    fun actionFindMediatorToAccountListFavorite(ARGPAYMENT: Payment): NavDirections =
        ActionFindMediatorToAccountListFavorite(ARGPAYMENT)

    fun actionFindMediatorFragmentToAccountInfoFragment(ARGPAYMENT: Payment): NavDirections =
        ActionFindMediatorFragmentToAccountInfoFragment(ARGPAYMENT)
  }
}
