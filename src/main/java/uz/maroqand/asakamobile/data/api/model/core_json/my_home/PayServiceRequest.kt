/*
 * Bundles several payments to be charged to one user account.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.my_home

data class PayServiceRequest(
    val userAccountType: String,
    var userAccountId: Long,
    val payments: List<Payment>
)
