/*
 * Carries the one required string argument, jsonData, for the add virtual card screen. It converts
 * that argument to and from a Bundle or a SavedStateHandle under the key "jsonData".
 */
package uz.maroqand.asakamobile.ui.card.create_virtual_card.add_virtual_card_page

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddVirtualCardFragmentArgs(
  val jsonData: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("jsonData", this.jsonData)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("jsonData", this.jsonData)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AddVirtualCardFragmentArgs {
      // Setting the class loader lets the Bundle unparcel values using this app's classes.
      bundle.classLoader = AddVirtualCardFragmentArgs::class.java.classLoader
      val __jsonData : String?
      if (bundle.containsKey("jsonData")) {
        __jsonData = bundle.getString("jsonData")
        if (__jsonData == null) {
          throw IllegalArgumentException("Argument \"jsonData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"jsonData\" is missing and does not have an android:defaultValue")
      }
      return AddVirtualCardFragmentArgs(__jsonData)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddVirtualCardFragmentArgs {
      val __jsonData : String?
      if (savedStateHandle.contains("jsonData")) {
        __jsonData = savedStateHandle["jsonData"]
        if (__jsonData == null) {
          throw IllegalArgumentException("Argument \"jsonData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"jsonData\" is missing and does not have an android:defaultValue")
      }
      return AddVirtualCardFragmentArgs(__jsonData)
    }
  }
}
