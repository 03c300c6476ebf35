/*
 * Tells DiffUtil how to match rows of the notifications list between two submitted versions.
 * Matched rows with equal data are left alone, and matched rows with changed data are rebound.
 */
package uz.maroqand.asakamobile.ui.news.adapter

import androidx.recyclerview.widget.DiffUtil
import uz.maroqand.asakamobile.ui.news.item.NotificationListItem

/**
 * Rows are the same item when their kind and id match; date rows and notifications are data
 * classes, so equality covers their contents.
 */
class NotificationDiffUtil : DiffUtil.ItemCallback<NotificationListItem>() {

    override fun areItemsTheSame(oldItem: NotificationListItem, newItem: NotificationListItem) =
        oldItem.itemType == newItem.itemType && oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: NotificationListItem, newItem: NotificationListItem) =
        oldItem == newItem
}
