/*
 * Carries the two required arguments of the withdraw-deposit screen, a Long user deposit id and an
 * Int pager position, and converts them to and from a Bundle or a SavedStateHandle under the same
 * string keys. The pairs toBundle/fromBundle and toSavedStateHandle/fromSavedStateHandle must
 * agree on those keys, and both readers throw IllegalArgumentException when either key is absent,
 * so every caller has to supply both values.
 */
package uz.maroqand.asakamobile.ui.deposit.myDeposits.withdraw_page

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class WithdrawDepositFragmentArgs(
  val userDepositId: Long,
  val pagerPos: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("userDepositId", this.userDepositId)
    result.putInt("pagerPos", this.pagerPos)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("userDepositId", this.userDepositId)
    result.set("pagerPos", this.pagerPos)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WithdrawDepositFragmentArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.classLoader = WithdrawDepositFragmentArgs::class.java.classLoader
      val __userDepositId : Long
      // The containsKey check matters because getLong returns 0 for a missing key, which would
      // otherwise pass silently as a deposit id.
      if (bundle.containsKey("userDepositId")) {
        __userDepositId = bundle.getLong("userDepositId")
      } else {
        throw IllegalArgumentException("Required argument \"userDepositId\" is missing and does not have an android:defaultValue")
      }
      val __pagerPos : Int
      if (bundle.containsKey("pagerPos")) {
        __pagerPos = bundle.getInt("pagerPos")
      } else {
        throw IllegalArgumentException("Required argument \"pagerPos\" is missing and does not have an android:defaultValue")
      }
      // Constructor order is deposit id first, then pager position.
      return WithdrawDepositFragmentArgs(__userDepositId, __pagerPos)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WithdrawDepositFragmentArgs {
      val __userDepositId : Long?
      if (savedStateHandle.contains("userDepositId")) {
        __userDepositId = savedStateHandle["userDepositId"]
        // The handle can hold the key with a null value; the non-null Long field cannot take it,
        // so null is rejected separately from absence.
        if (__userDepositId == null) {
          throw IllegalArgumentException("Argument \"userDepositId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userDepositId\" is missing and does not have an android:defaultValue")
      }
      val __pagerPos : Int?
      if (savedStateHandle.contains("pagerPos")) {
        __pagerPos = savedStateHandle["pagerPos"]
        // Same rule as the deposit id: a present but null pager position is an error, not a
        // default.
        if (__pagerPos == null) {
          throw IllegalArgumentException("Argument \"pagerPos\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pagerPos\" is missing and does not have an android:defaultValue")
      }
      return WithdrawDepositFragmentArgs(__userDepositId, __pagerPos)
    }
  }
}
