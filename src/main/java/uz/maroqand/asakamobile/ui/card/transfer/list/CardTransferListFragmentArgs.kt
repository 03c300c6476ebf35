/*
 * Carries the one cardId argument of the card transfer list screen between a navigation Bundle, a
 * SavedStateHandle and a typed object. toBundle and toSavedStateHandle write it under the key
 * "cardId", and the two factories read it back from that same key, so the string must match in all
 * four places.
 */
package uz.maroqand.asakamobile.ui.card.transfer.list

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CardTransferListFragmentArgs(
    val cardId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("cardId", this.cardId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["cardId"] = this.cardId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardTransferListFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = CardTransferListFragmentArgs::class.java.classLoader
            val __cardId : Long
            // The key is checked first because getLong returns 0 for an absent key instead of
            // failing, which would look like a valid card id.
            if (bundle.containsKey("cardId")) {
                __cardId = bundle.getLong("cardId")
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
            return CardTransferListFragmentArgs(__cardId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CardTransferListFragmentArgs {
            val __cardId : Long?
            if (savedStateHandle.contains("cardId")) {
                __cardId = savedStateHandle["cardId"]
                // A stored null is rejected because cardId is a non-null Long.
                if (__cardId == null) {
                    throw IllegalArgumentException("Argument \"cardId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
            return CardTransferListFragmentArgs(__cardId)
        }
    }
}
