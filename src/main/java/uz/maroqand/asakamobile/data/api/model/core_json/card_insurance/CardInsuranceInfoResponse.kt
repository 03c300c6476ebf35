/*
 * Bundles day counts, a last date, offer text and URL, plus a nullable list of Policy entries.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.card_insurance

data class CardInsuranceInfoResponse(
    val daysAmount: Int?,
    val daysLeft: Int?,
    val lastDate: Long?,
    val offerUrl: String?,
    val desc: String?,
    val policies: List<Policy>?
)
