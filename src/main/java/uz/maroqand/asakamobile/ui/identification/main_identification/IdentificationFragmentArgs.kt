/*
 * Carries the fragment's two navigation arguments and converts them to and from Bundle and
 * SavedStateHandle under the keys "isForCallCenter" and "uId". IdentificationFragment reads them
 * through navArgs. A missing key falls back to the constructor default (false or ""), while a key
 * that is present but holds null makes the readers throw IllegalArgumentException.
 */
package uz.maroqand.asakamobile.ui.identification.main_identification

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class IdentificationFragmentArgs(
    val isForCallCenter: Boolean = false,
    val uId: String = ""
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isForCallCenter", this.isForCallCenter)
        result.putString("uId", this.uId)
        return result
    }

    @RequiresApi(Build.VERSION_CODES.M)
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isForCallCenter", this.isForCallCenter)
        result.set("uId", this.uId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IdentificationFragmentArgs {
            // Sets the class loader before reading, so the Bundle's values are read with this
            // class's loader.
            bundle.classLoader = IdentificationFragmentArgs::class.java.classLoader
            val __isForCallCenter : Boolean
            // For example, a Bundle holding only isForCallCenter=true reads back as (true, "").
            if (bundle.containsKey("isForCallCenter")) {
                __isForCallCenter = bundle.getBoolean("isForCallCenter")
            } else {
                __isForCallCenter = false
            }
            val __uId : String
            if (bundle.containsKey("uId")) {
                // A present but null uId is rejected, not turned into "", because the property is
                // non-null.
                __uId = bundle.getString("uId") ?: throw IllegalArgumentException("Argument \"uId\" is marked as non-null but was passed a null value.")
            } else {
                __uId = ""
            }
            return IdentificationFragmentArgs(__isForCallCenter, __uId)
        }

        @JvmStatic
        @RequiresApi(Build.VERSION_CODES.M)
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                IdentificationFragmentArgs {
            // Values are read as nullable because the handle can hold null even when the key
            // exists. Each one is checked before the non-null constructor gets it.
            val __isForCallCenter : Boolean?
            if (savedStateHandle.contains("isForCallCenter")) {
                __isForCallCenter = savedStateHandle["isForCallCenter"]
                if (__isForCallCenter == null) {
                    throw IllegalArgumentException("Argument \"isForCallCenter\" of type boolean does not support null values")
                }
            } else {
                __isForCallCenter = false
            }
            val __uId : String?
            if (savedStateHandle.contains("uId")) {
                __uId = savedStateHandle["uId"]
                if (__uId == null) {
                    throw IllegalArgumentException("Argument \"uId\" is marked as non-null but was passed a null value")
                }
            } else {
                __uId = ""
            }
            return IdentificationFragmentArgs(__isForCallCenter, __uId)
        }
    }
}
