/*
 * Shows a user's credits on the home screen as two kinds of cards: full cards for credits whose
 * status is exactly "Completed" and status cards for all others. The constructor wraps each credit
 * in an Item in the input order, so an adapter position matches the index of the same credit in
 * the list the caller passed in. getItemViewType reads the Item's type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder hands the Item to that holder's initView.
 */
package uz.maroqand.asakamobile.ui.main.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.roundToInt
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.UserCredit
import uz.maroqand.asakamobile.databinding.ItemHomeMyCreditBinding
import uz.maroqand.asakamobile.databinding.ItemHomeMyCreditPendingBinding
import uz.maroqand.asakamobile.util.AppUtils

class HomeMyCreditsAdapter(
    credits: List<UserCredit>,
    val onCreditClick: (Int) -> Unit = {}
) :
    RecyclerView.Adapter<HomeMyCreditsAdapter.VH>() {
    // Filled once in init and never changed afterward, so the caller must build a new adapter to
    // show a different list.
    private val items = ArrayList<Item>()

    init {
        items.clear()
        for (credit in credits) {
            // The match is exact and case-sensitive, and a null status counts as not completed, so
            // such a credit gets a status card.
            if (credit.status == "Completed")
                items.add(ItemMyCredit(credit))
            else
                items.add(ItemStatusCredit(credit))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // Any type other than ITEM_MY_CREDIT gets the status layout.
        return if (viewType == Item.ITEM_MY_CREDIT)
            MyCreditVH(
                ItemHomeMyCreditBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        else
            StatusCreditVH(
                ItemHomeMyCreditPendingBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.initView(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].getItemType()
    }

    inner class StatusCreditVH(private val binding: ItemHomeMyCreditPendingBinding) :
        VH(binding) {
        private val context = binding.root.context
        override fun initView(item: Item) {
            // Each holder only binds its own Item subtype and ignores any other.
            if (item !is ItemStatusCredit)
                return

            val credit = item.credit

            // Reports the holder's current adapter position, which indexes the credits list given
            // to the constructor.
            binding.root.setOnClickListener { onCreditClick(bindingAdapterPosition) }

            Glide.with(context).load("goog.com")
                .placeholder(R.drawable.placeholder_user_credit)
                .error(R.drawable.placeholder_user_credit)
                .into(binding.imgCredit)

            binding.tvName.text = credit.productName
            binding.tvAmount.text = context.getString(
                R.string.format_balance,
                AppUtils.getFormattedBalance(credit.amount)
            )

            // Only failed or rejected applications show the details button.
            if (credit.status == "Error" || credit.status == "Rejected")
                binding.btnDetails.visibility = View.VISIBLE
            else
                binding.btnDetails.visibility = View.GONE

            // A null status leaves tvStatus as it is.
            credit.status?.let { binding.tvStatus.setText(formatStatus(it)) }

            // If the formatter rejects registeredAt with IllegalArgumentException, the date shows
            // the unknown text.
            try {
                binding.tvAppDate.text = SimpleDateFormat(
                    "dd.MM.yyyy, HH:mm",
                    Locale.getDefault()
                ).format(credit.registeredAt)
            } catch (e: IllegalArgumentException) {
                AppUtils.printStackTraceIfDebug(e)
                binding.tvAppDate.setText(R.string.txt_unknown)
            }
        }

        /**
         * Any status not listed here, "Completed" included, maps to the accepted-application text.
         */
        private fun formatStatus(status: String?): Int {
            return when (status) {
                "Rejected" -> R.string.txt_rejected
                "Error" -> R.string.title_error_application
                "Start" -> R.string.title_under_consideration
                "Closed" -> R.string.title_closed
                else -> R.string.title_application_accepted
            }
        }
    }

    inner class MyCreditVH(private val binding: ItemHomeMyCreditBinding) :
        VH(binding) {

        private val context = binding.root.context

        override fun initView(item: Item) {
            if (item !is ItemMyCredit)
                return
            val credit = (item).credit
            binding.root.setOnClickListener { onCreditClick(bindingAdapterPosition) }
            Glide.with(context).load(credit.imageUrl)
                .placeholder(R.drawable.placeholder_user_credit)
                .error(R.drawable.placeholder_user_credit)
                .into(binding.imgCredit)
            binding.tvName.text = credit.productName
            binding.tvAmount.text =
                context.getString(
                    R.string.format_balance,
                    AppUtils.getFormattedBalance(credit.amount)
                )
            // For an overdraft the second figure is the used limit (saldo1); for other credits it
            // is the repaid amount.
            val paidAmount = if (credit.creditType == "Overdraft") {
                credit.saldo1
            } else {
                credit.redeemed
            }
            binding.tvPaidAmount.text =
                context.getString(
                    R.string.format_balance,
                    AppUtils.getFormattedBalance(paidAmount)
                )
            binding.tvTitlePaidAmount.setText(
                if (credit.creditType == "Overdraft")
                    R.string.title_used_limit
                else
                    R.string.title_paid_off
            )
            // Amounts are divided by 100 before toInt. For example, an amount of 500000 with
            // 125000 paid gives a bar of 1250 out of 5000, and a null value counts as 0.
            binding.pbCredit.max = ((credit.amount ?: 0L) / 100).toInt()
            binding.pbCredit.progress = ((paidAmount ?: 0L) / 100).toInt()
            // Only values up to 100 are written. If redeemed is positive while amount is 0, the
            // division gives Infinity and roundToInt returns Int.MAX_VALUE, so the label is not
            // set.
            if (item.progress <= 100)
                binding.tvPercentPaid.text = "${item.progress}%"
        }
    }

    // Base holder that lets onBindViewHolder bind either layout through one call.
    abstract class VH(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun initView(item: Item)
    }

    interface Item {
        fun getItemType(): Int
        companion object {
            const val ITEM_MY_CREDIT = 1
            const val ITEM_STATUS_MY_CREDIT = 2
        }
    }

    inner class ItemMyCredit(val credit: UserCredit) : Item {
        override fun getItemType(): Int {
            return Item.ITEM_MY_CREDIT
        }

        /**
         * Percent computed once here and then only read while binding.
         */
        var progress: Int = 0

        init {
            val saldo1 = credit.saldo1
            val amount = credit.amount
            val redeemed = credit.redeemed
            // Overdrafts measure the used limit, other credits the repaid share
            if (credit.creditType == "Overdraft" && saldo1 != null && amount != null) {
                // For example, saldo1 200 of an amount of 800 gives 25. toInt truncates toward
                // zero, and a NaN from 0/0 becomes 0.
                progress = ((saldo1 / amount.toDouble()) * 100).toInt()
            } else if (redeemed != null && amount != null) {
                // roundToInt throws on NaN, which 0/0 produces, so that case is set to 0 first.
                // For example, 1 of 3 repaid gives 33.33, which rounds to 33.
                progress = ((redeemed / amount.toDouble()) * 100).let { if (it.isNaN()) 0 else it.roundToInt() }
            }
        }
    }

    inner class ItemStatusCredit(val credit: UserCredit) : Item {
        override fun getItemType(): Int {
            return Item.ITEM_STATUS_MY_CREDIT
        }
    }

}
