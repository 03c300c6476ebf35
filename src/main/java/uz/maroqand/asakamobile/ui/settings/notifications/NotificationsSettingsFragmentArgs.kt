/*
 * Carries the single isFromOutside navigation flag, default false, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "isFromOutside", with the same default when the key
 * is absent.
 */
package uz.maroqand.asakamobile.ui.settings.notifications

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NotificationsSettingsFragmentArgs(
  val isFromOutside: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFromOutside", this.isFromOutside)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isFromOutside", this.isFromOutside)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NotificationsSettingsFragmentArgs {
      bundle.setClassLoader(NotificationsSettingsFragmentArgs::class.java.classLoader)
      val __isFromOutside : Boolean
      // A missing key falls back to false, so an empty Bundle gives isFromOutside = false.
      if (bundle.containsKey("isFromOutside")) {
        __isFromOutside = bundle.getBoolean("isFromOutside")
      } else {
        __isFromOutside = false
      }
      return NotificationsSettingsFragmentArgs(__isFromOutside)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NotificationsSettingsFragmentArgs {
      val __isFromOutside : Boolean?
      if (savedStateHandle.contains("isFromOutside")) {
        __isFromOutside = savedStateHandle["isFromOutside"]
        // A key that is present but null is rejected, unlike a missing key, because the property
        // is a non-null Boolean.
        if (__isFromOutside == null) {
          throw IllegalArgumentException("Argument \"isFromOutside\" of type boolean does not support null values")
        }
      } else {
        __isFromOutside = false
      }
      return NotificationsSettingsFragmentArgs(__isFromOutside)
    }
  }
}
