/*
 * Moshi writes the two properties under the JSON keys updatedAt and platform.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.Json

/**
 * The delta request of the monitoring lists: what changed since updatedAt, for one platform. Sent
 * as a query parameter, it stands for its updatedAt.
 */
data class DateRequest(
    @Json(name = "updatedAt") var updatedAt: String? = null,
    @Json(name = "platform") var platform: String? = null
) {
    /**
     * A null updatedAt yields an empty string, and platform never appears.
     */
    override fun toString(): String = updatedAt ?: ""
}
