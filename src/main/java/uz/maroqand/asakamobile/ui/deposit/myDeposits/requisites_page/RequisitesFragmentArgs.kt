/*
 * Carries the single required Long argument, userDepositId, between navigation and
 * RequisitesFragment. toBundle and toSavedStateHandle write it under the key "userDepositId", and
 * fromBundle and fromSavedStateHandle read it back under that same key, so all four methods must
 * keep the key identical.
 */
package uz.maroqand.asakamobile.ui.deposit.myDeposits.requisites_page

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RequisitesFragmentArgs(
    val userDepositId: Long
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("userDepositId", this.userDepositId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("userDepositId", this.userDepositId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RequisitesFragmentArgs {
            // Sets the class loader before any read, so the bundle unparcels its contents with
            // this app's classes.
            bundle.classLoader = RequisitesFragmentArgs::class.java.classLoader
            val __userDepositId: Long
            // getLong returns 0 for a missing key, so presence is checked first. A missing id then
            // fails instead of silently loading deposit 0.
            if (bundle.containsKey("userDepositId")) {
                __userDepositId = bundle.getLong("userDepositId")
            } else {
                throw IllegalArgumentException("Required argument \"userDepositId\" is missing and does not have an android:defaultValue")
            }

            return RequisitesFragmentArgs(__userDepositId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RequisitesFragmentArgs {
            val __userDepositId: Long?
            if (savedStateHandle.contains("userDepositId")) {
                __userDepositId = savedStateHandle["userDepositId"]
                // The key may be present with a null value. That is rejected because userDepositId
                // is a non-null Long.
                if (__userDepositId == null) {
                    throw IllegalArgumentException("Argument \"userDepositId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userDepositId\" is missing and does not have an android:defaultValue")
            }

            return RequisitesFragmentArgs(__userDepositId)
        }
    }
}
