/*
 * Holds the single required dataJson argument for the payment screen and converts it to and from a
 * Bundle or a SavedStateHandle.
 */
package uz.maroqand.asakamobile.ui.my_home.payment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MyHomePaymentFragmentArgs(
  val dataJson: String
) : NavArgs {
  /**
   * Writes dataJson under the same key that fromBundle reads, so the two round-trip.
   */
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
    fun fromBundle(bundle: Bundle): MyHomePaymentFragmentArgs {
      // Sets the class loader before reading, so the bundle unpacks with this app's classes.
      bundle.classLoader = MyHomePaymentFragmentArgs::class.java.classLoader
      val __dataJson : String?
      if (bundle.containsKey("dataJson")) {
        __dataJson = bundle.getString("dataJson")
        if (__dataJson == null) {
          throw IllegalArgumentException("Argument \"dataJson\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dataJson\" is missing and does not have an android:defaultValue")
      }
      return MyHomePaymentFragmentArgs(__dataJson)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyHomePaymentFragmentArgs {
      val __dataJson : String?
      if (savedStateHandle.contains("dataJson")) {
        __dataJson = savedStateHandle["dataJson"]
        if (__dataJson == null) {
          throw IllegalArgumentException("Argument \"dataJson\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dataJson\" is missing and does not have an android:defaultValue")
      }
      return MyHomePaymentFragmentArgs(__dataJson)
    }
  }
}
