/*
 * Shows the user's deposits as a horizontal-style list of cards, ending with one "all my deposits"
 * tile. setItems turns each UserDepositEntity into an ItemDeposit with display strings built up
 * front, then appends an ItemAllMyDeposits. getItemViewType reads each item's type, and
 * onCreateViewHolder uses it to pick DepositVH or AllMyDepositsVH. onBindViewHolder then hands the
 * item to that holder's initView. Card width depends on screenWidth, which is measured once in
 * init from the activity's window manager, so the activity must already have a window when the
 * adapter is constructed.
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
import uz.maroqand.asakamobile.data.db.entity.UserDepositEntity
import uz.maroqand.asakamobile.databinding.ItemHomeAllDepositsBinding
import uz.maroqand.asakamobile.databinding.ItemHomeMyDepositBinding
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.ViewUtils

class HomeMyDepositsAdapter(
    private val activity: Activity,
    private var onDepositClick: (position: Int) -> Unit = {},
    private var onAllMyDepositsClick: () -> Unit = {},
) : RecyclerView.Adapter<HomeMyDepositsAdapter.VH>() {

    // Holds every ItemDeposit first, in input order, followed by exactly one ItemAllMyDeposits, as
    // long as setItems has been called.
    private val items = mutableListOf<Item>()

    // Width in pixels measured only once, at construction, and used to size every deposit card.
    private var screenWidth: Int

    init {
        val rectangle = Rect()
        with(activity.window) {
            decorView.getWindowVisibleDisplayFrame(rectangle)
            val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // Below API R, the width comes from the deprecated Display.getSize. From R onward it
            // comes from the window metrics bounds.
            screenWidth = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                val display = windowManager.defaultDisplay
                val size = Point()
                display.getSize(size)
                size.x
            } else {
                val windowMetrics = windowManager.currentWindowMetrics
                windowMetrics.bounds.width()
            }
        }
    }

    // Replaces the whole list, so an empty depositList still leaves the single "all my deposits"
    // tile. Because deposits come first, the index of each card equals its index in depositList.
    fun setItems(depositList: List<UserDepositEntity>) {
        with(items) {
            clear()
            depositList.forEach {
                add(ItemDeposit(it))
            }
            add(ItemAllMyDeposits())
        }
        // Rebinds every row, since the old and new lists are not compared.
        notifyDataSetChanged()
    }

    // Any view type other than ITEM_DEPOSIT gets the "all my deposits" holder.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return if (viewType == Item.ITEM_DEPOSIT) {
            val binding = ItemHomeMyDepositBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            DepositVH(binding)
        } else {
            val binding = ItemHomeAllDepositsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            AllMyDepositsVH(binding)
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        holder.initView(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    inner class DepositVH(private val binding: ItemHomeMyDepositBinding) : VH(binding) {

        override fun initView(item: Item) {
            // Each card takes 80% of the screen width left after subtracting ViewUtils.getPx(36).
            // For example, with screenWidth 1080 and a subtraction of 108, (1080 - 108) * 0.8 =
            // 777.6, which truncates to 777 px.
            val itemWidth = ((screenWidth - ViewUtils.getPx(36)) * 0.8).toInt()
            binding.root.layoutParams.width = itemWidth
            binding.root.setOnClickListener {
                // Reports the adapter position read when the click happens. This matches the
                // deposit's index in the list last passed to setItems.
                onDepositClick(bindingAdapterPosition)
            }

            // Layout and click setup run for any item, but content is filled only for ItemDeposit.
            if (item is ItemDeposit) {
                Glide.with(activity)
                    .load(item.image)
                    .placeholder(R.drawable.placeholder_user_deposit)
                    .error(R.drawable.placeholder_user_deposit)
                    .into(binding.imgDeposit)

                binding.tvDealAmount.text = item.dealAmount
                binding.tvTypeDeposit.text = item.name
                binding.tvAssessedAmount.text = item.assessedAmount
                binding.tvCurrency.text = item.currency
            }
        }

    }

    inner class AllMyDepositsVH(private val binding: ItemHomeAllDepositsBinding) : VH(binding) {

        override fun initView(item: Item) {
            if (item !is ItemAllMyDeposits) return

            binding.tvTitle.setText(R.string.title_all_my_deposits)

            binding.root.setOnClickListener {
                onAllMyDepositsClick()
            }
        }

    }

    // Builds all display text once, at construction, from the entity and the activity's string
    // resources.
    inner class ItemDeposit(depositItem: UserDepositEntity) : Item {
        override val type: Int
            get() = Item.ITEM_DEPOSIT

        val image = depositItem.imageUrl
        val name = depositItem.depositName
        var dealAmount: String = ""
        var currency: String = ""
        var assessedAmount: String = ""
        /**
         * A missing open date falls back to 0L, and a missing close date falls back to the time
         * this item was created.
         */
        var openDate = depositItem.openDate ?: 0L
        var closeDate = depositItem.closeDate ?: System.currentTimeMillis()

        init {
            val percentAmount = AppUtils.getFormattedBalance(depositItem.percentAmount)
            val currencyCode = depositItem.currencyCode

            // Only the UZS and USD codes fill in currency and amounts. Any other code leaves all
            // three strings empty.
            if (currencyCode == Constants.UZS) {
                currency = "UZS"
                assessedAmount = activity.getString(R.string.format_amount_sums, percentAmount)
                dealAmount = activity.getString(
                    R.string.format_amount_sums,
                    AppUtils.getFormattedBalance(depositItem.depositAmount),
                )
            } else if (currencyCode == Constants.USD) {
                currency = "USD"
                assessedAmount = activity.getString(R.string.format_amount_usd, percentAmount)
                dealAmount = activity.getString(
                    R.string.format_amount_usd,
                    AppUtils.getFormattedBalance(depositItem.depositAmount),
                )
            }
        }

    }

    inner class ItemAllMyDeposits : Item {
        override val type: Int
            get() = Item.ITEM_ALL_MY_DEPOSITS
    }

    // The type values double as RecyclerView view types.
    interface Item {
        val type: Int

        companion object {
            const val ITEM_DEPOSIT = 1001
            const val ITEM_ALL_MY_DEPOSITS = 1002
        }
    }

    // Lets onBindViewHolder bind either row kind through the single initView call.
    abstract class VH(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun initView(item: Item)
    }
}
