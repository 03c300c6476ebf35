/*
 * A request body that carries only one region id for a filial lookup.
 */
package uz.maroqand.asakamobile.data.api.model.core_json

data class RegionFilialRequest(
    val id: Long
)
