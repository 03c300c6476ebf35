/*
 * Holds the image choose screen's order id and status. It writes them to and reads them from a
 * Bundle or a SavedStateHandle under the keys "cardOrderId" and "cardOrderStatus". A missing key
 * falls back to 0 or an empty string, the same as the constructor defaults.
 */
package uz.maroqand.asakamobile.ui.card.order.image

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ImageChooseFragmentArgs(
  val cardOrderId: Long = 0L,
  val cardOrderStatus: String? = ""
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("cardOrderId", this.cardOrderId)
    result.putString("cardOrderStatus", this.cardOrderStatus)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("cardOrderId", this.cardOrderId)
    result.set("cardOrderStatus", this.cardOrderStatus)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ImageChooseFragmentArgs {
      // Sets the class loader on the bundle before any value is read from it.
      bundle.classLoader = ImageChooseFragmentArgs::class.java.classLoader
      val __cardOrderId : Long
      if (bundle.containsKey("cardOrderId")) {
        __cardOrderId = bundle.getLong("cardOrderId")
      } else {
        __cardOrderId = 0L
      }
      val __cardOrderStatus : String?
      if (bundle.containsKey("cardOrderStatus")) {
        // A key stored with a null value gives a null status, while a missing key gives "".
        __cardOrderStatus = bundle.getString("cardOrderStatus")
      } else {
        __cardOrderStatus = ""
      }
      return ImageChooseFragmentArgs(__cardOrderId, __cardOrderStatus)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ImageChooseFragmentArgs {
      val __cardOrderId : Long?
      if (savedStateHandle.contains("cardOrderId")) {
        __cardOrderId = savedStateHandle["cardOrderId"]
        // A SavedStateHandle can hold null under the key, and a null id is rejected with
        // IllegalArgumentException. A null status is accepted instead.
        if (__cardOrderId == null) {
          throw IllegalArgumentException("Argument \"cardOrderId\" of type long does not support null values")
        }
      } else {
        __cardOrderId = 0L
      }
      val __cardOrderStatus : String?
      if (savedStateHandle.contains("cardOrderStatus")) {
        __cardOrderStatus = savedStateHandle["cardOrderStatus"]
      } else {
        __cardOrderStatus = ""
      }
      return ImageChooseFragmentArgs(__cardOrderId, __cardOrderStatus)
    }
  }
}
