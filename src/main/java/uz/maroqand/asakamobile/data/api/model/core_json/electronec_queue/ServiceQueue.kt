/*
 * Pairs a service's id with its name, and both may be null.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue

data class ServiceQueue(
    val id: Long?,
    val name: String?
)
