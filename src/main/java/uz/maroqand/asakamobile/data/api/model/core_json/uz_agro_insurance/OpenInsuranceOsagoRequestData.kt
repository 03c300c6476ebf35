/*
 * Carries the input for an OSAGO insurance request: passport and birthDate may be omitted, while
 * vehicle, start date and phone are required.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance

import java.io.Serializable

data class OpenInsuranceOsagoRequestData(
    val passport: String? = null,
    val birthDate: Long? = null,
    val govNumber: String,
    val techPassport: String,
    val startDate: Long,
    val phoneNumber: String
) : Serializable
