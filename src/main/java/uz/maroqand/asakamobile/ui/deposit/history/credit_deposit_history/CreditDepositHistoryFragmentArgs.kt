/*
 * Carries the four required navigation arguments for the credit/deposit history screen: an item
 * id, an open date, a type string and a currency string. It turns them into a Bundle or a
 * SavedStateHandle and back again. toBundle and toSavedStateHandle write each field under a key
 * equal to its property name, and fromBundle and fromSavedStateHandle read those same four keys,
 * so the key strings must stay in step across all four methods. No argument has a default. If a
 * key is missing, or a null is stored where a non-null value is needed, either factory throws
 * IllegalArgumentException rather than build a partial object.
 */
package uz.maroqand.asakamobile.ui.deposit.history.credit_deposit_history

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class, two instances holding the same four values compare equal, and copy() can change
 * one field while keeping the rest.
 */
data class CreditDepositHistoryFragmentArgs(
        val itemId: Long,
        val openDate: Long,
        val type: String,
        val currency: String
) : NavArgs {
    @Suppress("CAST_NULLABLE_TO_NON_NULLABLE_TYPE")
    fun toBundle(): Bundle {
        // A round trip through toBundle and then fromBundle gives back an object equal to this
        // one, because both sides use the same keys.
        val result = Bundle()
        // putLong stores a primitive, so itemId and openDate can never be read back from a Bundle
        // as null.
        result.putLong("itemId", this.itemId)
        result.putLong("openDate", this.openDate)
        result.putString("type", this.type)
        result.putString("currency", this.currency)
        return result
    }

    @Suppress("CAST_NULLABLE_TO_NON_NULLABLE_TYPE")
    fun toSavedStateHandle(): SavedStateHandle {
        // The handle holds boxed values under the same keys, which lets fromSavedStateHandle
        // rebuild an equal object.
        val result = SavedStateHandle()
        result.set("itemId", this.itemId)
        result.set("openDate", this.openDate)
        result.set("type", this.type)
        result.set("currency", this.currency)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditDepositHistoryFragmentArgs {
            // This sets the class loader before any value is read, so unparcelling uses this app's
            // loader.
            bundle.classLoader = CreditDepositHistoryFragmentArgs::class.java.classLoader
            val __itemId : Long
            // The containsKey check is needed because getLong returns 0 for an absent key, and
            // that could not be told apart from a real id of 0.
            if (bundle.containsKey("itemId")) {
                __itemId = bundle.getLong("itemId")
            } else {
                throw IllegalArgumentException("Required argument \"itemId\" is missing" +
                        " and does not have an android:defaultValue")
            }
            val __openDate : Long
            if (bundle.containsKey("openDate")) {
                __openDate = bundle.getLong("openDate")
            } else {
                throw IllegalArgumentException("Required argument \"openDate\" is missing" +
                        " and does not have an android:defaultValue")
            }
            val __type : String?
            if (bundle.containsKey("type")) {
                // A key can exist and still map to null, for example after putString("type",
                // null). That case gets its own error, separate from a missing key.
                __type = bundle.getString("type")
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing" +
                        " and does not have an android:defaultValue")
            }
            val __currency : String?
            if (bundle.containsKey("currency")) {
                __currency = bundle.getString("currency")
                if (__currency == null) {
                    throw IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currency\" is missing" +
                        " and does not have an android:defaultValue")
            }
            // This line is only reached when all four values were found; the null checks above
            // smart-cast __type and __currency to String.
            return CreditDepositHistoryFragmentArgs(__itemId, __openDate, __type, __currency)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreditDepositHistoryFragmentArgs {
            val __itemId : Long?
            if (savedStateHandle.contains("itemId")) {
                // A SavedStateHandle stores boxed objects, so unlike the Bundle path a long key
                // can hold null here and must be checked.
                __itemId = savedStateHandle["itemId"]
                if (__itemId == null) {
                    throw IllegalArgumentException("Argument \"itemId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"itemId\" is missing" +
                        " and does not have an android:defaultValue")
            }
            val __openDate : Long?
            if (savedStateHandle.contains("openDate")) {
                __openDate = savedStateHandle["openDate"]
                if (__openDate == null) {
                    throw IllegalArgumentException("Argument \"openDate\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"openDate\" is missing" +
                        " and does not have an android:defaultValue")
            }
            val __type : String?
            if (savedStateHandle.contains("type")) {
                __type = savedStateHandle["type"]
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing" +
                        " and does not have an android:defaultValue")
            }
            val __currency : String?
            if (savedStateHandle.contains("currency")) {
                __currency = savedStateHandle["currency"]
                if (__currency == null) {
                    throw IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currency\" is missing" +
                        " and does not have an android:defaultValue")
            }
            // By this point each nullable local has passed its null check, so all four smart-cast
            // to the non-null constructor types.
            return CreditDepositHistoryFragmentArgs(__itemId, __openDate, __type, __currency)
        }
    }
}
