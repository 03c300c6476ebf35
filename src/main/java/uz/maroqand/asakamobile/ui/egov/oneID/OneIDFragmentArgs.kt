/*
 * Carries the one required merchantId navigation argument for OneIDFragment and converts it to and
 * from a Bundle or SavedStateHandle under the key merchantId. Both readers throw
 * IllegalArgumentException when the key is absent, so the arguments cannot be built without an id.
 */
package uz.maroqand.asakamobile.ui.egov.oneID

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OneIDFragmentArgs(
  val merchantId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("merchantId", this.merchantId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("merchantId", this.merchantId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OneIDFragmentArgs {
      bundle.setClassLoader(OneIDFragmentArgs::class.java.classLoader)
      val __merchantId : Int
      if (bundle.containsKey("merchantId")) {
        // getInt runs only after containsKey, because a missing key would otherwise read silently
        // as 0.
        __merchantId = bundle.getInt("merchantId")
      } else {
        throw IllegalArgumentException("Required argument \"merchantId\" is missing and does not have an android:defaultValue")
      }
      return OneIDFragmentArgs(__merchantId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OneIDFragmentArgs {
      val __merchantId : Int?
      if (savedStateHandle.contains("merchantId")) {
        // Read as Int? because the handle is untyped; a stored null is rejected rather than passed
        // on as an id.
        __merchantId = savedStateHandle["merchantId"]
        if (__merchantId == null) {
          throw IllegalArgumentException("Argument \"merchantId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"merchantId\" is missing and does not have an android:defaultValue")
      }
      return OneIDFragmentArgs(__merchantId)
    }
  }
}
