/*
 * Wraps the list of country entries, which may be null rather than empty.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.master_card_safety

data class ExternalCountriesResponse(
    val countries: List<ExternalCountryData>?
)
