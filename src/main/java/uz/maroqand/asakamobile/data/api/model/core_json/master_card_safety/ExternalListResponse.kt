/*
 * Carries four nullable Boolean allow flags, and any of them may be null.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.master_card_safety

data class ExternalListResponse(
    val allowEPosTerminal: Boolean?,
    val allowPosTerminal: Boolean?,
    val allowECommerce: Boolean?,
    val allowCountry: Boolean?,
)
