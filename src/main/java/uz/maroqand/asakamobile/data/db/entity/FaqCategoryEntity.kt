/*
 * Maps one FAQ category with Moshi annotations; id defaults to 0.
 */
package uz.maroqand.asakamobile.data.db.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

class FaqCategoryEntity {

    @Json(name = "id")
    var id: Int = 0

    var isSelected: Boolean = false

    @Json(name = "name")
    var name: Name = Name()

    @Json(name = "position")
    var position: Int? = null

    @JsonClass(generateAdapter = true)
    class Name {
        var en: String? = null
        var ru: String? = null
        var uz: String? = null
        var uzc: String? = null
    }
}
