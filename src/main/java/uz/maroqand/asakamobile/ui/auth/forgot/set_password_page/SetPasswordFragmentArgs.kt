/*
 * Holds the single required navigation argument, the confirmation id, and converts it to and from
 * a Bundle or a SavedStateHandle under the key "extraConfirmId". Both factory methods throw
 * IllegalArgumentException when the key is absent, since the argument has no default value. The
 * SavedStateHandle variant also rejects a stored null, because the property is a non-null Long.
 * The fragment's navArgs() delegate builds this class through fromBundle.
 */
package uz.maroqand.asakamobile.ui.auth.forgot.set_password_page

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SetPasswordFragmentArgs(
    val extraConfirmId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("extraConfirmId", this.extraConfirmId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("extraConfirmId", this.extraConfirmId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetPasswordFragmentArgs {
            bundle.classLoader = SetPasswordFragmentArgs::class.java.classLoader
            val __extraConfirmId : Long
            if (bundle.containsKey("extraConfirmId")) {
                // getLong returns 0 for an absent key, so only the containsKey check tells a
                // missing argument from a real 0.
                __extraConfirmId = bundle.getLong("extraConfirmId")
            } else {
                throw IllegalArgumentException("Required argument \"extraConfirmId\" is missing and does not have an android:defaultValue")
            }
            return SetPasswordFragmentArgs(__extraConfirmId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SetPasswordFragmentArgs {
            val __extraConfirmId : Long?
            if (savedStateHandle.contains("extraConfirmId")) {
                // Read as a nullable Long, so a key that is present but holds null passes contains
                // and fails the check below.
                __extraConfirmId = savedStateHandle["extraConfirmId"]
                if (__extraConfirmId == null) {
                    throw IllegalArgumentException("Argument \"extraConfirmId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"extraConfirmId\" is missing and does not have an android:defaultValue")
            }
            // After the null check the value is smart-cast to a non-null Long for the constructor.
            return SetPasswordFragmentArgs(__extraConfirmId)
        }
    }
}
