/*
 * Supplies the two navigation actions that leave the payment screen. One goes to the OSAGO
 * confirmation screen and carries an OpenOsagoInsuranceConfirmRequest. The other goes to the
 * history screen with no arguments. The constructor is private, so instances come only from the
 * companion factories, each returning a NavDirections with its action id.
 */
package uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance.OpenOsagoInsuranceConfirmRequest

class UzAgroInsurancePaymentFragmentDirections private constructor() {
  private data class ActionUzAgroInsurancePaymentFragmentToInsuranceOsagoConfirmFragment(
    val `data`: OpenOsagoInsuranceConfirmRequest
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_uzAgroInsurancePaymentFragment_to_insuranceOsagoConfirmFragment

    /**
     * Each read builds a new Bundle with the request under the key "data", checking Parcelable
     * before Serializable, and throws if the request type implements neither.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OpenOsagoInsuranceConfirmRequest::class.java)) {
          result.putParcelable("data", this.data as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(OpenOsagoInsuranceConfirmRequest::class.java)) {
          result.putSerializable("data", this.data as Serializable)
        } else {
          throw UnsupportedOperationException(OpenOsagoInsuranceConfirmRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionUzAgroInsurancePaymentFragmentToInsuranceOsagoConfirmFragment(data:
        OpenOsagoInsuranceConfirmRequest): NavDirections =
        ActionUzAgroInsurancePaymentFragmentToInsuranceOsagoConfirmFragment(data)

    /**
     * Holds only the action id, so the history screen receives an empty argument Bundle.
     */
    fun actionUzAgroInsurancePaymentFragmentToUzAgroInsuranceHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_uzAgroInsurancePaymentFragment_to_uzAgroInsuranceHistoryFragment)
  }
}
