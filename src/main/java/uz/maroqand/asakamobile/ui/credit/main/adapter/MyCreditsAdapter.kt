/*
 * Shows a user's credits as two kinds of rows: completed credits with a repayment or usage
 * progress bar, and applications in any other status with status text, a submission time and
 * action buttons. setCredits wraps each credit in an item, and also keeps completed credits in a
 * separate list so that clicks report a position among completed credits only. getItemViewType
 * reads each item's type, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * hands the item to that holder's initView. Clicks go out through the three constructor callbacks.
 */
package uz.maroqand.asakamobile.ui.credit.main.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.roundToInt
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.UserCredit
import uz.maroqand.asakamobile.databinding.ItemMyCreditBinding
import uz.maroqand.asakamobile.databinding.ItemMyCreditPendingBinding
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.AppUtils.printStackTraceIfDebug

class MyCreditsAdapter(
    private val onCreditClick: (position: Int) -> Unit = {},
    private val onErrorDetailsClick: (id: Long) -> Unit = {},
    private val onAlternativeClick: (credit: UserCredit) -> Unit = {}
) : RecyclerView.Adapter<MyCreditsAdapter.VH>() {
    // items holds every row in display order. activeCredits holds only completed credits, in the
    // same order, and click positions index into it.
    private val items = arrayListOf<Item>()
    private val activeCredits = arrayListOf<UserCredit>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return when (viewType) {
            Item.ITEM_MY_CREDIT -> {
                val binding =
                    ItemMyCreditBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MyCreditVH(binding)
            }

            else -> {
                val binding = ItemMyCreditPendingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                StatusCreditVH(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.initView(items[position])
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return items[position].itemType
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setCredits(credits: List<UserCredit>) {
        items.clear()
        activeCredits.clear()
        for (credit in credits) {
            // The match is exact, so any other status, including null, becomes a status row.
            if (credit.status == "Completed") {
                items.add(ItemMyCredit(credit))
                activeCredits.add(credit)
            } else items.add(ItemStatusCredit(credit))
        }
        notifyDataSetChanged()
    }

    // A shared base lets onBindViewHolder bind either holder through initView.
    abstract class VH(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun initView(item: Item)
    }

    inner class MyCreditVH(private val binding: ItemMyCreditBinding) : VH(binding) {
        private val context = binding.root.context

        @SuppressLint("SetTextI18n")
        override fun initView(item: Item) {
            if (item !is ItemMyCredit) return
            val credit = item.credit
            binding.apply {
                root.setOnClickListener {
                    // indexOf compares with equals, so if two credits are equal, both rows report
                    // the first one's position.
                    onCreditClick(activeCredits.indexOf(credit))
                }

                Glide.with(context).load(credit.imageUrl)
                    .placeholder(R.drawable.placeholder_user_credit)
                    .error(R.drawable.placeholder_user_credit)
                    .into(imgCredit)
                tvName.text = credit.productName
                tvAmount.text = context.getString(
                    R.string.format_balance,
                    AppUtils.getFormattedBalance(credit.amount)
                )
                // For overdrafts the used limit (saldo1) stands in for the repaid amount, and the
                // title below switches to match.
                val paidAmount =
                    if (credit.creditType == "Overdraft") credit.saldo1 else credit.redeemed
                binding.tvPaidAmount.text =
                    context.getString(R.string.format_balance, AppUtils.getFormattedBalance(paidAmount))
                binding.tvTitlePaidAmount.setText(if (credit.creditType == "Overdraft") R.string.title_used_limit else R.string.title_paid_off)
                // Max and progress are both divided by 100, which keeps them on one scale.
                // Example: amount 5,000,000 and paid 1,250,000 give max 50,000 and progress
                // 12,500. A null amount gives max 0.
                pbCredit.max = ((credit.amount ?: 0L) / 100).toInt()
                pbCredit.progress = ((paidAmount ?: 0L) / 100).toInt()
                // The percent text is only written for progress up to 100.
                if (item.progress <= 100) {
                    tvPercentPaid.text = "${item.progress}%"
                }

            }
        }
    }

    inner class StatusCreditVH(private val binding: ItemMyCreditPendingBinding) : VH(binding) {
        private val context = binding.root.context

        @SuppressLint("SetTextI18n")
        override fun initView(item: Item) {
            if (item !is ItemStatusCredit) return

            val credit = item.credit
            binding.apply {
                Glide.with(context).load(credit.imageUrl)
                    .placeholder(R.drawable.placeholder_user_credit)
                    .error(R.drawable.placeholder_user_credit)
                    .into(imgCredit)
                tvName.text = credit.productName
                tvAmount.text = context.getString(
                    R.string.format_balance,
                    AppUtils.getFormattedBalance(credit.amount)
                )

                // Details shows for Error or Rejected. Alternative shows Continue and forces
                // Details hidden.
                btnDetails.isVisible =
                    credit.status == "Error" || credit.status == "Rejected"
                val alternative = credit.status == "Alternative"
                btnContinue.isVisible = alternative
                if (alternative) {
                    btnDetails.isVisible = false
                }
                btnContinue.setOnClickListener {
                    onAlternativeClick.invoke(credit)
                }
                btnDetails.setOnClickListener {
                    // A null id is sent as 0.
                    onErrorDetailsClick(credit.userCreditId ?: 0)
                }

                // A null status leaves tvStatus as it was.
                credit.status?.let { tvStatus.setText(formatStatus(it)) }
                // The pattern gives day.month.year, hours:minutes. Format.format throws
                // IllegalArgumentException for an object it cannot format, and the catch then
                // shows the unknown text.
                try {
                    tvAppDate.text =
                        SimpleDateFormat("dd.MM.yyyy, HH:mm", Locale.getDefault())
                            .format(credit.registeredAt)
                } catch (e: IllegalArgumentException) {
                    printStackTraceIfDebug(e)
                    tvAppDate.setText(R.string.txt_unknown)
                }
            }
        }

        /**
         * Several in-progress statuses share one label. Unknown or null statuses fall back to the
         * accepted label.
         */
        private fun formatStatus(status: String?): Int {
            return status?.let {
                when (it) {
                    "Waiting",
                    "Accepted",
                    "InProcess" -> R.string.title_in_process

                    "Start" -> R.string.title_under_consideration
                    "Confirm" -> R.string.title_approved
                    "Alternative" -> R.string.title_alternative
                    "InModerator" -> R.string.title_in_moderation
                    "Rejected" -> R.string.txt_rejected
                    "Error" -> R.string.title_error_application
                    "Closed" -> R.string.title_closed
                    else -> R.string.title_application_accepted
                }
            } ?: R.string.title_application_accepted
        }
    }

    // itemType values drive getItemViewType and the holder choice in onCreateViewHolder.
    interface Item {
        val itemType: Int

        companion object {
            const val ITEM_MY_CREDIT = 1
            const val ITEM_STATUS_MY_CREDIT = 2
        }
    }

    inner class ItemMyCredit(val credit: UserCredit) : Item {
        /**
         * Stays 0 when the needed values are null.
         */
        var progress: Int = 0

        /**
         * Progress is computed once, when the item is built in setCredits.
         */
        init {
            val saldo1 = credit.saldo1
            val amount = credit.amount
            val redeemed = credit.redeemed
            // Overdraft: share of the limit in use, otherwise: share already repaid
            if (credit.creditType == "Overdraft" && saldo1 != null && amount != null) {
                // toInt truncates: saldo1 300 and amount 1000 give 30. A zero amount gives
                // Infinity, which becomes Int.MAX_VALUE, or NaN, which becomes 0.
                progress = ((saldo1.toDouble() / amount) * 100).toInt()
            } else if (redeemed != null && amount != null) {
                // roundToInt throws on NaN (0 over 0), so NaN is mapped to 0. Example: 333 over
                // 1000 gives 33.3, which rounds to 33.
                progress = ((redeemed.toDouble() / amount) * 100).takeUnless { it.isNaN() }?.roundToInt() ?: 0
            }
        }

        override val itemType: Int
            get() = Item.ITEM_MY_CREDIT
    }

    // Wraps any credit not completed, for the status layout.
    inner class ItemStatusCredit(val credit: UserCredit) : Item {
        override val itemType: Int
            get() = Item.ITEM_STATUS_MY_CREDIT
    }
}
