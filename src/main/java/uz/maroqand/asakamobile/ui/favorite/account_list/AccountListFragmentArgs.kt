/*
 * Carries the one required Payment argument of AccountListFragment and turns it into, or back
 * from, a Bundle or a SavedStateHandle under the key "ARG_PAYMENT". Each direction checks at
 * runtime whether Payment is Parcelable or Serializable; Parcelable wins when both hold, and a
 * type that is neither raises UnsupportedOperationException. The readers reject a missing key or a
 * null value with IllegalArgumentException, so any instance they return holds a non-null payment.
 */
package uz.maroqand.asakamobile.ui.favorite.account_list

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uz.maroqand.asakamobile.data.model.Payment

public data class AccountListFragmentArgs(
  public val ARGPAYMENT: Payment
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs on Payment's class at runtime. Parcelable is tried first, so a class that
    // implements both is stored with putParcelable.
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

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Payment::class.java)) {
      // Uses the same type order and key as toBundle, so both forms store the payment the same
      // way.
      result.set("ARG_PAYMENT", this.ARGPAYMENT as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Payment::class.java)) {
      result.set("ARG_PAYMENT", this.ARGPAYMENT as Serializable)
    } else {
      throw UnsupportedOperationException(Payment::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AccountListFragmentArgs {
      // Setting this class's loader lets the Bundle find app classes such as Payment when it
      // unpacks a stored value.
      bundle.setClassLoader(AccountListFragmentArgs::class.java.classLoader)
      val __ARGPAYMENT : Payment?
      if (bundle.containsKey("ARG_PAYMENT")) {
        if (Parcelable::class.java.isAssignableFrom(Payment::class.java) ||
            Serializable::class.java.isAssignableFrom(Payment::class.java)) {
          // bundle.get returns whatever was stored, so this one cast covers both the Parcelable
          // and the Serializable case.
          __ARGPAYMENT = bundle.get("ARG_PAYMENT") as Payment?
        } else {
          throw UnsupportedOperationException(Payment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected too, since the property is non-null.
        if (__ARGPAYMENT == null) {
          throw IllegalArgumentException("Argument \"ARG_PAYMENT\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default, so a missing key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"ARG_PAYMENT\" is missing and does not have an android:defaultValue")
      }
      return AccountListFragmentArgs(__ARGPAYMENT)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountListFragmentArgs {
      // Mirrors fromBundle with the same key and checks, but needs no class-loader setup.
      val __ARGPAYMENT : Payment?
      if (savedStateHandle.contains("ARG_PAYMENT")) {
        if (Parcelable::class.java.isAssignableFrom(Payment::class.java) ||
            Serializable::class.java.isAssignableFrom(Payment::class.java)) {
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
      return AccountListFragmentArgs(__ARGPAYMENT)
    }
  }
}
