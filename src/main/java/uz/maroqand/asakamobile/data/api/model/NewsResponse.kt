/*
 * Carries one page of news with server timestamps and a hasNext flag; news starts as an empty list
 * rather than null.
 */
package uz.maroqand.asakamobile.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import uz.maroqand.asakamobile.data.model.News

@JsonClass(generateAdapter = true)
class NewsResponse {
    @Json(name = "hasNext")
    val hasNext: Boolean? = null

    @Json(name = "serverTime")
    var serverTime: String? = "0"

    @Json(name = "updatedAt")
    val updatedAt: String = "0"

    @Json(name = "news")
    var news: List<News> = listOf()
}
