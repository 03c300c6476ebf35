/*
 * Carries one confirmId for a refund request, and the value cannot be null.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.zk

data class RefundTransferZkRequest(
    val confirmId: Long
)
