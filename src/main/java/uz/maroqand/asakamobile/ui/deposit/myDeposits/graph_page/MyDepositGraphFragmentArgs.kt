/*
 * Holds the two navigation arguments of the graph screen, a deposit id and a currency code. It
 * converts them to and from a Bundle and a SavedStateHandle under the keys "depositId" and
 * "currencyCode". Both readers throw IllegalArgumentException when a key is absent or the currency
 * code is null, so every object they return has both values. Each writer uses the same keys as its
 * matching reader, so a round trip through either pair gives back an equal object.
 */
package uz.maroqand.asakamobile.ui.deposit.myDeposits.graph_page

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MyDepositGraphFragmentArgs(
    val depositId: Long,
    val currencyCode: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("depositId", this.depositId)
        result.putString("currencyCode", this.currencyCode)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("depositId", this.depositId)
        result.set("currencyCode", this.currencyCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyDepositGraphFragmentArgs {
            // Set before any read so that unparcelling the bundle uses this class's class loader.
            bundle.classLoader = MyDepositGraphFragmentArgs::class.java.classLoader
            val __depositId : Long
            if (bundle.containsKey("depositId")) {
                // getLong would return 0 for a missing key, so presence is checked first to keep a
                // missing id from passing as 0.
                __depositId = bundle.getLong("depositId")
            } else {
                throw IllegalArgumentException("Required argument \"depositId\" is missing and does not have an android:defaultValue")
            }
            val __currencyCode : String?
            if (bundle.containsKey("currencyCode")) {
                // getString returns null both for a stored null and for a value of another type
                // under this key, and both cases reach the throw below.
                __currencyCode = bundle.getString("currencyCode")
                if (__currencyCode == null) {
                    throw IllegalArgumentException("Argument \"currencyCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currencyCode\" is missing and does not have an android:defaultValue")
            }
            return MyDepositGraphFragmentArgs(__depositId, __currencyCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyDepositGraphFragmentArgs {
            val __depositId : Long?
            if (savedStateHandle.contains("depositId")) {
                // The handle stores boxed values, so this Long slot can hold null, and that case
                // is rejected here before the value is used as a non-null Long.
                __depositId = savedStateHandle["depositId"]
                if (__depositId == null) {
                    throw IllegalArgumentException("Argument \"depositId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"depositId\" is missing and does not have an android:defaultValue")
            }
            val __currencyCode : String?
            if (savedStateHandle.contains("currencyCode")) {
                __currencyCode = savedStateHandle["currencyCode"]
                if (__currencyCode == null) {
                    throw IllegalArgumentException("Argument \"currencyCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currencyCode\" is missing and does not have an android:defaultValue")
            }
            // After the null checks above, __depositId and __currencyCode are smart-cast to their
            // non-null types.
            return MyDepositGraphFragmentArgs(__depositId, __currencyCode)
        }
    }
}
