/*
 * Builds the navigation request from the payment preferences screen to the autopay screen and puts
 * the chosen Autopay into its argument bundle. The private constructor and the private data class
 * leave the companion factory as the only way to get one. The arguments bundle is built again on
 * each read.
 */
package uz.maroqand.asakamobile.ui.favorite.payment_prefs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.Autopay

class PaymentPrefsFragmentDirections private constructor() {
  private data class ActionPaymentPrefsToAutopay(
    val ARGCURRENTAUTOPAY: Autopay
  ) : NavDirections {
    override val actionId: Int = R.id.action_payment_prefs_to_autopay

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The Bundle form is chosen at runtime. Parcelable wins if Autopay implements both
        // interfaces, and if it implements neither, reading arguments throws instead of
        // navigating.
        if (Parcelable::class.java.isAssignableFrom(Autopay::class.java)) {
          result.putParcelable("ARG_CURRENT_AUTOPAY", this.ARGCURRENTAUTOPAY as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Autopay::class.java)) {
          result.putSerializable("ARG_CURRENT_AUTOPAY", this.ARGCURRENTAUTOPAY as Serializable)
        } else {
          throw UnsupportedOperationException(Autopay::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionPaymentPrefsToAutopay(ARGCURRENTAUTOPAY: Autopay): NavDirections =
        ActionPaymentPrefsToAutopay(ARGCURRENTAUTOPAY)
  }
}
