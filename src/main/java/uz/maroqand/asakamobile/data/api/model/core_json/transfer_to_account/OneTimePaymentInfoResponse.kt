/*
 * Holds a service charge value and type; accountName and both amount limits are nullable and may
 * be absent.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.transfer_to_account

data class OneTimePaymentInfoResponse(
    val serviceChargeValue: Float,
    val serviceChargeType: String,

    val accountName: String?,

    val amountLimitMin: Long?,
    val amountLimitMax: Long?
)
