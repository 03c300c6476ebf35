/*
 * A date header row for the notification list, typed by its layout resource id.
 */
package uz.maroqand.asakamobile.ui.news.item

import uz.maroqand.asakamobile.R

data class DateItem(
    override val id: String,
    val formattedDate: String,
) : NotificationListItem {
    override val itemType = R.layout.item_history_date
}
