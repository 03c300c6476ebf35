/*
 * Builds the navigation action to the date picker. A private data class holds seven values and
 * writes them into a Bundle under fixed keys each time its arguments are read. The companion
 * factory is the only way to create it, and it fills in 0 for the optional values.
 */
package uz.maroqand.asakamobile.ui.card.insurance.public_offer

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class CardInsurancePublicOfferFragmentDirections private constructor() {
  private data class ActionToDatePicker(
    val isStartForCreate: Boolean,
    val cardId: Long,
    val lastDate: Long,
    val policyId: Long,
    val dateFrom: Long,
    val dateTo: Long,
    val daysLeft: Int
  ) : NavDirections {
    /**
     * Names the navigation action that the navigation controller looks up.
     */
    override val actionId: Int = R.id.action_to_datePicker

    @Suppress("CAST_NEVER_SUCCEEDS")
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

  companion object {
    /**
     * For example, actionToDatePicker(true, 5, 10) gives policyId, dateFrom, dateTo and daysLeft
     * all equal to 0.
     */
    fun actionToDatePicker(
      isStartForCreate: Boolean,
      cardId: Long,
      lastDate: Long,
      policyId: Long = 0L,
      dateFrom: Long = 0L,
      dateTo: Long = 0L,
      daysLeft: Int = 0
    ): NavDirections = ActionToDatePicker(isStartForCreate, cardId, lastDate, policyId, dateFrom, dateTo, daysLeft)
  }
}
