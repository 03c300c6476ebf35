/*
 * Packs and unpacks one required Payment argument under the key "ARG_PAYMENT", to and from either
 * a Bundle or a SavedStateHandle. Every path checks at run time whether Payment is Parcelable or
 * Serializable, tries Parcelable first, and throws UnsupportedOperationException if it is neither.
 * The companion factories reverse toBundle and toSavedStateHandle. They reject a missing key or a
 * stored null with IllegalArgumentException, so a built instance always holds a non-null Payment.
 */
package uz.maroqand.asakamobile.ui.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uz.maroqand.asakamobile.data.model.Payment

data class FindAccountMediatorFragmentArgs(
    val ARGPAYMENT: Payment,
) : NavArgs {
    /**
     * Example: if Payment implements only Serializable, the first check fails and the value is
     * stored through putSerializable; if it implements both, putParcelable wins.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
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

    /**
     * Uses the same type dispatch as toBundle but writes into a new SavedStateHandle.
     */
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
        fun fromBundle(bundle: Bundle): FindAccountMediatorFragmentArgs {
            // Points the bundle at this class's loader so that app classes inside Parcelable or
            // Serializable values can be rebuilt when read.
            bundle.classLoader = FindAccountMediatorFragmentArgs::class.java.classLoader
            val __ARGPAYMENT : Payment?
            if (bundle.containsKey("ARG_PAYMENT")) {
                if (Parcelable::class.java.isAssignableFrom(Payment::class.java) ||
                        Serializable::class.java.isAssignableFrom(Payment::class.java)) {
                    // The type check only decides whether reading is allowed; the value is read
                    // untyped and then cast, so a stored object of another class throws
                    // ClassCastException here.
                    __ARGPAYMENT = bundle.get("ARG_PAYMENT") as Payment?
                } else {
                    throw UnsupportedOperationException(Payment::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value is rejected just like a missing key,
                // only with a different message.
                if (__ARGPAYMENT == null) {
                    throw IllegalArgumentException("Argument \"ARG_PAYMENT\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ARG_PAYMENT\" is missing and does not have an android:defaultValue")
            }
            return FindAccountMediatorFragmentArgs(__ARGPAYMENT)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FindAccountMediatorFragmentArgs {
            // Follows fromBundle's checks without setting a class loader.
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
            return FindAccountMediatorFragmentArgs(__ARGPAYMENT)
        }
    }
}
