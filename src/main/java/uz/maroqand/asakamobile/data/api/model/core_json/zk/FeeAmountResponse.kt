/*
 * Holds fee, pay and send values as Amount, two nullable rate strings, and four non-null Long
 * limits.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.zk

data class FeeAmountResponse(
    val feeAmount: Amount,
    val saleRate: String?,
    val payAmount: Amount,
    val sendAmount: Amount,
    val exchangeRate: String?,
    val minAmount: Long,
    val maxAmount: Long,
    val monthlyLimit: Long,
    val availableAmount: Long
)
