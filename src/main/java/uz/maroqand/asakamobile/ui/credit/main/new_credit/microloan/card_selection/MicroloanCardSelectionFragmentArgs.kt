/*
 * Carries the three navigation arguments for the microloan card selection screen and converts them
 * to and from a Bundle or a SavedStateHandle. The two writers and two readers use the same string
 * keys, so a value written by one is read back by its pair. MicroloanRequest is stored as
 * Parcelable if its class implements it, otherwise as Serializable; if it implements neither, each
 * method throws UnsupportedOperationException once it reaches the request. The readers check the
 * keys in the order cardTypeForCardFilter, insuranceAmount, request and throw
 * IllegalArgumentException at the first one that is missing or null.
 */
package uz.maroqand.asakamobile.ui.credit.main.new_credit.microloan.card_selection

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uz.maroqand.asakamobile.data.api.model.core_json.credit.MicroloanRequest

data class MicroloanCardSelectionFragmentArgs(
    val cardTypeForCardFilter: String,
    val insuranceAmount: Long,
    val request: MicroloanRequest
) : NavArgs {
    /**
     * The key strings here must stay identical to those read in fromBundle, or the readers will
     * report a required argument as missing.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("cardTypeForCardFilter", this.cardTypeForCardFilter)
        result.putLong("insuranceAmount", this.insuranceAmount)
        // The check is on the class, not the instance, so every request takes the same branch; if
        // MicroloanRequest implemented both interfaces, Parcelable would win.
        if (Parcelable::class.java.isAssignableFrom(MicroloanRequest::class.java)) {
            result.putParcelable("request", this.request as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MicroloanRequest::class.java)) {
            result.putSerializable("request", this.request as Serializable)
        } else {
            throw UnsupportedOperationException("${MicroloanRequest::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Follows the same key and type rules as toBundle, but puts the values into a new
     * SavedStateHandle for fromSavedStateHandle to read.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["cardTypeForCardFilter"] = this.cardTypeForCardFilter
        // This stores a boxed Long, which is the type fromSavedStateHandle casts back to with as
        // Long?.
        result["insuranceAmount"] = this.insuranceAmount
        if (Parcelable::class.java.isAssignableFrom(MicroloanRequest::class.java)) {
            result["request"] = this.request as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(MicroloanRequest::class.java)) {
            result["request"] = this.request as Serializable
        } else {
            throw UnsupportedOperationException("${MicroloanRequest::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MicroloanCardSelectionFragmentArgs {
            // The class loader is set before any read so that the Parcelable form of the request
            // can be rebuilt with this class's loader; reading a custom Parcelable without it can
            // fail.
            bundle.classLoader = MicroloanCardSelectionFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("cardTypeForCardFilter")) {
                throw IllegalArgumentException("Required argument \"cardTypeForCardFilter\" is missing and does not have an android:defaultValue")
            } else {
                val cardTypeForCardFilter = bundle.getString("cardTypeForCardFilter")
                if (cardTypeForCardFilter == null) {
                    throw IllegalArgumentException("Argument \"cardTypeForCardFilter\" is marked as non-null but was passed a null value.")
                } else if (!bundle.containsKey("insuranceAmount")) {
                    throw IllegalArgumentException("Required argument \"insuranceAmount\" is missing and does not have an android:defaultValue")
                } else {
                    // getLong returns 0 for an absent key, so the containsKey check above is what
                    // tells a real 0 apart from a missing argument.
                    val insuranceAmount = bundle.getLong("insuranceAmount")
                    if (!bundle.containsKey("request")) {
                        throw IllegalArgumentException("Required argument \"request\" is missing and does not have an android:defaultValue")
                    } else if (!Parcelable::class.java.isAssignableFrom(MicroloanRequest::class.java) && !Serializable::class.java.isAssignableFrom(MicroloanRequest::class.java)) {
                        throw UnsupportedOperationException("${MicroloanRequest::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    } else {
                        // get returns whichever form toBundle stored; the nullable cast lets a
                        // stored null reach the explicit check below, while a value of another
                        // type throws ClassCastException.
                        val request = bundle.get("request") as MicroloanRequest?
                        if (request == null) {
                            throw IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value.")
                        } else {
                            return MicroloanCardSelectionFragmentArgs(
                                cardTypeForCardFilter,
                                insuranceAmount,
                                request
                            )
                        }
                    }
                }
            }
        }

        /**
         * Mirrors fromBundle over the same keys, but a handle can hold null for a Long key, so
         * insuranceAmount gets its own null check here.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MicroloanCardSelectionFragmentArgs {
            if (!savedStateHandle.contains("cardTypeForCardFilter")) {
                throw IllegalArgumentException("Required argument \"cardTypeForCardFilter\" is missing and does not have an android:defaultValue")
            } else {
                val cardTypeForCardFilter = savedStateHandle["cardTypeForCardFilter"] as String?
                if (cardTypeForCardFilter == null) {
                    throw IllegalArgumentException("Argument \"cardTypeForCardFilter\" is marked as non-null but was passed a null value")
                } else if (!savedStateHandle.contains("insuranceAmount")) {
                    throw IllegalArgumentException("Required argument \"insuranceAmount\" is missing and does not have an android:defaultValue")
                } else {
                    // An Integer stored under this key would throw ClassCastException here instead
                    // of being widened; toSavedStateHandle always stores a Long.
                    val insuranceAmount = savedStateHandle["insuranceAmount"] as Long?
                    if (insuranceAmount == null) {
                        throw IllegalArgumentException("Argument \"insuranceAmount\" of type long does not support null values")
                    } else if (!savedStateHandle.contains("request")) {
                        throw IllegalArgumentException("Required argument \"request\" is missing and does not have an android:defaultValue")
                    } else if (!Parcelable::class.java.isAssignableFrom(MicroloanRequest::class.java) && !Serializable::class.java.isAssignableFrom(
                            MicroloanRequest::class.java
                        )
                    ) {
                        throw UnsupportedOperationException("${MicroloanRequest::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    } else {
                        val request = savedStateHandle["request"] as MicroloanRequest?
                        if (request == null) {
                            throw IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value")
                        } else {
                            return MicroloanCardSelectionFragmentArgs(
                                cardTypeForCardFilter,
                                insuranceAmount,
                                request
                            )
                        }
                    }
                }
            }
        }
    }
}
