/*
 * Builds the navigation action that leads from the account list screen to the amount screen, with
 * the Payment packed into the action's Bundle. Callers get it as a plain NavDirections from the
 * companion factory.
 */
package uz.maroqand.asakamobile.ui.payment.account

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.Payment

/**
 * The private constructor leaves the companion factory as the only way to use this class.
 */
class AccountListFragmentDirections private constructor() {
  /**
   * Packs the Payment under "ARG_PAYMENT", the key that AmountFragmentArgs.fromBundle reads
   * on the destination side.
   */
  private data class ActionAccountListToAmount(
    val ARGPAYMENT: Payment
  ) : NavDirections {
    override val actionId: Int = R.id.action_accountList_to_amount

    /**
     * This is a computed getter, so each read builds a new Bundle from the current ARGPAYMENT.
     */
    override val arguments: Bundle get() {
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
     * Returns the interface type, so callers never depend on the private action class.
     */
    fun actionAccountListToAmount(ARGPAYMENT: Payment): NavDirections =
        ActionAccountListToAmount(ARGPAYMENT)
  }
}
