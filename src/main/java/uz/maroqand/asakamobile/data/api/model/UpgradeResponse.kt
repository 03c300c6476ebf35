/*
 * Holds the server's forceUpgrade flag as a required, non-null boolean.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpgradeResponse(
    @Json(name = "forceUpgrade") val upgrade: Boolean,
)
