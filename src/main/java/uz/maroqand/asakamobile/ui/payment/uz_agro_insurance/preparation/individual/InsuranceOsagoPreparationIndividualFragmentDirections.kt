/*
 * Builds the NavDirections for the two actions that leave the individual OSAGO preparation screen.
 * The payment action wraps the request data in a private data class. Its arguments getter packs
 * that data under "insurance_osago_data", the key the Args class reads back. The history action
 * carries no arguments and supplies only its action id.
 */
package uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.preparation.individual

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance.OpenInsuranceOsagoRequestData

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class InsuranceOsagoPreparationIndividualFragmentDirections private constructor() {
  companion object {
    fun actionInsuranceOsagoPreparationIndividualFragmentToUzAgroInsurancePaymentFragment(insuranceOsagoData: OpenInsuranceOsagoRequestData): NavDirections = ActionInsuranceOsagoPreparationIndividualFragmentToUzAgroInsurancePaymentFragment(insuranceOsagoData)

    fun actionInsuranceOsagoPreparationIndividualFragmentToUzAgroInsuranceHistoryFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_insuranceOsagoPreparationIndividualFragment_to_uzAgroInsuranceHistoryFragment)
  }

  /**
   * As a data class, two payment directions with equal request data compare equal.
   */
  private data class ActionInsuranceOsagoPreparationIndividualFragmentToUzAgroInsurancePaymentFragment(
    val insuranceOsagoData: OpenInsuranceOsagoRequestData
  ) : NavDirections {
    override val actionId: Int = R.id.action_insuranceOsagoPreparationIndividualFragment_to_uzAgroInsurancePaymentFragment

    /**
     * Builds a new Bundle on every access, with the same Parcelable-then-Serializable order as the
     * Args class's toBundle.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OpenInsuranceOsagoRequestData::class.java)) {
          result.putParcelable("insurance_osago_data", this.insuranceOsagoData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OpenInsuranceOsagoRequestData::class.java)) {
          result.putSerializable("insurance_osago_data", this.insuranceOsagoData as Serializable)
        } else {
          throw UnsupportedOperationException(OpenInsuranceOsagoRequestData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
