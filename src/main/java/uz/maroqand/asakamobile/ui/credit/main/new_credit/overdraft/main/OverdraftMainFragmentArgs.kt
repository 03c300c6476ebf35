/*
 * Holds the three required arguments of the overdraft main screen: credit id, alternative day and
 * alternative amount. It converts them to and from a Bundle or a SavedStateHandle under the same
 * three string keys. fromBundle and fromSavedStateHandle undo toBundle and toSavedStateHandle.
 * Both readers throw IllegalArgumentException when any key is absent, so a caller must always
 * supply all three values.
 */
package uz.maroqand.asakamobile.ui.credit.main.new_credit.overdraft.main

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OverdraftMainFragmentArgs(
    val creditId: Long,
    val alternativeDay: Int,
    val alternativeAmount: Long
) : NavArgs {
    /**
     * The key strings here must match those read in fromBundle exactly; renaming one side alone
     * breaks the round trip.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("creditId", this.creditId)
        result.putInt("alternativeDay", this.alternativeDay)
        result.putLong("alternativeAmount", this.alternativeAmount)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("creditId", this.creditId)
        result.set("alternativeDay", this.alternativeDay)
        result.set("alternativeAmount", this.alternativeAmount)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OverdraftMainFragmentArgs {
            // Points the bundle at this class's class loader before any value is read from it.
            bundle.classLoader = OverdraftMainFragmentArgs::class.java.classLoader
            val creditId : Long
            // containsKey is checked first because getLong returns 0 for an absent key, which
            // could not be told apart from a real credit id of 0.
            if (bundle.containsKey("creditId")) {
                creditId = bundle.getLong("creditId")
            } else {
                throw IllegalArgumentException("Required argument \"creditId\" is missing and does not have an android:defaultValue")
            }
            val alternativeDay : Int
            if (bundle.containsKey("alternativeDay")) {
                alternativeDay = bundle.getInt("alternativeDay")
            } else {
                throw IllegalArgumentException("Required argument \"alternativeDay\" is missing and does not have an android:defaultValue")
            }
            val alternativeAmount : Long
            if (bundle.containsKey("alternativeAmount")) {
                alternativeAmount = bundle.getLong("alternativeAmount")
            } else {
                throw IllegalArgumentException("Required argument \"alternativeAmount\" is missing and does not have an android:defaultValue")
            }
            return OverdraftMainFragmentArgs(creditId, alternativeDay, alternativeAmount)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OverdraftMainFragmentArgs {
            // The handle holds boxed values, so each argument is read as nullable. A missing key
            // and a key mapped to null both throw, each with its own message.
            val creditId : Long?
            if (savedStateHandle.contains("creditId")) {
                // The indexing operator reads the value as the declared type of the local, here
                // Long?.
                creditId = savedStateHandle["creditId"]
                if (creditId == null) {
                    throw IllegalArgumentException("Argument \"creditId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"creditId\" is missing and does not have an android:defaultValue")
            }
            val alternativeDay : Int?
            if (savedStateHandle.contains("alternativeDay")) {
                alternativeDay = savedStateHandle["alternativeDay"]
                if (alternativeDay == null) {
                    throw IllegalArgumentException("Argument \"alternativeDay\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"alternativeDay\" is missing and does not have an android:defaultValue")
            }
            val alternativeAmount : Long?
            if (savedStateHandle.contains("alternativeAmount")) {
                alternativeAmount = savedStateHandle["alternativeAmount"]
                if (alternativeAmount == null) {
                    throw IllegalArgumentException("Argument \"alternativeAmount\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"alternativeAmount\" is missing and does not have an android:defaultValue")
            }
            // Nulls were ruled out above, so the nullable locals are smart-cast to their non-null
            // types for the constructor.
            return OverdraftMainFragmentArgs(creditId, alternativeDay, alternativeAmount)
        }
    }
}
