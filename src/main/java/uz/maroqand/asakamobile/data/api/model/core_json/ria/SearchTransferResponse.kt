/*
 * Pairs a transfer id with a list of Row entries in one response.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.ria

data class SearchTransferResponse(
    val transferId: Long,
    val rows: List<Row>
)
