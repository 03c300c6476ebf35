/*
 * Carries the one required integer navigation argument, pagerPosition, and converts it to and from
 * a Bundle or a SavedStateHandle. Every conversion uses the key "pagerPosition". Both readers
 * throw IllegalArgumentException when the key is absent, and the SavedStateHandle reader also
 * rejects a stored null.
 */
package uz.maroqand.asakamobile.ui.deposit.myDeposits.its_page

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MyDepositsFragmentArgs(
  val pagerPosition: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("pagerPosition", this.pagerPosition)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("pagerPosition", this.pagerPosition)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MyDepositsFragmentArgs {
      // The class loader is set before reading so that values in the bundle can be unpacked.
      bundle.setClassLoader(MyDepositsFragmentArgs::class.java.classLoader)
      val pagerPosition : Int
      if (bundle.containsKey("pagerPosition")) {
        pagerPosition = bundle.getInt("pagerPosition")
      } else {
        throw IllegalArgumentException("Required argument \"pagerPosition\" is missing and does not have an android:defaultValue")
      }
      return MyDepositsFragmentArgs(pagerPosition)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyDepositsFragmentArgs {
      val pagerPosition : Int?
      if (savedStateHandle.contains("pagerPosition")) {
        // A key that is present in the handle may still map to null, which is checked next.
        pagerPosition = savedStateHandle["pagerPosition"]
        if (pagerPosition == null) {
          throw IllegalArgumentException("Argument \"pagerPosition\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pagerPosition\" is missing and does not have an android:defaultValue")
      }
      return MyDepositsFragmentArgs(pagerPosition)
    }
  }
}
