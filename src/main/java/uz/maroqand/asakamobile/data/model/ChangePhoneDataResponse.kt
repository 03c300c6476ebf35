/*
 * Holds the nullable confirmation id, expiry and SMS phone of a phone change.
 */
package uz.maroqand.asakamobile.data.model

data class ChangePhoneDataResponse(
    val confirmId: Long?,
    val expiresIn: Long?,
    val smsPhone: String?
)
