/*
 * Holds the same fields as AddHomeRequest plus the Long id of the home, and only backgroundId may
 * be null.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.my_home

data class EditHomeRequest(
    val id: Long,
    val name: String,
    val region: String,
    val district: String,
    val street: String,
    val house: String,
    val backgroundId: Int?,
)
