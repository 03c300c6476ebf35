/*
 * Carries the two navigation arguments of the refill-deposit screen, a deposit id and a pager
 * position, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "userDepositId" and "pagerPos". The to-methods write both keys. The from-methods read them back
 * and throw IllegalArgumentException when either key is absent, so toBundle followed by fromBundle
 * yields an equal instance.
 */
package uz.maroqand.asakamobile.ui.deposit.myDeposits.refill_page

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RefillDepositFragmentArgs(
  val userDepositId: Long,
  val pagerPos: Int
) : NavArgs {
  /**
   * A new Bundle is built on each call, so callers never share one instance.
   */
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
    fun fromBundle(bundle: Bundle): RefillDepositFragmentArgs {
      // Gives the bundle this class's loader before any value is read from it.
      bundle.setClassLoader(RefillDepositFragmentArgs::class.java.classLoader)
      val __userDepositId : Long
      // Presence is checked first because getLong returns 0 for a missing key, which could not be
      // told apart from a real id of 0.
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
      return RefillDepositFragmentArgs(__userDepositId, __pagerPos)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RefillDepositFragmentArgs {
      // The handle stores boxed values, so a key can exist and still hold null; both cases are
      // rejected separately.
      val __userDepositId : Long?
      if (savedStateHandle.contains("userDepositId")) {
        __userDepositId = savedStateHandle["userDepositId"]
        if (__userDepositId == null) {
          throw IllegalArgumentException("Argument \"userDepositId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userDepositId\" is missing and does not have an android:defaultValue")
      }
      val __pagerPos : Int?
      if (savedStateHandle.contains("pagerPos")) {
        __pagerPos = savedStateHandle["pagerPos"]
        if (__pagerPos == null) {
          throw IllegalArgumentException("Argument \"pagerPos\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pagerPos\" is missing and does not have an android:defaultValue")
      }
      // After the null checks, smart casts let the nullable locals pass as plain Long and Int.
      return RefillDepositFragmentArgs(__userDepositId, __pagerPos)
    }
  }
}
