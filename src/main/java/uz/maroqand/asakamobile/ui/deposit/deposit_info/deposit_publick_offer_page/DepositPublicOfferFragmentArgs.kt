/*
 * Holds the offer screen's one required argument, a DepositGroup, and converts it to and from a
 * Bundle and a SavedStateHandle. Each conversion checks at runtime whether DepositGroup is
 * Parcelable or Serializable, and stores the group under the key "depositGroup". A type that is
 * neither makes the conversion throw UnsupportedOperationException. The reading methods throw
 * IllegalArgumentException when the key is missing or its value is null, so every instance they
 * return holds a non-null group.
 */
package uz.maroqand.asakamobile.ui.deposit.deposit_info.deposit_publick_offer_page

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uz.maroqand.asakamobile.data.model.DepositGroup

data class DepositPublicOfferFragmentArgs(
  val depositGroup: DepositGroup
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is written as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(DepositGroup::class.java)) {
      result.putParcelable("depositGroup", this.depositGroup as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DepositGroup::class.java)) {
      result.putSerializable("depositGroup", this.depositGroup as Serializable)
    } else {
      throw UnsupportedOperationException(DepositGroup::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // This uses the same Parcelable-then-Serializable order as toBundle, so both forms store the
    // group the same way.
    if (Parcelable::class.java.isAssignableFrom(DepositGroup::class.java)) {
      result.set("depositGroup", this.depositGroup as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DepositGroup::class.java)) {
      result.set("depositGroup", this.depositGroup as Serializable)
    } else {
      throw UnsupportedOperationException(DepositGroup::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DepositPublicOfferFragmentArgs {
      // The class loader is set before reading, so the bundle can restore the DepositGroup using
      // this app's classes.
      bundle.setClassLoader(DepositPublicOfferFragmentArgs::class.java.classLoader)
      val __depositGroup : DepositGroup?
      if (bundle.containsKey("depositGroup")) {
        if (Parcelable::class.java.isAssignableFrom(DepositGroup::class.java) ||
            Serializable::class.java.isAssignableFrom(DepositGroup::class.java)) {
          // The same cast serves both storage forms, because Bundle.get returns the stored object
          // itself.
          __depositGroup = bundle.get("depositGroup") as DepositGroup?
        } else {
          throw UnsupportedOperationException(DepositGroup::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected too, because the constructor's property
        // does not accept null.
        if (__depositGroup == null) {
          throw IllegalArgumentException("Argument \"depositGroup\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default to fall back on, so a bundle without the key cannot produce
        // arguments.
        throw IllegalArgumentException("Required argument \"depositGroup\" is missing and does not have an android:defaultValue")
      }
      return DepositPublicOfferFragmentArgs(__depositGroup)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DepositPublicOfferFragmentArgs {
      val __depositGroup : DepositGroup?
      if (savedStateHandle.contains("depositGroup")) {
        if (Parcelable::class.java.isAssignableFrom(DepositGroup::class.java) ||
            Serializable::class.java.isAssignableFrom(DepositGroup::class.java)) {
          // Unlike fromBundle, this path sets no class loader, because the handle returns the
          // stored object directly.
          __depositGroup = savedStateHandle.get<DepositGroup?>("depositGroup")
        } else {
          throw UnsupportedOperationException(DepositGroup::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__depositGroup == null) {
          throw IllegalArgumentException("Argument \"depositGroup\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"depositGroup\" is missing and does not have an android:defaultValue")
      }
      return DepositPublicOfferFragmentArgs(__depositGroup)
    }
  }
}
