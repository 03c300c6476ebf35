/*
 * Converts the one required navigation argument, the credit id, between a typed value and a Bundle
 * or SavedStateHandle under the key "userCreditId". Each to/from pair uses the same key, and both
 * readers throw IllegalArgumentException when the value cannot be recovered.
 */
package uz.maroqand.asakamobile.ui.credit.main.my_credit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MyCreditSchedulerFragmentArgs(
    val userCreditId: Long
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("userCreditId", this.userCreditId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("userCreditId", this.userCreditId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyCreditSchedulerFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = MyCreditSchedulerFragmentArgs::class.java.classLoader
            val userCreditId : Long
            // The key is checked first because getLong returns 0 for a missing key, which would
            // look the same as a real id of 0.
            if (bundle.containsKey("userCreditId")) {
                userCreditId = bundle.getLong("userCreditId")
            } else {
                throw IllegalArgumentException("Required argument \"userCreditId\" is missing and does not have an android:defaultValue")
            }
            return MyCreditSchedulerFragmentArgs(userCreditId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyCreditSchedulerFragmentArgs {
            val userCreditId : Long?
            if (savedStateHandle.contains("userCreditId")) {
                userCreditId = savedStateHandle["userCreditId"]
                // A SavedStateHandle can hold the key with a null value. This is rejected because
                // userCreditId is a non-null Long.
                if (userCreditId == null) {
                    throw IllegalArgumentException("Argument \"userCreditId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userCreditId\" is missing and does not have an android:defaultValue")
            }
            return MyCreditSchedulerFragmentArgs(userCreditId)
        }
    }
}
