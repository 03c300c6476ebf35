/*
 * Lists orderable card types in a RecyclerView and lets the user toggle each one as selected.
 * Selection lives on the OrderCard objects themselves. A tap flips isSelected, redraws the check
 * icon at once and then passes the item to onItemClick. Every bind redraws the icon from that same
 * flag, so recycled rows match the model.
 */
package uz.maroqand.asakamobile.ui.card.order.view_pager.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.monitoring.OrderCard
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.databinding.ItemCardOrderTypeBinding
import uz.maroqand.asakamobile.util.AppUtils

/**
 * cardTypeList is stored as given and read by position, so the caller's OrderCard instances are
 * the ones whose isSelected gets changed by taps.
 */
class CardTypesAdapter(
    private val context: Context,
    private val cardTypeList: List<OrderCard>,
    private val onItemClick: (OrderCard) -> Unit
) :
    RecyclerView.Adapter<CardTypesAdapter.VH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding =
            ItemCardOrderTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.initView(cardTypeList[position])
    }

    override fun getItemCount(): Int {
        return cardTypeList.size
    }

    inner class VH(private val binding: ItemCardOrderTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun initView(item: OrderCard) {
            // The listener is replaced on every bind, so a tap always acts on the item currently
            // shown in this row. The flag flips before the callback, so onItemClick sees the new
            // state.
            binding.root.setOnClickListener {
                item.isSelected = !item.isSelected
                binding.imgCheck.setImageResource(
                    if (item.isSelected)
                        R.drawable.ic_check_filled_black
                    else
                        R.drawable.ic_check_uncheck_filled
                )
                onItemClick.invoke(item)
            }
            Glide.with(context)
                .load(item.logo)
                .centerInside()
                .into(binding.imgIcon)

            binding.tvName.text = item.name
            binding.tvCurrency.text = item.currency
            // Only free == true shows the free label; false or null falls through to the formatted
            // amount.
            binding.tvAmount.text = if (item.free == true)
                context.getString(R.string.title_free)
            else
                AppUtils.getFormattedBalance(
                    context, item.amount,
                    Constants.UZS, false
                )


            // The icon is redrawn on each bind because a recycled row may still show the icon of
            // the item it held before.
            binding.imgCheck.setImageResource(
                if (item.isSelected)
                    R.drawable.ic_check_filled_black
                else
                    R.drawable.ic_check_uncheck_filled
            )
        }
    }
}
