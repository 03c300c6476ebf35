/*
 * Carries the single required P2PRequest argument of the SMS code screen, converting it to and
 * from a Bundle or a SavedStateHandle under the key "p2pRequest". Writing tries Parcelable first
 * and falls back to Serializable. Reading checks, in order, that the key exists, that the type is
 * one of those two, and that the value is non-null. The writers and readers must share the same
 * key string, or the readers throw as if the argument were missing.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.sms_code

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uz.maroqand.asakamobile.ui.p2p.new_p2p.main.P2PRequest

data class RedesignP2PSmsCodeFragmentArgs(
    val p2pRequest: P2PRequest
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, so the branch taken is the same for every instance,
        // and Parcelable wins when the type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(P2PRequest::class.java)) {
            result.putParcelable("p2pRequest", this.p2pRequest as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(P2PRequest::class.java)) {
            result.putSerializable("p2pRequest", this.p2pRequest as Serializable)
        } else {
            // This branch is reached only if P2PRequest implements neither interface, in which
            // case no Bundle is built at all.
            throw UnsupportedOperationException(
                P2PRequest::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(P2PRequest::class.java)) {
            // This stores the same object under the same key as toBundle, which lets
            // fromSavedStateHandle find it by that key.
            result.set("p2pRequest", this.p2pRequest as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(P2PRequest::class.java)) {
            result.set("p2pRequest", this.p2pRequest as Serializable)
        } else {
            throw UnsupportedOperationException(
                P2PRequest::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RedesignP2PSmsCodeFragmentArgs {
            // The class loader is set before anything is read so the Bundle can unmarshal the
            // app's own P2PRequest class.
            bundle.classLoader = RedesignP2PSmsCodeFragmentArgs::class.java.classLoader
            // A missing key fails here first, before the type check or the null check.
            if (!bundle.containsKey("p2pRequest")) {
                throw IllegalArgumentException("Required argument \"p2pRequest\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(P2PRequest::class.java) &&
                !Serializable::class.java.isAssignableFrom(P2PRequest::class.java)
            ) {
                throw UnsupportedOperationException(
                    P2PRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key that is present but holds null is turned into an error by the elvis, while a
            // value of any other type fails the cast with a ClassCastException.
            val p2PRequest = bundle.get("p2pRequest") as P2PRequest?
                ?: throw IllegalArgumentException("Argument \"p2pRequest\" is marked as non-null but was passed a null value.")
            return RedesignP2PSmsCodeFragmentArgs(p2PRequest)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RedesignP2PSmsCodeFragmentArgs {
            // This follows the same order as fromBundle, checking the key, then the type, then
            // null, but it sets no class loader.
            if (!savedStateHandle.contains("p2pRequest")) {
                throw IllegalArgumentException("Required argument \"p2pRequest\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(P2PRequest::class.java) &&
                !Serializable::class.java.isAssignableFrom(P2PRequest::class.java)
            ) {
                throw UnsupportedOperationException(
                    P2PRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            val p2PRequest = savedStateHandle.get<P2PRequest>("p2pRequest")
                ?: throw IllegalArgumentException("Argument \"p2pRequest\" is marked as non-null but was passed a null value")
            return RedesignP2PSmsCodeFragmentArgs(p2PRequest)
        }
    }
}
