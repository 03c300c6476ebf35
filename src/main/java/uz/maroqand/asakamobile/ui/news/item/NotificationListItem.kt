/*
 * Sealed common type for notification list rows, each giving a string id and a view type.
 */
package uz.maroqand.asakamobile.ui.news.item

sealed interface NotificationListItem {
    val id: String
    val itemType: Int
}
