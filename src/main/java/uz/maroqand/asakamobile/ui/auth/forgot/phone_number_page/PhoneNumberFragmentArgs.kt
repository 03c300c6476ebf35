/*
 * Holds the navigation arguments for this screen: one phone string that defaults to empty. The
 * value can be written to or read from either a Bundle or a SavedStateHandle, and both use the key
 * "phone" with the same missing and null rules.
 */
package uz.maroqand.asakamobile.ui.auth.forgot.phone_number_page

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PhoneNumberFragmentArgs(
        val phone: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phone", this.phone)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("phone", this.phone)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhoneNumberFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.classLoader = PhoneNumberFragmentArgs::class.java.classLoader
            val __phone : String?
            if (bundle.containsKey("phone")) {
                __phone = bundle.getString("phone")
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
                }
            } else {
                __phone = ""
            }
            return PhoneNumberFragmentArgs(__phone)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PhoneNumberFragmentArgs {
            // Applies the same rules to a SavedStateHandle: missing gives "", and an explicit null
            // throws.
            val __phone : String?
            if (savedStateHandle.contains("phone")) {
                __phone = savedStateHandle["phone"]
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value")
                }
            } else {
                __phone = ""
            }
            return PhoneNumberFragmentArgs(__phone)
        }
    }
}
