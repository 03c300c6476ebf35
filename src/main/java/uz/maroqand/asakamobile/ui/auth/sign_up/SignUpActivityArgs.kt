/*
 * Holds the required phone argument for the sign-up activity and converts it to and from a Bundle
 * or a SavedStateHandle under the key "phone". Reading throws when the value is missing or null.
 */
package uz.maroqand.asakamobile.ui.auth.sign_up

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SignUpActivityArgs(
    val phone: String,
) : NavArgs {
    /**
     * Writes the same key that fromBundle reads, so a round trip yields an equal object.
     */
    fun toBundle(): Bundle =
        Bundle().apply {
            putString("phone", this@SignUpActivityArgs.phone)
        }

    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            set("phone", this@SignUpActivityArgs.phone)
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignUpActivityArgs {
            // Sets the class loader before reading so the bundle can unparcel its contents.
            bundle.setClassLoader(SignUpActivityArgs::class.java.classLoader)
            val __phone: String?
            if (bundle.containsKey("phone")) {
                __phone = bundle.getString("phone")
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            return SignUpActivityArgs(__phone)
        }

        /**
         * Applies the same checks as fromBundle, reading from a SavedStateHandle instead.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SignUpActivityArgs {
            val __phone: String?
            if (savedStateHandle.contains("phone")) {
                __phone = savedStateHandle["phone"]
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            return SignUpActivityArgs(__phone)
        }
    }
}
