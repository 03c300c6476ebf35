/*
 * Holds the version list response: a nullable list of AppVersion, plus updatedAt and serverTime
 * strings that start as "0".
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AppVersionsResponse{
    @Json(name = "mobileVersions")
    var mobileVersions: List<AppVersion>? = null

    @Json(name = "updatedAt")
    val updatedAt: String = "0"

    @Json(name = "serverTime")
    var serverTime: String? = "0"
}
