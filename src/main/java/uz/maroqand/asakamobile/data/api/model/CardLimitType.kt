/*
 * Holds one card limit type read from JSON: an id, name and description strings in four suffixed
 * variants, an integer API type, a type name and value, and a term. Every field is nullable, so
 * any key may be absent.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.Json

data class CardLimitType(
    @Json(name = "id") val id: Long?,
    @Json(name = "name_ru") val nameRu: String?,
    @Json(name = "name_uz") val nameUz: String?,
    @Json(name = "name_uzc") val nameUzc: String?,
    @Json(name = "name_en") val nameEn: String?,
    @Json(name = "description_ru") val descriptionRu: String?,
    @Json(name = "description_uz") val descriptionUz: String?,
    @Json(name = "description_uzc") val descriptionUzc: String?,
    @Json(name = "description_en") val descriptionEn: String?,
    @Json(name = "ucs_api_type") val ucsApiType: Int?,
    @Json(name = "type_name") val typeName: String?,
    @Json(name = "type_value") val typeValue: String?,
    @Json(name = "term") val term: String?
)
