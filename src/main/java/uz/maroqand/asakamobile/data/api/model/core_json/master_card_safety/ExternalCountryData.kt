/*
 * Describes one country entry; every field is nullable, and isExternalCountry can be changed in
 * place.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.master_card_safety

data class ExternalCountryData(
    val id: Long?,
    val name: String?,
    val numericCode: String?,
    var isExternalCountry: Boolean?,
)
