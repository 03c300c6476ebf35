/*
 * Carries a confirm id and a verify code, both required with no defaults.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.zk

data class ConfirmRefundTransferRequest(
    val confirmId: String,
    val verifyCode: String,
)
