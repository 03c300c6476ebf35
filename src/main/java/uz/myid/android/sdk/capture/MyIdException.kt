/*
 * Carries an optional error message and numeric code, both null by default.
 */
package uz.myid.android.sdk.capture

open class MyIdException(
    val message: String? = null,
    val code: Int? = null,
)
