/*
 * Moves the one required p2pRequest argument of the list screen between a Bundle or
 * SavedStateHandle and a typed object. Writers check at runtime, by reflection, which interface
 * P2PRequest implements. They try Parcelable before Serializable, so a type with both is stored as
 * Parcelable. Readers accept either form and cast the stored value back. A missing key or a null
 * value makes the readers throw IllegalArgumentException. A type implementing neither interface
 * makes every method throw UnsupportedOperationException.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.auto_p2p.list

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uz.maroqand.asakamobile.ui.p2p.new_p2p.main.P2PRequest

/**
 * The property name p2pRequest matches the key string used in every method, which keeps the
 * writers and readers in step.
 */
data class AutoP2PListFragmentArgs(
    val p2pRequest: P2PRequest
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // This check depends only on the class, not the instance, so for a given build it always
        // picks the same branch.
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

    /**
     * Same branching as toBundle, but it stores into a new SavedStateHandle under the same key.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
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
        fun fromBundle(bundle: Bundle): AutoP2PListFragmentArgs {
            // Sets the class loader before get, so the stored Parcelable can be rebuilt with this
            // module's classes.
            bundle.classLoader = AutoP2PListFragmentArgs::class.java.classLoader
            val __p2pRequest : P2PRequest?
            if (bundle.containsKey("p2pRequest")) {
                if (Parcelable::class.java.isAssignableFrom(P2PRequest::class.java) ||
                        Serializable::class.java.isAssignableFrom(P2PRequest::class.java)) {
                    // Both storage forms come back through the untyped get, which is then cast to
                    // P2PRequest.
                    __p2pRequest = bundle.get("p2pRequest") as P2PRequest?
                } else {
                    throw UnsupportedOperationException(P2PRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Reading from the Bundle can return null despite the non-null property type,
                // hence this explicit check.
                if (__p2pRequest == null) {
                    throw IllegalArgumentException("Argument \"p2pRequest\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"p2pRequest\" is missing and does not have an android:defaultValue")
            }
            return AutoP2PListFragmentArgs(__p2pRequest)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AutoP2PListFragmentArgs {
            val __p2pRequest : P2PRequest?
            if (savedStateHandle.contains("p2pRequest")) {
                if (Parcelable::class.java.isAssignableFrom(P2PRequest::class.java) ||
                        Serializable::class.java.isAssignableFrom(P2PRequest::class.java)) {
                    // The typed get does the cast that the Bundle path does by hand; the same null
                    // and missing-key rules then apply.
                    __p2pRequest = savedStateHandle.get<P2PRequest?>("p2pRequest")
                } else {
                    throw UnsupportedOperationException(P2PRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__p2pRequest == null) {
                    throw IllegalArgumentException("Argument \"p2pRequest\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"p2pRequest\" is missing and does not have an android:defaultValue")
            }
            return AutoP2PListFragmentArgs(__p2pRequest)
        }
    }
}
