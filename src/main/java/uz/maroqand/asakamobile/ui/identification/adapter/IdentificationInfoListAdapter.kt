/*
 * Shows a list of rows whose titles come from Int values used as string resource ids, and binds
 * each position's value through the ViewHolder. setList swaps the backing list without notifying,
 * so it suits filling before the adapter is attached; updateList changes the same list in place
 * and redraws every row.
 */
package uz.maroqand.asakamobile.ui.identification.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.maroqand.asakamobile.databinding.ItemIdentificationInfoBinding

class IdentificationInfoListAdapter : RecyclerView.Adapter<IdentificationInfoListAdapter.ViewHolder>() {
    private var mList: MutableList<Int> = mutableListOf()

    fun setList(list: List<Int>) {
        mList = list.toMutableList()
    }

    fun updateList(newList: List<Int>) {
        mList.clear()
        mList.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemIdentificationInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Both branches give mList.size, so an empty list yields 0.
        return if (mList.isNotEmpty()) mList.size else 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(mList[position])
    }


    inner class ViewHolder(private val binding: ItemIdentificationInfoBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {

            }
        }

        fun onBind(item: Int) {
            binding.apply {
                // setText with an Int looks up a string resource, so each item must be a valid
                // resource id or the lookup throws.
                tvTitle.setText(item)
            }
        }
    }
}
