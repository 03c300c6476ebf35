/*
 * Carries the ten arguments of the deposit-action confirmation screen and converts them to and
 * from the two containers navigation uses: a Bundle and a SavedStateHandle. toBundle and
 * toSavedStateHandle write each property under a key equal to its name, and fromBundle and
 * fromSavedStateHandle read those same keys back, so the key strings must stay identical across
 * all four methods. The readers require every key except amount, which falls back to 0, and they
 * throw IllegalArgumentException for a missing required key or a null String. A round trip through
 * either container gives an instance equal to the original.
 */
package uz.maroqand.asakamobile.ui.deposit.confirm_deposit_action

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class, its equals, hashCode and copy cover all ten properties, so two instances built
 * from the same container contents compare equal. amount is the only property with a default and
 * is declared last, so callers can leave it out when passing arguments by position.
 */
data class ConfirmDepositActionFragmentArgs(
        val actionType: String,
        val confirmId: Long,
        val smsPhone: String,
        val expiresIn: Long,
        val userAccountType: String,
        val userAccountId: Long,
        val userDepositId: Long,
        val pinCode: String,
        val empCode: String,
        val amount: Long = 0
) : NavArgs {
    /**
     * Stores each property under its own name with the typed putter, putString for Strings and
     * putLong for Longs, so that fromBundle can read each one back with the matching getter.
     * amount is always written, even when it is 0, so a reader finds the key present instead of
     * falling back to the default.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("actionType", this.actionType)
        result.putLong("confirmId", this.confirmId)
        result.putString("smsPhone", this.smsPhone)
        result.putLong("expiresIn", this.expiresIn)
        result.putString("userAccountType", this.userAccountType)
        result.putLong("userAccountId", this.userAccountId)
        result.putLong("userDepositId", this.userDepositId)
        result.putString("pinCode", this.pinCode)
        // Key order inside a Bundle has no meaning, so writing amount before empCode here, unlike
        // in the constructor, does not change how the values are read.
        result.putLong("amount", this.amount)
        result.putString("empCode", this.empCode)
        return result
    }

    /**
     * Uses the same key set as toBundle, but set stores values as objects, so the Longs are boxed.
     * fromSavedStateHandle reads them back as Long? and checks them for null, a case the primitive
     * Bundle getters cannot show.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("actionType", this.actionType)
        result.set("confirmId", this.confirmId)
        result.set("smsPhone", this.smsPhone)
        result.set("expiresIn", this.expiresIn)
        result.set("userAccountType", this.userAccountType)
        result.set("userAccountId", this.userAccountId)
        result.set("userDepositId", this.userDepositId)
        result.set("pinCode", this.pinCode)
        result.set("amount", this.amount)
        result.set("empCode", this.empCode)
        return result
    }

    /**
     * The JvmStatic factories let Java callers invoke them as static methods on the class itself.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmDepositActionFragmentArgs {
            // Sets the loader the bundle uses when it unparcels its contents, before the first
            // containsKey or get, because either call can trigger unparceling.
            bundle.classLoader = ConfirmDepositActionFragmentArgs::class.java.classLoader
            // Each String argument follows the same pattern: a missing key and a key mapped to
            // null both throw IllegalArgumentException. The two messages differ, so an absent
            // argument can be told apart from an explicit null.
            val __actionType : String?
            if (bundle.containsKey("actionType")) {
                __actionType = bundle.getString("actionType")
                if (__actionType == null) {
                    throw IllegalArgumentException("Argument \"actionType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
            }
            // Long arguments need only the presence check, because getLong returns a primitive and
            // cannot yield null. If the key holds a value of another type, Bundle.getLong returns
            // its default of 0 instead of throwing.
            val __confirmId : Long
            if (bundle.containsKey("confirmId")) {
                __confirmId = bundle.getLong("confirmId")
            } else {
                throw IllegalArgumentException("Required argument \"confirmId\" is missing and does not have an android:defaultValue")
            }
            val __smsPhone : String?
            if (bundle.containsKey("smsPhone")) {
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
            val __userAccountType : String?
            if (bundle.containsKey("userAccountType")) {
                __userAccountType = bundle.getString("userAccountType")
                if (__userAccountType == null) {
                    throw IllegalArgumentException("Argument \"userAccountType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userAccountType\" is missing and does not have an android:defaultValue")
            }
            val __userAccountId : Long
            if (bundle.containsKey("userAccountId")) {
                __userAccountId = bundle.getLong("userAccountId")
            } else {
                throw IllegalArgumentException("Required argument \"userAccountId\" is missing and does not have an android:defaultValue")
            }
            val __userDepositId : Long
            if (bundle.containsKey("userDepositId")) {
                __userDepositId = bundle.getLong("userDepositId")
            } else {
                throw IllegalArgumentException("Required argument \"userDepositId\" is missing and does not have an android:defaultValue")
            }
            val __pinCode : String?
            if (bundle.containsKey("pinCode")) {
                __pinCode = bundle.getString("pinCode")
                if (__pinCode == null) {
                    throw IllegalArgumentException("Argument \"pinCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pinCode\" is missing and does not have an android:defaultValue")
            }
            // amount is the only optional argument. An absent key yields 0, the same as the
            // constructor default, so a bundle without amount gives amount = 0, while any other
            // missing key throws.
            val __amount : Long
            if (bundle.containsKey("amount")) {
                __amount = bundle.getLong("amount")
            } else {
                __amount = 0
            }
            val __empCode : String?
            if (bundle.containsKey("empCode")) {
                __empCode = bundle.getString("empCode")
                if (__empCode == null) {
                    throw IllegalArgumentException("Argument \"empCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"empCode\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed in declaration order, which puts empCode before amount.
            // Swapping the two would not compile, because one is a String and the other a Long.
            return ConfirmDepositActionFragmentArgs(__actionType, __confirmId, __smsPhone, __expiresIn, __userAccountType, __userAccountId, __userDepositId, __pinCode, __empCode, __amount)
        }

        /**
         * Mirrors fromBundle, but the indexed get returns each value as a nullable object. Long
         * arguments are therefore read as Long?, and a stored null is rejected with a "does not
         * support null values" message rather than becoming 0.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConfirmDepositActionFragmentArgs {
            val __actionType : String?
            if (savedStateHandle.contains("actionType")) {
                __actionType = savedStateHandle["actionType"]
                if (__actionType == null) {
                    throw IllegalArgumentException("Argument \"actionType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
            }
            // contains separates an absent key from a key set to null: the first throws the
            // "missing" message and the second the null-value message. For example, calling
            // set("confirmId", null) reaches the inner throw.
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
            val __userAccountType : String?
            if (savedStateHandle.contains("userAccountType")) {
                __userAccountType = savedStateHandle["userAccountType"]
                if (__userAccountType == null) {
                    throw IllegalArgumentException("Argument \"userAccountType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userAccountType\" is missing and does not have an android:defaultValue")
            }
            val __userAccountId : Long?
            if (savedStateHandle.contains("userAccountId")) {
                __userAccountId = savedStateHandle["userAccountId"]
                if (__userAccountId == null) {
                    throw IllegalArgumentException("Argument \"userAccountId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userAccountId\" is missing and does not have an android:defaultValue")
            }
            val __userDepositId : Long?
            if (savedStateHandle.contains("userDepositId")) {
                __userDepositId = savedStateHandle["userDepositId"]
                if (__userDepositId == null) {
                    throw IllegalArgumentException("Argument \"userDepositId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userDepositId\" is missing and does not have an android:defaultValue")
            }
            val __pinCode : String?
            if (savedStateHandle.contains("pinCode")) {
                __pinCode = savedStateHandle["pinCode"]
                if (__pinCode == null) {
                    throw IllegalArgumentException("Argument \"pinCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pinCode\" is missing and does not have an android:defaultValue")
            }
            // As in fromBundle, an absent amount defaults to 0. A present key holding null still
            // throws, so only a truly absent key counts as optional.
            val __amount : Long?
            if (savedStateHandle.contains("amount")) {
                __amount = savedStateHandle["amount"]
                if (__amount == null) {
                    throw IllegalArgumentException("Argument \"amount\" of type long does not support null values")
                }
            } else {
                __amount = 0
            }
            val __empCode : String?
            if (savedStateHandle.contains("empCode")) {
                __empCode = savedStateHandle["empCode"]
                if (__empCode == null) {
                    throw IllegalArgumentException("Argument \"empCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"empCode\" is missing and does not have an android:defaultValue")
            }
            // Smart casts after the null checks let the nullable locals be passed as non-null
            // String and Long parameters, in the same constructor order as fromBundle.
            return ConfirmDepositActionFragmentArgs(__actionType, __confirmId, __smsPhone, __expiresIn, __userAccountType, __userAccountId, __userDepositId, __pinCode, __empCode, __amount)
        }
    }
}
