/*
 * Repeats the history entry's fields and adds a waiting-customer count, all nullable, but unlike
 * the history entry it is not Serializable.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue

data class TicketQueueResponse(
    val userQueueId: Long?,
    val serviceName: String?,
    val branchName: String?,
    val ticketNumber: String?,
    val createdAt: Long?,
    val customersWaitingInDefaultQueue: Long?
)
