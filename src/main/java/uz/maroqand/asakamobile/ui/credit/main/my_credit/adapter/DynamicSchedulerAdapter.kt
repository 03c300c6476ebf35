/*
 * Shows a credit repayment schedule as a list of rows, each with a fixed header and a detail
 * section that opens and closes on tap. The adapter reads CreditSchedulerItem entries from a
 * shared mutable list, and each holder binds one entry's date and four amounts, formatted through
 * AppUtils and a string resource. The open or closed state lives in the item's isExpanded flag
 * rather than in the view. A reused view is therefore reset from the model on every bind, and each
 * tap writes the new state back to the list.
 */
package uz.maroqand.asakamobile.ui.credit.main.my_credit.adapter

import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.CreditSchedulerItem
import uz.maroqand.asakamobile.databinding.ItemCreditSchedulerBinding
import uz.maroqand.asakamobile.util.AppUtils

/**
 * The list is held by reference, and tap handlers change its items in place; its size is the row
 * count.
 */
class DynamicSchedulerAdapter(private val items: MutableList<CreditSchedulerItem>) :
    RecyclerView.Adapter<DynamicSchedulerAdapter.VH>() {

    inner class VH(private val binding: ItemCreditSchedulerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs on every bind because views are reused. Both branches set both the visibility and
         * the chevron, so a view that last showed an open row does not carry that look into a
         * closed one.
         */
        fun initView(pos: Int) {
            val item = items[pos]
            // 1. ExpandableLayout ochiq/yopiq ekanini tekshirish (state restore)
            if (item.isExpanded) {
                binding.viewExpandable.visibility = View.VISIBLE
                binding.btnChevron.setImageResource(R.drawable.ic_chevron_up)
            } else {
                binding.viewExpandable.visibility = View.GONE
                binding.btnChevron.setImageResource(R.drawable.ic_chevron_down)
            }

            // 2. Ma'lumotlarni bindData qilish
            binding.tvDate.text = item.date
            // Each Long amount goes through formatAmount, so all four figures share one format.
            binding.tvTotalAmount.text = formatAmount(item.totalAmount)
            binding.tvChargedPercent.text = formatAmount(item.chargedPercent)
            binding.tvMainAmount.text = formatAmount(item.mainAmount)
            binding.tvRemainder.text = formatAmount(item.remainder)

            // 3. Tap hodisasi
            binding.viewFixed.setOnClickListener {
                // The 100 ms transition is used only when opening; closing hides the section at
                // once without animating.
                val transition = AutoTransition().apply {
                    duration = 100
                }

                // The direction is chosen from the view's current visibility; it stays in step
                // with isExpanded because both are set together here and in the bind code above.
                if (binding.viewExpandable.visibility == View.VISIBLE) {
                    binding.viewExpandable.visibility = View.GONE
                    binding.btnChevron.setImageResource(R.drawable.ic_chevron_down)

                    // Modelni yangilash
                    items[pos].isExpanded = false
                } else {
                    // Must be called before the visibility change so that the layout change inside
                    // this row's root is captured and animated.
                    TransitionManager.beginDelayedTransition(
                        binding.root as ViewGroup,
                        transition
                    )
                    binding.viewExpandable.visibility = View.VISIBLE
                    binding.btnChevron.setImageResource(R.drawable.ic_chevron_up)

                    // Modelni yangilash
                    items[pos].isExpanded = true
                }
            }
        }

        /**
         * Formats the number with AppUtils.getFormattedBalance, then inserts the result into
         * R.string.format_balance using the row's own context.
         */
        private fun formatAmount(amount: Long): String {
            return binding.root.context.getString(
                R.string.format_balance,
                AppUtils.getFormattedBalance(amount)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // Passes false for attaching because RecyclerView adds the view to the parent itself.
        return VH(
            ItemCreditSchedulerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) = holder.initView(position)
    override fun getItemCount(): Int = items.size
}
