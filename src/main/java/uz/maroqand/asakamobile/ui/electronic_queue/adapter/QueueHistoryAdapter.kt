/*
 * Lists past queue entries with branch, service and creation time, and forwards the tapped
 * QueueHistoryData to a listener. submitItems swaps in a new list and rebinds all rows. Each row
 * formats its timestamp through getFormatMilliSecondsToDate.
 */
package uz.maroqand.asakamobile.ui.electronic_queue.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.QueueHistoryData
import uz.maroqand.asakamobile.databinding.ItemHistoryQueueBinding

class QueueHistoryAdapter : RecyclerView.Adapter<QueueHistoryAdapter.Vh>() {

    private val dataList = ArrayList<QueueHistoryData>()
    private var onItemClickListener: ((QueueHistoryData) -> Unit)? = null

    fun setOnClickListener(l: ((QueueHistoryData) -> Unit)) {

        onItemClickListener = l
    }

    fun submitItems(items: List<QueueHistoryData>) {
        dataList.clear()
        dataList.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Vh {
        return Vh(ItemHistoryQueueBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: Vh, position: Int) {
        holder.onBind()
    }

    inner class Vh(private val binding: ItemHistoryQueueBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The item is looked up at tap time, so it follows the row's current position.
                onItemClickListener?.invoke(dataList[absoluteAdapterPosition])
            }
        }

        fun onBind() {
            val data = dataList[absoluteAdapterPosition]
            binding.branchName.text = data.branchName
            binding.tvServiceName.text = data.serviceName
            // A null createdAt becomes 0, the epoch, so the row shows that moment in local time,
            // for example 05:00 on a device set to UTC+5.
            binding.time.text = getFormatMilliSecondsToDate(data.createdAt ?: 0L)
        }
    }

    /**
     * Formats epoch milliseconds as 24-hour hours and minutes in the default locale and time zone.
     * The date is dropped, so entries from different days can show the same text.
     */
    private fun getFormatMilliSecondsToDate(milliseconds: Long): String {
        // Create a DateFormatter object for displaying date in specified format.
        val formatter = SimpleDateFormat("HH:mm", Locale.getDefault())

        return formatter.format(Date(milliseconds))
    }
}
