/*
 * Sends the app version as appVersion and the platform type, which is ANDROID by default.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpgradeRequest(
    @Json(name = "appVersion") val version: Int,
    @Json(name = "type") val type: String = "ANDROID"
)
