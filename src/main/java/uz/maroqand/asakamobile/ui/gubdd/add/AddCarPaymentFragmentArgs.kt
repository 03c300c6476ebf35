/*
 * Carries the two values the payment step needs, dataJson and serviceAmount, and moves them to and
 * from a Bundle or a SavedStateHandle under those names. The Bundle built by
 * AddCarFragmentDirections.actionAddCarToPayment uses the same keys, so fromBundle can read it
 * directly. Each factory checks dataJson first and then serviceAmount, and throws
 * IllegalArgumentException on the first key that is absent or null.
 */
package uz.maroqand.asakamobile.ui.gubdd.add

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddCarPaymentFragmentArgs(
  val dataJson: String,
  val serviceAmount: String
) : NavArgs {
    /**
     * These keys must match the ones the from* factories read. Renaming one side alone makes
     * fromBundle throw the missing-argument error.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("dataJson", this.dataJson)
        result.putString("serviceAmount", this.serviceAmount)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("dataJson", this.dataJson)
        result.set("serviceAmount", this.serviceAmount)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddCarPaymentFragmentArgs {
            // The class loader is set before reading, as in AddCarFragmentArgs.fromBundle.
            bundle.classLoader = AddCarPaymentFragmentArgs::class.java.classLoader
            val __dataJson : String?
            if (bundle.containsKey("dataJson")) {
                __dataJson = bundle.getString("dataJson")
                // Example: a Bundle mapping dataJson to null passes containsKey but fails here
                // with the non-null message. A Bundle without the key fails in the else branch
                // with the missing-argument message.
                if (__dataJson == null) {
                    throw IllegalArgumentException("Argument \"dataJson\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dataJson\" is missing and does not have an android:defaultValue")
            }
            val __serviceAmount : String?
            if (bundle.containsKey("serviceAmount")) {
                __serviceAmount = bundle.getString("serviceAmount")
                if (__serviceAmount == null) {
                    throw IllegalArgumentException("Argument \"serviceAmount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceAmount\" is missing and does not have an android:defaultValue")
            }
            return AddCarPaymentFragmentArgs(__dataJson, __serviceAmount)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddCarPaymentFragmentArgs {
            val __dataJson : String?
            if (savedStateHandle.contains("dataJson")) {
                __dataJson = savedStateHandle["dataJson"]
                if (__dataJson == null) {
                    throw IllegalArgumentException("Argument \"dataJson\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dataJson\" is missing and does not have an android:defaultValue")
            }
            // serviceAmount is read only after dataJson passes, so when both keys are missing the
            // error names dataJson.
            val __serviceAmount : String?
            if (savedStateHandle.contains("serviceAmount")) {
                __serviceAmount = savedStateHandle["serviceAmount"]
                if (__serviceAmount == null) {
                    throw IllegalArgumentException("Argument \"serviceAmount\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceAmount\" is missing and does not have an android:defaultValue")
            }
            return AddCarPaymentFragmentArgs(__dataJson, __serviceAmount)
        }
    }
}
