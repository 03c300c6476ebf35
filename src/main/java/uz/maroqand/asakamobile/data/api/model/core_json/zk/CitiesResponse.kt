/*
 * Holds a city list with min and max amounts, each defaulting to empty.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.zk

data class CitiesResponse(
    val cities: List<City> = emptyList(),
    val minAmount: String = "",
    val maxAmount: String = ""
)
