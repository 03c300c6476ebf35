/*
 * Holds a nullable URL and activation id, so either may be absent.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.card_insurance

data class CardInsuranceCreateResponse(

    val url: String?,
    val activation_id: Long?


)
