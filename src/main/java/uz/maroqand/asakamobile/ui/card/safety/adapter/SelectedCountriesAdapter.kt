/*
 * Shows a read-only list of country names. submitItems replaces the whole content and redraws
 * every row; rows have no click handling.
 */
package uz.maroqand.asakamobile.ui.card.safety.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.maroqand.asakamobile.data.api.model.core_json.master_card_safety.ExternalCountryData
import uz.maroqand.asakamobile.databinding.ItemSafetyCountryBinding

class SelectedCountriesAdapter : RecyclerView.Adapter<SelectedCountriesAdapter.Holder>() {

    /**
     * Owned by the adapter and refilled by submitItems, so adding or removing items in the
     * caller's list changes nothing on screen until the next submit.
     */
    private val data = ArrayList<ExternalCountryData>()

    fun submitItems(items: List<ExternalCountryData>) {
        data.clear()
        data.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            ItemSafetyCountryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.onBind(data[position])
    }

    inner class Holder(val binding: ItemSafetyCountryBinding) : RecyclerView.ViewHolder(binding.root){
        fun onBind(country: ExternalCountryData){
            binding.nameCountry.text = country.name
        }
    }
}
