/*
 * Carries the phoneNumber of a phone change request; it cannot be null.
 */
package uz.maroqand.asakamobile.data.api.model

class ChangePhoneDataRequest(
    val phoneNumber: String
)
