/*
 * Paging request keyed by updatedAt, which asks for page 0 with limit 1 by default.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.Json

data class UpdatedAtPageRequest(
    @Json(name = "updatedAt") var updatedAt: String? = null,
    @Json(name = "page") var page: Int = 0,
    @Json(name = "limit") var limit: Int = 1
)
