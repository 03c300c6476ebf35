/*
 * Carries the appearance fragment's single argument, the navigateToServices flag, to and from a
 * Bundle or a SavedStateHandle under the same key. A missing key falls back to false.
 */
package uz.maroqand.asakamobile.ui.settings.appearance

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AppearanceFragmentArgs(
  val navigateToServices: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("navigateToServices", this.navigateToServices)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("navigateToServices", this.navigateToServices)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AppearanceFragmentArgs {
      bundle.classLoader = AppearanceFragmentArgs::class.java.classLoader
      val __navigateToServices : Boolean
      // A bundle without the key yields false, so starting without the extra shows the screen
      // without redirecting.
      if (bundle.containsKey("navigateToServices")) {
        __navigateToServices = bundle.getBoolean("navigateToServices")
      } else {
        __navigateToServices = false
      }
      return AppearanceFragmentArgs(__navigateToServices)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AppearanceFragmentArgs {
      val __navigateToServices : Boolean?
      if (savedStateHandle.contains("navigateToServices")) {
        __navigateToServices = savedStateHandle["navigateToServices"]
        // Unlike the Bundle read, a SavedStateHandle can hold null under the key. Null is rejected
        // with an exception rather than treated as false.
        if (__navigateToServices == null) {
          throw IllegalArgumentException("Argument \"navigateToServices\" of type boolean does not support null values")
        }
      } else {
        __navigateToServices = false
      }
      return AppearanceFragmentArgs(__navigateToServices)
    }
  }
}
