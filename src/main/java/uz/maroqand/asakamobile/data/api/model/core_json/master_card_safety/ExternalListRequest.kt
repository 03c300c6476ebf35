/*
 * Holds only the id of the card whose external list is requested.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.master_card_safety

data class ExternalListRequest(
    val cardId: Long
)
