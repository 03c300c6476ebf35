/*
 * Builds the navigation actions that leave the category screen. One goes to the OSAGO preparation
 * screen and carries the maximum amount; the other goes to the history screen with no arguments.
 * The private constructor leaves the companion functions as the only way to get them.
 */
package uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.category

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class UzAgroInsuranceCategoryFragmentDirections private constructor() {
  private data class ActionUzAgroInsuranceCategoryFragmentToInsuranceOsagoPreparationFragment(
    val maxAmount: Long
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_uzAgroInsuranceCategoryFragment_to_insuranceOsagoPreparationFragment

    /**
     * A new Bundle is built on every read, and the key "max_amount" must match the argument name
     * the destination reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("max_amount", this.maxAmount)
        return result
      }
  }

  companion object {
    fun actionUzAgroInsuranceCategoryFragmentToInsuranceOsagoPreparationFragment(maxAmount: Long):
        NavDirections =
        ActionUzAgroInsuranceCategoryFragmentToInsuranceOsagoPreparationFragment(maxAmount)

    fun actionUzAgroInsuranceCategoryFragmentToUzAgroInsuranceHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_uzAgroInsuranceCategoryFragment_to_uzAgroInsuranceHistoryFragment)
  }
}
