/*
 * Carries the seven inputs of the repayment schedule screen and converts them to and from a Bundle
 * or a SavedStateHandle under the same string keys. toBundle and toSavedStateHandle write every
 * property. fromBundle and fromSavedStateHandle read them back and throw IllegalArgumentException
 * as soon as a key is absent or, where checked, holds null. The key strings must match in all four
 * methods, so renaming or retyping a property means editing its key and its typed put or get in
 * each of them.
 */
package uz.maroqand.asakamobile.ui.credit.main.new_credit.microloan.repayment_scheduler

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * All seven values are required constructor parameters with no defaults, so every caller and both
 * factory methods must supply each one.
 */
data class MicroloanRepaymentScheduleFragmentArgs(
    val dayOfMonth: Int,
    val amount: Long,
    val paymentType: Int,
    val term: Int,
    val percent: Float,
    val creditType: String,
    val gracePeriod: Int
) : NavArgs {
    /**
     * Each property goes in with the typed put that matches its Kotlin type. fromBundle reads it
     * back with the matching typed getter, and a Bundle getter of another type returns the default
     * 0 rather than the stored value.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("dayOfMonth", this.dayOfMonth)
        result.putLong("amount", this.amount)
        result.putInt("paymentType", this.paymentType)
        result.putInt("term", this.term)
        result.putFloat("percent", this.percent)
        // creditType is a non-null String here, so this method never stores a null under this key.
        result.putString("creditType", this.creditType)
        result.putInt("gracePeriod", this.gracePeriod)
        return result
    }

    /**
     * Stores the same keys as toBundle, with values boxed. fromSavedStateHandle expects each key
     * to hold the same type written here.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("dayOfMonth", this.dayOfMonth)
        result.set("amount", this.amount)
        result.set("paymentType", this.paymentType)
        result.set("term", this.term)
        result.set("percent", this.percent)
        result.set("creditType", this.creditType)
        result.set("gracePeriod", this.gracePeriod)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MicroloanRepaymentScheduleFragmentArgs {
            // The bundle's class loader is set before any value is read, so the getters below use
            // this class's loader for any unparcelling they trigger.
            bundle.classLoader = MicroloanRepaymentScheduleFragmentArgs::class.java.classLoader
                
            val __dayOfMonth : Int
            // containsKey is checked first because getInt returns 0 for an absent key, which would
            // turn a missing argument into a silent day 0. The same pattern guards every primitive
            // below.
            if (bundle.containsKey("dayOfMonth")) {
                __dayOfMonth = bundle.getInt("dayOfMonth")
            } else {
                throw IllegalArgumentException("Required argument \"dayOfMonth\" is missing and does not have an android:defaultValue")
            }
            val __amount : Long
            if (bundle.containsKey("amount")) {
                __amount = bundle.getLong("amount")
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            val __paymentType : Int
            if (bundle.containsKey("paymentType")) {
                __paymentType = bundle.getInt("paymentType")
            } else {
                throw IllegalArgumentException("Required argument \"paymentType\" is missing and does not have an android:defaultValue")
            }
            val __term : Int
            if (bundle.containsKey("term")) {
                __term = bundle.getInt("term")
            } else {
                throw IllegalArgumentException("Required argument \"term\" is missing and does not have an android:defaultValue")
            }
            val __percent : Float
            if (bundle.containsKey("percent")) {
                __percent = bundle.getFloat("percent")
            } else {
                throw IllegalArgumentException("Required argument \"percent\" is missing and does not have an android:defaultValue")
            }
            // getString returns null both when the key is absent and when it maps to null. The
            // containsKey check separates the two cases so each gets its own error message.
            val __creditType : String?
            if (bundle.containsKey("creditType")) {
                __creditType = bundle.getString("creditType")
                // A key present with a null value is rejected, so a Bundle built by toBundle
                // always passes this check.
                if (__creditType == null) {
                    throw IllegalArgumentException("Argument \"creditType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"creditType\" is missing and does not have an android:defaultValue")
            }
            val __gracePeriod : Int
            if (bundle.containsKey("gracePeriod")) {
                __gracePeriod = bundle.getInt("gracePeriod")
            } else {
                throw IllegalArgumentException("Required argument \"gracePeriod\" is missing and does not have an android:defaultValue")
            }
            // This line is reached only after all seven checks pass. __creditType is smart-cast to
            // String here because of the null check above.
            return MicroloanRepaymentScheduleFragmentArgs(__dayOfMonth, __amount, __paymentType, __term, __percent,
                    __creditType, __gracePeriod)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MicroloanRepaymentScheduleFragmentArgs {
            // SavedStateHandle lookups return nullable values, so even primitives are read into
            // nullable locals. A key that is present with a null value fails with a different
            // message than a missing key.
            val __dayOfMonth : Int?
            if (savedStateHandle.contains("dayOfMonth")) {
                __dayOfMonth = savedStateHandle["dayOfMonth"]
                if (__dayOfMonth == null) {
                    throw IllegalArgumentException("Argument \"dayOfMonth\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dayOfMonth\" is missing and does not have an android:defaultValue")
            }
            val __amount : Long?
            if (savedStateHandle.contains("amount")) {
                __amount = savedStateHandle["amount"]
                if (__amount == null) {
                    throw IllegalArgumentException("Argument \"amount\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            val __paymentType : Int?
            if (savedStateHandle.contains("paymentType")) {
                __paymentType = savedStateHandle["paymentType"]
                if (__paymentType == null) {
                    throw IllegalArgumentException("Argument \"paymentType\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentType\" is missing and does not have an android:defaultValue")
            }
            val __term : Int?
            if (savedStateHandle.contains("term")) {
                __term = savedStateHandle["term"]
                if (__term == null) {
                    throw IllegalArgumentException("Argument \"term\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"term\" is missing and does not have an android:defaultValue")
            }
            val __percent : Float?
            if (savedStateHandle.contains("percent")) {
                __percent = savedStateHandle["percent"]
                if (__percent == null) {
                    throw IllegalArgumentException("Argument \"percent\" of type float does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"percent\" is missing and does not have an android:defaultValue")
            }
            val __creditType : String?
            if (savedStateHandle.contains("creditType")) {
                // As with the primitives, both absence and a stored null throw, so creditType can
                // never reach the constructor as null.
                __creditType = savedStateHandle["creditType"]
                if (__creditType == null) {
                    throw IllegalArgumentException("Argument \"creditType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"creditType\" is missing and does not have an android:defaultValue")
            }
            val __gracePeriod : Int?
            if (savedStateHandle.contains("gracePeriod")) {
                __gracePeriod = savedStateHandle["gracePeriod"]
                if (__gracePeriod == null) {
                    throw IllegalArgumentException("Argument \"gracePeriod\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"gracePeriod\" is missing and does not have an android:defaultValue")
            }
            // Every local has passed its null check, so each is smart-cast to its non-null type
            // for the constructor call.
            return MicroloanRepaymentScheduleFragmentArgs(__dayOfMonth, __amount, __paymentType, __term,
                    __percent, __creditType, __gracePeriod)
        }
    }
}
