/*
 * Pairs a base URL string with a list of P2P contact receivers.
 */
package uz.maroqand.asakamobile.data.api.model.core_json

data class GetTopReceiversResponse(
    val baseUrl: String,
    val p2PContacts: List<P2PContactReceiver>
)
