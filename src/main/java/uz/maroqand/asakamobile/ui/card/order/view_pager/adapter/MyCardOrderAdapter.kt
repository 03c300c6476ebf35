/*
 * Shows the user's card orders in a RecyclerView, one row per MyOrderCardGroup, each row with its
 * own nested list of cards. Binding a group fills its dates and a colored delivery status label,
 * shows the cancel, next and code buttons the group allows, and attaches a fresh
 * MyCardOrderChildAdapter for its cards. Button taps go out through onActionClick with an action
 * string and the group. Taps inside the nested list go out through onItemActionClick with the
 * single card, so callers tell group and card actions apart by which callback fires.
 */
package uz.maroqand.asakamobile.ui.card.order.view_pager.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.DeliveryStatus
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.MyOrderCard
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.MyOrderCardGroup
import uz.maroqand.asakamobile.databinding.ItemMyCardOrderGroupBinding

/**
 * Both callbacks can receive the same action strings ("cancel", "next") for different targets, so
 * the string alone does not say whether a group or a single card was meant.
 */
class MyCardOrderAdapter(
    private val orderList: List<MyOrderCardGroup>,
    private val onActionClick: (String, MyOrderCardGroup) -> Unit,
    val onItemActionClick: (String, MyOrderCard) -> Unit
) :
    RecyclerView.Adapter<MyCardOrderAdapter.VH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemMyCardOrderGroupBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.initView(orderList[position])
    }

    override fun getItemCount(): Int {
        return orderList.size
    }

    inner class VH(private val binding: ItemMyCardOrderGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun initView(item: MyOrderCardGroup) {
            // Listeners are reassigned on every bind so they capture the group now shown. The
            // strings "cancel", "next" and "getCode" are the whole contract with the caller, which
            // must compare against these exact values.
            binding.btnCancel.setOnClickListener {
                onActionClick.invoke("cancel", item)
            }
            binding.btnNext.setOnClickListener {
                onActionClick.invoke("next", item)
            }

            binding.btnGetCode.setOnClickListener {
                onActionClick.invoke("getCode", item)
            }

            // Both dates use the device locale and give a two-digit day, the full month name and a
            // four-digit year. A new formatter is built on each bind.
            binding.tvGroupDate.text =
                SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(item.registeredAt)

            binding.tvStatusDate.text =
                SimpleDateFormat(
                    "dd MMMM yyyy",
                    Locale.getDefault()
                ).format(item.statusChangedAt)
            // The code button is hidden first because rows are recycled. Only the DELIVERY branch
            // below makes it visible again, so a row reused from a delivery group does not keep
            // the button.
            binding.btnGetCode.visibility = View.GONE

            // This when is used as a value, so it must cover every DeliveryStatus, and adding an
            // enum constant stops compilation until a branch is added here. Each branch sets the
            // text color as a side effect and yields the label string.
            binding.tvGroupStatus.text = when (item.deliveryStatus) {
                DeliveryStatus.NONDELIVERY -> {
                    binding.tvGroupStatus.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.colorStatusInfo
                        )
                    )
                    binding.root.context.getString(R.string.card_order_delivery_status_nondelivery)
                }
                DeliveryStatus.NEW -> {
                    binding.tvGroupStatus.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.colorStatusWarning
                        )
                    )
                    binding.root.context.getString(R.string.card_order_delivery_status_new)
                }
                DeliveryStatus.PICKUP -> {
                    binding.tvGroupStatus.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.colorStatusWarning
                        )
                    )
                    binding.root.context.getString(R.string.card_order_delivery_status_pickup)
                }
                DeliveryStatus.DELIVERY -> {
                    binding.btnGetCode.visibility = View.VISIBLE
                    binding.tvGroupStatus.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.colorStatusWarning
                        )
                    )
                    binding.root.context.getString(R.string.card_order_delivery_status_delivery)
                }
                DeliveryStatus.COMPLETE -> {
                    binding.tvGroupStatus.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.colorStatusSuccess
                        )
                    )
                    binding.root.context.getString(R.string.card_order_delivery_status_complete)
                }
                DeliveryStatus.CANCELED -> {
                    binding.tvGroupStatus.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.colorStatusDanger
                        )
                    )
                    binding.root.context.getString(R.string.card_order_delivery_status_canceled)
                }
                DeliveryStatus.COURIERCANCELED -> {
                    binding.tvGroupStatus.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.colorStatusDanger
                        )
                    )
                    binding.root.context.getString(R.string.card_order_delivery_status_courier_canceled)
                }
                DeliveryStatus.INPROCESS -> {
                    binding.tvGroupStatus.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.colorStatusWarning
                        )
                    )
                    binding.root.context.getString(R.string.card_order_delivery_status_in_process)
                }
                // UNKNOWN yields an empty label and leaves the text color as it was.
                DeliveryStatus.UNKNOWN -> {
                    ""
                }
            }

            binding.btnCancel.visibility = if (item.canCancel) View.VISIBLE else View.GONE
            binding.btnNext.visibility = if (item.canContinue) View.VISIBLE else View.GONE

            // The button container is hidden only when neither button is shown, as with
            // canCancel=false and canContinue=false. If either flag is true, the container stays
            // visible.
            if (!item.canCancel && !item.canContinue)
                binding.layout.visibility = View.GONE
            else
                binding.layout.visibility = View.VISIBLE

            // A new layout manager and child adapter are set on each bind, so the nested list
            // always reflects this group's orderCards. Child taps are passed upward unchanged.
            binding.rvCardOrder.layoutManager = LinearLayoutManager(binding.root.context)
            binding.rvCardOrder.adapter = MyCardOrderChildAdapter(item.orderCards) { action, it ->
                onItemActionClick.invoke(action, it)
            }
        }
    }
}
