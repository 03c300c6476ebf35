/*
 * Carries a card's flags for POS terminals, e-POS terminals, e-commerce and countries, plus a
 * whitelist of country ids.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.master_card_safety

data class EditExternalListRequest(
    val cardId: Long,
    val allowPosTerminal: Boolean,
    val allowEPosTerminal : Boolean,
    val allowECommerce: Boolean,
    val allowCountry: Boolean,
    val countryWhiteList: List<Long>,
)
