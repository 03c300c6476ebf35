/*
 * Lists queue services by name and hands the tapped ServiceQueue to a listener set through
 * setOnClickListener. submitItems replaces the whole list and calls notifyDataSetChanged, so every
 * visible row rebinds.
 */
package uz.maroqand.asakamobile.ui.electronic_queue.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.ServiceQueue
import uz.maroqand.asakamobile.databinding.ItemServiceQueueBinding

class ServiceQueueAdapter : RecyclerView.Adapter<ServiceQueueAdapter.Vh>() {
    private val dataList = ArrayList<ServiceQueue>()
    private var onItemClickListener: ((ServiceQueue) -> Unit)? = null

    fun setOnClickListener(l: ((ServiceQueue) -> Unit)) {

        onItemClickListener = l
    }

    /**
     * The items are copied into dataList, so later changes to the caller's list do not reach the
     * adapter until submitItems is called again.
     */
    fun submitItems(items: List<ServiceQueue>) {
        dataList.clear()
        dataList.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Vh {
        return Vh(ItemServiceQueueBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: Vh, position: Int) {
        holder.onBind()
    }

    inner class Vh(private val binding: ItemServiceQueueBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // With no listener set, the tap is ignored. The item comes from the row's position
                // at tap time.
                onItemClickListener?.invoke(dataList[absoluteAdapterPosition])
            }
        }

        fun onBind() {
            val data = dataList[absoluteAdapterPosition]
            binding.serviceName.text = data.name
        }

    }
}
