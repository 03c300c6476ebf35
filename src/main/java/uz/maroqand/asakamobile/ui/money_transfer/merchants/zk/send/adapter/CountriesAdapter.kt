/*
 * Lists countries with a rounded flag image and a name, and passes the tapped Country to
 * onItemClick. setCounties replaces the whole list and redraws every row. Each holder remembers
 * the Country it bound last, and recycling updates that on every bind.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import uz.maroqand.asakamobile.data.api.model.core_json.zk.Country
import uz.maroqand.asakamobile.databinding.ItemCountryBinding
import uz.maroqand.asakamobile.util.ViewUtils

class CountriesAdapter: RecyclerView.Adapter<CountriesAdapter.VH>() {

    inner class VH(val binding: ItemCountryBinding): RecyclerView.ViewHolder(binding.root){

        private lateinit var country: Country

        init {
            binding.root.setOnClickListener {
                onItemClick.invoke(country)
            }
        }

        @SuppressLint("SetTextI18n")
        fun onBind(country: Country){
            this.country = country
            // CenterCrop runs before the corner rounding, so the flag fills the view before its
            // corners are cut. A null flag is passed to Glide as 0.
            Glide.with(binding.root.context)
                .load(country.flag?:0)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(ViewUtils.getDp(12))
                    )
                )
                .into(binding.imgFlag)
            binding.txtCountry.text = country.name.orEmpty()
        }
    }

    private var countries = mutableListOf<Country>()

    var onItemClick: (Country) -> Unit = { _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemCountryBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(countries[position])
    }

    override fun getItemCount(): Int = countries.size

    @SuppressLint("NotifyDataSetChanged")
    fun setCounties(countries: List<Country>?){
    // A null argument leaves the list empty. Otherwise the adapter holds its own copy, so later
    // edits to the caller's list do not reach the rows until setCounties is called again.
    this.countries.clear()
        countries?.let {
            this.countries = it.toMutableList()
        }
        notifyDataSetChanged()
    }
}
