/*
 * Holds a reassignable list of Country entries that starts empty.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.zk

data class CountriesResponse(
    var countries: List<Country> = listOf(),
)
