/*
 * Carries the one required string argument, dataJson, for the home info screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "dataJson". The to-methods and
 * from-methods use the same key, so a value written by toBundle is read back by fromBundle. The
 * from-methods never build an instance with a missing or null value; they throw
 * IllegalArgumentException instead.
 */
package uz.maroqand.asakamobile.ui.my_home.info

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MyHomeInfoFragmentArgs(
    val dataJson: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("dataJson", this.dataJson)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("dataJson", this.dataJson)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyHomeInfoFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.setClassLoader(MyHomeInfoFragmentArgs::class.java.classLoader)
            val __dataJson : String?
            if (bundle.containsKey("dataJson")) {
                __dataJson = bundle.getString("dataJson")
                if (__dataJson == null) {
                    throw IllegalArgumentException("Argument \"dataJson\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dataJson\" is missing and does not have an android:defaultValue")
            }
            return MyHomeInfoFragmentArgs(__dataJson)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyHomeInfoFragmentArgs {
            val __dataJson : String?
            if (savedStateHandle.contains("dataJson")) {
                // The handle's value comes back as a nullable String, so a key saved with null
                // still reaches the null check.
                __dataJson = savedStateHandle["dataJson"]
                if (__dataJson == null) {
                    throw IllegalArgumentException("Argument \"dataJson\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dataJson\" is missing and does not have an android:defaultValue")
            }
            return MyHomeInfoFragmentArgs(__dataJson)
        }
    }
}
