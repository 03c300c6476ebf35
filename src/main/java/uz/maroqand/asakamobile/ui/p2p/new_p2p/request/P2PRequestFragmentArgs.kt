/*
 * Carries the single navigation argument cardId and converts it to and from a Bundle or a
 * SavedStateHandle under the key "cardId". Both readers fall back to -1 when the key is absent. A
 * key that is present but null in the handle is rejected, because the value is a non-null Long.
 */
package uz.maroqand.asakamobile.ui.p2p.new_p2p.request

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class P2PRequestFragmentArgs(
    val cardId: Long = -1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("cardId", this.cardId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("cardId", this.cardId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): P2PRequestFragmentArgs {
            // Sets the class loader before the bundle's contents are read.
            bundle.setClassLoader(P2PRequestFragmentArgs::class.java.classLoader)
            val cardId : Long
            if (bundle.containsKey("cardId")) {
                cardId = bundle.getLong("cardId")
            } else {
                cardId = -1
            }
            return P2PRequestFragmentArgs(cardId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): P2PRequestFragmentArgs {
            val cardId : Long?
            if (savedStateHandle.contains("cardId")) {
                cardId = savedStateHandle["cardId"]
                // A present key with a null value is an error, unlike an absent key, which yields
                // the default.
                if (cardId == null) {
                    throw IllegalArgumentException("Argument \"cardId\" of type long does not support null values")
                }
            } else {
                cardId = -1
            }
            return P2PRequestFragmentArgs(cardId)
        }
    }
}
