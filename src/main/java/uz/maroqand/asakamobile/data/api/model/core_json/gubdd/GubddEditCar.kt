/*
 * Pairs a car id with a car name, and both fields are required.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.gubdd

data class GubddEditCar(
    val carId: Long,
    val carName: String
)
