/*
 * Carries the single argument dataJson to the add-home screen and converts it to and from a Bundle
 * or a SavedStateHandle under the same key.
 */
package uz.maroqand.asakamobile.ui.my_home.add

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The empty-string default is also what both readers return when the key is absent.
 */
data class AddHomeFragmentArgs(
  val dataJson: String = ""
) : NavArgs {
  @Suppress("CanBeVal", "DEPRECATION")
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
    @SuppressWarnings("DEPRECATION")
    fun fromBundle(bundle: Bundle): AddHomeFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.setClassLoader(AddHomeFragmentArgs::class.java.classLoader)
      val __dataJson : String?
      if (bundle.containsKey("dataJson")) {
        __dataJson = bundle.getString("dataJson")
        if (__dataJson == null) {
          throw IllegalArgumentException("Argument \"dataJson\" is marked as non-null but was passed a null value.")
        }
      } else {
        __dataJson = ""
      }
      return AddHomeFragmentArgs(__dataJson)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddHomeFragmentArgs {
      val __dataJson : String?
      if (savedStateHandle.contains("dataJson")) {
        __dataJson = savedStateHandle["dataJson"]
        if (__dataJson == null) {
          throw IllegalArgumentException("Argument \"dataJson\" is marked as non-null but was passed a null value")
        }
      } else {
        __dataJson = ""
      }
      return AddHomeFragmentArgs(__dataJson)
    }
  }
}
