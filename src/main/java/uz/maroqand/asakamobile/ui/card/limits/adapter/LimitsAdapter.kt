/*
 * Shows a card's limits in a RecyclerView, one row per CardLimitModel with its title, limit
 * amount, used amount and a progress bar. setLimits replaces the whole list and redraws every row.
 * Until it is called, the list is empty. One click callback, replaceable at any time, is shared by
 * all holders and receives the item last bound to the tapped row.
 */
package uz.maroqand.asakamobile.ui.card.limits.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.CardLimitModel
import uz.maroqand.asakamobile.databinding.ItemLimitBinding
import uz.maroqand.asakamobile.util.AppUtils

class LimitsAdapter : RecyclerView.Adapter<LimitsAdapter.LimitViewHolder>() {
    private var mLimitsList: List<CardLimitModel>? = null

    fun setLimits(list: List<CardLimitModel>) {
        mLimitsList = list
        notifyDataSetChanged()
    }

    /**
     * The default does nothing, so taps before setOnLimitItemClick are ignored.
     */
    private var onLimitItemClick: (CardLimitModel) -> Unit = {}

    fun setOnLimitItemClick(listener: (CardLimitModel) -> Unit) {
        onLimitItemClick = listener
    }

    inner class LimitViewHolder(private val binding: ItemLimitBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var mLimitItem: CardLimitModel? = null

        init {
            binding.root.setOnClickListener {
                // The item is read at tap time, so a recycled holder reports its current item, not
                // the one it was created for.
                onLimitItemClick.invoke(mLimitItem!!)
            }
        }

        fun initView(limitItem: CardLimitModel?) {
            // A null item leaves the row's views and click target as they were.
            if (limitItem == null) return
            mLimitItem = limitItem
            binding.tvLimitTitle.text = limitItem.limitTypeName
            binding.tvLimitAmount.text =
                String.format(
                    binding.root.context.getString(R.string.format_balance),
                    AppUtils.getFormattedBalance(
                        limitItem.amount,
                        isDecimal = true
                    )
                )
            // A row without usedAmount clears the used amount and bar left by its last
            // bound item.
            if (limitItem.usedAmount != null) {
                binding.tvUsedAmount.text =
                    String.format(
                        binding.root.context.getString(R.string.format_balance),
                        AppUtils.getFormattedBalance(
                            limitItem.usedAmount,
                            isDecimal = true
                        )
                    )
                // Share of the limit already used, in percent
                binding.pbLimit.progress =
                    (limitItem.usedAmount!! * 100 / limitItem.amount!!).toInt()
            } else {
                binding.tvUsedAmount.text = ""
                binding.pbLimit.progress = 0
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LimitViewHolder {
        val binding: ItemLimitBinding =
            ItemLimitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LimitViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LimitViewHolder, position: Int) {
        // Positions only run below getItemCount, so the list is set whenever this is reached.
        holder.initView(mLimitsList?.get(position))
    }

    override fun getItemCount(): Int {
        return mLimitsList?.size ?: 0
    }
}
