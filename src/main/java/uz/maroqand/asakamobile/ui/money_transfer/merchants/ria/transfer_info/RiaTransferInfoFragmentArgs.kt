/*
 * Holds the three arguments of the transfer info screen and converts them to and from a Bundle or
 * a SavedStateHandle under the same three string keys. Each reader demands every key and rejects a
 * null string with IllegalArgumentException, so a round trip such as toBundle followed by
 * fromBundle yields an equal object.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.ria.transfer_info

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RiaTransferInfoFragmentArgs(
        val secretCode: String,
        val userAccountType: String,
        val userAccountId: Long
) : NavArgs {
    /**
     * Writes each field under a key equal to its property name; fromBundle reads these exact keys,
     * so renaming one on either side breaks the round trip.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("secretCode", this.secretCode)
        result.putString("userAccountType", this.userAccountType)
        result.putLong("userAccountId", this.userAccountId)
        return result
    }

    /**
     * Mirrors toBundle with the same keys, so fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("secretCode", this.secretCode)
        result.set("userAccountType", this.userAccountType)
        result.set("userAccountId", this.userAccountId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RiaTransferInfoFragmentArgs {
            // Set before any read so the Bundle unparcels its contents with this class's loader.
            bundle.classLoader = RiaTransferInfoFragmentArgs::class.java.classLoader
            val __secretCode : String?
            if (bundle.containsKey("secretCode")) {
                __secretCode = bundle.getString("secretCode")
                if (__secretCode == null) {
                    throw IllegalArgumentException("Argument \"secretCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"secretCode\" is missing and does not have an android:defaultValue")
            }
            // Each string argument fails in one of two ways, and a missing key and a key present
            // but holding null raise different messages.
            val __userAccountType : String?
            if (bundle.containsKey("userAccountType")) {
                __userAccountType = bundle.getString("userAccountType")
                if (__userAccountType == null) {
                    throw IllegalArgumentException("Argument \"userAccountType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userAccountType\" is missing and does not have an android:defaultValue")
            }
            // No null check is possible here because getLong returns a primitive; if the key holds
            // a value of another type, Bundle returns the default 0 instead of failing.
            val __userAccountId : Long
            if (bundle.containsKey("userAccountId")) {
                __userAccountId = bundle.getLong("userAccountId")
            } else {
                throw IllegalArgumentException("Required argument \"userAccountId\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all three keys were found; the string locals are smart-cast to
            // non-null after their checks.
            return RiaTransferInfoFragmentArgs(__secretCode, __userAccountType, __userAccountId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RiaTransferInfoFragmentArgs {
            val __secretCode : String?
            if (savedStateHandle.contains("secretCode")) {
                __secretCode = savedStateHandle["secretCode"]
                if (__secretCode == null) {
                    throw IllegalArgumentException("Argument \"secretCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"secretCode\" is missing and does not have an android:defaultValue")
            }
            val __userAccountType : String?
            if (savedStateHandle.contains("userAccountType")) {
                __userAccountType = savedStateHandle["userAccountType"]
                if (__userAccountType == null) {
                    throw IllegalArgumentException("Argument \"userAccountType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userAccountType\" is missing and does not have an android:defaultValue")
            }
            // Unlike the Bundle path, the handle yields a nullable Long, so a stored null is
            // rejected here rather than turned into 0.
            val __userAccountId : Long?
            if (savedStateHandle.contains("userAccountId")) {
                __userAccountId = savedStateHandle["userAccountId"]
                if (__userAccountId == null) {
                    throw IllegalArgumentException("Argument \"userAccountId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userAccountId\" is missing and does not have an android:defaultValue")
            }
            return RiaTransferInfoFragmentArgs(__secretCode, __userAccountType, __userAccountId)
        }
    }
}
