/*
 * Immutable response holding timestamps and NotificationEntity rows, with data-class equality and
 * copy.
 */
package uz.maroqand.asakamobile.data.api.model

import uz.maroqand.asakamobile.data.db.entity.NotificationEntity

data class NotificationResponse(
        val updatedAt: String,
        val serverTime: String,
        val notifications: List<NotificationEntity>
)
