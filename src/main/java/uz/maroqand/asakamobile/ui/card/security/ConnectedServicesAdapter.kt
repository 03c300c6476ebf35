/*
 * Shows one row per connected system: an icon, a brand name, an official name and a delete button.
 * setItems replaces the adapter's own copy of the list and redraws every row. Each bound row's
 * delete button passes that item's id to the onDeleteClick callback.
 */
package uz.maroqand.asakamobile.ui.card.security

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.CardConnectedSystemsGetResponse.CardConnectedSystemsModel
import uz.maroqand.asakamobile.databinding.ItemCardSecurityConnectionBinding

/**
 * onDeleteClick gets the id of the row whose delete button was tapped.
 */
class ConnectedServicesAdapter(
        private val context: Context,
        private val onDeleteClick: (itemId: String) -> Unit
) : RecyclerView.Adapter<ConnectedServicesAdapter.VH>() {

    /**
     * The adapter's own copy, so later changes to the caller's list do not affect the rows shown.
     */
    private val items: MutableList<CardConnectedSystemsModel> = mutableListOf()

    fun setItems(items: List<CardConnectedSystemsModel>) {
        this.items.clear()
        this.items.addAll(items)
        // Rebinds every visible row without item animations.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemCardSecurityConnectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.initView(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Declared inner so rows can use the adapter's context and onDeleteClick.
     */
    inner class VH(private val binding: ItemCardSecurityConnectionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun initView(item: CardConnectedSystemsModel) {
            // The same placeholder is shown while the icon loads and when loading fails.
            Glide.with(context).load(item.icon).placeholder(R.drawable.placeholder_logo).error(R.drawable.placeholder_logo).into(binding.imgLogo)
            binding.tvService.text = item.brandName
            binding.tvLegalName.text = item.officialName
            // Set again on every bind, so a recycled view reports the id of the item it now shows.
            binding.btnDelete.setOnClickListener { onDeleteClick(item.id) }

        }
    }
}
