/*
 * Packs and unpacks the one required navigation argument, an auto-conversion record stored under
 * the key "autoConversionModel", for the screen that edits it. toBundle and toSavedStateHandle
 * write the record, and fromBundle and fromSavedStateHandle rebuild the args from those same
 * containers. Writing and reading both use the same key. Reading fails with
 * IllegalArgumentException when the key is absent or holds null. Every method first checks whether
 * the record class is Parcelable or Serializable and throws UnsupportedOperationException if it is
 * neither.
 */
package uz.maroqand.asakamobile.ui.exchangeMoney.auto_exchange.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import uz.maroqand.asakamobile.data.api.model.UserAutoConversionGetResponse

data class EditAutoExchangeMoneyFragmentArgs(
    val autoConversionModel: UserAutoConversionGetResponse.UserAutoConversion
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check tests the declared class, not the runtime instance, and Parcelable is tested
        // first, so a class implementing both is always stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(UserAutoConversionGetResponse.UserAutoConversion::class.java)) {
            result.putParcelable("autoConversionModel", this.autoConversionModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserAutoConversionGetResponse.UserAutoConversion::class.java)) {
            result.putSerializable("autoConversionModel", this.autoConversionModel as Serializable)
        } else {
            throw UnsupportedOperationException(UserAutoConversionGetResponse.UserAutoConversion::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same key and the same type checks as toBundle, so fromSavedStateHandle can read
     * what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(UserAutoConversionGetResponse.UserAutoConversion::class.java)) {
            result.set("autoConversionModel", this.autoConversionModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserAutoConversionGetResponse.UserAutoConversion::class.java)) {
            result.set("autoConversionModel", this.autoConversionModel as Serializable)
        } else {
            throw UnsupportedOperationException(UserAutoConversionGetResponse.UserAutoConversion::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditAutoExchangeMoneyFragmentArgs {
            // The bundle gets this class's loader so that a Parcelable record can be unmarshalled
            // into app classes when it is read below.
            bundle.classLoader = EditAutoExchangeMoneyFragmentArgs::class.java.classLoader
            // No default exists, so a missing key is an error rather than a fallback.
            if (!bundle.containsKey("autoConversionModel")) {
                throw IllegalArgumentException("Required argument \"autoConversionModel\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(UserAutoConversionGetResponse.UserAutoConversion::class.java) && !Serializable::class.java.isAssignableFrom(
                    UserAutoConversionGetResponse.UserAutoConversion::class.java
                )
            ) {
                throw UnsupportedOperationException(UserAutoConversionGetResponse.UserAutoConversion::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                @Suppress("UNCHECKED_CAST")
                val autoConversionModel = bundle["autoConversionModel"] as UserAutoConversionGetResponse.UserAutoConversion?
                requireNotNull(autoConversionModel) { "Argument \"autoConversionModel\" is marked as non-null but was passed a null value." }
                return EditAutoExchangeMoneyFragmentArgs(autoConversionModel)
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditAutoExchangeMoneyFragmentArgs {
            // Unlike the Bundle path, no class loader is set before reading from the handle.
            if (!savedStateHandle.contains("autoConversionModel")) {
                throw IllegalArgumentException("Required argument \"autoConversionModel\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(UserAutoConversionGetResponse.UserAutoConversion::class.java) && !Serializable::class.java.isAssignableFrom(
                    UserAutoConversionGetResponse.UserAutoConversion::class.java
                )
            ) {
                throw UnsupportedOperationException(UserAutoConversionGetResponse.UserAutoConversion::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // The key's presence was already confirmed, so a null here means a stored null,
                // which the elvis branch rejects.
                val autoConversionModel =
                    savedStateHandle.get<UserAutoConversionGetResponse.UserAutoConversion?>("autoConversionModel")
                        ?: throw IllegalArgumentException("Argument \"autoConversionModel\" is marked as non-null but was passed a null value")
                return EditAutoExchangeMoneyFragmentArgs(autoConversionModel)
            }
        }
    }
}
