/*
 * Holds the insurance history list, which stays null when the field is absent.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance

data class OpenInsuranceHistoryResponse(
    val histories: List<UzAgroInsuranceHistoryData>? = null
)
