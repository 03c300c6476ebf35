/*
 * Carries a card id and a Long date range, with no policy id.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.card_insurance

data class CardInsuranceCreateRequest(
    val cardId: Long,
    val dateFrom: Long,
    val dateTo: Long
)
