/*
 * Builds the navigation actions that leave the credit main screen, each pairing a fixed action id
 * with a Bundle of its arguments. The class cannot be instantiated. Callers use the companion
 * factories, which return private NavDirections implementations, so the argument keys and types
 * are fixed here.
 */
package uz.maroqand.asakamobile.ui.credit.main

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class CreditMainFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal fields compare equal.
   */
  private data class ActionCreditMainToMyCreditInfo(
    val pagerPos: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_creditMain_to_myCreditInfo

    /**
     * A fresh Bundle is built on each read, so changes to a returned bundle do not reach later
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("pagerPos", this.pagerPos)
        return result
      }
  }

  private data class ActionCreditMainToMicroloanMain(
    val userCreditId: Long,
    val alternativeOfferAmount: Long,
    val alternativeOfferMonth: Int,
    val pmtMethod: Int,
    val pmtDay: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_creditMain_to_microloanMain

    /**
     * Ids and amounts are stored as Long, and month, method and day as Int. A reader must use the
     * matching getter, since a Bundle get with the wrong type returns the default value instead.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("userCreditId", this.userCreditId)
        result.putLong("alternativeOfferAmount", this.alternativeOfferAmount)
        result.putInt("alternativeOfferMonth", this.alternativeOfferMonth)
        result.putInt("pmtMethod", this.pmtMethod)
        result.putInt("pmtDay", this.pmtDay)
        return result
      }
  }

  private data class ActionCreditMainToOverdraftMainFragment(
    val creditId: Long,
    val alternativeDay: Int,
    val alternativeAmount: Long,
  ) : NavDirections {
    override val actionId: Int = R.id.action_creditMain_to_overdraftMainFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("creditId", this.creditId)
        result.putInt("alternativeDay", this.alternativeDay)
        result.putLong("alternativeAmount",this.alternativeAmount)
        return result
      }
  }

  companion object {
    fun actionCreditMainToMyCreditInfo(pagerPos: Int): NavDirections =
        ActionCreditMainToMyCreditInfo(pagerPos)

    /**
     * This action carries no arguments, so an ActionOnlyNavDirections holding just the id is
     * enough.
     */
    fun actionCreditMainToCreditAppHistory(): NavDirections =
        ActionOnlyNavDirections(R.id.action_creditMain_to_creditAppHistory)

    fun actionCreditMainToMicroloanMain(
      userCreditId: Long,
      alternativeOfferAmount: Long,
      alternativeOfferMonth: Int,
      pmtMethod: Int,
      pmtDay: Int
    ): NavDirections = ActionCreditMainToMicroloanMain(userCreditId, alternativeOfferAmount,
        alternativeOfferMonth, pmtMethod, pmtDay)

    fun actionCreditMainToOverdraftMainFragment(
        creditId: Long,
      alternativeDay: Int,
      alternativeAmount: Long,
      ): NavDirections = ActionCreditMainToOverdraftMainFragment(creditId, alternativeDay, alternativeAmount)
  }
}
