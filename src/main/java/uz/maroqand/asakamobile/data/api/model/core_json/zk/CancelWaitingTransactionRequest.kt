/*
 * Carries only the transferId of the waiting transfer to cancel.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.zk

data class CancelWaitingTransactionRequest(
    val transferId:String
)
