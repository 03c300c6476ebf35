/*
 * Holds the total amount, transaction number and status as strings, each defaulting to empty.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.zk

data class ConfirmTransferResponse(
    val totalAmount: String = "",
    val transactionNumber: String = "",
    val status: String = ""
)
