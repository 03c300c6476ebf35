/*
 * Holds the one required string argument, dataJson, for the amount screen. It writes the value
 * into a Bundle or a SavedStateHandle under "dataJson" and reads it back with the same key.
 * Reading fails with IllegalArgumentException, with separate messages, when the key is absent or
 * when it is present but holds null, so every instance has a non-null string. The fragment reads
 * it through navArgs and passes the string to its view model.
 */
package uz.maroqand.asakamobile.ui.my_home.payment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MyHomeAmountFragmentArgs(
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
        fun fromBundle(bundle: Bundle): MyHomeAmountFragmentArgs {
            // The bundle gets this class's loader before its value is read.
            bundle.setClassLoader(MyHomeAmountFragmentArgs::class.java.classLoader)
            val __dataJson : String?
            if (bundle.containsKey("dataJson")) {
                __dataJson = bundle.getString("dataJson")
                if (__dataJson == null) {
                    throw IllegalArgumentException("Argument \"dataJson\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dataJson\" is missing and does not have an android:defaultValue")
            }
            return MyHomeAmountFragmentArgs(__dataJson)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyHomeAmountFragmentArgs {
            val __dataJson : String?
            if (savedStateHandle.contains("dataJson")) {
                // The value is read as a nullable String, so a key saved with null reaches the
                // null check.
                __dataJson = savedStateHandle["dataJson"]
                if (__dataJson == null) {
                    throw IllegalArgumentException("Argument \"dataJson\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dataJson\" is missing and does not have an android:defaultValue")
            }
            return MyHomeAmountFragmentArgs(__dataJson)
        }
    }
}
