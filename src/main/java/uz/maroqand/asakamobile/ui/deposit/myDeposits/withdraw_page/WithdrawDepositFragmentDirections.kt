/*
 * Builds the navigation actions that leave the withdraw-deposit screen: one to the PIN-code step
 * and one to the confirm-deposit-action screen. Each companion factory wraps its parameters in a
 * private data class whose actionId names the navigation action and whose arguments getter packs
 * every field into a new Bundle. Callers see only NavDirections, so the string keys written here
 * must match what the destination screens read. Defaults for questionnareId and amount apply only
 * when a caller omits them.
 */
package uz.maroqand.asakamobile.ui.deposit.myDeposits.withdraw_page

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.ui.deposit.pin_code.DepositPinCode

class WithdrawDepositFragmentDirections private constructor() {
  companion object {
    /**
     * When the caller has no questionnaire, questionnareId defaults to -1, and that -1 is still
     * written to the bundle.
     */
    fun actionToPinCode(
      pinCodeViewState: DepositPinCode,
      userDepositId: Long,
      amount: Long,
      userAccountType: String,
      userAccountId: Long,
      offerLink: String,
      currencyCode: String?,
      bankDepositId: Int,
      empCode: String,
      questionnareId: Int = -1
    ): NavDirections = ActionToPinCode(pinCodeViewState, userDepositId, amount, userAccountType,
        userAccountId, offerLink, currencyCode, bankDepositId, empCode, questionnareId)

    /**
     * When omitted, amount defaults to 0L, so a destination reading it cannot tell an omitted
     * amount from a real zero.
     */
    fun actionNavWithdrawDepositToConfirmDepositActionFragment(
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
    ): NavDirections =
        ActionNavWithdrawDepositToConfirmDepositActionFragment(actionType, confirmId, smsPhone,
        expiresIn, userAccountType, userAccountId, userDepositId, pinCode, empCode, amount)
  }

  /**
   * Being a data class, two actions with the same ten field values compare equal.
   */
  private data class ActionToPinCode(
    val pinCodeViewState: DepositPinCode,
    val userDepositId: Long,
    val amount: Long,
    val userAccountType: String,
    val userAccountId: Long,
    val offerLink: String,
    val currencyCode: String?,
    val bankDepositId: Int,
    val empCode: String,
    val questionnareId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_pin_code

    /**
     * A fresh Bundle is built on every read of arguments; nothing is cached.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The storage form of DepositPinCode is chosen at runtime, trying Parcelable first and then
      // Serializable. If neither applies, reading arguments throws UnsupportedOperationException,
      // so the failure shows up only when navigation builds the bundle.
      if (Parcelable::class.java.isAssignableFrom(DepositPinCode::class.java)) {
        result.putParcelable("pinCodeViewState", this.pinCodeViewState as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DepositPinCode::class.java)) {
        result.putSerializable("pinCodeViewState", this.pinCodeViewState as Serializable)
      } else {
        throw UnsupportedOperationException(DepositPinCode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putLong("userDepositId", this.userDepositId)
      result.putLong("amount", this.amount)
      result.putString("userAccountType", this.userAccountType)
      result.putLong("userAccountId", this.userAccountId)
      result.putString("offerLink", this.offerLink)
      // currencyCode may be null; putString stores the null, so the key is present even without a
      // value.
      result.putString("currencyCode", this.currencyCode)
      result.putInt("bankDepositId", this.bankDepositId)
      // Key order in a Bundle carries no meaning; questionnareId here and empCode below are looked
      // up by name.
      result.putInt("questionnareId", this.questionnareId)
      result.putString("empCode", this.empCode)
      return result
    }
  }

  private data class ActionNavWithdrawDepositToConfirmDepositActionFragment(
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
    override val actionId: Int =
        R.id.action_navWithdrawDeposit_to_confirmDepositActionFragment

    /**
     * Every field is written unconditionally, including the defaulted amount, and no type checks
     * are needed since all values are primitives or strings.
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
}
