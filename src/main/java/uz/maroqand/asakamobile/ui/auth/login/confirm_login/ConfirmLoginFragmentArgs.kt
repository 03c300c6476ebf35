/*
 * Moves the login confirmation screen's five arguments between a Bundle and typed fields. toBundle
 * writes each field under its own name. fromBundle first checks that every key exists, then reads
 * three non-null strings and two longs. It throws IllegalArgumentException for a missing key or a
 * null string.
 */
package uz.maroqand.asakamobile.ui.auth.login.confirm_login

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of loginConfirmation, as LoginFragmentDirections.actionLoginToConfirmation
 * puts them; all are required.
 */
data class ConfirmLoginFragmentArgs(
    val phone: String,
    val password: String,
    val smsPhone: String,
    val confirmId: Long,
    val expirationTime: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phone", this.phone)
        result.putString("password", this.password)
        result.putString("smsPhone", this.smsPhone)
        result.putLong("confirmId", this.confirmId)
        result.putLong("expirationTime", this.expirationTime)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmLoginFragmentArgs {
            // The class loader lets the Bundle unparcel its contents with this app's classes.
            bundle.classLoader = ConfirmLoginFragmentArgs::class.java.classLoader
            for (key in listOf("phone", "password", "smsPhone", "confirmId", "expirationTime")) {
                if (!bundle.containsKey(key)) {
                    throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
                }
            }
            // containsKey is true for a key stored with null, so strings are checked for null
            // again here; the longs are only checked for presence.
            fun string(key: String): String = bundle.getString(key)
                ?: throw IllegalArgumentException("Argument \"$key\" is marked as non-null but was passed a null value.")
            return ConfirmLoginFragmentArgs(
                string("phone"),
                string("password"),
                string("smsPhone"),
                bundle.getLong("confirmId"),
                bundle.getLong("expirationTime")
            )
        }
    }
}
