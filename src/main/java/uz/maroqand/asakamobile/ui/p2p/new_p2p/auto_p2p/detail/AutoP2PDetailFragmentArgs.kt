/*
 * Converts one required UserAutoP2P argument, stored under the key "autoP2PModel", to and from a
 * Bundle or a SavedStateHandle. Writing uses reflection at runtime to pick Parcelable or
 * Serializable storage, depending on which interface UserAutoP2P implements. Reading accepts
 * either form and casts the value back. Reading throws IllegalArgumentException when the key is
 * absent or holds null, and UnsupportedOperationException when the type implements neither
 * interface. Each pair uses the same key, so what toBundle writes, fromBundle reads, and what
 * toSavedStateHandle writes, fromSavedStateHandle reads.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.auto_p2p.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import uz.maroqand.asakamobile.data.api.model.UserAutoP2pGetResponse.UserAutoP2P

data class AutoP2PDetailFragmentArgs(
    val autoP2PModel: UserAutoP2P
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(UserAutoP2P::class.java)) {
            result.putParcelable("autoP2PModel", this.autoP2PModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserAutoP2P::class.java)) {
            result.putSerializable("autoP2PModel", this.autoP2PModel as Serializable)
        } else {
            throw UnsupportedOperationException(UserAutoP2P::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(UserAutoP2P::class.java)) {
            result.set("autoP2PModel", this.autoP2PModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserAutoP2P::class.java)) {
            result.set("autoP2PModel", this.autoP2PModel as Serializable)
        } else {
            throw UnsupportedOperationException(UserAutoP2P::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AutoP2PDetailFragmentArgs {
            // The bundle unmarshals stored Parcelable values with its class loader, so this loader
            // is set before get is called.
            bundle.classLoader = AutoP2PDetailFragmentArgs::class.java.classLoader
            val __autoP2PModel : UserAutoP2P?
            if (bundle.containsKey("autoP2PModel")) {
                if (Parcelable::class.java.isAssignableFrom(UserAutoP2P::class.java) ||
                    Serializable::class.java.isAssignableFrom(UserAutoP2P::class.java)) {
                    // The cast is to a nullable type, so a stored null passes through to the check
                    // below, while a value of any other class throws ClassCastException.
                    __autoP2PModel = bundle.get("autoP2PModel") as UserAutoP2P?
                } else {
                    throw UnsupportedOperationException(UserAutoP2P::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__autoP2PModel == null) {
                    throw IllegalArgumentException("Argument \"autoP2PModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"autoP2PModel\" is missing and does not have an android:defaultValue")
            }
            return AutoP2PDetailFragmentArgs(__autoP2PModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AutoP2PDetailFragmentArgs {
            val __autoP2PModel : UserAutoP2P?
            if (savedStateHandle.contains("autoP2PModel")) {
                if (Parcelable::class.java.isAssignableFrom(UserAutoP2P::class.java) ||
                    Serializable::class.java.isAssignableFrom(UserAutoP2P::class.java)) {
                    __autoP2PModel = savedStateHandle["autoP2PModel"]
                } else {
                    throw UnsupportedOperationException(UserAutoP2P::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__autoP2PModel == null) {
                    throw IllegalArgumentException("Argument \"autoP2PModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"autoP2PModel\" is missing and does not have an android:defaultValue")
            }
            return AutoP2PDetailFragmentArgs(__autoP2PModel)
        }
    }
}
