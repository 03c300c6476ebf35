/*
 * Response holding the unread notification count, which may be null.
 */
package uz.maroqand.asakamobile.data.api.model

class UnreadNotificationsCountResponse(
    val unreadCount: Int?
)
