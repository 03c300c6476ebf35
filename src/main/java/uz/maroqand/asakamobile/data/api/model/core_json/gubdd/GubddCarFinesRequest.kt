/*
 * Wraps one car id, its only field, in a request object.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.gubdd

data class GubddCarFinesRequest(
    val carId: Long
)
