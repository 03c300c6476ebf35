/*
 * Builds the navigation actions that leave the card insurance info screen. Each companion factory
 * wraps its arguments in a private data class. That class's actionId picks the navigation graph
 * action, and its arguments getter packs the values into a Bundle under the names the destination
 * reads.
 */
package uz.maroqand.asakamobile.ui.card.insurance.info

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class CardInsuranceInfoFragmentDirections private constructor() {
  companion object {
    fun actionToOfferFragment(
      cardId: Long,
      lastDate: Long,
      offerUrl: String,
      daysLeft: Int
    ): NavDirections = ActionToOfferFragment(cardId, lastDate, offerUrl, daysLeft)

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

  private data class ActionToOfferFragment(
    val cardId: Long,
    val lastDate: Long,
    val offerUrl: String,
    val daysLeft: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_offerFragment

    /**
     * A new Bundle is built on every read, so it always reflects this instance. Key strings must
     * match the destination's declared argument names, which is why offerUrl is stored as
     * offer_url rather than under its property name.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("cardId", this.cardId)
      result.putLong("lastDate", this.lastDate)
      result.putString("offer_url", this.offerUrl)
      result.putInt("daysLeft", this.daysLeft)
      return result
    }
  }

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
}
