/*
 * Carries one branch id, which unlike the response fields cannot be null.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue

data class ServicesQueueRequest(
    val branchId: Long
)
