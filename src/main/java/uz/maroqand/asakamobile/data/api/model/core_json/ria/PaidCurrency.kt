/*
 * Pairs a currency code with its symbol; RiaTransfer uses it for both the transfer and paid
 * currency.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.ria

data class PaidCurrency(
    val code: String,
    val symbol: String
)
