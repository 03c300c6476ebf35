/*
 * Wraps a single car id, the same shape as the fines request.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.gubdd

data class GubddCarInfoRequest(
    val carId: Long
)
