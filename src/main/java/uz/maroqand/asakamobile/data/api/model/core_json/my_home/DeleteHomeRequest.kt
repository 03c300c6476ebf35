/*
 * Identifies the home to delete by its Long homeId alone.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.my_home

data class DeleteHomeRequest(
    val homeId: Long,
)
