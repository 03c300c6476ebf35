/*
 * Describes one policy; every field is nullable, so any of them may be absent.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.card_insurance

data class Policy(
    val policyId: Long?,
    val policyNumber: String?,
    val registeredAt: Long?,
    val dateFrom: Long?,
    val dateTo: Long?,
    val days: Long?,
    val status: Long?,
    val policyUrl: String?
)
