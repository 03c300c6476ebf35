/*
 * Names the confirmation, card and account type used to confirm an OSAGO insurance; every field is
 * required.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance

import java.io.Serializable

data class OpenOsagoInsuranceConfirmRequest(
    val userAccountType: String,
    val confirmId: Long,
    val cardId: Long
) : Serializable
