/*
 * Shows notifications and date headers through a ListAdapter, which diffs each submitted list with
 * NotificationDiffUtil and exposes it as currentList. View types are the items' itemType values,
 * treated as layout ids. The notification layout gets a NotificationVH and anything else a date
 * holder. Taps reach callers through onNotificationItemClick, which they assign after
 * construction.
 */
package uz.maroqand.asakamobile.ui.news.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.ItemHistoryDateBinding
import uz.maroqand.asakamobile.databinding.ItemNotificationBinding
import uz.maroqand.asakamobile.ui.news.item.DateItem
import uz.maroqand.asakamobile.ui.news.item.NotificationItem
import uz.maroqand.asakamobile.ui.news.item.NotificationListItem
import uz.maroqand.asakamobile.util.AppUtils

class NotificationsListAdapter :
    ListAdapter<NotificationListItem, NotificationsListAdapter.VH>(NotificationDiffUtil()) {

    /**
     * Defaults to doing nothing, so rows can be bound before a listener is set. The lambda is read
     * at click time, so replacing it also affects rows already bound.
     */
    var onNotificationItemClick: (NotificationItem) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val vh: VH
        // Any itemType other than the notification layout id is treated as a date header.
        if (viewType == R.layout.item_notification) {
            val binding =
                ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            vh = NotificationVH(binding)
        } else {
            val binding =
                ItemHistoryDateBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            vh = DateVH(binding)
        }
        return vh
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.initView(currentList[position])
    }

    override fun getItemViewType(position: Int): Int {
        return currentList[position].itemType
    }

    override fun submitList(list: List<NotificationListItem>?) {
        // Copying gives each submission a new list reference. ListAdapter ignores a list that is
        // the same instance as the current one, so a caller that mutates and resubmits one list
        // still gets a diff. null clears the list.
        super.submitList(if (list != null) ArrayList(list) else null)
    }

    abstract class VH(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun initView(item: NotificationListItem)
    }

    inner class DateVH(private val binding: ItemHistoryDateBinding) : VH(binding) {
        override fun initView(item: NotificationListItem) {
            if (item !is DateItem) return
            binding.tvDate.text = item.formattedDate
        }
    }

    inner class NotificationVH(private val binding: ItemNotificationBinding) : VH(binding) {
        override fun initView(item: NotificationListItem) {
            if (item !is NotificationItem) return
            binding.run {
                tvTitle.text = item.title
                // If formatting sentAtLong throws IllegalArgumentException, the row shows the
                // unknown-time text and the exception goes to AppUtils.printStackTraceIfDebug.
                tvTime.text = try {
                    SimpleDateFormat("HH:mm", Locale.getDefault()).format(item.sentAtLong)
                } catch (throwable: IllegalArgumentException) {
                    AppUtils.printStackTraceIfDebug(throwable)
                    root.context.getString(R.string.txt_unknown)
                }

                root.setOnClickListener {
                    onNotificationItemClick(item)
                }
            }
        }
    }
}
