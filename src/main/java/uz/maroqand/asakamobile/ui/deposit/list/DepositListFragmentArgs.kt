/*
 * Carries the three arguments of the deposit list screen and converts them to and from a Bundle or
 * a SavedStateHandle under the keys "actionType", "pagerPos" and "depositId". toBundle and
 * toSavedStateHandle write all three values. fromBundle and fromSavedStateHandle read them back
 * and throw IllegalArgumentException when a key is absent or a required value is null. A value
 * written by one side and read by the matching reader gives an equal instance, provided both use
 * the same keys.
 */
package uz.maroqand.asakamobile.ui.deposit.list

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * None of the three properties has a default, so both readers fail unless every key is present.
 */
data class DepositListFragmentArgs(
    val actionType: String,
    val pagerPos: Int,
    val depositId: Long
) : NavArgs {
    /**
     * Each call builds a new Bundle, so changing it later does not affect this instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("actionType", this.actionType)
        result.putInt("pagerPos", this.pagerPos)
        result.putLong("depositId", this.depositId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("actionType", this.actionType)
        result.set("pagerPos", this.pagerPos)
        result.set("depositId", this.depositId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DepositListFragmentArgs {
            // The class loader is set before any value is read, so the bundle is unparcelled with
            // this class's loader.
            bundle.classLoader = DepositListFragmentArgs::class.java.classLoader
            val __actionType : String?
            if (bundle.containsKey("actionType")) {
                __actionType = bundle.getString("actionType")
                // getString can return null for a key that exists but holds null, so containsKey
                // alone does not prove a usable value.
                if (__actionType == null) {
                    throw IllegalArgumentException("Argument \"actionType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
            }
            val __pagerPos : Int
            if (bundle.containsKey("pagerPos")) {
                // getInt returns 0 when the stored value is not an Int, so this branch only
                // detects a missing key, not a wrong type.
                __pagerPos = bundle.getInt("pagerPos")
            } else {
                throw IllegalArgumentException("Required argument \"pagerPos\" is missing and does not have an android:defaultValue")
            }
            val __depositId : Long
            if (bundle.containsKey("depositId")) {
                // getLong behaves the same way, giving 0L for a value of another type.
                __depositId = bundle.getLong("depositId")
            } else {
                throw IllegalArgumentException("Required argument \"depositId\" is missing and does not have an android:defaultValue")
            }
            return DepositListFragmentArgs(__actionType, __pagerPos, __depositId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DepositListFragmentArgs {
            val __actionType : String?
            if (savedStateHandle.contains("actionType")) {
                // get<String?> is an unchecked cast, so a stored value of the wrong type is not
                // caught here.
                __actionType = savedStateHandle.get<String?>("actionType")
                if (__actionType == null) {
                    throw IllegalArgumentException("Argument \"actionType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
            }
            // Unlike fromBundle, the primitives are read as nullable types here, so a null stored
            // under the key is reported instead of becoming 0.
            val __pagerPos : Int?
            if (savedStateHandle.contains("pagerPos")) {
                __pagerPos = savedStateHandle.get<Int?>("pagerPos")
                if (__pagerPos == null) {
                    throw IllegalArgumentException("Argument \"pagerPos\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pagerPos\" is missing and does not have an android:defaultValue")
            }
            val __depositId : Long?
            if (savedStateHandle.contains("depositId")) {
                __depositId = savedStateHandle.get<Long?>("depositId")
                if (__depositId == null) {
                    throw IllegalArgumentException("Argument \"depositId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"depositId\" is missing and does not have an android:defaultValue")
            }
            // Reaching this line means all three values were found and none was null.
            return DepositListFragmentArgs(__actionType, __pagerPos, __depositId)
        }
    }
}
