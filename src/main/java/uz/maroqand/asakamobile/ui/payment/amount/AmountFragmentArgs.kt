/*
 * Carries the one required Payment for the amount screen between a navigation Bundle or
 * SavedStateHandle and a typed object. toBundle and toSavedStateHandle write it, and fromBundle
 * and fromSavedStateHandle read it back. All four use the key "ARG_PAYMENT", so whatever writes
 * the Bundle must use the same key. The storage form is chosen at runtime: Parcelable if Payment
 * implements it, otherwise Serializable, otherwise an exception. The readers reject a missing key
 * or a null value with IllegalArgumentException.
 */
package uz.maroqand.asakamobile.ui.payment.amount

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import uz.maroqand.asakamobile.data.model.Payment

/**
 * Being a data class, two instances holding equal payments compare equal and can be copied with
 * copy().
 */
data class AmountFragmentArgs(
    val ARGPAYMENT: Payment
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is tested first, so a Payment that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Payment::class.java)) {
            __result.putParcelable("ARG_PAYMENT", this.ARGPAYMENT as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Payment::class.java)) {
            __result.putSerializable("ARG_PAYMENT", this.ARGPAYMENT as Serializable)
        } else {
            // This is reached only when Payment implements neither interface, and it fails when
            // called rather than at compile time.
            throw UnsupportedOperationException(Payment::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    /**
     * Uses the same key and the same type order as toBundle, but writes into a new
     * SavedStateHandle instead of a Bundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Payment::class.java)) {
            __result.set("ARG_PAYMENT", this.ARGPAYMENT as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Payment::class.java)) {
            __result.set("ARG_PAYMENT", this.ARGPAYMENT as Serializable)
        } else {
            throw UnsupportedOperationException(Payment::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AmountFragmentArgs {
            // Sets the loader to the app's class loader before any read so the Bundle can rebuild
            // Payment, an app class, when it unparcels its contents.
            bundle.classLoader = AmountFragmentArgs::class.java.classLoader
            val __aRGPAYMENT : Payment?
            if (bundle.containsKey("ARG_PAYMENT")) {
                if (Parcelable::class.java.isAssignableFrom(Payment::class.java) ||
                    Serializable::class.java.isAssignableFrom(Payment::class.java)) {
                    // The cast is to a nullable type, so a stored null gets through here and is
                    // caught by the check below. A value of another type throws
                    // ClassCastException.
                    __aRGPAYMENT = bundle.get("ARG_PAYMENT") as Payment?
                } else {
                    throw UnsupportedOperationException(Payment::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key exists but holds null, which ARGPAYMENT cannot accept.
                if (__aRGPAYMENT == null) {
                    throw IllegalArgumentException("Argument \"ARG_PAYMENT\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no fallback value, so a Bundle without the key cannot produce
                // arguments.
                throw IllegalArgumentException("Required argument \"ARG_PAYMENT\" is missing and does not have an android:defaultValue")
            }
            return AmountFragmentArgs(__aRGPAYMENT)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AmountFragmentArgs {
            val __aRGPAYMENT : Payment?
            if (savedStateHandle.contains("ARG_PAYMENT")) {
                if (Parcelable::class.java.isAssignableFrom(Payment::class.java) ||
                    Serializable::class.java.isAssignableFrom(Payment::class.java)) {
                    // The result type comes from the declared Payment? type, with no explicit
                    // cast.
                    __aRGPAYMENT = savedStateHandle["ARG_PAYMENT"]
                } else {
                    throw UnsupportedOperationException(Payment::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__aRGPAYMENT == null) {
                    throw IllegalArgumentException("Argument \"ARG_PAYMENT\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ARG_PAYMENT\" is missing and does not have an android:defaultValue")
            }
            return AmountFragmentArgs(__aRGPAYMENT)
        }
    }
}
