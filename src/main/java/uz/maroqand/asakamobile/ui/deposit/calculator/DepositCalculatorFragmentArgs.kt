/*
 * Carries the one required DepositGroup argument for the deposit calculator screen. It converts
 * that argument to and from a Bundle or a SavedStateHandle, always under the key "depositGroup".
 * The writers check at runtime whether DepositGroup is Parcelable or Serializable and store it the
 * matching way. The readers need the key to be present with a non-null value and throw
 * IllegalArgumentException otherwise.
 */
package uz.maroqand.asakamobile.ui.deposit.calculator

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uz.maroqand.asakamobile.data.model.DepositGroup

data class DepositCalculatorFragmentArgs(
    val depositGroup: DepositGroup
) : NavArgs {

    fun toBundle(): Bundle {
        return Bundle().apply {
            // Parcelable is tested first, so a type that implements both interfaces is stored with
            // putParcelable.
            if (Parcelable::class.java.isAssignableFrom(DepositGroup::class.java)) {
                putParcelable("depositGroup", this@DepositCalculatorFragmentArgs.depositGroup as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DepositGroup::class.java)) {
                putSerializable("depositGroup", this@DepositCalculatorFragmentArgs.depositGroup as Serializable)
            } else {
                // Reached only if DepositGroup implements neither interface. The check looks at
                // the declared class, so it fails the same way for every instance.
                throw UnsupportedOperationException(
                    DepositGroup::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
    }

    /**
     * Mirrors toBundle with the same key, so fromSavedStateHandle can read back what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            if (Parcelable::class.java.isAssignableFrom(DepositGroup::class.java)) {
                set("depositGroup", this@DepositCalculatorFragmentArgs.depositGroup as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DepositGroup::class.java)) {
                set("depositGroup", this@DepositCalculatorFragmentArgs.depositGroup as Serializable)
            } else {
                throw UnsupportedOperationException(
                    DepositGroup::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): DepositCalculatorFragmentArgs {
            // Sets the class loader so the stored object can be rebuilt with this app's classes
            // when it is read back.
            bundle.classLoader = DepositCalculatorFragmentArgs::class.java.classLoader
            val __depositGroup : DepositGroup?
            if (bundle.containsKey("depositGroup")) {
                if (Parcelable::class.java.isAssignableFrom(DepositGroup::class.java) ||
                    Serializable::class.java.isAssignableFrom(DepositGroup::class.java)) {
                    // The stored value is cast to DepositGroup?, so a value of another type under
                    // this key throws ClassCastException here.
                    __depositGroup = bundle.get("depositGroup") as DepositGroup?
                } else {
                    throw UnsupportedOperationException(
                        DepositGroup::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected, because the constructor
                // parameter is non-null.
                if (__depositGroup == null) {
                    throw IllegalArgumentException("Argument \"depositGroup\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no fallback value, so a missing key fails here and no argument object
                // is built.
                throw IllegalArgumentException("Required argument \"depositGroup\" is missing and does not have an android:defaultValue")
            }
            return DepositCalculatorFragmentArgs(__depositGroup)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DepositCalculatorFragmentArgs {
            val __depositGroup : DepositGroup?
            if (savedStateHandle.contains("depositGroup")) {
                if (Parcelable::class.java.isAssignableFrom(DepositGroup::class.java) ||
                    Serializable::class.java.isAssignableFrom(DepositGroup::class.java)) {
                    // The indexed get returns whatever the handle holds under the key, typed as
                    // the expected DepositGroup?.
                    __depositGroup = savedStateHandle["depositGroup"]
                } else {
                    throw UnsupportedOperationException(
                        DepositGroup::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__depositGroup == null) {
                    throw IllegalArgumentException("Argument \"depositGroup\" is marked as non-null but was passed a null value")
                }
            } else {
                // Same failure as in fromBundle: a handle without the key yields no arguments.
                throw IllegalArgumentException("Required argument \"depositGroup\" is missing and does not have an android:defaultValue")
            }
            return DepositCalculatorFragmentArgs(__depositGroup)
        }
    }
}
