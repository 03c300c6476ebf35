/*
 * Groups inputs for a fee quote; the amount is a String, the account id a Long, and no field has a
 * default.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.zk

data class FeeAmountRequest(
    val destinationCountryCode: String,
    val payCurrency: String,
    val transferAmount: String,
    val transferCurrency: String,
    val senderAccountId: Long,
    val senderAccountType: String
)
