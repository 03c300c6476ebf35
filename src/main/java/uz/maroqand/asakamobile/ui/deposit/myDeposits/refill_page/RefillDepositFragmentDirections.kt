/*
 * Builds the navigation action that leads from the refill-deposit screen to the deposit
 * confirmation screen. The companion factory wraps its ten parameters in a private NavDirections
 * holder. The holder's actionId names the action, and its arguments getter packs every field into
 * a Bundle under keys that match the parameter names.
 */
package uz.maroqand.asakamobile.ui.deposit.myDeposits.refill_page

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

/**
 * The private constructor means the class is never instantiated; callers reach it only through the
 * companion factory.
 */
class RefillDepositFragmentDirections private constructor() {
  private data class ActionNavRefillDepositToConfirmDepositActionFragment(
    val actionType: String,
    val confirmId: Long,
    val smsPhone: String,
    val expiresIn: Long,
    val userAccountType: String,
    val userAccountId: Long,
    val userDepositId: Long,
    val pinCode: String,
    val empCode: String,
    val amount: Long = 0L
  ) : NavDirections {
    override val actionId: Int = R.id.action_navRefillDeposit_to_confirmDepositActionFragment

    /**
     * This is a computed getter, so each read allocates a fresh Bundle. The amount key is written
     * even when the caller omitted it, and then it holds 0.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("actionType", this.actionType)
      result.putLong("confirmId", this.confirmId)
      result.putString("smsPhone", this.smsPhone)
      result.putLong("expiresIn", this.expiresIn)
      result.putString("userAccountType", this.userAccountType)
      result.putLong("userAccountId", this.userAccountId)
      result.putLong("userDepositId", this.userDepositId)
      result.putString("pinCode", this.pinCode)
      result.putLong("amount", this.amount)
      result.putString("empCode", this.empCode)
      return result
    }
  }

  companion object {
    /**
     * The factory returns the NavDirections interface, keeping the holder type hidden. Leaving out
     * amount gives 0L.
     */
    fun actionNavRefillDepositToConfirmDepositActionFragment(
      actionType: String,
      confirmId: Long,
      smsPhone: String,
      expiresIn: Long,
      userAccountType: String,
      userAccountId: Long,
      userDepositId: Long,
      pinCode: String,
      empCode: String,
      amount: Long = 0L
    ): NavDirections = ActionNavRefillDepositToConfirmDepositActionFragment(actionType,
        confirmId, smsPhone, expiresIn, userAccountType, userAccountId, userDepositId, pinCode,
        empCode, amount)
  }
}
