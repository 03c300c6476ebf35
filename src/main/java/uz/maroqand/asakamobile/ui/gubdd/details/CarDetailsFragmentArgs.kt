/*
 * Holds the single required string argument dataJson for the car details screen. It converts that
 * argument to and from a Bundle or a SavedStateHandle under the key "dataJson". Both factory
 * methods throw IllegalArgumentException when the key is absent or its value is null, so any
 * instance they return carries a non-null string.
 */
package uz.maroqand.asakamobile.ui.gubdd.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CarDetailsFragmentArgs(
    val dataJson: String,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key must match the one read by fromBundle, or reading the arguments back fails with
        // the missing-argument error.
        result.putString("dataJson", this.dataJson)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same key as fromSavedStateHandle, so the two conversions round-trip.
        result.set("dataJson", this.dataJson)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarDetailsFragmentArgs {
            bundle.classLoader = CarDetailsFragmentArgs::class.java.classLoader
            val __dataJson : String?
            if (bundle.containsKey("dataJson")) {
                __dataJson = bundle.getString("dataJson")
                if (__dataJson == null) {
                    throw IllegalArgumentException("Argument \"dataJson\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dataJson\" is missing and does not have an android:defaultValue")
            }
            return CarDetailsFragmentArgs(__dataJson)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CarDetailsFragmentArgs {
            val __dataJson : String?
            if (savedStateHandle.contains("dataJson")) {
                // The stored value is read as String? only because of the declared type. A
                // non-String value under this key fails at this assignment, not at the null check.
                __dataJson = savedStateHandle["dataJson"]
                if (__dataJson == null) {
                    throw IllegalArgumentException("Argument \"dataJson\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dataJson\" is missing and does not have an android:defaultValue")
            }
            return CarDetailsFragmentArgs(__dataJson)
        }
    }
}
