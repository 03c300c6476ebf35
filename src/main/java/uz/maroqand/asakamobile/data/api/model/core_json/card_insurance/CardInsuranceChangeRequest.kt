/*
 * Like the cancel payload, but adds a dateFrom–dateTo range as Long values.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.card_insurance

data class CardInsuranceChangeRequest(
    val cardId: Long,
    val policyId: Long?,
    val dateFrom: Long,
    val dateTo: Long
)
