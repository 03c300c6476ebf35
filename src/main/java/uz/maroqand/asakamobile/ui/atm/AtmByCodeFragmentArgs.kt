/*
 * Carries the required amount argument for the code screen and moves it to and from a Bundle or a
 * SavedStateHandle under the key "amount". Each conversion checks the class AmountData itself,
 * trying Parcelable first and then Serializable, and throws UnsupportedOperationException if the
 * class is neither. Reading throws IllegalArgumentException when the key is missing or holds null,
 * so every instance built by fromBundle or fromSavedStateHandle has a non-null amount. toBundle
 * pairs with fromBundle and toSavedStateHandle with fromSavedStateHandle, and all four use the
 * same key.
 */
package uz.maroqand.asakamobile.ui.atm

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * AtmByCodeFragment reads this through navArgs and hands amount to its view model's setAction.
 */
data class AtmByCodeFragmentArgs(
    public val amount: AtmViewModel.AmountData
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // The test is made on the declared class, not the instance. If AmountData implemented both
        // interfaces, it would be stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AtmViewModel.AmountData::class.java)) {
            result.putParcelable("amount", this.amount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AtmViewModel.AmountData::class.java)) {
            result.putSerializable("amount", this.amount as Serializable)
        } else {
            throw UnsupportedOperationException(AtmViewModel.AmountData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AtmViewModel.AmountData::class.java)) {
            // The checks come in the same order as in toBundle, so both containers store the value
            // the same way.
            result.set("amount", this.amount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AtmViewModel.AmountData::class.java)) {
            result.set("amount", this.amount as Serializable)
        } else {
            throw UnsupportedOperationException(AtmViewModel.AmountData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AtmByCodeFragmentArgs {
            // The class loader is set so that a parcelled AmountData can be rebuilt using the
            // app's own classes.
            bundle.setClassLoader(AtmByCodeFragmentArgs::class.java.classLoader)
            val __amount : AtmViewModel.AmountData?
            if (bundle.containsKey("amount")) {
                if (Parcelable::class.java.isAssignableFrom(AtmViewModel.AmountData::class.java) ||
                        Serializable::class.java.isAssignableFrom(AtmViewModel.AmountData::class.java)) {
                    // The value comes back untyped, so if something other than AmountData sits
                    // under the key, this cast throws ClassCastException.
                    __amount = bundle.get("amount") as AtmViewModel.AmountData?
                } else {
                    throw UnsupportedOperationException(AtmViewModel.AmountData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that holds null is rejected separately from a key that is missing, and
                // each case has its own message.
                if (__amount == null) {
                    throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            // This is reached only when __amount is non-null, because every other branch has
            // already thrown.
            return AtmByCodeFragmentArgs(__amount)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AtmByCodeFragmentArgs {
            val __amount : AtmViewModel.AmountData?
            if (savedStateHandle.contains("amount")) {
                if (Parcelable::class.java.isAssignableFrom(AtmViewModel.AmountData::class.java) ||
                        Serializable::class.java.isAssignableFrom(AtmViewModel.AmountData::class.java)) {
                    // This follows the same rules as fromBundle but sets no class loader; the
                    // handle returns the stored object directly.
                    __amount = savedStateHandle.get<AtmViewModel.AmountData?>("amount")
                } else {
                    throw UnsupportedOperationException(AtmViewModel.AmountData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__amount == null) {
                    throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            return AtmByCodeFragmentArgs(__amount)
        }
    }
}
