/*
 * Converts the screen's one required argument, the PDF URL, between a typed object and a Bundle or
 * SavedStateHandle under the key "pdf_url". The two to-methods write that key and the two
 * from-methods read it back, so the key must be the same in all four.
 */
package uz.maroqand.asakamobile.ui.credit.main.my_credit.info

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MyCreditOfferFragmentArgs(
  val pdfUrl: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("pdf_url", this.pdfUrl)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("pdf_url", this.pdfUrl)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MyCreditOfferFragmentArgs {
      // Sets the class loader before any reads, so values in the bundle are unparceled with this
      // app's classes.
      bundle.setClassLoader(MyCreditOfferFragmentArgs::class.java.classLoader)
      val __pdfUrl : String?
      if (bundle.containsKey("pdf_url")) {
        __pdfUrl = bundle.getString("pdf_url")
        if (__pdfUrl == null) {
          throw IllegalArgumentException("Argument \"pdf_url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pdf_url\" is missing and does not have an android:defaultValue")
      }
      return MyCreditOfferFragmentArgs(__pdfUrl)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyCreditOfferFragmentArgs {
      val __pdfUrl : String?
      if (savedStateHandle.contains("pdf_url")) {
        __pdfUrl = savedStateHandle["pdf_url"]
        if (__pdfUrl == null) {
          throw IllegalArgumentException("Argument \"pdf_url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pdf_url\" is missing and does not have an android:defaultValue")
      }
      return MyCreditOfferFragmentArgs(__pdfUrl)
    }
  }
}
