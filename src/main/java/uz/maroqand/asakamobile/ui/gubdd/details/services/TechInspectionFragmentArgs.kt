/*
 * Holds the single required string argument dataJson and converts it to and from a Bundle or a
 * SavedStateHandle, always under the key "dataJson".
 */
package uz.maroqand.asakamobile.ui.gubdd.details.services

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class TechInspectionFragmentArgs(
    val dataJson: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("dataJson", this.dataJson)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("dataJson", this.dataJson)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TechInspectionFragmentArgs {
            // The class loader is set before reading so values are unparcelled with this app's
            // classes.
            bundle.setClassLoader(TechInspectionFragmentArgs::class.java.classLoader)
            val __dataJson : String?
            if (bundle.containsKey("dataJson")) {
                __dataJson = bundle.getString("dataJson")
                if (__dataJson == null) {
                    throw IllegalArgumentException("Argument \"dataJson\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dataJson\" is missing and does not have an android:defaultValue")
            }
            return TechInspectionFragmentArgs(__dataJson)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TechInspectionFragmentArgs {
            val __dataJson : String?
            if (savedStateHandle.contains("dataJson")) {
                // This reads the value under the same key the matching writer, toSavedStateHandle,
                // uses.
                __dataJson = savedStateHandle["dataJson"]
                if (__dataJson == null) {
                    throw IllegalArgumentException("Argument \"dataJson\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dataJson\" is missing and does not have an android:defaultValue")
            }
            return TechInspectionFragmentArgs(__dataJson)
        }
    }
}
