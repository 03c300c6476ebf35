/*
 * Holds a card id with an optional policy id; the policy id may be null.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.card_insurance

data class CardInsuranceCancelRequest(
    val cardId: Long,
    val policyId: Long?,
)
