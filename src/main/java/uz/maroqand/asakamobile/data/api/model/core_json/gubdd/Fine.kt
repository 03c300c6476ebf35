/*
 * Holds one fine record tied to a car through carId. The place, location, status, url, discount
 * figures and currentAmount may be null.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.gubdd

data class Fine(
    val id: Long,
    val carId: Long,
    val serialNumber: String,
    val place: String?,
    val location: String?,
    val violationDate: Long,
    val violationTitle: String,
    val amount: Long,
    val status: Int?,
    val url: String?,
    val isDiscount: Boolean,
    val discountAmount: Long?,
    val discountPercent: Long?,
    val isAdministrativeFine: Boolean,
    val currentAmount: Long?
)
