/*
 * Shows a user's deposits as cards in a RecyclerView, with an optional last card that opens the
 * full list. setItems rebuilds the list, getItemViewType reads each entry's type code, and
 * onCreateViewHolder uses that code to choose a holder. Each holder's initView checks the entry's
 * type before binding it. ItemDeposit formats its display strings once, when it is built, using
 * the activity's string resources.
 */
package uz.maroqand.asakamobile.ui.deposit.myDeposits.its_page.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.entity.UserDepositEntity
import uz.maroqand.asakamobile.databinding.ItemAllMyDepositsBinding
import uz.maroqand.asakamobile.databinding.ItemMyDepositBinding
import uz.maroqand.asakamobile.util.AppUtils

/**
 * Both click callbacks default to no-ops, so the adapter still works if no handlers are passed.
 */
class MyDepositsPagerAdapter(
    private val activity: Activity,
    private var onDepositClick: (Int) -> Unit = {},
    private var onAllMyDepositsClick: () -> Unit = {},
): RecyclerView.Adapter<MyDepositsPagerAdapter.VH>() {

    private val items = mutableListOf<Item>()

    fun setItems(
        depositList: List<UserDepositEntity>,
        isAllDepositsShown: Boolean = false,
    ) {
        // The old entries are dropped first, so each call replaces the list rather than adding to
        // it.
        items.clear()

        depositList.forEach { userDeposit ->
            items.add(ItemDeposit(depositItem = userDeposit))
        }
        // Deposits are added first and the link card goes last. For three deposits with
        // isAllDepositsShown false, positions 0–2 are deposits and position 3 is the link card.
        if (!isAllDepositsShown) items.add(ItemAllMyDeposits())

        // A full refresh is used because the whole list may have changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // Any type code other than ITEM_DEPOSIT gets the link-card holder.
        return when (viewType) {
            Item.ITEM_DEPOSIT -> {
                DepositVH(
                    ItemMyDepositBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            else -> {
                AllMyDepositsVH(
                    ItemAllMyDepositsBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.initView(items[position])
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int = items[position].type

    abstract class VH(binding: ViewBinding): RecyclerView.ViewHolder(binding.root) {
        abstract fun initView(item: Item)
    }

    inner class AllMyDepositsVH(private val binding: ItemAllMyDepositsBinding): VH(binding) {
        override fun initView(item: Item) {
            if (item !is ItemAllMyDeposits) return
            binding.root.setOnClickListener { onAllMyDepositsClick() }
        }
    }

    inner class DepositVH(private val binding: ItemMyDepositBinding): VH(binding) {
        override fun initView(item: Item) {

            // Deposits fill the first positions in the order given, so this adapter position is
            // also the deposit's index in the list passed to setItems.
            binding.root.setOnClickListener { onDepositClick(bindingAdapterPosition) }

            if (item !is ItemDeposit) return

            Glide.with(activity)
                .load(item.image)
                .placeholder(R.drawable.placeholder_user_deposit)
                .error(R.drawable.placeholder_user_deposit)
                .into(binding.imgDeposit)

            binding.apply {
                tvDealAmount.text = item.dealAmount
                tvTypeDeposit.text = item.name
                tvAssessedAmount.text = item.assessedAmount
                tvCurrency.text = item.currency
            }
        }
    }

    inner class ItemDeposit(depositItem: UserDepositEntity): Item {
        override val type  get() = Item.ITEM_DEPOSIT
        val image = depositItem.imageUrl
        val name = depositItem.depositName
        var dealAmount = ""
        var currency = ""
        var assessedAmount = ""
        /**
         * A missing open date becomes 0L, and a missing close date becomes the time this item was
         * built.
         */
        var openDate = depositItem.openDate ?: 0L
        var closeDate = depositItem.closeDate ?: System.currentTimeMillis()

        init {
            // The accrued amount is formatted once and used by both currency branches.
            val accruedAmount = AppUtils.getFormattedBalance(depositItem.percentAmount)

            // If the currency code is neither UZS nor USD, currency and both amount fields stay as
            // empty strings.
            when (depositItem.currencyCode) {
                Constants.UZS -> {
                    this.currency = "UZS"
                    this.assessedAmount = activity.getString(R.string.format_amount_sums, accruedAmount)
                    this.dealAmount = activity.getString(R.string.format_amount_sums, AppUtils.getFormattedBalance(depositItem.depositAmount))
                }
                Constants.USD -> {
                    this.currency = "USD"
                    this.assessedAmount = activity.getString(R.string.format_amount_usd, accruedAmount)
                    this.dealAmount = activity.getString(R.string.format_amount_usd, AppUtils.getFormattedBalance(depositItem.depositAmount))
                }
            }
        }
    }

    inner class ItemAllMyDeposits: Item {
        override val type  get() = Item.ITEM_ALL_MY_DEPOSITS
    }

    // Each entry reports a type code, which is used as the RecyclerView view type.
    interface Item {
        val type: Int

        companion object {
            const val ITEM_DEPOSIT = 1001
            const val ITEM_ALL_MY_DEPOSITS = 1002
        }
    }
}
