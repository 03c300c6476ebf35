/*
 * Holds amounts, tariff, confirm id, currency and expiry as strings; only the tariff accepts null.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.zk

data class ContinueTransferResponse(
    val totalAmount: String = "",
    val commissionAmount: String = "",
    val tariff: String? = "",
    val confirmId: String = "",
    val currency: String = "",
    val expiresIn: String = "",
)
