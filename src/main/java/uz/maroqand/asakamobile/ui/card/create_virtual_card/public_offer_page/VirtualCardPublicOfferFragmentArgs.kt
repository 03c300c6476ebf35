/*
 * Carries the one required jsonData string between navigation destinations, storing it in a Bundle
 * or a SavedStateHandle under the same "jsonData" key. The two from-methods mirror the two
 * to-methods, so a value written by toBundle reads back unchanged through fromBundle. Both readers
 * throw IllegalArgumentException when the key is missing or its value is null, instead of building
 * an instance.
 */
package uz.maroqand.asakamobile.ui.card.create_virtual_card.public_offer_page

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class VirtualCardPublicOfferFragmentArgs(
  val jsonData: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("jsonData", this.jsonData)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("jsonData", this.jsonData)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VirtualCardPublicOfferFragmentArgs {
      // The class loader is set before reading, so the bundle unparcels its contents with this
      // class's loader.
      bundle.setClassLoader(VirtualCardPublicOfferFragmentArgs::class.java.classLoader)
      val __jsonData : String?
      if (bundle.containsKey("jsonData")) {
        __jsonData = bundle.getString("jsonData")
        // A key that is present but holds null is an error, not treated as absent.
        if (__jsonData == null) {
          throw IllegalArgumentException("Argument \"jsonData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"jsonData\" is missing and does not have an android:defaultValue")
      }
      return VirtualCardPublicOfferFragmentArgs(__jsonData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        VirtualCardPublicOfferFragmentArgs {
      val __jsonData : String?
      if (savedStateHandle.contains("jsonData")) {
        __jsonData = savedStateHandle["jsonData"]
        // This check matches the one in fromBundle, so both sources enforce the same non-null
        // rule.
        if (__jsonData == null) {
          throw IllegalArgumentException("Argument \"jsonData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"jsonData\" is missing and does not have an android:defaultValue")
      }
      return VirtualCardPublicOfferFragmentArgs(__jsonData)
    }
  }
}
