/*
 * Data holder pairing a CanPerformTransactionResponse with commission, total, exchange rate and
 * currency code strings.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.confirm

import uz.maroqand.asakamobile.data.api.model.core_json.zk.CanPerformTransactionResponse

data class SetOldData(
    val data: CanPerformTransactionResponse,
    val commissionAmount: String?,
    val totalAmount: String?,
    val currencyCode: String,
    val exchangeRate: String?
)
