/*
 * Carries the one required argument of the service result screen, the file name, and converts it
 * to and from a Bundle or a SavedStateHandle under the key "fileName". Both readers reject a
 * missing key and a null value with IllegalArgumentException, so every instance built by them
 * holds a non-null name.
 */
package uz.maroqand.asakamobile.ui.egov.result

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ServiceResultFragmentArgs(
  val fileName: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("fileName", this.fileName)
    return result
  }

  /**
   * Stores the name under the same key that fromSavedStateHandle reads back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("fileName", this.fileName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ServiceResultFragmentArgs {
      bundle.setClassLoader(ServiceResultFragmentArgs::class.java.classLoader)
      val __fileName : String?
      if (bundle.containsKey("fileName")) {
        __fileName = bundle.getString("fileName")
        // A key that is present but holds null is treated as an error, not as a missing value.
        if (__fileName == null) {
          throw IllegalArgumentException("Argument \"fileName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fileName\" is missing and does not have an android:defaultValue")
      }
      return ServiceResultFragmentArgs(__fileName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ServiceResultFragmentArgs {
      val __fileName : String?
      if (savedStateHandle.contains("fileName")) {
        __fileName = savedStateHandle["fileName"]
        if (__fileName == null) {
          throw IllegalArgumentException("Argument \"fileName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fileName\" is missing and does not have an android:defaultValue")
      }
      return ServiceResultFragmentArgs(__fileName)
    }
  }
}
