package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each field is optional, so any subset of keys decodes.
 */
@JsonClass(generateAdapter = true)
data class CardParam(
    @Json(name = "id") val id: Long?,
    @Json(name = "paramKey") val paramKey: String?,
    @Json(name = "paramValue") val paramValue: String?
)
