/*
 * Wraps a single Long homeId, the only field this response carries.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.my_home

data class AddHomeResponse(
    val homeId: Long
)
