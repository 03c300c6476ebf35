/*
 * Builds the request for leaving the date picker for the insurance view: a URL plus card, policy
 * and date values packed into a bundle, together with the action id. Callers get it only through
 * actionToInsuranceView, because the outer constructor is private and so is the data class.
 */
package uz.maroqand.asakamobile.ui.card.insurance.date_picker

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class CardInsuranceDatePickerFragmentDirections private constructor() {
  private data class ActionToInsuranceView(
    val url: String,
    val cardId: Long,
    val lastDate: Long,
    val policyId: Long,
    val dateFrom: Long,
    val dateTo: Long,
    val daysLeft: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_insuranceView

    /**
     * Builds a new Bundle on every read, with url stored as a String and daysLeft as an Int.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("url", this.url)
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
    fun actionToInsuranceView(
      url: String,
      cardId: Long,
      lastDate: Long,
      policyId: Long,
      dateFrom: Long,
      dateTo: Long,
      daysLeft: Int
    ): NavDirections = ActionToInsuranceView(url, cardId, lastDate, policyId, dateFrom, dateTo,
        daysLeft)
  }
}
