/*
 * Holds one past ticket's queue id, branch and service names, ticket number and creation time,
 * each nullable.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue

import java.io.Serializable

data class QueueHistoryData(
    val userQueueId: Long?,
    val branchName: String?,
    val serviceName: String?,
    val ticketNumber: String?,
    val createdAt: Long?
): Serializable
