/*
 * Wraps the ticket history list, which may be null as well as empty.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue

data class QueueHistoryResponse(
    val queues: List<QueueHistoryData>?
)
