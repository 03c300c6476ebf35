/*
 * Holds a city with an id, a nullable name and its currencies; every field defaults to an empty
 * value.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.zk

data class City(
    val id: Long = 0,
    val name: String? = "",
    val currencies: List<Currency> = listOf()
)
