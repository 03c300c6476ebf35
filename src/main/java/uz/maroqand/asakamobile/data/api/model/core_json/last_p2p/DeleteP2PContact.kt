/*
 * Wraps a list of Long ids, so one object names several entries.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.last_p2p

data class DeleteP2PContact(
    val ids: List<Long>
)
