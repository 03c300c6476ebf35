/*
 * Shows a list of preset payment amounts as tappable rows and hands the tapped entity to the click
 * callback. It binds the same way as the accounts list: onBindViewHolder looks up the entity by
 * position, and VH.initView sets the listener and the amount text.
 */
package uz.maroqand.asakamobile.ui.payment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.db.entity.UserAmountPaymentEntity
import uz.maroqand.asakamobile.databinding.ItemUserAmountBinding
import uz.maroqand.asakamobile.util.AppUtils

class UserAmountsAdapter(
    private val userAmounts: List<UserAmountPaymentEntity>,
    private val onItemCLick: (UserAmountPaymentEntity) -> Unit
) : RecyclerView.Adapter<UserAmountsAdapter.VH>() {

    inner class VH(
        private val binding: ItemUserAmountBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun initView(item: UserAmountPaymentEntity) {
            // The listener is replaced on each bind, so a reused row passes the entity it is
            // currently showing.
            binding.root.setOnClickListener {
                onItemCLick(item)
            }
            // The amount goes through toLong before AppUtils.getFormattedBalance formats it, and
            // the result fills the R.string.format_amount template.
            binding.tvAmount.text = binding.root.context.getString(
                R.string.format_amount,
                AppUtils.getFormattedBalance(item.amount.toLong())
            )
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding =
            ItemUserAmountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.initView(userAmounts[position])
    }

    override fun getItemCount(): Int = userAmounts.size

}
