/*
 * Names, by a non-null transfer ID, the transfer that a refund request concerns.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.zk

data class HistoryRefundZkRequest(
    val transferId: Long
)
