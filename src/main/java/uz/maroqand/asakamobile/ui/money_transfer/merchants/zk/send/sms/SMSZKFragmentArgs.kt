/*
 * Holds the two arguments the SMS step receives: a JSON payload and a refund flag. It converts
 * them to and from a Bundle or a SavedStateHandle using the keys "dataJson" and "isForRefund".
 * Both companion readers throw IllegalArgumentException when either key is missing or when
 * dataJson is null. Once an instance is constructed, its payload is therefore non-null.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.sms

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SMSZKFragmentArgs(
  val dataJson: String,
  val isForRefund: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("dataJson", this.dataJson)
    result.putBoolean("isForRefund", this.isForRefund)
    return result
  }

  /**
   * Uses the same keys as toBundle, so either form round-trips through the matching companion
   * reader.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("dataJson", this.dataJson)
    result.set("isForRefund", this.isForRefund)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SMSZKFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.setClassLoader(SMSZKFragmentArgs::class.java.classLoader)
      val __dataJson : String?
      if (bundle.containsKey("dataJson")) {
        __dataJson = bundle.getString("dataJson")
        if (__dataJson == null) {
          throw IllegalArgumentException("Argument \"dataJson\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dataJson\" is missing and does not have an android:defaultValue")
      }
      val __isForRefund : Boolean
      if (bundle.containsKey("isForRefund")) {
        // getBoolean returns a primitive and cannot yield null, so unlike the SavedStateHandle
        // path, no null check follows.
        __isForRefund = bundle.getBoolean("isForRefund")
      } else {
        throw IllegalArgumentException("Required argument \"isForRefund\" is missing and does not have an android:defaultValue")
      }
      return SMSZKFragmentArgs(__dataJson, __isForRefund)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SMSZKFragmentArgs {
      val __dataJson : String?
      if (savedStateHandle.contains("dataJson")) {
        // Values in a SavedStateHandle can be null, so the key being present does not guarantee a
        // usable string.
        __dataJson = savedStateHandle["dataJson"]
        if (__dataJson == null) {
          throw IllegalArgumentException("Argument \"dataJson\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dataJson\" is missing and does not have an android:defaultValue")
      }
      // isForRefund is read as Boolean? because the handle may hold null, and a stored null is
      // rejected rather than defaulted.
      val __isForRefund : Boolean?
      if (savedStateHandle.contains("isForRefund")) {
        __isForRefund = savedStateHandle["isForRefund"]
        if (__isForRefund == null) {
          throw IllegalArgumentException("Argument \"isForRefund\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isForRefund\" is missing and does not have an android:defaultValue")
      }
      return SMSZKFragmentArgs(__dataJson, __isForRefund)
    }
  }
}
