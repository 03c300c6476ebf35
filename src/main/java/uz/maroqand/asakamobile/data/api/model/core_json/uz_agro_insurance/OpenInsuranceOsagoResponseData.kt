/*
 * Holds the outcome of an OSAGO insurance request, with policy dates, premium, vehicle and
 * applicant details; every field is nullable, so callers must handle missing values.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance

data class OpenInsuranceOsagoResponseData(
    val userInsuranceId: Long?,
    val insuranceName: String?,
    val beginDate: String?,
    val endDate: String?,
    val insurancePremium: Long?,
    val vehicleName: String?,
    val govNumber: String?,
    val techPassport: String?,
    val applicantPhone: String?
)
