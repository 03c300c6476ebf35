/*
 * Carries the one required deposit group argument of the open-deposit screen and converts it to
 * and from a Bundle or a SavedStateHandle, both under the key "depositGroup". Writing checks the
 * DepositGroup class at runtime, Parcelable first and then Serializable, and throws
 * UnsupportedOperationException if it is neither. Reading throws IllegalArgumentException when the
 * key is missing or holds null. So every instance built by `fromBundle` or `fromSavedStateHandle`
 * holds a non-null group.
 */
package uz.maroqand.asakamobile.ui.deposit.deposit_info.open_deposit_page

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import uz.maroqand.asakamobile.data.model.DepositGroup

data class OpenDepositFragmentArgs(
  val depositGroup: DepositGroup
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a class implementing both is stored as a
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

  /**
   * This mirrors `toBundle` with the same key and the same type order, so `fromSavedStateHandle`
   * can read back what this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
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
    fun fromBundle(bundle: Bundle): OpenDepositFragmentArgs {
      // The class loader is set so the bundle can rebuild a DepositGroup stored as a Parcelable.
      bundle.setClassLoader(OpenDepositFragmentArgs::class.java.classLoader)
      val __depositGroup : DepositGroup?
      if (bundle.containsKey("depositGroup")) {
        if (Parcelable::class.java.isAssignableFrom(DepositGroup::class.java) ||
            Serializable::class.java.isAssignableFrom(DepositGroup::class.java)) {
          // The value is read untyped and then cast, which works whether it was stored as a
          // Parcelable or as a Serializable.
          __depositGroup = bundle.get("depositGroup") as DepositGroup?
        } else {
          throw UnsupportedOperationException(DepositGroup::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This catches a key that is present but whose value is null, which the missing-key branch
        // below does not cover.
        if (__depositGroup == null) {
          throw IllegalArgumentException("Argument \"depositGroup\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"depositGroup\" is missing and does not have an android:defaultValue")
      }
      // After both checks the value is known to be non-null, so it passes to the non-null
      // constructor parameter.
      return OpenDepositFragmentArgs(__depositGroup)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OpenDepositFragmentArgs {
      val __depositGroup : DepositGroup?
      if (savedStateHandle.contains("depositGroup")) {
        if (Parcelable::class.java.isAssignableFrom(DepositGroup::class.java) ||
            Serializable::class.java.isAssignableFrom(DepositGroup::class.java)) {
          // Unlike `fromBundle`, no class loader setup is needed here because the handle returns
          // the stored object directly.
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
      return OpenDepositFragmentArgs(__depositGroup)
    }
  }
}
