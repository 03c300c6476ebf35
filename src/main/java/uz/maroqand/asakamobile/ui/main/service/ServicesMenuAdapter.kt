/*
 * Binds each MenuService to a row inflated from ItemDashboardMenuBinding. setItems replaces the
 * whole list and redraws every row, and the holder resolves the title and description string ids
 * and the icon drawable id through the context.
 */
package uz.maroqand.asakamobile.ui.main.service

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.maroqand.asakamobile.databinding.ItemDashboardMenuBinding

class ServicesMenuAdapter(
    private val mContext: Context,
    private val onItemClick: (MenuService) -> Unit
) :
    RecyclerView.Adapter<ServicesMenuAdapter.VH>() {
    private val itemsList: ArrayList<MenuService> = ArrayList()

    /**
     * Keeps its own copy of the entries, so the rows change only through this method.
     */
    fun setItems(menuItems: ArrayList<MenuService>) {
        itemsList.clear()
        itemsList.addAll(menuItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServicesMenuAdapter.VH {
        return VH(ItemDashboardMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ServicesMenuAdapter.VH, position: Int) {
        val data = itemsList[position]
        holder.bind(data, position)
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    inner class VH(private val binding: ItemDashboardMenuBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(service: MenuService, position: Int) {
            // Set again on each bind so a recycled row reports the entry it now shows, not the one
            // it showed before.
            binding.root.setOnClickListener {
                onItemClick.invoke(service)
            }
            binding.tvTitle.text = mContext.getString(service.title)
            binding.tvDescription.text = mContext.getString(service.description)
            binding.imgIcon.setImageResource(service.drawable)
        }
    }

}
