/*
 * Holds the two arguments of the deposit info screen and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "depositGroupId" and "actionType". The to-methods always write
 * both fields. The companion's from-methods read them back: a missing depositGroupId throws, and a
 * missing actionType falls back to the string "null". A round trip through either container
 * therefore rebuilds an equal object.
 */
package uz.maroqand.asakamobile.ui.deposit.deposit_info.deposit_info_page

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DepositInfoFragmentArgs(
    val depositGroupId: Long,
    val actionType: String? = "null"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("depositGroupId", this.depositGroupId)
        result.putString("actionType", this.actionType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("depositGroupId", this.depositGroupId)
        result.set("actionType", this.actionType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DepositInfoFragmentArgs {
            // The class loader is set before any read, because Bundle needs it to unparcel custom
            // types.
            bundle.classLoader = DepositInfoFragmentArgs::class.java.classLoader
            val __depositGroupId : Long
            if (bundle.containsKey("depositGroupId")) {
                __depositGroupId = bundle.getLong("depositGroupId")
            } else {
                throw IllegalArgumentException("Required argument \"depositGroupId\" is missing and does not have an android:defaultValue")
            }
            val __actionType : String?
            if (bundle.containsKey("actionType")) {
                __actionType = bundle.getString("actionType")
            } else {
                // The default is the four-letter text "null", not a Kotlin null, so a check of
                // actionType == null does not detect that the key was absent.
                __actionType = "null"
            }
            return DepositInfoFragmentArgs(__depositGroupId, __actionType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DepositInfoFragmentArgs {
            val __depositGroupId : Long?
            if (savedStateHandle.contains("depositGroupId")) {
                __depositGroupId = savedStateHandle["depositGroupId"]
                // Without this check, a null stored under a present key would reach the non-null
                // Long constructor parameter.
                if (__depositGroupId == null) {
                    throw IllegalArgumentException("Argument \"depositGroupId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"depositGroupId\" is missing and does not have an android:defaultValue")
            }
            val __actionType : String?
            if (savedStateHandle.contains("actionType")) {
                // A key that is present with a null value yields null here, not the "null"
                // default.
                __actionType = savedStateHandle["actionType"]
            } else {
                __actionType = "null"
            }
            return DepositInfoFragmentArgs(__depositGroupId, __actionType)
        }
    }
}
