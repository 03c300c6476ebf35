/*
 * Holds a new PIN and a nullable old PIN for a deposit, plus its two ids and a pinAction string.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.deposit

data class SetPinRequest(
    val newPin: String,
    val oldPin: String?,
    val currencyCode: String?,
    val depositId: Int,
    val userDepositId: Long,
    val pinAction: String
)
