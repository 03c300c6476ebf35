/*
 * Shows a list of countries, each with a check icon that reflects the item's isExternalCountry
 * flag. Tapping a row flips that flag on the item, swaps the icon and reports the item and its new
 * state to the registered listener. setCityList swaps in a new list and redraws every row.
 */
package uz.maroqand.asakamobile.ui.card.safety.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.master_card_safety.ExternalCountryData
import uz.maroqand.asakamobile.databinding.ItemSafetyCountriesBinding

class CountriesAdapter(
    private var data: List<ExternalCountryData>
) : RecyclerView.Adapter<CountriesAdapter.VH>() {

    /**
     * Optional; with no listener set, taps still flip the flag and the icon but report nothing.
     */
    private var checkClick: ((item: ExternalCountryData, isAdded: Boolean) -> Unit)? = null

    fun setOnCheckClickListener(l: (item: ExternalCountryData, isAdded: Boolean) -> Unit) {
        checkClick = l
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list appear
     * only after another notify call.
     */
    fun setCityList(countries: List<ExternalCountryData>) {
        data = countries
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemSafetyCountriesBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return VH(binding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.initViewHolder(data[position])
    }

    inner class VH(val binding: ItemSafetyCountriesBinding) : RecyclerView.ViewHolder(binding.root) {

        fun initViewHolder(country: ExternalCountryData) {
            binding.txtCountry.text = country.name
            // A null flag counts as unchecked here and shows the plain ic_check_filled icon.
            if (country.isExternalCountry == true) {
                binding.checkBoxCountry.setImageResource(R.drawable.ic_check_filled_black)
            } else {
                binding.checkBoxCountry.setImageResource(R.drawable.ic_check_filled)
            }

            // The click handler is set again on every bind, so a recycled row always acts on the
            // item it currently shows.
            binding.root.setOnClickListener {
                // A null flag toggles to checked. The flag is changed on the shared item itself, so
                // the caller's list sees the new state without a callback.
                country.isExternalCountry = country.isExternalCountry != true
                if (country.isExternalCountry == true) {
                    checkClick?.invoke(country, true)
                    binding.checkBoxCountry.setImageResource(R.drawable.ic_check_filled_black)
                } else {
                    checkClick?.invoke(country, false)
                    binding.checkBoxCountry.setImageResource(R.drawable.ic_check_filled)
                }
            }
        }

    }
}
