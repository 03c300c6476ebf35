/*
 * Converts the find-mediator screen's one required Payment argument between a typed data class and
 * either a Bundle or a SavedStateHandle, always under the key "ARG_PAYMENT". toBundle and
 * toSavedStateHandle write the payment, and fromBundle and fromSavedStateHandle read the same key
 * back. The readers throw IllegalArgumentException when the key is missing or holds null. Every
 * method throws UnsupportedOperationException when Payment is neither Parcelable nor Serializable.
 */
package uz.maroqand.asakamobile.ui.favorite.find_mediator

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uz.maroqand.asakamobile.data.model.Payment

data class FindMediatorFragmentArgs(
  val ARGPAYMENT: Payment
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type that implements both is stored as
    // Parcelable; the test looks at the declared class, not at the instance.
    if (Parcelable::class.java.isAssignableFrom(Payment::class.java)) {
      result.putParcelable("ARG_PAYMENT", this.ARGPAYMENT as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Payment::class.java)) {
      result.putSerializable("ARG_PAYMENT", this.ARGPAYMENT as Serializable)
    } else {
      throw UnsupportedOperationException(Payment::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Payment::class.java)) {
      result.set("ARG_PAYMENT", this.ARGPAYMENT as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Payment::class.java)) {
      result.set("ARG_PAYMENT", this.ARGPAYMENT as Serializable)
    } else {
      throw UnsupportedOperationException(Payment::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FindMediatorFragmentArgs {
      // Sets the class loader before reading so that the stored Payment is rebuilt with this
      // class's loader rather than the Bundle's default.
      bundle.classLoader = FindMediatorFragmentArgs::class.java.classLoader
      val __ARGPAYMENT : Payment?
      if (bundle.containsKey("ARG_PAYMENT")) {
        if (Parcelable::class.java.isAssignableFrom(Payment::class.java) ||
            Serializable::class.java.isAssignableFrom(Payment::class.java)) {
          // Both storage forms come back through the untyped get plus a cast, and any other type
          // stored under the key fails here with ClassCastException.
          __ARGPAYMENT = bundle.get("ARG_PAYMENT") as Payment?
        } else {
          throw UnsupportedOperationException(Payment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but null is rejected just like a missing key, so a constructed
        // args object never holds a null payment.
        if (__ARGPAYMENT == null) {
          throw IllegalArgumentException("Argument \"ARG_PAYMENT\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ARG_PAYMENT\" is missing and does not have an android:defaultValue")
      }
      return FindMediatorFragmentArgs(__ARGPAYMENT)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FindMediatorFragmentArgs {
      val __ARGPAYMENT : Payment?
      if (savedStateHandle.contains("ARG_PAYMENT")) {
        if (Parcelable::class.java.isAssignableFrom(Payment::class.java) ||
            Serializable::class.java.isAssignableFrom(Payment::class.java)) {
          // Runs the same presence, type and null checks as fromBundle, but reads through the
          // handle's typed get instead of casting Bundle.get.
          __ARGPAYMENT = savedStateHandle.get<Payment?>("ARG_PAYMENT")
        } else {
          throw UnsupportedOperationException(Payment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__ARGPAYMENT == null) {
          throw IllegalArgumentException("Argument \"ARG_PAYMENT\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ARG_PAYMENT\" is missing and does not have an android:defaultValue")
      }
      return FindMediatorFragmentArgs(__ARGPAYMENT)
    }
  }
}
