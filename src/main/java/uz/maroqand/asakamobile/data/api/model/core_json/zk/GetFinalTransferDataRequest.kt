/*
 * Carries the sender account, destination, currency, amount and receiver details for a final
 * transfer data request, and every field may be null.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.zk

/**
 * Only the receiver fields and transferId are var, so they can be changed after construction.
 */
data class GetFinalTransferDataRequest(
    val senderAccountId: Long?,
    val senderAccountType: String?,
    val destinationCountry: String?,
    val destinationCountryCode: String?,
    val toCity: String?,
    val toCityID: Long?,
    val transferType: String?,
    val destinationCurrency: String?,
    val destinationCurrencySymbol: String?,
    val transferAmount: String?,
    var receiverLastName: String?,
    var receiverFirstName: String?,
    var receiverMiddleName: String?,
    var receiverPhone: String?,
    var transferId: Long? = null,
)
