/*
 * Builds the two navigation requests the early-close screen can issue: one to an SMS confirmation
 * step and one to a PIN-code step. Each companion factory copies its parameters into a private
 * data class. That class's actionId names the destination, and its arguments getter packs every
 * field into a fresh Bundle on each read. Callers see only the NavDirections interface, so the key
 * names inside arguments must match what the destination screens read.
 */
package uz.maroqand.asakamobile.ui.deposit.myDeposits.early_close_page

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.ui.deposit.pin_code.DepositPinCode

class EarlyCloseFragmentDirections private constructor() {
  /**
   * Holds the arguments for the confirmation route; as a data class, two actions with equal fields
   * compare equal.
   */
  private data class ActionNavEarlyCloseToConfirmDepositActionFragment(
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
        R.id.action_navEarlyClose_to_confirmDepositActionFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("actionType", this.actionType)
        result.putLong("confirmId", this.confirmId)
        result.putString("smsPhone", this.smsPhone)
        result.putLong("expiresIn", this.expiresIn)
        result.putString("userAccountType", this.userAccountType)
        result.putLong("userAccountId", this.userAccountId)
        result.putLong("userDepositId", this.userDepositId)
        result.putString("pinCode", this.pinCode)
        // amount is always written, so a caller that omits it sends 0 rather than leaving the key
        // out.
        result.putLong("amount", this.amount)
        result.putString("empCode", this.empCode)
        return result
      }
  }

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

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Chooses the Bundle method by what DepositPinCode implements, trying Parcelable first and
        // then Serializable. If neither applies, UnsupportedOperationException is thrown when
        // arguments is read, not when the action is built.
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
        // currencyCode may be null and is then stored as a null string under its key.
        result.putString("currencyCode", this.currencyCode)
        result.putInt("bankDepositId", this.bankDepositId)
        // When the caller gives no questionnareId, -1 is stored, so the key is always present.
        result.putInt("questionnareId", this.questionnareId)
        result.putString("empCode", this.empCode)
        return result
      }
  }

  companion object {
    fun actionNavEarlyCloseToConfirmDepositActionFragment(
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
    ): NavDirections = ActionNavEarlyCloseToConfirmDepositActionFragment(
        actionType,
        confirmId,
        smsPhone,
        expiresIn,
        userAccountType,
        userAccountId,
        userDepositId,
        pinCode,
        empCode,
        amount
    )

    /**
     * questionnareId falls back to -1 both here and in the data class, so the two defaults must
     * change together.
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
    ): NavDirections = ActionToPinCode(
        pinCodeViewState,
        userDepositId,
        amount,
        userAccountType,
        userAccountId,
        offerLink,
        currencyCode,
        bankDepositId,
        empCode,
        questionnareId
    )
  }
}
