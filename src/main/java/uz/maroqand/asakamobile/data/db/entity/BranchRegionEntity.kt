/*
 * Moshi model of a branch region keyed by snake_case JSON names; missing fields keep their
 * defaults: id 0, coordinates null, and each localized name an empty string.
 */
package uz.maroqand.asakamobile.data.db.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BranchRegionEntity {
    @Json(name = "id")
    var id = 0

    @Json(name = "latitude")
    var latitude: Double? = null

    @Json(name = "longitude")
    var longitude: Double? = null

    @Json(name = "name_ru")
    var nameRu: String = ""

    @Json(name = "name_uz")
    var nameUz: String = ""

    @Json(name = "name_uzc")
    var nameUzc: String = ""

    @Json(name = "name_en")
    var nameEn: String = ""
}
