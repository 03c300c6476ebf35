/*
 * Converts the single required cardId argument between a typed object and either a navigation
 * Bundle or a SavedStateHandle. Both readers throw IllegalArgumentException when the argument is
 * absent, and the SavedStateHandle reader also throws when it is present but null.
 */
package uz.maroqand.asakamobile.ui.card.insurance.info

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CardInsuranceInfoFragmentArgs(
    val cardId: Long,
) : NavArgs {
    /**
     * Writes the value under the key "cardId", the same key that both readers look up.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("cardId", cardId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["cardId"] = cardId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardInsuranceInfoFragmentArgs {
            // The bundle's class loader is set before any value is read from it.
            bundle.classLoader = CardInsuranceInfoFragmentArgs::class.java.classLoader
            val __cardId : Long
            if (bundle.containsKey("cardId")) {
                __cardId = bundle.getLong("cardId")
            } else {
                // The argument has no default, so a bundle without cardId fails here instead of
                // yielding 0.
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
            return CardInsuranceInfoFragmentArgs(__cardId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CardInsuranceInfoFragmentArgs {
            // Declared nullable because the handle can hold null under the key; a null that is
            // present is rejected separately from a missing key.
            val __cardId : Long?
            if (savedStateHandle.contains("cardId")) {
                __cardId = savedStateHandle["cardId"]
                if (__cardId == null) {
                    throw IllegalArgumentException("Argument \"cardId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
            return CardInsuranceInfoFragmentArgs(__cardId)
        }
    }
}
