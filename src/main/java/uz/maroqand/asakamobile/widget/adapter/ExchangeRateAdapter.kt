/*
 * Shows currency exchange rates in a RecyclerView, one row per rate. Callers pass the whole list
 * to setList, which replaces the stored list and redraws every row. Until then the adapter reports
 * placeholder rows, whose holders are bound with null and stay as inflated. Each holder styles row
 * 0 differently from the others, and fills the selling, buying and CB rate fields only when those
 * values are present.
 */
package uz.maroqand.asakamobile.widget.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.ExchangeRate
import uz.maroqand.asakamobile.databinding.ItemExchangeRateBinding
import uz.maroqand.asakamobile.util.AppUtils

class ExchangeRateAdapter :
    RecyclerView.Adapter<ExchangeRateAdapter.ViewHolder>() {

    /**
     * Null means no data has arrived yet, and both getItemCount and onBindViewHolder branch on
     * that.
     */
    private var mExchangeRates: List<ExchangeRate>? = null

    fun setList(exchangeRates: List<ExchangeRate>) {
        mExchangeRates = exchangeRates
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemExchangeRateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With no list, the safe call yields null at every placeholder position, so initView draws
        // nothing there.
        holder.initView(mExchangeRates?.get(position))
    }

    // Five placeholder rows are shown while no rates are loaded
    override fun getItemCount(): Int = if (mExchangeRates != null)
        mExchangeRates!!.size
    else
        5

    inner class ViewHolder(private val binding: ItemExchangeRateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val mContext : Context

        init {
            mContext = binding.root.context
        }

        fun initView(item: ExchangeRate?) {
            item?.let {

                // The first row gets the highlighted background and the alternate content colour
                // on its three rate texts, while every other row gets the white background.
                if (absoluteAdapterPosition == 0) {
                    binding.root.setBackgroundResource(R.drawable.bg_rounded_bg_fourth_16)
                    binding.txtSellingRate.setTextColor(mContext.resources.getColor(R.color.colorContentPrimaryAlt, mContext.resources.newTheme()))
                    binding.txtCbRate.setTextColor(mContext.resources.getColor(R.color.colorContentPrimaryAlt, mContext.resources.newTheme()))
                    binding.txtBuyingRate.setTextColor(mContext.resources.getColor(R.color.colorContentPrimaryAlt, mContext.resources.newTheme()))
                } else {
                    binding.root.setBackgroundResource(R.drawable.bg_rounded_white_16)
                }

                // The code dereferences currency and rate with !!, so an item lacking either one
                // throws here.
                val currency = it.currency!!
                binding.txtCurrencyType.text = currency.shortName

                // Each rate is formatted through format_amount, and its view is made visible, only
                // when the value is not null. A null value leaves that field as it was.
                if (it.rate!!.sal != null){
                    binding.txtSellingRate.text = String.format(mContext.getString(R.string.format_amount),
                        AppUtils.getFormattedBalance(it.rate!!.sal))
                    binding.viewSellingRate.visibility = View.VISIBLE
                }
                if (it.rate!!.parch != null) {
                    binding.txtBuyingRate.text = String.format(mContext.getString(R.string.format_amount),
                        AppUtils.getFormattedBalance(it.rate!!.parch))
                    binding.viewBuyingRate.visibility = View.VISIBLE
                }
                if (it.rate!!.cb != null) {
                    binding.txtCbRate.text = String.format(mContext.getString(R.string.format_amount),
                        AppUtils.getFormattedBalance(it.rate!!.cb))
                    binding.viewCbRate.visibility = View.VISIBLE
                }
            }
        }
    }
}
