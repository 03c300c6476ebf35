/*
 * Wraps the list of regions in a single response object.
 */
package uz.maroqand.asakamobile.data.api.model.core_json

data class GetRegionsResponse(
    val regions: List<Region>
)
