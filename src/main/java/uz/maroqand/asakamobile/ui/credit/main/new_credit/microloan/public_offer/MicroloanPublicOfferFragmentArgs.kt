/*
 * Carries the microloan public offer screen's two arguments, a MicroloanRequest and a credit type
 * string, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "requestMicroloan" and "creditType". toBundle and toSavedStateHandle write both keys, and
 * fromBundle and fromSavedStateHandle read them back, so the key strings must match on both sides.
 * The request is stored as Parcelable when its class implements Parcelable, otherwise as
 * Serializable. Any other class makes the writers throw UnsupportedOperationException, and the
 * readers throw it too when the key is present. The readers reject a missing key or a null value
 * for either argument with IllegalArgumentException.
 */
package uz.maroqand.asakamobile.ui.credit.main.new_credit.microloan.public_offer

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uz.maroqand.asakamobile.data.api.model.core_json.credit.MicroloanRequest

/**
 * Both properties are non-null, which is why the readers throw rather than build an instance with
 * a gap.
 */
data class MicroloanPublicOfferFragmentArgs(
    val requestMicroloan: MicroloanRequest,
    val creditType: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check tests the declared class, not the runtime value, so the branch is the same on
        // every call; Parcelable wins when the class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(MicroloanRequest::class.java)) {
            result.putParcelable("requestMicroloan", this.requestMicroloan as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MicroloanRequest::class.java)) {
            result.putSerializable("requestMicroloan", this.requestMicroloan as Serializable)
        } else {
            throw UnsupportedOperationException(MicroloanRequest::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Only null is rejected when this is read back, so an empty credit type passes through
        // unchanged.
        result.putString("creditType", this.creditType)
        return result
    }

    /**
     * Uses the same keys and branch order as toBundle, so fromSavedStateHandle reads exactly what
     * this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MicroloanRequest::class.java)) {
            result.set("requestMicroloan", this.requestMicroloan as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MicroloanRequest::class.java)) {
            result.set("requestMicroloan", this.requestMicroloan as Serializable)
        } else {
            throw UnsupportedOperationException(MicroloanRequest::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("creditType", this.creditType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MicroloanPublicOfferFragmentArgs {
            // Setting the loader before any get lets a bundle that arrived through a parcel
            // resolve the MicroloanRequest class when it is unmarshalled.
            bundle.classLoader = MicroloanPublicOfferFragmentArgs::class.java.classLoader
            val __requestMicroloan : MicroloanRequest?
            if (bundle.containsKey("requestMicroloan")) {
                if (Parcelable::class.java.isAssignableFrom(MicroloanRequest::class.java) ||
                        Serializable::class.java.isAssignableFrom(MicroloanRequest::class.java)) {
                    // get returns the stored object however it was written; the nullable cast lets
                    // a stored null through to the explicit check below, while a value of another
                    // type fails the cast.
                    __requestMicroloan = bundle.get("requestMicroloan") as MicroloanRequest?
                } else {
                    throw UnsupportedOperationException(MicroloanRequest::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__requestMicroloan == null) {
                    throw IllegalArgumentException("Argument \"requestMicroloan\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key gets its own message, separate from a key that is present but
                // holds null.
                throw IllegalArgumentException("Required argument \"requestMicroloan\" is missing and does not have an android:defaultValue")
            }
            val __creditType : String?
            if (bundle.containsKey("creditType")) {
                // getString also yields null when the stored value is not a String, so that case
                // ends in the null-value exception below.
                __creditType = bundle.getString("creditType")
                if (__creditType == null) {
                    throw IllegalArgumentException("Argument \"creditType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"creditType\" is missing and does not have an android:defaultValue")
            }
            return MicroloanPublicOfferFragmentArgs(__requestMicroloan, __creditType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MicroloanPublicOfferFragmentArgs {
            val __requestMicroloan : MicroloanRequest?
            if (savedStateHandle.contains("requestMicroloan")) {
                if (Parcelable::class.java.isAssignableFrom(MicroloanRequest::class.java) ||
                        Serializable::class.java.isAssignableFrom(MicroloanRequest::class.java)) {
                    __requestMicroloan = savedStateHandle.get<MicroloanRequest?>("requestMicroloan")
                } else {
                    throw UnsupportedOperationException(MicroloanRequest::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__requestMicroloan == null) {
                    throw IllegalArgumentException("Argument \"requestMicroloan\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestMicroloan\" is missing and does not have an android:defaultValue")
            }
            val __creditType : String?
            if (savedStateHandle.contains("creditType")) {
                __creditType = savedStateHandle.get<String?>("creditType")
                if (__creditType == null) {
                    throw IllegalArgumentException("Argument \"creditType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"creditType\" is missing and does not have an android:defaultValue")
            }
            // Reached only after both checks pass, so every instance built here holds two non-null
            // values.
            return MicroloanPublicOfferFragmentArgs(__requestMicroloan, __creditType)
        }
    }
}
