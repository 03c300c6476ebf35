/*
 * A single notification row whose fields other than the id are nullable and mutable, with its
 * layout resource id as its item type.
 */
package uz.maroqand.asakamobile.ui.news.item

import uz.maroqand.asakamobile.R

data class NotificationItem(
    override val id: String,
    var title: String? = null,
    var sentAt: String? = null,
    var sentAtLong: Long? = null,
    var imageUrl: String? = null,
    var isRead: Boolean? = null
) : NotificationListItem {
    override val itemType = R.layout.item_notification
}
