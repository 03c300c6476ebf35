/*
 * Carries the seven values the card-confirmation screen needs when navigated to, and converts them
 * to and from a Bundle or a SavedStateHandle. Each writer stores every property under a key equal
 * to its own name, and each reader looks up the same keys, so the two sides must be kept in step.
 * Readers are strict: a missing key, or a null value for a String, throws IllegalArgumentException
 * instead of falling back to a default. The object is built only after all seven values pass. The
 * Long and Int values travel as primitives in a Bundle but as boxed objects in a SavedStateHandle,
 * which is why the two readers check nulls differently.
 */
package uz.maroqand.asakamobile.ui.identification.add_card_confirm

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All seven properties are required and non-null. As a data class it gets equals, hashCode and
 * copy over exactly these fields, so two argument sets with the same values compare equal.
 */
data class AddCardConfirmIdentificationFragmentArgs(
    val confirmId: Long,
    val smsPhone: String,
    val expiresIn: Long,
    val cardNumber: String,
    val cardName: String,
    val expireDate: String,
    val backgroundId: Int
) : NavArgs {
    /**
     * Builds a fresh Bundle on each call, using the typed put method that matches each property so
     * fromBundle can read it back with the matching getter; for example, confirmId 42 is stored
     * with putLong and read with getLong.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("confirmId", this.confirmId)
        result.putString("smsPhone", this.smsPhone)
        result.putLong("expiresIn", this.expiresIn)
        result.putString("cardNumber", this.cardNumber)
        result.putString("cardName", this.cardName)
        result.putString("expireDate", this.expireDate)
        result.putInt("backgroundId", this.backgroundId)
        return result
    }

    /**
     * Uses the same keys as toBundle, but SavedStateHandle.set takes any value, so the Long and
     * Int properties are stored boxed and fromSavedStateHandle reads them back as nullable types.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("confirmId", this.confirmId)
        result.set("smsPhone", this.smsPhone)
        result.set("expiresIn", this.expiresIn)
        result.set("cardNumber", this.cardNumber)
        result.set("cardName", this.cardName)
        result.set("expireDate", this.expireDate)
        result.set("backgroundId", this.backgroundId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddCardConfirmIdentificationFragmentArgs {
            // Sets the class loader on the bundle before any value is read, so unparceling uses
            // the loader that loaded this class rather than the default one.
            bundle.setClassLoader(AddCardConfirmIdentificationFragmentArgs::class.java.classLoader)
            val __confirmId : Long
            // The containsKey check is needed because getLong returns 0 for an absent key, which
            // could not be told apart from a real confirmId of 0; with the check, an absent key
            // throws instead.
            if (bundle.containsKey("confirmId")) {
                __confirmId = bundle.getLong("confirmId")
            } else {
                throw IllegalArgumentException("Required argument \"confirmId\" is missing and does not have an android:defaultValue")
            }
            val __smsPhone : String?
            if (bundle.containsKey("smsPhone")) {
                // getString returns null both for an absent key and for a key stored with null.
                // The outer containsKey separates the two cases, and this inner check rejects an
                // explicit null, so a bundle holding smsPhone mapped to null fails here with the
                // non-null message.
                __smsPhone = bundle.getString("smsPhone")
                if (__smsPhone == null) {
                    throw IllegalArgumentException("Argument \"smsPhone\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"smsPhone\" is missing and does not have an android:defaultValue")
            }
            val __expiresIn : Long
            if (bundle.containsKey("expiresIn")) {
                __expiresIn = bundle.getLong("expiresIn")
            } else {
                throw IllegalArgumentException("Required argument \"expiresIn\" is missing and does not have an android:defaultValue")
            }
            val __cardNumber : String?
            if (bundle.containsKey("cardNumber")) {
                __cardNumber = bundle.getString("cardNumber")
                if (__cardNumber == null) {
                    throw IllegalArgumentException("Argument \"cardNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardNumber\" is missing and does not have an android:defaultValue")
            }
            val __cardName : String?
            if (bundle.containsKey("cardName")) {
                __cardName = bundle.getString("cardName")
                if (__cardName == null) {
                    throw IllegalArgumentException("Argument \"cardName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardName\" is missing and does not have an android:defaultValue")
            }
            val __expireDate : String?
            if (bundle.containsKey("expireDate")) {
                __expireDate = bundle.getString("expireDate")
                if (__expireDate == null) {
                    throw IllegalArgumentException("Argument \"expireDate\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"expireDate\" is missing and does not have an android:defaultValue")
            }
            val __backgroundId : Int
            if (bundle.containsKey("backgroundId")) {
                __backgroundId = bundle.getInt("backgroundId")
            } else {
                throw IllegalArgumentException("Required argument \"backgroundId\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all seven checks have passed, so every local is definitely
            // assigned and the String locals are smart-cast to non-null; the constructor's
            // argument order follows the property order.
            return AddCardConfirmIdentificationFragmentArgs(__confirmId, __smsPhone, __expiresIn,
                    __cardNumber, __cardName, __expireDate, __backgroundId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddCardConfirmIdentificationFragmentArgs {
            // The local is a nullable Long here, unlike in fromBundle, because values in a
            // SavedStateHandle are boxed: a key that is present but holds null is rejected with
            // the type-specific message instead of becoming 0.
            val __confirmId : Long?
            if (savedStateHandle.contains("confirmId")) {
                __confirmId = savedStateHandle["confirmId"]
                if (__confirmId == null) {
                    throw IllegalArgumentException("Argument \"confirmId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"confirmId\" is missing and does not have an android:defaultValue")
            }
            val __smsPhone : String?
            if (savedStateHandle.contains("smsPhone")) {
                __smsPhone = savedStateHandle["smsPhone"]
                if (__smsPhone == null) {
                    throw IllegalArgumentException("Argument \"smsPhone\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"smsPhone\" is missing and does not have an android:defaultValue")
            }
            val __expiresIn : Long?
            if (savedStateHandle.contains("expiresIn")) {
                __expiresIn = savedStateHandle["expiresIn"]
                if (__expiresIn == null) {
                    throw IllegalArgumentException("Argument \"expiresIn\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"expiresIn\" is missing and does not have an android:defaultValue")
            }
            val __cardNumber : String?
            if (savedStateHandle.contains("cardNumber")) {
                __cardNumber = savedStateHandle["cardNumber"]
                if (__cardNumber == null) {
                    throw IllegalArgumentException("Argument \"cardNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardNumber\" is missing and does not have an android:defaultValue")
            }
            val __cardName : String?
            if (savedStateHandle.contains("cardName")) {
                __cardName = savedStateHandle["cardName"]
                if (__cardName == null) {
                    throw IllegalArgumentException("Argument \"cardName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardName\" is missing and does not have an android:defaultValue")
            }
            val __expireDate : String?
            if (savedStateHandle.contains("expireDate")) {
                __expireDate = savedStateHandle["expireDate"]
                if (__expireDate == null) {
                    throw IllegalArgumentException("Argument \"expireDate\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"expireDate\" is missing and does not have an android:defaultValue")
            }
            val __backgroundId : Int?
            if (savedStateHandle.contains("backgroundId")) {
                __backgroundId = savedStateHandle["backgroundId"]
                if (__backgroundId == null) {
                    throw IllegalArgumentException("Argument \"backgroundId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"backgroundId\" is missing and does not have an android:defaultValue")
            }
            // As in fromBundle, each nullable local is smart-cast to non-null after its check, so
            // the values are unboxed into the primitive constructor parameters here.
            return AddCardConfirmIdentificationFragmentArgs(__confirmId, __smsPhone, __expiresIn,
                    __cardNumber, __cardName, __expireDate, __backgroundId)
        }
    }
}
