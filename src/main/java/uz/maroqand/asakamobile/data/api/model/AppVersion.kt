/*
 * Holds one app version record as read from JSON: an integer id, title and body strings for four
 * language suffixes, and type and version strings, none of them nullable.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use AppVersionJsonAdapter, which fails on a null or missing
 * value for any of these eleven properties.
 */
@JsonClass(generateAdapter = true)
data class AppVersion(
    @param:Json(name = "id")
    val id: Int,
    @param:Json(name = "title_ru")
    val title_ru: String,
    @param:Json(name = "title_uz")
    val title_uz: String,
    @param:Json(name = "title_uzc")
    val title_uzc: String,
    @param:Json(name = "title_en")
    val title_en: String,
    @param:Json(name = "body_ru")
    val body_ru: String,
    @param:Json(name = "body_uz")
    val body_uz: String,
    @param:Json(name = "body_uzc")
    val body_uzc: String,
    @param:Json(name = "body_en")
    val body_en: String,
    @param:Json(name = "type")
    val type: String,
    @param:Json(name = "version")
    val version: String
)
