/*
 * Bundles the user's account type and id with a target account and mfo.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.transfer_to_account

data class OneTimePaymentInfoRequest(
    val userAccountType: String,
    val userAccountId: Long,
    val account: String,
    val mfo: String
)
