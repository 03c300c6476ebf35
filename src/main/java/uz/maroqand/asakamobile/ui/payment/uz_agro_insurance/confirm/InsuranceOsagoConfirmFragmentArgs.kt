/*
 * Holds the single required navigation argument of the confirmation screen, a request object
 * stored under the key "data". toBundle and toSavedStateHandle write it, and fromBundle and
 * fromSavedStateHandle read it back into a new instance. The storage form is chosen at runtime by
 * checking the request class with reflection: Parcelable first, then Serializable, and anything
 * else throws UnsupportedOperationException. Reading throws IllegalArgumentException when the key
 * is missing or maps to null, so a constructed instance never holds a null request.
 */
package uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.confirm

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance.OpenOsagoInsuranceConfirmRequest

/**
 * The fragment gets this through navArgs(), which builds it from the fragment's arguments bundle.
 */
data class InsuranceOsagoConfirmFragmentArgs(
    val `data`: OpenOsagoInsuranceConfirmRequest
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(OpenOsagoInsuranceConfirmRequest::class.java)) {
            result.putParcelable("data", this.`data` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OpenOsagoInsuranceConfirmRequest::class.java)) {
            result.putSerializable("data", this.`data` as Serializable)
        } else {
            // The check depends only on the declared class, so every call takes the same branch
            // and either always succeeds or always throws.
            throw UnsupportedOperationException(OpenOsagoInsuranceConfirmRequest::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This mirrors toBundle, using the same key and the same order of checks, so either reader
        // can recover the value.
        if (Parcelable::class.java.isAssignableFrom(OpenOsagoInsuranceConfirmRequest::class.java)) {
            result.set("data", this.`data` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OpenOsagoInsuranceConfirmRequest::class.java)) {
            result.set("data", this.`data` as Serializable)
        } else {
            throw UnsupportedOperationException(OpenOsagoInsuranceConfirmRequest::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InsuranceOsagoConfirmFragmentArgs {
            // Setting the class loader lets the bundle rebuild the app's own Parcelable classes
            // when it unparcels them.
            bundle.classLoader = InsuranceOsagoConfirmFragmentArgs::class.java.classLoader
            val __data : OpenOsagoInsuranceConfirmRequest?
            if (bundle.containsKey("data")) {
                if (Parcelable::class.java.isAssignableFrom(OpenOsagoInsuranceConfirmRequest::class.java) ||
                        Serializable::class.java.isAssignableFrom(OpenOsagoInsuranceConfirmRequest::class.java)) {
                    // A single cast covers both storage forms, because either form yields the
                    // stored request object.
                    __data = bundle.get("data") as OpenOsagoInsuranceConfirmRequest?
                } else {
                    throw UnsupportedOperationException(OpenOsagoInsuranceConfirmRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but null is rejected separately from a missing key, so
                // each case gives its own message.
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was " +
                            "passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not " +
                        "have an android:defaultValue")
            }
            return InsuranceOsagoConfirmFragmentArgs(__data)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                InsuranceOsagoConfirmFragmentArgs {
            val __data : OpenOsagoInsuranceConfirmRequest?
            if (savedStateHandle.contains("data")) {
                // The same class check as fromBundle applies, so an unsupported class fails here
                // too, even when the key exists.
                if (Parcelable::class.java.isAssignableFrom(OpenOsagoInsuranceConfirmRequest::class.java) ||
                        Serializable::class.java.isAssignableFrom(OpenOsagoInsuranceConfirmRequest::class.java)) {
                    __data = savedStateHandle.get<OpenOsagoInsuranceConfirmRequest?>("data")
                } else {
                    throw UnsupportedOperationException(OpenOsagoInsuranceConfirmRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Null is rejected here as well, which keeps the non-null field of the result
                // valid.
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was " +
                            "passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not " +
                        "have an android:defaultValue")
            }
            return InsuranceOsagoConfirmFragmentArgs(__data)
        }
    }
}
