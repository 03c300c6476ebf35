/*
 * Shows currencies with a flag and a name, and keeps a single checkmark on the last tapped one.
 * The selection lives in each Currency's isChecked flag, on the same objects the caller passed in.
 * A tap resets every flag, sets the tapped one and redraws all rows.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import uz.maroqand.asakamobile.data.api.model.core_json.zk.Currency
import uz.maroqand.asakamobile.databinding.ItemCurrencyZkBinding

class CurrenciesAdapter(_countries: List<Currency>) :
    RecyclerView.Adapter<CurrenciesAdapter.VH>() {

    private var currencies: List<Currency> = _countries

    var onItemClick: (Currency) -> Unit = { _ -> }
    inner class VH(val binding: ItemCurrencyZkBinding): RecyclerView.ViewHolder(binding.root){

        private lateinit var currency: Currency

        init {
            binding.root.setOnClickListener {
                // The callback runs before the flags change, so it still sees the previous
                // selection.
                onItemClick.invoke(currency)
                currencies.forEach {
                    it.isChecked = false
                }
                currency.isChecked = true
                // Every row must be rebound so the old checkmark disappears.
                notifyDataSetChanged()
            }
        }

        @SuppressLint("SetTextI18n")
        fun onBind(currency: Currency){
            this.currency = currency
            Glide.with(binding.root.context)
                .load(currency.flag?:0)
                .into(binding.imgFlag)
            binding.txtCountry.text = currency.name.orEmpty()
            // Both branches are needed because recycled rows keep the visibility from their last
            // item. INVISIBLE keeps the checkmark's space in the layout.
            if (currency.isChecked){
                binding.imgSelected.visibility = View.VISIBLE
            }else{
                binding.imgSelected.visibility = View.INVISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemCurrencyZkBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(currencies[position])
    }

    override fun getItemCount(): Int = currencies.size
}
