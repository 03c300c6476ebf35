/*
 * Carries the single required deposit id into the early-close screen and converts it to and from
 * the two key-value containers navigation uses. toBundle and fromBundle mirror each other under
 * the key userDepositId, as do toSavedStateHandle and fromSavedStateHandle. A value written by one
 * side is read back by the other, and reading fails with an exception when the key is absent.
 */
package uz.maroqand.asakamobile.ui.deposit.myDeposits.early_close_page

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EarlyCloseFragmentArgs(
    val userDepositId: Long
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("userDepositId", this.userDepositId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("userDepositId", this.userDepositId)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("UNUSED_VARIABLE")
        fun fromBundle(bundle: Bundle): EarlyCloseFragmentArgs {
            bundle.setClassLoader(EarlyCloseFragmentArgs::class.java.classLoader)
            val __userDepositId : Long
            // There is no default, so a bundle without the key is rejected instead of quietly
            // yielding the 0 that getLong returns for a missing key.
            if (bundle.containsKey("userDepositId")) {
                __userDepositId = bundle.getLong("userDepositId")
            } else {
                throw IllegalArgumentException("Required argument \"userDepositId\" is missing and does not have an android:defaultValue")
            }
            return EarlyCloseFragmentArgs(__userDepositId)
        }

        @JvmStatic
        @Suppress("UNUSED_VARIABLE")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EarlyCloseFragmentArgs {
            val __userDepositId : Long?
            if (savedStateHandle.contains("userDepositId")) {
                __userDepositId = savedStateHandle["userDepositId"]
                // The handle can hold an explicit null under the key, and a primitive Long
                // argument cannot accept it, so that case also throws.
                if (__userDepositId == null) {
                    throw IllegalArgumentException("Argument \"userDepositId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userDepositId\" is missing and does not have an android:defaultValue")
            }
            return EarlyCloseFragmentArgs(__userDepositId)
        }
    }
}
