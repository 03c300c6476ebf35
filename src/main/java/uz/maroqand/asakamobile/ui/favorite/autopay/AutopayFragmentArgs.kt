/*
 * Packs one required Autopay value under the key "ARG_CURRENT_AUTOPAY" into a Bundle or a
 * SavedStateHandle, and rebuilds the args object from either container. Writing checks Autopay's
 * class at runtime and stores it as Parcelable, else as Serializable, else throws
 * UnsupportedOperationException. Reading throws IllegalArgumentException when the key is absent or
 * holds null, so a built AutopayFragmentArgs always carries a non-null Autopay. toBundle pairs
 * with fromBundle, and toSavedStateHandle with fromSavedStateHandle, through the same key string.
 */
package uz.maroqand.asakamobile.ui.favorite.autopay

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uz.maroqand.asakamobile.data.model.Autopay

data class AutopayFragmentArgs(
  val ARGCURRENTAUTOPAY: Autopay
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so an Autopay class implementing both interfaces is always
    // stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Autopay::class.java)) {
      result.putParcelable("ARG_CURRENT_AUTOPAY", this.ARGCURRENTAUTOPAY as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Autopay::class.java)) {
      result.putSerializable("ARG_CURRENT_AUTOPAY", this.ARGCURRENTAUTOPAY as Serializable)
    } else {
      throw UnsupportedOperationException(Autopay::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Autopay::class.java)) {
      // Uses the same key and type order as toBundle, so either container can be read back by its
      // matching from-method.
      result.set("ARG_CURRENT_AUTOPAY", this.ARGCURRENTAUTOPAY as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Autopay::class.java)) {
      result.set("ARG_CURRENT_AUTOPAY", this.ARGCURRENTAUTOPAY as Serializable)
    } else {
      throw UnsupportedOperationException(Autopay::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AutopayFragmentArgs {
      // The Bundle needs this class loader to unmarshal a custom Parcelable such as Autopay;
      // without it, reading a parcelled bundle can fail with a class-not-found error.
      bundle.setClassLoader(AutopayFragmentArgs::class.java.classLoader)
      val __ARGCURRENTAUTOPAY : Autopay?
      if (bundle.containsKey("ARG_CURRENT_AUTOPAY")) {
        if (Parcelable::class.java.isAssignableFrom(Autopay::class.java) ||
            Serializable::class.java.isAssignableFrom(Autopay::class.java)) {
          // Bundle.get is untyped, so the value is cast to a nullable Autopay; a stored null
          // passes here and is rejected just below, while a value of another type fails the cast.
          __ARGCURRENTAUTOPAY = bundle.get("ARG_CURRENT_AUTOPAY") as Autopay?
        } else {
          throw UnsupportedOperationException(Autopay::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected like a missing one, keeping the
        // non-null guarantee of the constructor parameter.
        if (__ARGCURRENTAUTOPAY == null) {
          throw IllegalArgumentException("Argument \"ARG_CURRENT_AUTOPAY\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ARG_CURRENT_AUTOPAY\" is missing and does not have an android:defaultValue")
      }
      return AutopayFragmentArgs(__ARGCURRENTAUTOPAY)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AutopayFragmentArgs {
      val __ARGCURRENTAUTOPAY : Autopay?
      if (savedStateHandle.contains("ARG_CURRENT_AUTOPAY")) {
        if (Parcelable::class.java.isAssignableFrom(Autopay::class.java) ||
            Serializable::class.java.isAssignableFrom(Autopay::class.java)) {
          // Unlike fromBundle, no class loader is set, because SavedStateHandle keeps live objects
          // rather than a marshalled parcel.
          __ARGCURRENTAUTOPAY = savedStateHandle.get<Autopay?>("ARG_CURRENT_AUTOPAY")
        } else {
          throw UnsupportedOperationException(Autopay::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__ARGCURRENTAUTOPAY == null) {
          throw IllegalArgumentException("Argument \"ARG_CURRENT_AUTOPAY\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ARG_CURRENT_AUTOPAY\" is missing and does not have an android:defaultValue")
      }
      return AutopayFragmentArgs(__ARGCURRENTAUTOPAY)
    }
  }
}
