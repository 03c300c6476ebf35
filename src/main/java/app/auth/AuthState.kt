/*
 * Immutable value holding passport text, birth date text and an enabled flag, defaulting to empty
 * strings and false.
 */
package app.auth

internal data class AuthState(
    val passportData: String = "",
    val dateOfBirth: String = "",
    val enabled: Boolean = false
)
