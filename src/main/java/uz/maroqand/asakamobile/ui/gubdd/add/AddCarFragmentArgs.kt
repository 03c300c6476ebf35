/*
 * Carries the three values the add-car screen receives, serviceAmount, isFree and jsonData, and
 * converts them to and from a Bundle or a SavedStateHandle under those same string keys. The to*
 * methods write every field unchanged, and the from* factories read the keys back. The factories
 * throw IllegalArgumentException instead of returning partial arguments when a key is absent or a
 * non-null value is null, so the key strings must stay identical in both directions.
 */
package uz.maroqand.asakamobile.ui.gubdd.add

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both String fields are non-null and isFree is a primitive Boolean, so neither container can
 * produce a null field here without a factory throwing first.
 */
data class AddCarFragmentArgs(
  val serviceAmount: String,
  val isFree: Boolean,
  val jsonData: String
) : NavArgs {
    /**
     * Writes each property under its own name as the key. fromBundle reads these same keys, so a
     * round trip yields an equal instance, since data class equality compares all three fields.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("serviceAmount", this.serviceAmount)
        result.putBoolean("isFree", this.isFree)
        result.putString("jsonData", this.jsonData)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("serviceAmount", this.serviceAmount)
        result.set("isFree", this.isFree)
        result.set("jsonData", this.jsonData)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddCarFragmentArgs {
            // The class loader is set before any read so that values are unpacked with this
            // class's loader.
            bundle.classLoader = AddCarFragmentArgs::class.java.classLoader
            // The keys are checked in order, serviceAmount, then isFree, then jsonData, so the
            // first absent or null one is the one reported.
            val __serviceAmount : String?
            if (bundle.containsKey("serviceAmount")) {
                __serviceAmount = bundle.getString("serviceAmount")
                // A key that is present but holds null gets a different message from a key that is
                // missing, so the two cases can be told apart.
                if (__serviceAmount == null) {
                    throw IllegalArgumentException("Argument \"serviceAmount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceAmount\" is missing and does not have an android:defaultValue")
            }
            val __isFree : Boolean
            // getBoolean returns false for an absent key, so containsKey is checked first. Without
            // it, a missing flag would silently read as false.
            if (bundle.containsKey("isFree")) {
                __isFree = bundle.getBoolean("isFree")
            } else {
                throw IllegalArgumentException("Required argument \"isFree\" is missing and does not have an android:defaultValue")
            }
            val __jsonData : String?
            if (bundle.containsKey("jsonData")) {
                __jsonData = bundle.getString("jsonData")
                if (__jsonData == null) {
                    throw IllegalArgumentException("Argument \"jsonData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"jsonData\" is missing and does not have an android:defaultValue")
            }
            return AddCarFragmentArgs(__serviceAmount, __isFree, __jsonData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddCarFragmentArgs {
            val __serviceAmount : String?
            if (savedStateHandle.contains("serviceAmount")) {
                __serviceAmount = savedStateHandle["serviceAmount"]
                if (__serviceAmount == null) {
                    throw IllegalArgumentException("Argument \"serviceAmount\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceAmount\" is missing and does not have an android:defaultValue")
            }
            val __isFree : Boolean?
            if (savedStateHandle.contains("isFree")) {
                __isFree = savedStateHandle["isFree"]
                // SavedStateHandle holds boxed values, so isFree is read as Boolean? and a stored
                // null is rejected here instead of being unboxed.
                if (__isFree == null) {
                    throw IllegalArgumentException("Argument \"isFree\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isFree\" is missing and does not have an android:defaultValue")
            }
            val __jsonData : String?
            if (savedStateHandle.contains("jsonData")) {
                __jsonData = savedStateHandle["jsonData"]
                if (__jsonData == null) {
                    throw IllegalArgumentException("Argument \"jsonData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"jsonData\" is missing and does not have an android:defaultValue")
            }
            return AddCarFragmentArgs(__serviceAmount, __isFree, __jsonData)
        }
    }
}
