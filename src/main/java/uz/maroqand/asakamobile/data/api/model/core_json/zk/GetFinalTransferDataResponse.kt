/*
 * Holds the final transfer figures, with every amount kept as a string and only tariff allowed to
 * be null.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.zk

data class GetFinalTransferDataResponse(
    val totalAmount: String,
    val commissionAmount: String,
    val tariff: String?,
    val confirmId: String,
    val expiresIn: String,
    val currency: String
)
