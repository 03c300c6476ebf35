/*
 * Holds the screen's single required Payment argument and moves it to and from a Bundle or a
 * SavedStateHandle under the key "ARG_PAYMENT", while the property is named ARGPAYMENT. Writing
 * stores the payment as Parcelable if Payment implements it, else as Serializable, and throws
 * UnsupportedOperationException if it is neither. Reading throws IllegalArgumentException when the
 * key is absent or its value is null, and UnsupportedOperationException for an unsupported type,
 * so every instance holds a non-null Payment.
 */
package uz.maroqand.asakamobile.ui.favorite.account_info

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import uz.maroqand.asakamobile.data.model.Payment
import java.io.Serializable

data class AccountInfoFragmentArgs(
    val ARGPAYMENT: Payment ) : NavArgs {
    @SuppressWarnings("CheckResult")
    @Suppress("UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Payment that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Payment::class.java)) {
            result.putParcelable("ARG_PAYMENT", this.ARGPAYMENT as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Payment::class.java)) {
            result.putSerializable("ARG_PAYMENT", this.ARGPAYMENT as Serializable)
        } else {
            throw UnsupportedOperationException(Payment::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @SuppressWarnings("CheckResult")
    @Suppress("UNCHECKED_CAST")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Payment::class.java)) {
            result.set("ARG_PAYMENT", this.ARGPAYMENT as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Payment::class.java)) {
            result.set("ARG_PAYMENT", this.ARGPAYMENT as Serializable)
        } else {
            throw UnsupportedOperationException(Payment::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountInfoFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the app's Payment class.
            bundle.classLoader = AccountInfoFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("ARG_PAYMENT")) {
                throw IllegalArgumentException("Required argument \"ARG_PAYMENT\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(Payment::class.java) &&
                !Serializable::class.java.isAssignableFrom(Payment::class.java)) {
                throw UnsupportedOperationException(Payment::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The untyped get is cast to Payment?; a non-Payment value under the key throws
            // ClassCastException, while a stored null reaches the null check below.
            @Suppress("UNCHECKED_CAST")
            val ARGPAYMENT = bundle.get("ARG_PAYMENT") as Payment?
            if (ARGPAYMENT == null) {
                throw IllegalArgumentException("Argument \"ARG_PAYMENT\" is marked as non-null but was passed a null value.")
            }
            return AccountInfoFragmentArgs(ARGPAYMENT)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountInfoFragmentArgs {
            // Checks the same things as fromBundle; a SavedStateHandle needs no class loader set.
            if (!savedStateHandle.contains("ARG_PAYMENT")) {
                throw IllegalArgumentException("Required argument \"ARG_PAYMENT\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(Payment::class.java) &&
                !Serializable::class.java.isAssignableFrom(Payment::class.java)) {
                throw UnsupportedOperationException(Payment::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val ARGPAYMENT = savedStateHandle.get<Payment?>("ARG_PAYMENT")
            if (ARGPAYMENT == null) {
                throw IllegalArgumentException("Argument \"ARG_PAYMENT\" is marked as non-null but was passed a null value")
            }
            return AccountInfoFragmentArgs(ARGPAYMENT)
        }
    }
}
