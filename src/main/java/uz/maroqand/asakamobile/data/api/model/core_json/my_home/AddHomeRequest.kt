/*
 * Bundles a new home's name and address, and only backgroundId may be null.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.my_home

data class AddHomeRequest(
    val name: String,
    val region: String,
    val district: String,
    val street: String,
    val house: String,
    val backgroundId: Int?,
)
