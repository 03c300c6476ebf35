/*
 * Defines the two navigation actions out of the open-deposit screen, each pairing an action id
 * with a Bundle of its arguments. The constructor and both action classes are private, so callers
 * get them only through the companion factories. The calculator action passes the deposit group.
 * The pin-code action passes a pin-code view state plus account, amount, offer, currency, bank
 * deposit, employee and questionnaire values. `arguments` builds a new Bundle on every read.
 */
package uz.maroqand.asakamobile.ui.deposit.deposit_info.open_deposit_page

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.DepositGroup
import uz.maroqand.asakamobile.ui.deposit.pin_code.DepositPinCode

class OpenDepositFragmentDirections private constructor() {
  private data class ActionNavOpenDepositToNavDepositCalculator(
    val depositGroup: DepositGroup
  ) : NavDirections {
    /**
     * The destination is resolved from this id by the navigation graph, so it must match an action
     * defined for this screen.
     */
    override val actionId: Int = R.id.action_navOpenDeposit_to_navDepositCalculator

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable takes precedence over Serializable, the same order used by the screen's args
        // class.
        if (Parcelable::class.java.isAssignableFrom(DepositGroup::class.java)) {
          result.putParcelable("depositGroup", this.depositGroup as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DepositGroup::class.java)) {
          result.putSerializable("depositGroup", this.depositGroup as Serializable)
        } else {
          throw UnsupportedOperationException(DepositGroup::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * `questionnareId` defaults to -1 and is always written, so the destination receives -1 rather
   * than a missing key when no questionnaire is given.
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
    override val actionId: Int = R.id.action_to_pinCode

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The view state follows the same Parcelable-then-Serializable choice, and throws if
        // DepositPinCode is neither.
        if (Parcelable::class.java.isAssignableFrom(DepositPinCode::class.java)) {
          result.putParcelable("pinCodeViewState", this.pinCodeViewState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DepositPinCode::class.java)) {
          result.putSerializable("pinCodeViewState", this.pinCodeViewState as Serializable)
        } else {
          throw UnsupportedOperationException(DepositPinCode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Each key must equal the argument name the pin-code destination reads; the order of these
        // puts has no effect because a Bundle is keyed.
        result.putLong("userDepositId", this.userDepositId)
        result.putLong("amount", this.amount)
        result.putString("userAccountType", this.userAccountType)
        result.putLong("userAccountId", this.userAccountId)
        result.putString("offerLink", this.offerLink)
        // `currencyCode` is nullable, so null can be stored here under its key.
        result.putString("currencyCode", this.currencyCode)
        result.putInt("bankDepositId", this.bankDepositId)
        result.putInt("questionnareId", this.questionnareId)
        result.putString("empCode", this.empCode)
        return result
      }
  }

  companion object {
    fun actionNavOpenDepositToNavDepositCalculator(depositGroup: DepositGroup): NavDirections =
        ActionNavOpenDepositToNavDepositCalculator(depositGroup)

    /**
     * The default of -1 matches the action class, so omitting `questionnareId` yields the same
     * Bundle as passing -1 explicitly.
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
  }
}
