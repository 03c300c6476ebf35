/*
 * Holds the single required P2PRequest argument of the confirm screen and converts it to and from
 * a Bundle or a SavedStateHandle under the key "p2pRequest". Each conversion checks at runtime
 * whether P2PRequest is Parcelable or Serializable and throws UnsupportedOperationException if it
 * is neither. Reading throws IllegalArgumentException, with different messages, when the key is
 * absent or holds null. This means a created instance never has a null request. A toBundle then
 * fromBundle round trip gives an equal data class instance.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.confirm

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uz.maroqand.asakamobile.ui.p2p.new_p2p.main.P2PRequest

data class RedesignP2PConfirmFragmentArgs(
    val p2pRequest: P2PRequest
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(P2PRequest::class.java)) {
            result.putParcelable("p2pRequest", this.p2pRequest as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(P2PRequest::class.java)) {
            result.putSerializable("p2pRequest", this.p2pRequest as Serializable)
        } else {
            throw UnsupportedOperationException(P2PRequest::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @SuppressWarnings("CheckResult")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(P2PRequest::class.java)) {
            result.set("p2pRequest", this.p2pRequest as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(P2PRequest::class.java)) {
            result.set("p2pRequest", this.p2pRequest as Serializable)
        } else {
            throw UnsupportedOperationException(P2PRequest::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RedesignP2PConfirmFragmentArgs {
            // The class loader is set so the Bundle can unmarshal the app's own Parcelable class.
            bundle.classLoader = RedesignP2PConfirmFragmentArgs::class.java.classLoader
            val __p2pRequest : P2PRequest?
            if (bundle.containsKey("p2pRequest")) {
                if (Parcelable::class.java.isAssignableFrom(P2PRequest::class.java) ||
                    Serializable::class.java.isAssignableFrom(P2PRequest::class.java)) {
                    // The cast is to a nullable type so that a stored null reaches the explicit
                    // check below instead of failing inside the cast.
                    __p2pRequest = bundle.get("p2pRequest") as P2PRequest?
                } else {
                    throw UnsupportedOperationException(P2PRequest::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here. A missing key is rejected
                // in the else branch.
                if (__p2pRequest == null) {
                    throw IllegalArgumentException("Argument \"p2pRequest\" is marked as non-null " +
                        "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"p2pRequest\" is missing and " +
                    "does not have an android:defaultValue")
            }
            return RedesignP2PConfirmFragmentArgs(__p2pRequest)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RedesignP2PConfirmFragmentArgs {
            val __p2pRequest : P2PRequest?
            if (savedStateHandle.contains("p2pRequest")) {
                if (Parcelable::class.java.isAssignableFrom(P2PRequest::class.java) ||
                    Serializable::class.java.isAssignableFrom(P2PRequest::class.java)) {
                    // Unlike fromBundle, this path needs no class loader, because SavedStateHandle
                    // returns the object it already holds.
                    __p2pRequest = savedStateHandle.get<P2PRequest?>("p2pRequest")
                } else {
                    throw UnsupportedOperationException(P2PRequest::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__p2pRequest == null) {
                    throw IllegalArgumentException("Argument \"p2pRequest\" is marked as non-null " +
                        "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"p2pRequest\" is missing and " +
                    "does not have an android:defaultValue")
            }
            return RedesignP2PConfirmFragmentArgs(__p2pRequest)
        }
    }
}
