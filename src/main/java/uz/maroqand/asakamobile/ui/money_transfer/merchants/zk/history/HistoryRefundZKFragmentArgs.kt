/*
 * Reads and writes this screen's single required navigation argument, the dataJson string, to and
 * from a Bundle or a SavedStateHandle under the key "dataJson". Both readers reject a missing key
 * and a null value with IllegalArgumentException, so the fragment always receives a non-null
 * string.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.history

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HistoryRefundZKFragmentArgs(
  val dataJson: String,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("dataJson", this.dataJson)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("dataJson", this.dataJson)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HistoryRefundZKFragmentArgs {
      // Lets the bundle resolve classes through this app's class loader before any value is read.
      bundle.setClassLoader(HistoryRefundZKFragmentArgs::class.java.classLoader)
      val __dataJson : String?
      if (bundle.containsKey("dataJson")) {
        __dataJson = bundle.getString("dataJson")
        if (__dataJson == null) {
          throw IllegalArgumentException("Argument \"dataJson\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dataJson\" is missing and does not have an android:defaultValue")
      }
      return HistoryRefundZKFragmentArgs(__dataJson)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HistoryRefundZKFragmentArgs {
      // Applies the same missing-key and null checks as fromBundle, but to a SavedStateHandle.
      val __dataJson : String?
      if (savedStateHandle.contains("dataJson")) {
        __dataJson = savedStateHandle["dataJson"]
        if (__dataJson == null) {
          throw IllegalArgumentException("Argument \"dataJson\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dataJson\" is missing and does not have an android:defaultValue")
      }
      return HistoryRefundZKFragmentArgs(__dataJson)
    }
  }
}
