/*
 * Pairs a confirmId with the verificationCode text, both non-null.
 */
package uz.maroqand.asakamobile.data.api.model

class ChangePhoneRequest(
    val confirmId: Long,
    val verificationCode: String
)
