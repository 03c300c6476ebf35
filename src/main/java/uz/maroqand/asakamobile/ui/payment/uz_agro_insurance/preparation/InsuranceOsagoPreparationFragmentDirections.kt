/*
 * Builds the navigation actions that leave the preparation screen. Two actions carry an
 * OpenInsuranceOsagoRequestData under "insurance_osago_data", one to the individual-details screen
 * and one to the payment screen; a third, to history, carries no data. Callers get them only
 * through the companion factories, which return NavDirections. Each argument Bundle is rebuilt on
 * every read of arguments.
 */
package uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.preparation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance.OpenInsuranceOsagoRequestData

/**
 * The private constructor means the class only groups its companion factories and private action
 * types; it is never instantiated.
 */
class InsuranceOsagoPreparationFragmentDirections private constructor() {
  private data class ActionInsuranceOsagoPreparationFragmentToInsuranceOsagoPreparationIndividualFragment(
    public val insuranceOsagoData: OpenInsuranceOsagoRequestData
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_insuranceOsagoPreparationFragment_to_insuranceOsagoPreparationIndividualFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The Parcelable check comes first, so a type that implements both Parcelable and
        // Serializable is stored as Parcelable. The receiving screen must read the value in the
        // matching form.
        if (Parcelable::class.java.isAssignableFrom(OpenInsuranceOsagoRequestData::class.java)) {
          result.putParcelable("insurance_osago_data", this.insuranceOsagoData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OpenInsuranceOsagoRequestData::class.java)) {
          result.putSerializable("insurance_osago_data", this.insuranceOsagoData as Serializable)
        } else {
          // This is thrown when arguments is read, not when the action is created, so an
          // unsupported data type only fails at navigation time.
          throw UnsupportedOperationException(OpenInsuranceOsagoRequestData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Has the same bundle layout as the individual-details action and differs only in actionId, so
   * any change to the key or the packing must be made in both.
   */
  private data class ActionInsuranceOsagoPreparationFragmentToUzAgroInsurancePaymentFragment(
    public val insuranceOsagoData: OpenInsuranceOsagoRequestData
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_insuranceOsagoPreparationFragment_to_uzAgroInsurancePaymentFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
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

  public companion object {
    public fun
        actionInsuranceOsagoPreparationFragmentToInsuranceOsagoPreparationIndividualFragment(insuranceOsagoData:
        OpenInsuranceOsagoRequestData): NavDirections =
        ActionInsuranceOsagoPreparationFragmentToInsuranceOsagoPreparationIndividualFragment(insuranceOsagoData)

    public fun actionInsuranceOsagoPreparationFragmentToUzAgroInsurancePaymentFragment(insuranceOsagoData:
        OpenInsuranceOsagoRequestData): NavDirections =
        ActionInsuranceOsagoPreparationFragmentToUzAgroInsurancePaymentFragment(insuranceOsagoData)

    /**
     * Uses ActionOnlyNavDirections because the history screen takes no arguments; only the action
     * id is passed on.
     */
    public fun actionInsuranceOsagoPreparationFragmentToUzAgroInsuranceHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_insuranceOsagoPreparationFragment_to_uzAgroInsuranceHistoryFragment)
  }
}
