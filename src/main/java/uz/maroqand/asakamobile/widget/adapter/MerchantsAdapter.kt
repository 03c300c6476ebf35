/*
 * Lists merchants by name and logo and reports taps to the caller. The list and the click callback
 * come in through the constructor. Each bind fills a row from items at that position and sets a
 * listener that passes that merchant to onItemClicked.
 */
package uz.maroqand.asakamobile.widget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.Merchant
import uz.maroqand.asakamobile.databinding.ItemMerchantBinding

class MerchantsAdapter(private val items: MutableList<Merchant>, var onItemClicked: (Merchant) -> Unit) :
    RecyclerView.Adapter<MerchantsAdapter.ProviderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProviderViewHolder {
        val binding =
            ItemMerchantBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProviderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProviderViewHolder, position: Int) {
        holder.initView(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class ProviderViewHolder(private val binding: ItemMerchantBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun initView(merchant: Merchant) {
            binding.tvMerchantName.text = merchant.name

            // The logo loads asynchronously, and the same placeholder drawable shows both while
            // loading and on failure. RGB_565 decoding uses two bytes per pixel and drops alpha.
            Glide.with(itemView.context)
                .load(merchant.logo)
                .placeholder(R.drawable.placeholder_logo)
                .error(R.drawable.placeholder_logo)
                .apply(
                    RequestOptions()
                        .format(DecodeFormat.PREFER_RGB_565)
                )
                .centerInside()
                .into(binding.imgMerchant)

            // The listener reads onItemClicked on every tap, and because it is a var, a callback
            // assigned later still takes effect.
            binding.root.setOnClickListener {
                onItemClicked.invoke(merchant)
            }
        }
    }
}
