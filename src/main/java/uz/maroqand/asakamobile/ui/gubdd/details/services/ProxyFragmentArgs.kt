/*
 * Carries one required string argument, "dataJson", into a screen and back out, writing it to a
 * Bundle or a SavedStateHandle under that same key. The two companion factories read that key
 * back. They reject a missing key or a null value with IllegalArgumentException, so any instance
 * they return holds a non-null string.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.services

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProxyFragmentArgs(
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
        fun fromBundle(bundle: Bundle): ProxyFragmentArgs {
            // The bundle is given this class's class loader before any value is read from it.
            bundle.classLoader = ProxyFragmentArgs::class.java.classLoader
            val __dataJson : String?
            if (bundle.containsKey("dataJson")) {
                __dataJson = bundle.getString("dataJson")
                // A key that is present but mapped to null is rejected just like a missing key, so
                // callers get an exception instead of a null string.
                if (__dataJson == null) {
                    throw IllegalArgumentException("Argument \"dataJson\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dataJson\" is missing and does not have an android:defaultValue")
            }
            return ProxyFragmentArgs(__dataJson)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProxyFragmentArgs {
            val __dataJson : String?
            if (savedStateHandle.contains("dataJson")) {
                __dataJson = savedStateHandle["dataJson"]
                if (__dataJson == null) {
                    throw IllegalArgumentException("Argument \"dataJson\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dataJson\" is missing and does not have an android:defaultValue")
            }
            return ProxyFragmentArgs(__dataJson)
        }
    }
}
