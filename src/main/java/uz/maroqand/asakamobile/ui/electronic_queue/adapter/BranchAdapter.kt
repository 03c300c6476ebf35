/*
 * Shows a list of queue branches with name, address and an open or closed label, and passes the
 * tapped BranchQueue to a listener. The context given to the constructor supplies the label
 * colors. submitItems replaces the whole list and rebinds every row.
 */
package uz.maroqand.asakamobile.ui.electronic_queue.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.BranchQueue
import uz.maroqand.asakamobile.databinding.ItemBrancheQueueBinding

class BranchAdapter(private val context: Context) : RecyclerView.Adapter<BranchAdapter.Vh>() {
    private val dataList = ArrayList<BranchQueue>()
    private var onItemClickListener: ((BranchQueue) -> Unit)? = null

    fun setOnClickListener(l: ((BranchQueue) -> Unit)) {

        onItemClickListener = l
    }

    fun submitItems(items: List<BranchQueue>) {
        dataList.clear()
        dataList.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Vh {
        return Vh(ItemBrancheQueueBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: Vh, position: Int) {
        holder.onBind()
    }

    inner class Vh(private val binding: ItemBrancheQueueBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The position is read at tap time, so the item passed matches the row's current
                // place in dataList.
                onItemClickListener?.invoke(dataList[absoluteAdapterPosition])
            }
        }

        fun onBind() {
            // The item is read by absoluteAdapterPosition rather than by the position argument of
            // onBindViewHolder.
            val data = dataList[absoluteAdapterPosition]
            binding.branchName.text = data.name
            binding.locationBranch.text = data.address
            // When branchOpen is null, neither text nor color is set, so a recycled row keeps the
            // label of the branch it last showed.
            data.branchOpen?.let {
                if (it) {
                    binding.branchIsOpen.setText(R.string.text_branch_open_queue)
                    binding.branchIsOpen.setTextColor(context.getColor(R.color.colorGreenQueueOpen))
                } else {
                    binding.branchIsOpen.setText(R.string.title_closed)
                    binding.branchIsOpen.setTextColor(context.getColor(R.color.colorGradientTop))
                }
            }

        }

    }
}
