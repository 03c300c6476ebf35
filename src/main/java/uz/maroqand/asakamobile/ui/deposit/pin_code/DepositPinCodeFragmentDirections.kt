/*
 * Builds the navigation request that moves from the deposit PIN code screen to the deposit action
 * confirmation screen. The companion factory is the only way to get one, because the constructor
 * is private. It wraps its arguments in a private data class that implements NavDirections. That
 * class supplies the action id, and its arguments getter copies every value into a Bundle keyed by
 * the property's own name.
 */
package uz.maroqand.asakamobile.ui.deposit.pin_code

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class DepositPinCodeFragmentDirections private constructor() {
  private data class ActionNavOpenDepositPinCodeToConfirmDepositActionFragment(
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
    override val actionId: Int = R.id.action_navOpenDepositPinCode_to_confirmDepositActionFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read of arguments, so every caller gets its own copy of
        // the values.
        val result = Bundle()
        result.putString("actionType", this.actionType)
        result.putLong("confirmId", this.confirmId)
        result.putString("smsPhone", this.smsPhone)
        result.putLong("expiresIn", this.expiresIn)
        result.putString("userAccountType", this.userAccountType)
        result.putLong("userAccountId", this.userAccountId)
        result.putLong("userDepositId", this.userDepositId)
        result.putString("pinCode", this.pinCode)
        // Amount is always stored, even at its 0L default, so the receiver cannot tell an omitted
        // amount from an explicit zero.
        result.putLong("amount", this.amount)
        result.putString("empCode", this.empCode)
        return result
      }
  }

  companion object {
    /**
     * The amount parameter defaults to 0L, so a caller can leave it out, as in a flow that moves
     * no money.
     */
    public fun actionNavOpenDepositPinCodeToConfirmDepositActionFragment(
      actionType: String,
      confirmId: Long,
      smsPhone: String,
      expiresIn: Long,
      userAccountType: String,
      userAccountId: Long,
      userDepositId: Long,
      pinCode: String,
      empCode: String,
      amount: Long = 0L,
    ): NavDirections =
        ActionNavOpenDepositPinCodeToConfirmDepositActionFragment(actionType, confirmId, smsPhone,
        expiresIn, userAccountType, userAccountId, userDepositId, pinCode, empCode, amount)
  }
}
