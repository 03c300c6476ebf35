/*
 * Builds the navigation requests that leave the my-deposits screen, one private data class per
 * destination. Each class pairs a fixed action resource id with the values it carries, and packs
 * those values into a Bundle under keys spelled like its property names when the navigation
 * library reads `arguments`. Callers can't build these classes directly. They use the companion
 * factory functions, which return them typed only as NavDirections. Because they are data classes,
 * two directions with the same target and equal values compare equal. Receiving screens must read
 * exactly the key strings and value types written here.
 */
package uz.maroqand.asakamobile.ui.deposit.myDeposits.its_page

import android.`annotation`.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.ui.deposit.pin_code.DepositPinCode

/**
 * The private constructor means this outer class is never instantiated, so all access goes through
 * the companion object.
 */
class MyDepositsFragmentDirections private constructor() {
  /**
   * Carries the deposit id as a Long and the currency code as a non-null String.
   */
  private data class ActionNavMyDepositsToNavMyDepositGraphFragment(
    val depositId: Long,
    val currencyCode: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_navMyDeposits_to_navMyDepositGraphFragment

    /**
     * The getter builds a new Bundle on every read, so changing one returned Bundle never affects
     * later reads.
     */
    override val arguments: Bundle
      @SuppressLint("InlinedApi")
      get() {
        val result = Bundle()
        result.putLong("depositId", this.depositId)
        result.putString("currencyCode", this.currencyCode)
        return result
      }
  }

  private data class ActionNavMyDepositsToNavRequisites(
    val userDepositId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_navMyDeposits_to_navRequisites

    override val arguments: Bundle
      @SuppressLint("InlinedApi")
      get() {
        val result = Bundle()
        result.putLong("userDepositId", this.userDepositId)
        return result
      }
  }

  /**
   * Refill and withdraw write the same two keys with the same types, `userDepositId` as Long and
   * `pagerPos` as Int, and differ only in action id.
   */
  private data class ActionNavMyDepositsToNavRefillDeposit(
    val userDepositId: Long,
    val pagerPos: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_navMyDeposits_to_navRefillDeposit

    override val arguments: Bundle
      @SuppressLint("InlinedApi")
      get() {
        val result = Bundle()
        result.putLong("userDepositId", this.userDepositId)
        result.putInt("pagerPos", this.pagerPos)
        return result
      }
  }

  private data class ActionNavMyDepositsToNavWithdrawDeposit(
    val userDepositId: Long,
    val pagerPos: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_navMyDeposits_to_navWithdrawDeposit

    override val arguments: Bundle
      @SuppressLint("InlinedApi")
      get() {
        val result = Bundle()
        result.putLong("userDepositId", this.userDepositId)
        result.putInt("pagerPos", this.pagerPos)
        return result
      }
  }

  private data class ActionNavMyDepositsToNavEarlyClose(
    val userDepositId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_navMyDeposits_to_navEarlyClose

    override val arguments: Bundle
      @SuppressLint("InlinedApi")
      get() {
        val result = Bundle()
        result.putLong("userDepositId", this.userDepositId)
        return result
      }
  }

  /**
   * Both `itemId` and `openDate` go in as Long, so the receiver must read `openDate` with a Long
   * getter too.
   */
  private data class ActionNavMyDepositsToNavHistory(
    val itemId: Long,
    val openDate: Long,
    val type: String,
    val currency: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_navMyDeposits_to_navHistory

    override val arguments: Bundle
      @SuppressLint("InlinedApi")
      get() {
        val result = Bundle()
        result.putLong("itemId", this.itemId)
        result.putLong("openDate", this.openDate)
        result.putString("type", this.type)
        result.putString("currency", this.currency)
        return result
      }
  }

  /**
   * Carries ten values to the pin-code destination. If the caller omits `questionnareId`, it is
   * -1, and that -1 is still written to the Bundle, so the key is always present.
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
      @SuppressLint("InlinedApi")
      get() {
        val result = Bundle()
        // The type check runs against DepositPinCode's class at the moment arguments are read.
        // Parcelable is tested first, so a type implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DepositPinCode::class.java)) {
          result.putParcelable("pinCodeViewState", this.pinCodeViewState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DepositPinCode::class.java)) {
          result.putSerializable("pinCodeViewState", this.pinCodeViewState as Serializable)
        } else {
          // The exception surfaces only when arguments are read, not when the direction object is
          // created.
          throw UnsupportedOperationException(DepositPinCode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("userDepositId", this.userDepositId)
        result.putLong("amount", this.amount)
        result.putString("userAccountType", this.userAccountType)
        result.putLong("userAccountId", this.userAccountId)
        result.putString("offerLink", this.offerLink)
        // `currencyCode` is the only nullable value. Passing null to putString still creates the
        // key, holding null.
        result.putString("currencyCode", this.currencyCode)
        result.putInt("bankDepositId", this.bankDepositId)
        result.putInt("questionnareId", this.questionnareId)
        result.putString("empCode", this.empCode)
        return result
      }
  }

  /**
   * Each factory forwards its parameters unchanged, in the same order, to the matching private
   * class.
   */
  companion object {
    fun actionNavMyDepositsToNavMyDepositGraphFragment(depositId: Long, currencyCode: String):
        NavDirections = ActionNavMyDepositsToNavMyDepositGraphFragment(depositId, currencyCode)

    fun actionNavMyDepositsToNavRequisites(userDepositId: Long): NavDirections =
        ActionNavMyDepositsToNavRequisites(userDepositId)

    fun actionNavMyDepositsToNavRefillDeposit(userDepositId: Long, pagerPos: Int): NavDirections =
        ActionNavMyDepositsToNavRefillDeposit(userDepositId, pagerPos)

    fun actionNavMyDepositsToNavWithdrawDeposit(userDepositId: Long, pagerPos: Int): NavDirections
        = ActionNavMyDepositsToNavWithdrawDeposit(userDepositId, pagerPos)

    fun actionNavMyDepositsToNavEarlyClose(userDepositId: Long): NavDirections =
        ActionNavMyDepositsToNavEarlyClose(userDepositId)

    fun actionNavMyDepositsToNavHistory(
      itemId: Long,
      openDate: Long,
      type: String,
      currency: String
    ): NavDirections = ActionNavMyDepositsToNavHistory(itemId, openDate, type, currency)

    /**
     * The -1 default is declared here as well, so a call that leaves out `questionnareId` sends -1
     * through to ActionToPinCode.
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
