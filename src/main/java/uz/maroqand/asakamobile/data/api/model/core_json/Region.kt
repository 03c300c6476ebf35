/*
 * A region with a nullable id and name and a list of its cities.
 */
package uz.maroqand.asakamobile.data.api.model.core_json

data class Region(
    val id: Long?,
    val name: String?,
    val subRegions: List<City>,
) {
    /**
     * A null name prints as the text "null", because toString on a null reference gives that
     * string.
     */
    override fun toString(): String {
        return name.toString()
    }
}
