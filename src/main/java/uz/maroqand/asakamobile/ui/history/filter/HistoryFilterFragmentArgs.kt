/*
 * Holds the one required filterType string for the history filter screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "filterType". Each from-method reads what the
 * matching to-method writes. It checks that the key is present and non-null, and throws
 * IllegalArgumentException otherwise. A round trip through either container therefore returns an
 * equal object.
 */
package uz.maroqand.asakamobile.ui.history.filter

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HistoryFilterFragmentArgs(
  val filterType: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("filterType", this.filterType)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("filterType", this.filterType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HistoryFilterFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read, so stored
      // values unmarshal with the app's classes.
      bundle.setClassLoader(HistoryFilterFragmentArgs::class.java.classLoader)
      val __filterType : String?
      if (bundle.containsKey("filterType")) {
        __filterType = bundle.getString("filterType")
        if (__filterType == null) {
          throw IllegalArgumentException("Argument \"filterType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filterType\" is missing and does not have an android:defaultValue")
      }
      return HistoryFilterFragmentArgs(__filterType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HistoryFilterFragmentArgs {
      // Unlike fromBundle, this needs no class loader step because the handle holds the value
      // itself.
      val __filterType : String?
      if (savedStateHandle.contains("filterType")) {
        __filterType = savedStateHandle["filterType"]
        if (__filterType == null) {
          throw IllegalArgumentException("Argument \"filterType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filterType\" is missing and does not have an android:defaultValue")
      }
      return HistoryFilterFragmentArgs(__filterType)
    }
  }
}
