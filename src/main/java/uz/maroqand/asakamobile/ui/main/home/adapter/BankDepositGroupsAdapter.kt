/*
 * Shows deposit groups as cards in one RecyclerView with two view types, optionally followed by an
 * "all deposits" card. setDepositGroups wraps each DepositGroup in an ItemDeposit, which works out
 * its currency, term and percent strings when it is created. getItemViewType reads each item's
 * type, onCreateViewHolder picks the matching holder, and each holder's initView ignores items of
 * the wrong kind. The screen width is measured once at construction and used to size every deposit
 * card.
 */
package uz.maroqand.asakamobile.ui.main.home.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.model.DepositGroup
import uz.maroqand.asakamobile.databinding.ItemHomeAllDepositsBinding
import uz.maroqand.asakamobile.databinding.ItemHomeBankDepositBinding
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.ViewUtils

class BankDepositGroupsAdapter(
    private val activity: Activity,
    private val onDepositGroupClick: (Long) -> Unit,
    private val onAllDepositsClick: () -> Unit = {}
) : RecyclerView.Adapter<BankDepositGroupsAdapter.VH>() {

    private val items = mutableListOf<Item>()
    // Set once in init and not refreshed afterwards; DepositVH reads it to work out each card's
    // width.
    private val screenWidth: Int

    init {
        val viewRect = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(viewRect)

        val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Below API R the width comes from defaultDisplay.getSize. From R on it comes from the
        // bounds of currentWindowMetrics.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val display = windowManager.defaultDisplay
            val point = Point()
            display.getSize(point)
            screenWidth = point.x
        } else {
            val wm = windowManager.currentWindowMetrics
            screenWidth = wm.bounds.width()
        }
    }

    // Deposit cards keep the order of groups. The "all deposits" entry is always appended last,
    // and only when the flag is true, which is the default.
    fun setDepositGroups(groups: List<DepositGroup>, showAllDepositsButton: Boolean = true) {
        items.clear()
        groups.forEach { items.add(ItemDeposit(it)) }
        if (showAllDepositsButton) items.add(ItemAllDeposits())
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // Any view type other than ITEM_DEPOSIT gets the "all deposits" holder.
        return when (viewType) {
            Item.ITEM_DEPOSIT -> {
                val binding = ItemHomeBankDepositBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DepositVH(binding)
            }
            else -> {
                val binding = ItemHomeAllDepositsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AllDepositsVH(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.initView(items[position])
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type

    // This common base lets onBindViewHolder call initView without knowing which concrete holder
    // it has.
    abstract class VH(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun initView(item: Item)
    }

    inner class DepositVH(private val binding: ItemHomeBankDepositBinding) : VH(binding) {

        override fun initView(item: Item) {
            if (item !is ItemDeposit) return
            // Each card takes 85% of the screen width left after getPx(36). Example: with a 1080
            // px screen and getPx(36) returning 108, (1080 - 108) * 0.85 = 826.2, which is
            // truncated to 826.
            binding.root.layoutParams.width = ((screenWidth - ViewUtils.getPx(36)) * 0.85).toInt()
            // A null group id is reported as 0L.
            binding.root.setOnClickListener { onDepositGroupClick(item.id?.toLong() ?: 0L) }
            // Only UZS uses the sums format. Every other currency code, USD included, uses the
            // signed USD format.
            binding.tvMinDepositAmount.text = if (item.currencyCode == Constants.UZS) {
                activity.getString(
                    R.string.format_amount_sums,
                    AppUtils.getFormattedBalance(item.minSum)
                )
            } else {
                activity.getString(
                    R.string.format_amount_usd_signed,
                    AppUtils.getFormattedBalance(item.minSum)
                )
            }
            binding.tvDepositName.text = item.name
            binding.tvCurrency.text = item.currency
            binding.tvDepositTerm.text = item.term
            binding.tvInterestRate.text = item.percent
            Glide.with(activity)
                .load(item.imageUrl)
                .centerCrop()
                .into(binding.imgDeposit)
        }
    }

    inner class AllDepositsVH(private val binding: ItemHomeAllDepositsBinding) : VH(binding) {

        override fun initView(item: Item) {
            if (item !is ItemAllDeposits) return
            binding.root.setOnClickListener { onAllDepositsClick() }
        }
    }

    // Declared inner because it needs activity to resolve string resources while it is built.
    inner class ItemDeposit(depositGroup: DepositGroup) : Item {

        val id = depositGroup.groupId
        val name = depositGroup.name
        var percent: String = ""
        var currency: String = ""
        var currencyCode = depositGroup.currencyCode
        val minSum = depositGroup.minSum
        val maxSum = depositGroup.maxSum
        /**
         * Starts as the "unknown" text, and it stays that way when no branch of the term selection
         * below applies.
         */
        var term: String = activity.getString(R.string.txt_unknown)
        val imageUrl = depositGroup.image

        init {
            currency = when (depositGroup.currencyCode) {
                Constants.UZS -> "UZS"
                Constants.USD -> "USD"
                else -> ""
            }

            // Branches are checked in order. An UNLIMITED min type wins first. With no max type,
            // the min type and value are formatted as a single term. With both a max type and a
            // max value, only those max fields go to the range formatter. A max type with a null
            // max value keeps the "unknown" default.
            term = when {
                depositGroup.keepingTimesMinType == "UNLIMITED" -> {
                    activity.getString(R.string.title_unlimited)
                }
                depositGroup.keepingTimesMaxType == null -> {
                    AppUtils.formatDepositTerm(
                        activity,
                        depositGroup.keepingTimesMinType,
                        depositGroup.keepingTimesMinValue
                    )
                }
                depositGroup.keepingTimesMaxType != null && depositGroup.keepingTimesMaxValue != null -> {
                    AppUtils.formatDepositTermRange(
                        activity,
                        depositGroup.keepingTimesMaxType!!,
                        depositGroup.keepingTimesMaxValue!!
                    )
                }
                else -> term
            }

            percent = AppUtils.formatDepositPercents(
                activity,
                depositGroup.percentMin,
                depositGroup.percentMax
            )
        }

        /**
         * Matches the view type that onCreateViewHolder maps to DepositVH.
         */
        override val type: Int = Item.ITEM_DEPOSIT
    }

    inner class ItemAllDeposits : Item {
        override val type: Int = Item.ITEM_ALL_DEPOSITS
    }

    // type returns one of the two constants below, and getItemViewType passes it straight to
    // RecyclerView as the view type.
    interface Item {
        val type: Int

        companion object {
            const val ITEM_DEPOSIT = 1001
            const val ITEM_ALL_DEPOSITS = 1002
        }
    }
}
