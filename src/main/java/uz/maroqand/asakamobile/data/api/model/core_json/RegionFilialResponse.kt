/*
 * Wraps the filial list for a region. The list can be null, which is a separate case from an empty
 * list.
 */
package uz.maroqand.asakamobile.data.api.model.core_json

data class RegionFilialResponse(
    val filials: List<Filial>?
)
