/*
 * Describes one home: address parts, background image and its services.
 */
package uz.maroqand.asakamobile.data.api.model.core_json.my_home

data class MyHome(
    val id: Long,
    val name: String,
    val region: String,
    val district: String,
    val street: String,
    val house: String,
    var backgroundUrl: String,
    val backgroundId: Long,
    val servicesCount: Long,
    val services: List<Service>
)
