/*
 * Holds the one required argument of FineDetailsFragment, a JSON string. It converts this argument
 * to and from a Bundle or a SavedStateHandle under the key "dataJson", and the write and read
 * sides must use the same key.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.fines

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FineDetailsFragmentArgs(
    val dataJson: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("dataJson", this.dataJson)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["dataJson"] = this.dataJson
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FineDetailsFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.classLoader = FineDetailsFragmentArgs::class.java.classLoader
            val __dataJson : String?
            if (bundle.containsKey("dataJson")) {
                __dataJson = bundle.getString("dataJson")
                if (__dataJson == null) {
                    throw IllegalArgumentException("Argument \"dataJson\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dataJson\" is missing and does not have an android:defaultValue")
            }
            return FineDetailsFragmentArgs(__dataJson)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FineDetailsFragmentArgs {
            // Applies the same missing-key and null-value checks as fromBundle, but reads from the
            // saved state handle.
            val __dataJson : String?
            if (savedStateHandle.contains("dataJson")) {
                __dataJson = savedStateHandle["dataJson"]
                if (__dataJson == null) {
                    throw IllegalArgumentException("Argument \"dataJson\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dataJson\" is missing and does not have an android:defaultValue")
            }
            return FineDetailsFragmentArgs(__dataJson)
        }
    }
}
