/*
 * Wraps the transfer history as a list of RiaTransfer records.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.ria

data class RiaHistoryResponse(
    val transfers: List<RiaTransfer>
)
