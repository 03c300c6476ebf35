/*
 * Holds a fee amount, a free flag with its end value, and a list of cars; the fee defaults to 0
 * and the cars to an empty list.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.gubdd

data class GetGubddMyCarsResponse (
    val feeAmount: Long =0,
    val isFree: Boolean,
    val freeUntil: Long,
    val cars: List<Car> = emptyList()
)
