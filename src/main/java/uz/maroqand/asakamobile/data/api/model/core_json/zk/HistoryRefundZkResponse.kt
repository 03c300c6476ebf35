/*
 * Holds the refund amount, its currency and a confirm ID, and only returnAccount may be null.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.zk

data class HistoryRefundZkResponse(
    val refundAmount: Long,
    val refundCurrency: String,
    val confirmId: String,
    val returnAccount: String?
)
