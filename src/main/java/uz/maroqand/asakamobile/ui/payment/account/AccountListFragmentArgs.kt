/*
 * Carries the one required Payment argument for the account list screen and turns it into, or
 * rebuilds it from, a Bundle or a SavedStateHandle under the key "ARG_PAYMENT". Writing chooses
 * the Parcelable or Serializable form by checking at runtime which interface Payment implements.
 * Reading requires the key to be present with a non-null value, and otherwise throws
 * IllegalArgumentException. Both directions throw UnsupportedOperationException when Payment
 * implements neither interface.
 */
package uz.maroqand.asakamobile.ui.payment.account

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uz.maroqand.asakamobile.data.model.Payment

data class AccountListFragmentArgs(
    val ARGPAYMENT: Payment
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a Payment that implements both interfaces is always
        // stored as a Parcelable.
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
     * Uses the same key and the same interface check as toBundle, so fromSavedStateHandle can read
     * back what this writes.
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
        fun fromBundle(bundle: Bundle): AccountListFragmentArgs {
            // Sets the bundle's class loader to this class's loader before reading, so the stored
            // Payment can be rebuilt with the app's own classes.
            bundle.setClassLoader(AccountListFragmentArgs::class.java.classLoader)
            val __ARGPAYMENT : Payment?
            if (bundle.containsKey("ARG_PAYMENT")) {
                if (Parcelable::class.java.isAssignableFrom(Payment::class.java) ||
                        Serializable::class.java.isAssignableFrom(Payment::class.java)) {
                    // The cast throws ClassCastException if the key holds a value of a different
                    // type, and a stored null passes through to the null check below.
                    __ARGPAYMENT = bundle.get("ARG_PAYMENT") as Payment?
                } else {
                    throw UnsupportedOperationException(Payment::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The argument is non-null, so a key that is present but holds null is rejected
                // just like a missing key.
                if (__ARGPAYMENT == null) {
                    throw IllegalArgumentException("Argument \"ARG_PAYMENT\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ARG_PAYMENT\" is missing and does not have an android:defaultValue")
            }
            return AccountListFragmentArgs(__ARGPAYMENT)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountListFragmentArgs {
            val __ARGPAYMENT : Payment?
            if (savedStateHandle.contains("ARG_PAYMENT")) {
                if (Parcelable::class.java.isAssignableFrom(Payment::class.java) ||
                        Serializable::class.java.isAssignableFrom(Payment::class.java)) {
                    // Unlike fromBundle, no class loader is set here, because the value is read
                    // directly from the handle.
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
