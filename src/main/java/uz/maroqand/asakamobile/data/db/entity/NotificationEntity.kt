/*
 * Notification data read from JSON by Moshi, where each @Json annotation names the key a property
 * maps to. Titles come in four languages. Every property except id is nullable and starts as null.
 */
package uz.maroqand.asakamobile.data.db.entity

import com.squareup.moshi.Json

class NotificationEntity {
    /**
     * Filled from the JSON key uuid and keeps "0" until that happens.
     */
    @Json(name = "uuid")
    var id: String = "0"

    @Json(name = "titleUz")
    var titleUz: String? = null

    @Json(name = "titleUzc")
    var titleUzc: String? = null

    @Json(name = "titleRu")
    var titleRu: String? = null

    @Json(name = "titleEn")
    var titleEn: String? = null

    @Json(name = "sentAt")
    var sentAt: String? = null

    @Json(name = "image")
    var image: String? = null

    /**
     * The JSON key active maps to isActive.
     */
    @Json(name = "active")
    var isActive: Boolean? = null

    @Json(name = "sentAtLong")
    var sentAtLong: Long? = null

    @Json(name = "read")
    var read: Boolean? = null
}
