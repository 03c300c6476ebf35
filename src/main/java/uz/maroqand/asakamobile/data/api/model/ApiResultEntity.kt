/*
 * Carries a numeric status plus message strings keyed ru, uz, uzc and en, each defaulting to
 * empty, with a Moshi-generated JSON adapter.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiResultEntity(
    @Json(name = "status") val status: Int,
    @Json(name = "message_ru") val message_ru: String = "",
    @Json(name = "message_uz") val message_uz: String = "",
    @Json(name = "message_uzc") val message_uzc: String = "",
    @Json(name = "message_en") val message_en: String = ""
)
