/*
 * Shows one row per card group, with the group name as a header and a nested vertical list of that
 * group's cards. A tap on a nested card reaches the outer listener together with the name of the
 * group it belongs to. updateList replaces the whole group list.
 */
package uz.maroqand.asakamobile.ui.card.card_recovery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uz.maroqand.asakamobile.data.api.model.core_json.card_recovery.CardX
import uz.maroqand.asakamobile.data.api.model.core_json.card_recovery.GroupX
import uz.maroqand.asakamobile.databinding.ItemHeaderCardRecoveryBinding

class AdapterHeader(private val listener: (CardX, String) -> Unit) :
    RecyclerView.Adapter<AdapterHeader.TasksVH>() {
    private var tasks = emptyList<GroupX>()

    inner class TasksVH(val binding: ItemHeaderCardRecoveryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun initView(item: GroupX) {
            binding.headerTitle.text = item.groupName
            binding.rv.apply {
                layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
                // A fresh AdapterItem is built on every bind, so the selected card inside a group
                // is not kept when its header row is bound again.
                adapter = AdapterItem(item.cards) { data ->
                    listener(data, item.groupName)
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TasksVH {
        val binding = ItemHeaderCardRecoveryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TasksVH(binding)
    }

    override fun onBindViewHolder(holder: TasksVH, position: Int) {
        holder.initView(tasks[position])
    }

    override fun getItemCount(): Int = tasks.size

    fun updateList(list: List<GroupX>) {
        tasks = list
        // The whole list is redrawn because the new list is not compared with the old one.
        notifyDataSetChanged()
    }

}
