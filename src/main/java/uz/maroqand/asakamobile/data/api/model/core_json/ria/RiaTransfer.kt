/*
 * One transfer's amounts, currencies, ids, sender, country, card pan and paid time.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.ria

/**
 * Only paidCurrency is nullable, so code reading the paid side must handle null; transferCurrency
 * is always set.
 */
data class RiaTransfer(
    val cardPan: String,
    val status: String,
    val transferAmount: Long,
    val paidCurrency: PaidCurrency?,
    val paidAmount: Long,
    val transferCurrency: PaidCurrency,
    val transferId: Long,
    val transactionId: Long,
    val pin: String,
    val sendersFullName: String,
    val transferCountry: String,
    val paidTime: Long
)
