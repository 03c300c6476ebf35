/*
 * Carries the seven values a card-confirmation screen needs between navigation destinations, and
 * converts them to and from a Bundle and a SavedStateHandle. Each writer stores each property
 * under a key equal to its name. Each reader looks up those same keys, so toBundle pairs with
 * fromBundle and toSavedStateHandle pairs with fromSavedStateHandle. The readers throw
 * IllegalArgumentException for a missing key and for a null string or number, so every instance
 * they return has all seven properties set. The key strings must stay identical across all four
 * methods, because renaming a key in one place makes the matching reader throw.
 */
package uz.maroqand.asakamobile.ui.card.add.add_confirm

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All seven properties are required and non-null with no defaults, so every constructor call and
 * every reader has to supply each one.
 */
data class AddCardConfirmFragmentArgs(
        val confirmId: Long,
        val smsPhone: String,
        val expiresIn: Long,
        val cardNumber: String,
        val cardName: String,
        val expireDate: String,
        val backgroundId: Int,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // A new Bundle is built on each call, so later edits to the returned bundle do not touch
        // this object.
        val result = Bundle()

        // Inside with, plain this means the Bundle, so the label this@AddCardConfirmFragmentArgs
        // is what reaches this object's properties.
        with(result) {
            // Each value's put method has to match the getter fromBundle uses for it. A Bundle
            // getter called on a key holding another type returns the default value instead of the
            // stored one.
            putLong ("confirmId"  , this@AddCardConfirmFragmentArgs.confirmId    )
            putString("smsPhone"  , this@AddCardConfirmFragmentArgs.smsPhone     )
            putLong ("expiresIn"  , this@AddCardConfirmFragmentArgs.expiresIn    )
            putString("cardNumber", this@AddCardConfirmFragmentArgs.cardNumber   )
            putString("cardName"  , this@AddCardConfirmFragmentArgs.cardName     )
            putString("expireDate", this@AddCardConfirmFragmentArgs.expireDate   )
            // backgroundId is the only Int, so it uses putInt here and getInt in fromBundle; the
            // two Long values use putLong and getLong.
            putInt   ("backgroundId", this@AddCardConfirmFragmentArgs.backgroundId   )
        }

        return result
    }

    /**
     * Uses the same keys as toBundle, but values go into the handle boxed. fromSavedStateHandle
     * therefore reads them back as nullable types and checks each one for null.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()

        with(result) {
            set("confirmId"  , this@AddCardConfirmFragmentArgs.confirmId    )
            set("smsPhone"  , this@AddCardConfirmFragmentArgs.smsPhone     )
            set("expiresIn"  , this@AddCardConfirmFragmentArgs.expiresIn    )
            set("cardNumber", this@AddCardConfirmFragmentArgs.cardNumber   )
            set("cardName"  , this@AddCardConfirmFragmentArgs.cardName     )
            set("expireDate", this@AddCardConfirmFragmentArgs.expireDate   )
            set("backgroundId", this@AddCardConfirmFragmentArgs.backgroundId   )
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddCardConfirmFragmentArgs {
            // The class loader is set before the first read because the bundle may unparcel its
            // contents on that first access.
            bundle.classLoader = AddCardConfirmFragmentArgs::class.java.classLoader

            val __confirmId  : Long
            // containsKey is checked first because getLong returns 0 for an absent key. Without
            // the check, a missing confirmId would silently become 0.
            if (bundle.containsKey("confirmId")) {
                __confirmId = bundle.getLong("confirmId")
            } else {
                throw IllegalArgumentException("Required argument \"confirmId\" is missing and does not have an android:defaultValue")
            }

            // For string arguments a missing key and a key holding null are separate errors, each
            // with its own message.
            val __smsPhone  : String?
            if (bundle.containsKey("smsPhone")) {
                __smsPhone = bundle.getString("smsPhone")
                // getString also returns null when the key holds a value that is not a String, so
                // a wrongly typed smsPhone fails here too.
                if (__smsPhone == null) {
                    throw IllegalArgumentException("Argument \"smsPhone\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"smsPhone\" is missing and does not have an android:defaultValue")
            }

            val __expiresIn  : Long
            if (bundle.containsKey("expiresIn")) {
                // Like confirmId, a missing expiresIn would otherwise read back as 0, which is why
                // the key check comes first.
                __expiresIn = bundle.getLong("expiresIn")
            } else {
                throw IllegalArgumentException("Required argument \"expiresIn\" is missing and does not have an android:defaultValue")
            }

            val __cardNumber: String?
            if (bundle.containsKey("cardNumber")) {
                __cardNumber = bundle.getString("cardNumber")
                if (__cardNumber == null) {
                    throw IllegalArgumentException("Argument \"cardNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardNumber\" is missing and does not have an android:defaultValue")
            }

            val __cardName  : String?
            if (bundle.containsKey("cardName")) {
                __cardName = bundle.getString("cardName")
                if (__cardName == null) {
                    throw IllegalArgumentException("Argument \"cardName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardName\" is missing and does not have an android:defaultValue")
            }

            val __expireDate: String?
            if (bundle.containsKey("expireDate")) {
                __expireDate = bundle.getString("expireDate")
                if (__expireDate == null) {
                    throw IllegalArgumentException("Argument \"expireDate\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"expireDate\" is missing and does not have an android:defaultValue")
            }
            val __backgroundId: Int
            if (bundle.containsKey("backgroundId")) {
                // getInt returns 0 if backgroundId was stored with a different type, for example
                // through putLong, so the writer has to keep using putInt.
                __backgroundId = bundle.getInt("backgroundId")
            } else {
                throw IllegalArgumentException("Required argument \"backgroundId\" is missing and does not have an android:defaultValue")
            }

            // Reached only after every key has passed its check. The null checks smart-cast the
            // String? locals, which lets them go into the constructor's non-null parameters.
            return AddCardConfirmFragmentArgs(
                    confirmId = __confirmId,
                    smsPhone = __smsPhone,
                    expiresIn = __expiresIn,
                    cardNumber = __cardNumber,
                    cardName = __cardName,
                    expireDate = __expireDate,
                    backgroundId = __backgroundId)
        }

        /**
         * Follows the same order and rules as fromBundle, except that the handle returns boxed
         * nullable values. Numeric arguments therefore get a null check that fromBundle does not
         * need.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddCardConfirmFragmentArgs {

            val __confirmId: Long?
            if (savedStateHandle.contains("confirmId")) {
                __confirmId = savedStateHandle["confirmId"]
                // A key can be present in the handle with a null value, for example after set(key,
                // null). A Long property cannot hold that, so it is rejected.
                if (__confirmId == null) {
                    throw IllegalArgumentException("Argument \"confirmId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"confirmId\" is missing and does not have an android:defaultValue")
            }

            val __smsPhone: String?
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
                __expiresIn  = savedStateHandle["expiresIn"]
                // expiresIn gets the same null rejection as confirmId because it is a Long
                // property.
                if (__expiresIn == null) {
                    throw IllegalArgumentException("Argument \"expiresIn\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"expiresIn\" is missing and does not have an android:defaultValue")
            }

            val __cardNumber: String?
            if (savedStateHandle.contains("cardNumber")) {
                __cardNumber  = savedStateHandle["cardNumber"]
                if (__cardNumber == null) {
                    throw IllegalArgumentException("Argument \"cardNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardNumber\" is missing and does not have an android:defaultValue")
            }

            val __cardName: String?
            if (savedStateHandle.contains("cardName")) {
                __cardName  = savedStateHandle["cardName"]
                if (__cardName == null) {
                    throw IllegalArgumentException("Argument \"cardName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardName\" is missing and does not have an android:defaultValue")
            }

            val __expireDate: String?
            if (savedStateHandle.contains("expireDate")) {
                __expireDate  = savedStateHandle["expireDate"]
                if (__expireDate == null) {
                    throw IllegalArgumentException("Argument \"expireDate\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"expireDate\" is missing and does not have an android:defaultValue")
            }
            val __backgroundId: Int?
            if (savedStateHandle.contains("backgroundId")) {
                __backgroundId  = savedStateHandle["backgroundId"]
                // backgroundId is an Int property, so a null stored under its key is rejected the
                // same way as the Long values.
                if (__backgroundId == null) {
                    throw IllegalArgumentException("Argument \"backgroundId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"backgroundId\" is missing and does not have an android:defaultValue")
            }

            // Every local has been null-checked by this point, so each nullable value is passed to
            // the constructor as non-null.
            return AddCardConfirmFragmentArgs(
                    confirmId = __confirmId,
                    smsPhone = __smsPhone,
                    expiresIn = __expiresIn,
                    cardNumber = __cardNumber,
                    cardName = __cardName,
                    expireDate = __expireDate,
                    backgroundId = __backgroundId)
        }
    }
}
