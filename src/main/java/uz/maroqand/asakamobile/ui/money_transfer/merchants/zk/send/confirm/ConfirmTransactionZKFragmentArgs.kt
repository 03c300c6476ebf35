/*
 * Converts the two arguments of the ZK transaction confirmation screen, a JSON string and a
 * new-transaction flag, to and from a Bundle or a SavedStateHandle. The two writers store both
 * values under the keys "dataJson" and "isNewTransaction", and the two static readers look up
 * those same keys. The readers throw IllegalArgumentException when a key is missing or holds null.
 * Because of this, the key strings must stay identical in all four methods.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.confirm

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ConfirmTransactionZKFragmentArgs(
  val dataJson: String,
  val isNewTransaction: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("dataJson", this.dataJson)
    result.putBoolean("isNewTransaction", this.isNewTransaction)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("dataJson", this.dataJson)
    result.set("isNewTransaction", this.isNewTransaction)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConfirmTransactionZKFragmentArgs {
      // Sets the class loader before any read, so that values in the bundle are unparcelled with
      // this class's loader.
      bundle.setClassLoader(ConfirmTransactionZKFragmentArgs::class.java.classLoader)
      val __dataJson : String?
      if (bundle.containsKey("dataJson")) {
        __dataJson = bundle.getString("dataJson")
        // A key can be present and still map to null, so containsKey alone is not enough; this
        // check raises an error instead of putting null into a non-null field.
        if (__dataJson == null) {
          throw IllegalArgumentException("Argument \"dataJson\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dataJson\" is missing and does not have an android:defaultValue")
      }
      val __isNewTransaction : Boolean
      if (bundle.containsKey("isNewTransaction")) {
        // getBoolean returns a primitive, so the only case to reject is a missing key, not a null
        // one.
        __isNewTransaction = bundle.getBoolean("isNewTransaction")
      } else {
        throw IllegalArgumentException("Required argument \"isNewTransaction\" is missing and does not have an android:defaultValue")
      }
      return ConfirmTransactionZKFragmentArgs(__dataJson, __isNewTransaction)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConfirmTransactionZKFragmentArgs {
      // The SavedStateHandle path does the same checks as fromBundle, but it reads values through
      // an untyped store.
      val __dataJson : String?
      if (savedStateHandle.contains("dataJson")) {
        __dataJson = savedStateHandle["dataJson"]
        if (__dataJson == null) {
          throw IllegalArgumentException("Argument \"dataJson\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dataJson\" is missing and does not have an android:defaultValue")
      }
      // This is declared nullable because a SavedStateHandle holds boxed values, so a key can be
      // present with a null Boolean, which is rejected below.
      val __isNewTransaction : Boolean?
      if (savedStateHandle.contains("isNewTransaction")) {
        __isNewTransaction = savedStateHandle["isNewTransaction"]
        if (__isNewTransaction == null) {
          throw IllegalArgumentException("Argument \"isNewTransaction\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isNewTransaction\" is missing and does not have an android:defaultValue")
      }
      return ConfirmTransactionZKFragmentArgs(__dataJson, __isNewTransaction)
    }
  }
}
