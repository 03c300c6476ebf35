/*
 * All eight fields are nullable and have no defaults; the last two are var, so they can be set
 * after construction.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.gubdd

data class GubddRegisterCarRequest(
    val subscriptionId: Long?,
    val carName: String?,
    val licensePlate: String?,
    val techPassportSeries: String?,
    val techPassportNumber: String?,
    val phone: String?,
    var userAccountType: String?,
    var userAccountId: Long?
)
