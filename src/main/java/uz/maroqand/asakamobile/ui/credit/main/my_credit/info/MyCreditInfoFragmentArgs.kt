/*
 * Moves the single integer argument pagerPos between a Bundle or SavedStateHandle and a typed
 * object, always under the key "pagerPos". toBundle and toSavedStateHandle write it, and the two
 * factories read it back. The argument has no default, so a missing key makes either factory throw
 * IllegalArgumentException.
 */
package uz.maroqand.asakamobile.ui.credit.main.my_credit.info

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MyCreditInfoFragmentArgs(
    val pagerPos: Int
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putInt("pagerPos", pagerPos)
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["pagerPos"] = pagerPos
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyCreditInfoFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.classLoader = MyCreditInfoFragmentArgs::class.java.classLoader
            val __pagerPos : Int
            // getInt returns 0 for an absent key, so containsKey is what tells a missing argument
            // apart from a real 0.
            if (bundle.containsKey("pagerPos")) {
                __pagerPos = bundle.getInt("pagerPos")
            } else {
                throw IllegalArgumentException("Required argument \"pagerPos\" is missing and does not have an android:defaultValue")
            }
            return MyCreditInfoFragmentArgs(__pagerPos)
    }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MyCreditInfoFragmentArgs {
            // Nullable because a handle can hold null under the key; an explicit null is rejected
            // separately from an absent key.
            val __pagerPos : Int?
            if (savedStateHandle.contains("pagerPos")) {
                __pagerPos = savedStateHandle["pagerPos"]
                if (__pagerPos == null) {
                    throw IllegalArgumentException("Argument \"pagerPos\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pagerPos\" is missing and does not have an android:defaultValue")
            }
            // The earlier null check lets the value pass as a non-null Int here.
            return MyCreditInfoFragmentArgs(__pagerPos)
    }
}
}
