/*
 * Moshi reads it through a generated adapter, and every field stays null when absent. Because of
 * that, toString gives an empty string for a missing name.
 */
package uz.maroqand.asakamobile.data.model

import com.squareup.moshi.JsonClass

/**
 * A region of branches, with its name in the chosen language.
 */
@JsonClass(generateAdapter = true)
class BranchRegion {
    var id: Long? = null
    var name: String? = null
    var latitude: Double? = null
    var longitude: Double? = null

    /** The region spinner shows its items' text. */
    override fun toString() = name.orEmpty()
}
