/*
 * Names a service by id within homeId, and action defaults to "Delete" unless the caller passes
 * another value.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.my_home

data class DeleteServiceRequest(
    val id: Long,
    val homeId: Long,
    val action: String = "Delete"
)
