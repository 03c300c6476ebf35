/*
 * Wraps a service list that may be null as well as empty.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue

data class ServicesQueueResponse(
    val services: List<ServiceQueue>?
)
