/*
 * Pairs a base URL string with a list of P2PContactReceiver entries.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.last_p2p

data class GetTopReceiversResponse(
    val baseUrl: String,
    val p2PContacts: List<P2PContactReceiver>
)
