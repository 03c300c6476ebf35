/*
 * Carries the one required integer argument, merchantId, between screens by writing it to and
 * reading it from a Bundle or a SavedStateHandle under the key "merchantId". The to- methods
 * always write the key. The from- factories reject input where the key is absent, and the handle
 * reader also rejects a stored null, so every instance holds a real Int.
 */
package uz.maroqand.asakamobile.ui.egov.inputs

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ServiceInputFragmentArgs(
    val merchantId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("merchantId", this.merchantId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("merchantId", this.merchantId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ServiceInputFragmentArgs {
            bundle.classLoader = ServiceInputFragmentArgs::class.java.classLoader
            val __merchantId : Int
            // The key is checked before getInt because getInt returns 0 for a missing key, which
            // could not be told apart from a real merchant id of 0.
            if (bundle.containsKey("merchantId")) {
                __merchantId = bundle.getInt("merchantId")
            } else {
                throw IllegalArgumentException("Required argument \"merchantId\" is missing and does not have an android:defaultValue")
            }
            return ServiceInputFragmentArgs(__merchantId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ServiceInputFragmentArgs {
            val __merchantId : Int?
            if (savedStateHandle.contains("merchantId")) {
                __merchantId = savedStateHandle["merchantId"]
                // A handle can hold the key mapped to null, and contains still reports it as
                // present, so null is tested separately.
                if (__merchantId == null) {
                    throw IllegalArgumentException("Argument \"merchantId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"merchantId\" is missing and does not have an android:defaultValue")
            }
            return ServiceInputFragmentArgs(__merchantId)
        }
    }
}
