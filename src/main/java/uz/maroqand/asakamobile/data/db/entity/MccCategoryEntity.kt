/*
 * Holds one MCC category read from JSON, with a code, a color, an id and text in four languages,
 * each bound to a JSON key by @Json.
 */
package uz.maroqand.asakamobile.data.db.entity

import com.squareup.moshi.Json

class MccCategoryEntity {
    @Json(name = "code")
    var code: String? = null

    @Json(name = "color")
    var color: String? = null

    @Json(name = "id")
    var id: Int = 0

    @Json(name = "textEn")
    var textEn: String? = null

    @Json(name = "textRu")
    var textRu: String? = null

    @Json(name = "textUz")
    var textUz: String? = null

    @Json(name = "textUzc")
    var textUzc: String? = null
}
