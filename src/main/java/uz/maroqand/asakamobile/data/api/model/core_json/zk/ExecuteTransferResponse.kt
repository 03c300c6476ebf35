/*
 * Holds a confirm id, SMS phone and expiry string; the three link fields alone may be null.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.zk

data class ExecuteTransferResponse(
    val confirmId: String,
    val smsPhone: String,
    val expiresIn: String,
    val tariffsLink: String?,
    val limitLink: String?,
    val offerLink: String?
)
