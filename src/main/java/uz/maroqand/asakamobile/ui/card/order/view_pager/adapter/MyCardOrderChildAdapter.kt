/*
 * Lists the individual cards inside one order group, showing each card's icon, name and colored
 * status. Each bind first hides both action icons. The status branch then picks the label and
 * color and, only for the three design-rejected statuses, shows the change-background and cancel
 * icons. Taps report "next" or "cancel" with the card through onChildActionClick, which the group
 * adapter forwards unchanged. The last row also hides its divider line.
 */
package uz.maroqand.asakamobile.ui.card.order.view_pager.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.MyOrderCard
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.OrderCardStatus
import uz.maroqand.asakamobile.databinding.ItemMyCardOrderItemBinding

/**
 * A fresh instance is built for each group bind by MyCardOrderAdapter, holding only that group's
 * cards.
 */
class MyCardOrderChildAdapter(
    private val orderList: List<MyOrderCard>,
    private val onChildActionClick: (String, MyOrderCard) -> Unit
) :
    RecyclerView.Adapter<MyCardOrderChildAdapter.VH>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VH {
        val binding = ItemMyCardOrderItemBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // isLastItem is true only for the final position. With 3 cards, position 2 gives 3 == 3,
        // while positions 0 and 1 give false.
        holder.initView(orderList[position], orderList.size == position + 1)
    }

    override fun getItemCount(): Int {
        return orderList.size
    }

    inner class VH(private val binding: ItemMyCardOrderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * isLastItem comes from the adapter because the holder has no access to the list size.
         */
        fun initView(item: MyOrderCard, isLastItem: Boolean) {
            // These listeners are set even while the icons are hidden. A view that is GONE
            // receives no taps, so the actions fire only for rows whose status revealed the icons.
            binding.imgChangeCardBackground.setOnClickListener {
                onChildActionClick.invoke("next", item)
            }
            binding.imgCancelCard.setOnClickListener {
                onChildActionClick.invoke("cancel", item)
            }
            // Glide loads with the row's own context and scales the icon to fit within imgCardType
            // without cropping.
            Glide.with(binding.root.context)
                .load(item.icon)
                .centerInside()
                .into(binding.imgCardType)

            binding.tvCardName.text = item.name
            // Both icons are hidden before the status is examined because rows are recycled.
            // Without this, a row reused from a rejected card would keep showing its actions.
            binding.imgCancelCard.visibility = View.GONE
            binding.imgChangeCardBackground.visibility = View.GONE
            // As a value-producing when over OrderCardStatus, it must list every constant, so a
            // new status fails to compile until handled. Colors group the statuses: warning for
            // Start, InValidation and InProcess; success for Accepted, Ready and WaitingClient;
            // danger for Error, CancelledByClient and the three rejection statuses.
            binding.tvCardStatus.text = when (item.status) {
                OrderCardStatus.Start -> {
                    binding.tvCardStatus.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.colorStatusWarning
                        )
                    )
                    binding.root.context.getString(
                        R.string.card_order_status_start
                    )
                }
                OrderCardStatus.Accepted -> {
                    binding.tvCardStatus.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.colorStatusSuccess
                        )
                    )
                    binding.root.context.getString(
                        R.string.card_order_status_accepted
                    )
                }
                OrderCardStatus.Ready -> {
                    binding.tvCardStatus.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.colorStatusSuccess
                        )
                    )
                    binding.root.context.getString(
                        R.string.card_order_status_ready
                    )
                }
                OrderCardStatus.Error -> {
                    binding.tvCardStatus.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.colorStatusDanger
                        )
                    )
                    binding.root.context.getString(
                        R.string.card_order_status_error
                    )
                }
                OrderCardStatus.InValidation -> {
                    binding.tvCardStatus.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.colorStatusWarning
                        )
                    )
                    binding.root.context.getString(
                        R.string.card_order_status_in_validation
                    )
                }
                OrderCardStatus.WaitingClient -> {
                    binding.tvCardStatus.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.colorStatusSuccess
                        )
                    )
                    binding.root.context.getString(
                        R.string.card_order_status_waiting_client
                    )
                }
                OrderCardStatus.CancelledByClient -> {
                    binding.tvCardStatus.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.colorStatusDanger
                        )
                    )
                    binding.root.context.getString(
                        R.string.card_order_status_cancelled_by_client
                    )
                }
                // Only this branch and the two rejection branches below reveal the action icons,
                // letting the user change the card background ("next") or cancel the card.
                OrderCardStatus.FrontDesignRejected -> {
                    binding.tvCardStatus.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.colorStatusDanger
                        )
                    )
                    binding.imgChangeCardBackground.visibility = View.VISIBLE
                    binding.imgCancelCard.visibility = View.VISIBLE
                    binding.root.context.getString(
                        R.string.card_order_status_front_design_rejected
                    )

                }
                OrderCardStatus.BackDesignRejected -> {
                    binding.tvCardStatus.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.colorStatusDanger
                        )
                    )
                    binding.imgChangeCardBackground.visibility = View.VISIBLE
                    binding.imgCancelCard.visibility = View.VISIBLE
                    binding.root.context.getString(
                        R.string.card_order_status_back_design_rejected
                    )
                }
                OrderCardStatus.BothDesignsRejected -> {
                    binding.tvCardStatus.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.colorStatusDanger
                        )
                    )
                    binding.imgChangeCardBackground.visibility = View.VISIBLE
                    binding.imgCancelCard.visibility = View.VISIBLE
                    binding.root.context.getString(
                        R.string.card_order_status_both_design_rejected
                    )
                }
                OrderCardStatus.InProcess -> {
                    binding.tvCardStatus.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.colorStatusWarning
                        )
                    )
                    binding.root.context.getString(
                        R.string.card_order_status_in_process
                    )
                }
            }
            // The status label is forced visible on every bind, whatever state the recycled row
            // had before.
            binding.tvCardStatus.visibility = View.VISIBLE

            // The final card gets no divider below it. Other rows get the line back explicitly
            // because a recycled row may have had it hidden.
            if (isLastItem)
                binding.line.visibility = View.GONE
            else
                binding.line.visibility = View.VISIBLE
        }
    }
}
