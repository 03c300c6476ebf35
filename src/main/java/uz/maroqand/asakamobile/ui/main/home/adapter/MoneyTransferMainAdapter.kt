/*
 * Shows money transfer agents as rows with a title and a small icon loaded by Glide. Tapping a row
 * passes that agent to onItemClick, which does nothing unless a callback is supplied.
 */
package uz.maroqand.asakamobile.ui.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import uz.maroqand.asakamobile.data.api.model.MoneyTransferAgent
import uz.maroqand.asakamobile.databinding.ItemTransferServiceBinding

class MoneyTransferMainAdapter(
    private val list: List<MoneyTransferAgent>,
    private var onItemClick: ((MoneyTransferAgent) -> Unit) = {}
) : RecyclerView.Adapter<MoneyTransferMainAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemTransferServiceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.initView(list[position])
        // The click looks up the list by the position from this bind, so it reports the agent that
        // was shown when the row was bound.
        holder.itemView.setOnClickListener { onItemClick(list[position]) }
    }

    override fun getItemCount(): Int = list.size

    inner class ViewHolder(private val binding: ItemTransferServiceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun initView(item: MoneyTransferAgent) {
            // The title always uses nameEn, whatever the device language.
            binding.tvTitle.text = item.nameEn
            Glide.with(binding.root.context).load(item.miniImage).into(binding.imgIcon)
        }
    }
}
