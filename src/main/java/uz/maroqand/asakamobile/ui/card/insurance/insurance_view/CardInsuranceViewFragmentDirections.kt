/*
 * Builds the navigation action from the insurance view to the change-period screen. The private
 * constructor leaves the companion factory as the only entry point; it returns a private data
 * class that carries the action id and builds the argument Bundle. This action passes
 * isStartForCreate where the view's own arguments carry url, and it passes the other six values
 * under the same keys.
 */
package uz.maroqand.asakamobile.ui.card.insurance.insurance_view

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class CardInsuranceViewFragmentDirections private constructor() {
  companion object {
    fun actionToChangePeriod(
      isStartForCreate: Boolean,
      cardId: Long,
      lastDate: Long,
      policyId: Long,
      dateFrom: Long,
      dateTo: Long,
      daysLeft: Int
    ): NavDirections = ActionToChangePeriod(isStartForCreate, cardId, lastDate, policyId, dateFrom,
        dateTo, daysLeft)
  }

  private data class ActionToChangePeriod(
    val isStartForCreate: Boolean,
    val cardId: Long,
    val lastDate: Long,
    val policyId: Long,
    val dateFrom: Long,
    val dateTo: Long,
    val daysLeft: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_changePeriod

    /**
     * A new Bundle is built on every read of arguments, so changes to one returned Bundle do not
     * reach later reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("isStartForCreate", this.isStartForCreate)
      result.putLong("cardId", this.cardId)
      result.putLong("lastDate", this.lastDate)
      result.putLong("policyId", this.policyId)
      result.putLong("dateFrom", this.dateFrom)
      result.putLong("dateTo", this.dateTo)
      result.putInt("daysLeft", this.daysLeft)
      return result
    }
  }
}
