/*
 * Describes one operation: numeric id, file id string, createdAt as a Long, and a name.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.egov

data class Operation(
    val id: Long,
    val fileId: String,
    val createdAt: Long,
    val name: String
)
