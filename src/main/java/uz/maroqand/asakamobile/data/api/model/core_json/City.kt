/*
 * Holds a nullable city id and name.
 */
package uz.maroqand.asakamobile.data.api.model.core_json

/**
 * A city of a region; the name is what a spinner shows.
 */
data class City(
    val id: Long?,
    val name: String?
) {
    /**
     * A null name yields the text null.
     */
    override fun toString(): String {
        return name.toString()
    }
}
