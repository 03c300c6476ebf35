/*
 * Pairs a branch id with a service id, and neither may be null.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue

data class TicketQueueRequest(
    val branchId: Long,
    val serviceId: Long
)
