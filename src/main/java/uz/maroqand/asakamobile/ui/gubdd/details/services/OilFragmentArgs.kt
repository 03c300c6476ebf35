/*
 * Holds the single required string argument "dataJson" for the oil screen and converts it to and
 * from a Bundle or a SavedStateHandle under that same key. Both readers throw
 * IllegalArgumentException when the key is missing or its value is null, so every instance built
 * through them has a non-null dataJson.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.services

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OilFragmentArgs(
    val dataJson: String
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
    fun fromBundle(bundle: Bundle): OilFragmentArgs {
      // The class loader is set before any read so the bundle can unparcel its contents with this
      // class's loader.
      bundle.setClassLoader(OilFragmentArgs::class.java.classLoader)
      val __dataJson : String?
      if (bundle.containsKey("dataJson")) {
        __dataJson = bundle.getString("dataJson")
        if (__dataJson == null) {
          throw IllegalArgumentException("Argument \"dataJson\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dataJson\" is missing and does not have an android:defaultValue")
      }
      return OilFragmentArgs(__dataJson)
    }

    /**
     * Same checks as fromBundle, reading the value stored under "dataJson" in the handle. No class
     * loader step is needed here.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OilFragmentArgs {
      val __dataJson : String?
      if (savedStateHandle.contains("dataJson")) {
        __dataJson = savedStateHandle["dataJson"]
        if (__dataJson == null) {
          throw IllegalArgumentException("Argument \"dataJson\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dataJson\" is missing and does not have an android:defaultValue")
      }
      return OilFragmentArgs(__dataJson)
    }
  }
}
