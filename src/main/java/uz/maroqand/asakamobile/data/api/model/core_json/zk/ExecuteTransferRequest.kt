/*
 * Wraps one required transferId string, which has no default.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.zk

data class ExecuteTransferRequest(
    val transferId: String
)
