/*
 * Moshi reads it through a generated adapter. id is a String rather than a number, and isRead
 * stays null when the JSON omits it.
 */
package uz.maroqand.asakamobile.data.model

import com.squareup.moshi.JsonClass

/**
 * A notification with its title in the chosen language.
 */
@JsonClass(generateAdapter = true)
class Notification {
    var id: String? = null
    var title: String? = null
    var sentAt: String? = null
    var sentAtLong: Long? = null
    var imageUrl: String? = null
    var isRead: Boolean? = null
}
