/*
 * Holds one agro insurance history entry; every field is nullable and defaults to null.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance

data class UzAgroInsuranceHistoryData (
    val insurancePremium: Long? = null,
    val registeredAt: Long? = null,
    val name: String?= null,
    val type: String? = null,
    val policyUrl: String? = null
)
