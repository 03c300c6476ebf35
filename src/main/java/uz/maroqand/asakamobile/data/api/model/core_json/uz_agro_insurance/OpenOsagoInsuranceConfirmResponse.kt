/*
 * Holds the confirmed insurance and its policy link, with every field nullable.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance

data class OpenOsagoInsuranceConfirmResponse(
    val userInsuranceId: Long?,
    val insuranceName: String?,
    val createdAt: Long?,
    val insurancePremium: Long?,
    val policyUrl: String?
)
