/*
 * Lists merchants for the history filter with a name search. setMerchants loads the full list,
 * findService shows only merchants whose names contain the query ignoring case, and each row
 * displays the name and a logo loaded by Glide. Tapping a row passes its merchant to
 * mOnItemClickListener.
 */
package uz.maroqand.asakamobile.ui.history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.Merchant
import uz.maroqand.asakamobile.databinding.ItemHistoryFilterMerchantBinding

class MerchantServicesAdapter(private val mOnItemClickListener: (merchant: Merchant) -> Unit) :
    RecyclerView.Adapter<MerchantServicesAdapter.VH>() {

    private var mAllMerchants: ArrayList<Merchant> = arrayListOf()
    private var mShownMerchants: ArrayList<Merchant> = arrayListOf()

    /**
     * The shown list is the same object as the full list until the next findService call, so any
     * earlier filter is cleared.
     */
    fun setMerchants(merchants: ArrayList<Merchant>) {
        mAllMerchants = merchants
        mShownMerchants = merchants
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            ItemHistoryFilterMerchantBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.initView(mShownMerchants[position])
    }

    override fun getItemCount(): Int {
        return mShownMerchants.size
    }

    inner class VH(val binding: ItemHistoryFilterMerchantBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun initView(mer: Merchant) {
            binding.tvMerchant.text = mer.name
            // The placeholder shows while the logo loads, and the same image stays if loading
            // fails.
            Glide
                .with(binding.root.context)
                .load(mer.logo)
                .placeholder(
                    R.drawable.placeholder_logo
                )
                .error(
                    R.drawable.placeholder_logo
                )
                .centerCrop()
                .into(binding.imgMerchantLogo)

            binding.root.setOnClickListener {
                mOnItemClickListener(mer)
            }
        }
    }

    fun findService(service: CharSequence) {
        // An empty query matches every merchant, which brings back the full list as a new filtered
        // copy.
        mShownMerchants = mAllMerchants.filter { it.name.contains(service, true) } as ArrayList<Merchant>
        notifyDataSetChanged()
    }
}
