/*
 * Moshi reads it through a generated adapter, and Serializable lets it be put in an Intent or
 * Bundle whole. Every field starts null.
 */
package uz.maroqand.asakamobile.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class News : java.io.Serializable {
    var id: Int? = null
    var title: String? = null
    var content: String? = null
    var image: String? = null
    var publishAt: String? = null
    var publishAtLong: Long? = null
    var linkToWebsite: String? = null
}
