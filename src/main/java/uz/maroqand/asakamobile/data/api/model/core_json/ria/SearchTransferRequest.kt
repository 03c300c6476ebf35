package uz.maroqand.asakamobile.data.api.model.core_json.ria

/**
 * Looks up a transfer by its code (transferId) for the given user card type and id.
 */
data class SearchTransferRequest(
    val transferId: String,
    val userCardType: String,
    val userCardId: Long
)
