/*
 * Shows virtual card types in a RecyclerView. setItems replaces the held list, and
 * onBindViewHolder passes each position's model to its holder. The holder fills in the logo, name,
 * description and currency, and sends taps to the callback given to the constructor.
 */
package uz.maroqand.asakamobile.ui.card.create_virtual_card.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import uz.maroqand.asakamobile.data.api.model.VirtualCardTypesResponse
import uz.maroqand.asakamobile.databinding.ItemVirtualCardTypeBinding

class VirtualCardTypesAdapter(private val onItemClick: (item: VirtualCardTypesResponse.VirtualCardModel) -> Unit) : RecyclerView.Adapter<VirtualCardTypesAdapter.VH>() {

    private val items = mutableListOf<VirtualCardTypesResponse.VirtualCardModel>()

    inner class VH(private val binding: ItemVirtualCardTypeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun initView(item: VirtualCardTypesResponse.VirtualCardModel) = with(binding) {
            // The listener is set again on every bind, so a recycled row reports the item it
            // currently shows.
            root.setOnClickListener {
                onItemClick(item)
            }

            Glide.with(root.context)
                .load(item.logo)
                .centerInside()
                .into(imgLogo)
            tvName.text = item.name
            tvDescription.text = item.description
            tvCurrency.text = item.currency
        }

    }

    fun setItems(items: List<VirtualCardTypesResponse.VirtualCardModel>) {
        this.items.clear()
        this.items.addAll(items)
        // Every row is refreshed because the whole list was swapped; no diffing is done.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(ItemVirtualCardTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.initView(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
