/*
 * Holds a new transfer's request together with the commission, total, currency and rate the server
 * returned.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.confirm

import uz.maroqand.asakamobile.data.api.model.core_json.zk.GetFinalTransferDataRequest

data class SetNewData(
    val data: GetFinalTransferDataRequest,
    val commissionAmount: String?,
    val totalAmount: String?,
    val currencyCode: String,
    val exchangeRate: String?
)
