/*
 * Holds a transfer's details as plain values: amount to debit, commission, currency, destination,
 * receiver, sender account, status and identifiers.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.zk

/**
 * Every field is required and non-null except transferNumber, which may be null; canRefund is the
 * only non-string field.
 */
data class CanPerformTransactionResponse(
    val amountToDebit: String,
    val canRefund: Boolean,
    val commission: String,
    val currency: String,
    val destinationCountry: String,
    val receiverCity: String,
    val receiverFirstName: String,
    val receiverLastName: String,
    val receiverMiddleName: String,
    val receiverPhone: String,
    val registeredAt: String,
    val senderAccountId: String,
    val status: String,
    val transferId: String,
    val transferNumber: String?,
    val userAccountTypeEnum: String
)
