/*
 * Carries the five required numeric arguments of the microloan main screen and converts them to
 * and from a Bundle or a SavedStateHandle. Both conversions use the property names as string keys.
 * The two write methods put every field, and the two static readers look up the same keys and
 * throw IllegalArgumentException at the first absent value, or at a null value for the handle. So
 * a round trip through either container gives back an equal instance. No argument has a default,
 * so a caller must supply all five.
 */
package uz.maroqand.asakamobile.ui.credit.main.new_credit.microloan.main

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Being a data class gives equality over all five fields. The key strings repeat in all four
 * methods and must stay identical, because a key renamed in only one method makes reading fail
 * with the missing-argument exception.
 */
data class MicroloanMainFragmentArgs(
    val userCreditId: Long,
    val alternativeOfferAmount: Long,
    val alternativeOfferMonth: Int,
    val pmtMethod: Int,
    val pmtDay: Int
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Each key is written with the typed put that matches the field, Long or Int. fromBundle
        // reads it back with the same type, and an Android Bundle returns the default 0 instead of
        // the value when the stored type differs.
        val result = Bundle()
        result.putLong("userCreditId", this.userCreditId)
        result.putLong("alternativeOfferAmount", this.alternativeOfferAmount)
        result.putInt("alternativeOfferMonth", this.alternativeOfferMonth)
        result.putInt("pmtMethod", this.pmtMethod)
        result.putInt("pmtDay", this.pmtDay)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // The handle stores the values boxed. fromSavedStateHandle reads them back as nullable
        // Long or Int under the same keys.
        val result = SavedStateHandle()
        result.set("userCreditId", this.userCreditId)
        result.set("alternativeOfferAmount", this.alternativeOfferAmount)
        result.set("alternativeOfferMonth", this.alternativeOfferMonth)
        result.set("pmtMethod", this.pmtMethod)
        result.set("pmtDay", this.pmtDay)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MicroloanMainFragmentArgs {
            // Sets the class loader the Bundle uses when it unparcels its contents. It runs before
            // the first containsKey, which may trigger that unparceling.
            bundle.setClassLoader(MicroloanMainFragmentArgs::class.java.classLoader)
            val __userCreditId : Long
            // The containsKey check comes first because getLong returns 0 for an absent key. A
            // real 0 and a missing value would otherwise look the same: a bundle lacking
            // "userCreditId" throws here rather than producing an id of 0.
            if (bundle.containsKey("userCreditId")) {
                __userCreditId = bundle.getLong("userCreditId")
            } else {
                throw IllegalArgumentException("Required argument \"userCreditId\" is missing and does not have an android:defaultValue")
            }
            val __alternativeOfferAmount : Long
            if (bundle.containsKey("alternativeOfferAmount")) {
                __alternativeOfferAmount = bundle.getLong("alternativeOfferAmount")
            } else {
                throw IllegalArgumentException("Required argument \"alternativeOfferAmount\" is missing and does not have an android:defaultValue")
            }
            val __alternativeOfferMonth : Int
            if (bundle.containsKey("alternativeOfferMonth")) {
                __alternativeOfferMonth = bundle.getInt("alternativeOfferMonth")
            } else {
                throw IllegalArgumentException("Required argument \"alternativeOfferMonth\" is missing and does not have an android:defaultValue")
            }
            val __pmtMethod : Int
            if (bundle.containsKey("pmtMethod")) {
                __pmtMethod = bundle.getInt("pmtMethod")
            } else {
                throw IllegalArgumentException("Required argument \"pmtMethod\" is missing and does not have an android:defaultValue")
            }
            val __pmtDay : Int
            if (bundle.containsKey("pmtDay")) {
                __pmtDay = bundle.getInt("pmtDay")
            } else {
                throw IllegalArgumentException("Required argument \"pmtDay\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed positionally in constructor order. Reordering the properties
            // requires reordering this call too.
            return MicroloanMainFragmentArgs(__userCreditId, __alternativeOfferAmount,
                    __alternativeOfferMonth, __pmtMethod, __pmtDay)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MicroloanMainFragmentArgs {
            // Declared nullable because the handle's typed get returns a nullable value. The null
            // check below lets it pass as non-null to the constructor.
            val __userCreditId : Long?
            if (savedStateHandle.contains("userCreditId")) {
                __userCreditId = savedStateHandle["userCreditId"]
                // A key that is present but holds null gets its own message, separate from a key
                // that is missing entirely.
                if (__userCreditId == null) {
                    throw IllegalArgumentException("Argument \"userCreditId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userCreditId\" is missing and does not have an android:defaultValue")
            }
            val __alternativeOfferAmount : Long?
            if (savedStateHandle.contains("alternativeOfferAmount")) {
                __alternativeOfferAmount = savedStateHandle["alternativeOfferAmount"]
                if (__alternativeOfferAmount == null) {
                    throw IllegalArgumentException("Argument \"alternativeOfferAmount\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"alternativeOfferAmount\" is missing and does not have an android:defaultValue")
            }
            val __alternativeOfferMonth : Int?
            if (savedStateHandle.contains("alternativeOfferMonth")) {
                __alternativeOfferMonth = savedStateHandle["alternativeOfferMonth"]
                if (__alternativeOfferMonth == null) {
                    throw IllegalArgumentException("Argument \"alternativeOfferMonth\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"alternativeOfferMonth\" is missing and does not have an android:defaultValue")
            }
            val __pmtMethod : Int?
            if (savedStateHandle.contains("pmtMethod")) {
                __pmtMethod = savedStateHandle["pmtMethod"]
                if (__pmtMethod == null) {
                    throw IllegalArgumentException("Argument \"pmtMethod\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pmtMethod\" is missing and does not have an android:defaultValue")
            }
            val __pmtDay : Int?
            if (savedStateHandle.contains("pmtDay")) {
                __pmtDay = savedStateHandle["pmtDay"]
                if (__pmtDay == null) {
                    throw IllegalArgumentException("Argument \"pmtDay\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pmtDay\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all five keys held non-null values. Any gap threw earlier, in the
            // order the fields are declared.
            return MicroloanMainFragmentArgs(__userCreditId, __alternativeOfferAmount,
                    __alternativeOfferMonth, __pmtMethod, __pmtDay)
        }
    }
}
