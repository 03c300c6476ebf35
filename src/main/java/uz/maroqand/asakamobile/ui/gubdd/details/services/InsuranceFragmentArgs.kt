/*
 * Carries one required JSON string argument for a navigation destination and converts it to and
 * from a Bundle or a SavedStateHandle under the key "dataJson". Both factory methods throw
 * IllegalArgumentException when the key is absent or holds null, so an instance built through them
 * always has a non-null string.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.services

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InsuranceFragmentArgs(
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
        fun fromBundle(bundle: Bundle): InsuranceFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = InsuranceFragmentArgs::class.java.classLoader
            val __dataJson : String?
            if (bundle.containsKey("dataJson")) {
                __dataJson = bundle.getString("dataJson")
                // A key that is present but null is rejected like a missing one: a bundle filled
                // by putString("dataJson", null) throws here.
                if (__dataJson == null) {
                    throw IllegalArgumentException("Argument \"dataJson\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dataJson\" is missing and does not have an android:defaultValue")
            }
            return InsuranceFragmentArgs(__dataJson)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InsuranceFragmentArgs {
            val __dataJson : String?
            if (savedStateHandle.contains("dataJson")) {
                // Unlike fromBundle, no class loader is set, and the value is read through the
                // handle's indexed get.
                __dataJson = savedStateHandle["dataJson"]
                if (__dataJson == null) {
                    throw IllegalArgumentException("Argument \"dataJson\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dataJson\" is missing and does not have an android:defaultValue")
            }
            return InsuranceFragmentArgs(__dataJson)
        }
    }
}
