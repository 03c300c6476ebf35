/*
 * Holds one transfer record as an immutable data class. Only transactionId, transferNumber and
 * status may be null; every other field must be present. The amounts and commission are whole Long
 * values.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.zk

data class HistoryZk(
    val transactionId: Long?,
    val transferId: Long,
    val senderAccountId: Long,
    val userAccountTypeEnum: String,
    val destinationCountry: String,
    val receiverLastName: String,
    val receiverFirstName: String,
    val receiverMiddleName: String,
    val receiverCity: String,
    val receiverCurrency: String,
    val receiverAmount: Long,
    val transferNumber: String?,
    val amountToDebit: Long,
    val receiverPhone: String,
    val status: String?,
    val commission: Long,
    val currency: String,
    val registeredAt: String,
    val canRefund: Boolean
)
