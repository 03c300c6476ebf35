/*
 * Carries one required string argument, dataJson, and moves it into and out of a Bundle or a
 * SavedStateHandle under the key "dataJson". The two writers store the value without checks. The
 * two readers throw IllegalArgumentException when the key is missing or holds null, so a built
 * instance always has a non-null value.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.services

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GBOFragmentArgs(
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
        fun fromBundle(bundle: Bundle): GBOFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(GBOFragmentArgs::class.java.classLoader)
            val __dataJson : String?
            if (bundle.containsKey("dataJson")) {
                __dataJson = bundle.getString("dataJson")
                if (__dataJson == null) {
                    throw IllegalArgumentException("Argument \"dataJson\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dataJson\" is missing and does not have an android:defaultValue")
            }
            return GBOFragmentArgs(__dataJson)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GBOFragmentArgs {
            val __dataJson : String?
            if (savedStateHandle.contains("dataJson")) {
                __dataJson = savedStateHandle["dataJson"]
                if (__dataJson == null) {
                    throw IllegalArgumentException("Argument \"dataJson\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dataJson\" is missing and does not have an android:defaultValue")
            }
            return GBOFragmentArgs(__dataJson)
        }
    }
}
