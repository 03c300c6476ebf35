/*
 * Shows a list of City names in a RecyclerView and reports the tapped row's City through
 * onItemClick. The list comes from the constructor and can be replaced with setCityList. Each
 * holder keeps the City it last bound, so its click listener knows which item to report.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.maroqand.asakamobile.data.api.model.core_json.zk.City
import uz.maroqand.asakamobile.databinding.ItemCityBinding

class CitiesAdapter(private var cities: List<City>) :
    RecyclerView.Adapter<CitiesAdapter.VH>() {

    /**
     * Holder listeners read this property when the tap happens, so it can be assigned after the
     * adapter is attached.
     */
    var onItemClick: (City) -> Unit = { _ -> }

    @SuppressLint("NotifyDataSetChanged")
    fun setCityList(cities: List<City>) {
        this.cities = cities
        notifyDataSetChanged()
    }

    inner class VH(val binding: ItemCityBinding): RecyclerView.ViewHolder(binding.root){

        private lateinit var city: City

        init {
            binding.root.setOnClickListener {
                onItemClick.invoke(city)
            }
        }

        @SuppressLint("SetTextI18n")
        fun onBind(city: City) {
            this.city = city
            binding.txtCity.text = city.name.orEmpty()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemCityBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(cities[position])
    }

    override fun getItemCount(): Int = cities.size
}
