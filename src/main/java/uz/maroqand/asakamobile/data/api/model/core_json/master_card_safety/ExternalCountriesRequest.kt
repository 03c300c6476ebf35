/*
 * Holds only the id of the card whose country list is requested.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.master_card_safety

data class ExternalCountriesRequest(
    val cardId: Long
)
