/*
 * Builds the navigation requests that leave the preparation payment screen: one to payment
 * preferences with no arguments and one to the find-mediator screen that carries a Payment. The
 * private constructor leaves the companion functions as the only way to create them.
 */
package uz.maroqand.asakamobile.ui.favorite.preparation_payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.Payment

class PreparationPaymentFragmentDirections private constructor() {
  private data class ActionPreparationPaymentToFindMediator(
    val ARGPAYMENT: Payment
  ) : NavDirections {
    override val actionId: Int = R.id.action_preparation_payment_to_find_mediator

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Payment goes under ARG_PAYMENT as a Parcelable if it implements that interface, and as a
        // Serializable otherwise. If it implements neither, reading arguments throws
        // UnsupportedOperationException.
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
     * Carries only the action id, so the destination receives an empty argument bundle.
     */
    fun actionPreparationPaymentFragmentToPaymentPrefsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_preparationPaymentFragment_to_paymentPrefsFragment)

    fun actionPreparationPaymentToFindMediator(ARGPAYMENT: Payment): NavDirections =
        ActionPreparationPaymentToFindMediator(ARGPAYMENT)
  }
}
