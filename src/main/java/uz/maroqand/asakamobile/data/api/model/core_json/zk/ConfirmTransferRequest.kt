/*
 * Pairs a required confirm id with a verify code; neither has a default.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.zk

data class ConfirmTransferRequest(
    val confirmId: String,
    val verifyCode: String
)
