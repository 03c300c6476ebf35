/*
 * Holds the one required Long argument of the preparation screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "max_amount". The toBundle and toSavedStateHandle
 * methods write that key. The fromBundle and fromSavedStateHandle factories read it back and throw
 * if it is missing, so the writer and the reader must use the same key string.
 */
package uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.preparation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InsuranceOsagoPreparationFragmentArgs(
    val maxAmount: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("max_amount", this.maxAmount)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("max_amount", this.maxAmount)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InsuranceOsagoPreparationFragmentArgs {
            bundle.setClassLoader(InsuranceOsagoPreparationFragmentArgs::class.java.classLoader)
            val __maxAmount : Long
            // getLong returns 0 for an absent key, so without this check a missing argument would
            // quietly become 0 instead of raising an error.
            if (bundle.containsKey("max_amount")) {
                __maxAmount = bundle.getLong("max_amount")
            } else {
                throw IllegalArgumentException("Required argument \"max_amount\" is missing and does not have an android:defaultValue")
            }
            return InsuranceOsagoPreparationFragmentArgs(__maxAmount)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                InsuranceOsagoPreparationFragmentArgs {
            val __maxAmount : Long?
            if (savedStateHandle.contains("max_amount")) {
                __maxAmount = savedStateHandle["max_amount"]
                // A SavedStateHandle holds boxed values, so the key can exist with a null value;
                // that case throws rather than yielding a non-null Long.
                if (__maxAmount == null) {
                    throw IllegalArgumentException("Argument \"max_amount\" of type long " +
                            "does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"max_amount\" is missing and does not have an android:defaultValue")
            }
            return InsuranceOsagoPreparationFragmentArgs(__maxAmount)
        }
    }
}
