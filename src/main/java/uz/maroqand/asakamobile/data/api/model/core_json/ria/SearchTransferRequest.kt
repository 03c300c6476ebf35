package uz.maroqand.asakamobile.data.api.model.core_json.ria

/**
 * Looks up a transfer by pin for the given user account type and id.
 */
data class SearchTransferRequest(
    val pin: String,
    val userAccountType: String,
    val userAccountId: Long
)
