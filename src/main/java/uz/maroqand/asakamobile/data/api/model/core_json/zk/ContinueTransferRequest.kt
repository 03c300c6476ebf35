/*
 * Wraps a single required transfer id string that has no default value.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.zk

data class ContinueTransferRequest(
    val transferId: String
)
