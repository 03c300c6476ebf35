/*
 * Builds one scrolling list of three row kinds: section titles, a single horizontal pager of the
 * user's own deposits, and cards for the bank's deposit groups. The title rows are made sticky
 * through the decoration's interface. setMyDeposits is expected first on an empty list, so its
 * title lands at index 0 and the pager at index 1; addBankDeposits then appends cards.
 * isMyDepositsEmpty is shared by those two calls and the pager holder, and lastPagerPosition
 * carries the selected page across rebinds. clearList empties everything so the sequence can start
 * again.
 */
package uz.maroqand.asakamobile.ui.deposit.list

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.entity.UserDepositEntity
import uz.maroqand.asakamobile.data.model.DepositGroup
import uz.maroqand.asakamobile.databinding.ItemDepositListBinding
import uz.maroqand.asakamobile.databinding.ItemMyDepositsPagerBinding
import uz.maroqand.asakamobile.databinding.ItemStickyHeaderTitleBinding
import uz.maroqand.asakamobile.ui.deposit.myDeposits.its_page.adapter.MyDepositsPagerAdapter
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.ViewUtils
import uz.maroqand.asakamobile.widget.StickyHeaderItemDecoration
import uz.maroqand.asakamobile.widget.TaskPageTransformer

class DepositListAdapter(
    private val activity: Activity,
    private val navController: NavController? = null,
    var onDepositGroupClick: (depositId: Long) -> Unit = {}
) : RecyclerView.Adapter<DepositListAdapter.VH>(), StickyHeaderItemDecoration.StickyHeaderInterface {

    // Set on the first setMyDeposits when the list is empty. addBankDeposits then skips the extra
    // title, and the pager row shows its empty view instead of pages.
    private var isMyDepositsEmpty = false

    // Created in the same setMyDeposits call that adds the pager row, so it is non-null whenever
    // that row is bound. clearList leaves it as is, and the next first-time setMyDeposits replaces
    // it.
    private var myDepositsPagerAdapter: MyDepositsPagerAdapter? = null

    // Written by the page callback and restored without animation on each bind of the pager row;
    // reset to 0 by clearList.
    var lastPagerPosition = 0
    // Keeps the "all deposits" title to one copy across repeated addBankDeposits calls until
    // clearList.
    private var isAllDepositsTitleAdded = false

    // Each holder receives the generic Item and returns early when it is not the kind it draws.
    abstract class VH(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun initView(item: Item)
    }

    interface Item {

        /**
         * Returned by getItemViewType and used by onCreateViewHolder to pick the holder.
         */
        val type: Int

        companion object {
            const val ITEM_MY_DEPOSITS_PAGER = 1002
            const val ITEM_STICKY_HEADER_TITLE = 1003
            const val ITEM_DEPOSIT = 1001
        }
    }

    private val items = mutableListOf<Item>()

    // Any type other than the pager and title codes, ITEM_DEPOSIT included, falls through to
    // DepositVH.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return when (viewType) {
            Item.ITEM_MY_DEPOSITS_PAGER -> {
                val binding = ItemMyDepositsPagerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MyDepositsPagerVH(binding)
            }
            Item.ITEM_STICKY_HEADER_TITLE -> {
                val binding = ItemStickyHeaderTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                StickyHeaderTitleVH(binding)
            }
            else -> {
                val binding = ItemDepositListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DepositVH(binding)
            }
        }
    }

    // Only the first call, while no pager row exists, appends rows: a title chosen by whether the
    // list is empty, then the pager. It also creates a fresh pager adapter whose clicks navigate
    // to a single deposit by id or to all of them, and do nothing when navController is null.
    // Later calls take the in-place path below.
    fun setMyDeposits(myDeposits: List<UserDepositEntity>) {
        if (items.any { it is ItemMyDepositsPager }.not()) {
            if (myDeposits.isEmpty()) {
                items.add(ItemStickyHeaderTitle(activity.getString(R.string.title_deposits)))
                isMyDepositsEmpty = true
            } else {
                items.add(ItemStickyHeaderTitle(activity.getString(R.string.title_my_deposits)))
            }
            items.add(ItemMyDepositsPager(myDeposits))

            val onMyDepositClick: (Int) -> Unit = { id: Int ->
                val directions = DepositListFragmentDirections.actionNavDepositListToNavMyDeposits(id)
                navController?.navigate(directions)
            }
            val onAllMyDepositsClick: () -> Unit = {
                val directions = DepositListFragmentDirections.actionNavDepositListToNavAllMyDeposits()
                navController?.navigate(directions)
            }
            myDepositsPagerAdapter = MyDepositsPagerAdapter(activity, onMyDepositClick, onAllMyDepositsClick)

            notifyDataSetChanged()
        } else {
            // The pager always sits at index 1, right after the title added first by
            // setMyDeposits, so only the title and that row are refreshed instead of the whole list.
            if (items[1] is ItemMyDepositsPager) {
                isMyDepositsEmpty = myDeposits.isEmpty()
                items[0] = ItemStickyHeaderTitle(
                    activity.getString(if (isMyDepositsEmpty) R.string.title_deposits else R.string.title_my_deposits)
                )
                items[1] = ItemMyDepositsPager(myDeposits)
                myDepositsPagerAdapter?.setItems(myDeposits)
                notifyItemRangeChanged(0, 2)
            }
        }
    }

    fun addBankDeposits(deposits: List<DepositGroup>) {
        // Start index of the inserted range. Example: with title and pager present (2 rows),
        // non-empty my deposits and 3 groups on the first call, the title goes to 2 and the cards
        // to 3..5, so the range starts at 2 with count 4.
        val itemCount = if (items.isNotEmpty()) items.size else 0

        // When my deposits are empty, the index-0 title already uses the deposits title, so no
        // second title is added.
        if (!isAllDepositsTitleAdded && !isMyDepositsEmpty) {
            // colorResId receives a resolved colour int from ContextCompat.getColor, which the
            // title holder passes straight to setTextColor.
            items.add(
                ItemStickyHeaderTitle(
                    title = activity.getString(R.string.title_all_deposits),
                    colorResId = ContextCompat.getColor(activity, R.color.colorContentSecondary)
                )
            )
            isAllDepositsTitleAdded = true
        }

        deposits.forEach {
            items.add(
                ItemDeposit(it)
            )
        }

        // The range covers the deposits and a title appended in the same call.
        notifyItemRangeInserted(itemCount, items.size - itemCount)
    }

    // Resetting the flags means the next setMyDeposits sees no pager row and rebuilds the title
    // and pager from scratch, and addBankDeposits may add its title again.
    fun clearList() {
        items.clear()
        isAllDepositsTitleAdded = false
        isMyDepositsEmpty = false
        lastPagerPosition = 0

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.initView(items[position])
    }

    // Walks backward from itemPosition, counting itemPosition itself, to the nearest title row,
    // and returns 0 if none is found. Example: for rows [title, pager, title, card, card],
    // position 4 checks 4 and 3, then stops at 2. The first check runs before the bound test, so
    // itemPosition must be a valid index into items.
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        var headerPosition = 0
        var position = itemPosition
        do {
            if (this.isHeader(position)) {
                headerPosition = position
                break
            }
            position -= 1
        } while (position >= 0)
        return headerPosition
    }

    // Copies only the title text onto the decoration's header binding; a colour set on the row
    // itself is not applied here.
    override fun bindHeaderData(header: ItemStickyHeaderTitleBinding, headerPosition: Int) {
        val item = items[headerPosition]
        if (item is ItemStickyHeaderTitle) {
            header.tvTitle.text = item.title
        }
    }

    override fun isHeader(itemPosition: Int): Boolean {
        val item = items[itemPosition]
        return item is ItemStickyHeaderTitle
    }

    // Every header uses the same layout, matching the binding type that bindHeaderData receives.
    override fun getHeaderLayout(headerPosition: Int): Int {
        return R.layout.item_sticky_header_title
    }

    /*
     |--------------------------------------------------------------------------
     | View holders
     |--------------------------------------------------------------------------
    */

    inner class MyDepositsPagerVH(private val binding: ItemMyDepositsPagerBinding) : VH(binding) {

        /**
         * Marked non-recyclable on each bind. The adapter must be set in initViewPager before
         * TabLayoutMediator.attach, which needs the ViewPager2 adapter to exist. The saved page is
         * then restored, and later selections are written back to lastPagerPosition.
         */
        override fun initView(item: Item) {
            setIsRecyclable(false)
            if (item !is ItemMyDepositsPager) return

            if (isMyDepositsEmpty) {
                binding.viewMyDepositsContainer.visibility = View.GONE
                binding.viewEmptyMyDeposits.visibility = View.VISIBLE
            } else {
                initViewPager()

                // Non-null here because this row is only added together with the adapter in
                // setMyDeposits.
                myDepositsPagerAdapter!!.setItems(item.myDeposits)

                // The configuration lambda leaves each tab blank, so the strip shows one plain tab
                // per page.
                TabLayoutMediator(binding.dotsIndicator, binding.viewPager) { _, _ -> }.attach()

                binding.viewPager.setCurrentItem(lastPagerPosition, false)
                binding.viewPager.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        lastPagerPosition = position
                    }
                })
            }
        }

        private fun initViewPager() {
            binding.viewPager.apply {
                // Keeps one page on each side of the current one laid out; the side padding and
                // transformer gap both go through ViewUtils.getPx.
                offscreenPageLimit = 1
                setPadding(ViewUtils.getPx(32), 0, ViewUtils.getPx(32), 0)
                setPageTransformer(TaskPageTransformer(ViewUtils.getPx(12)))
                adapter = myDepositsPagerAdapter
            }
        }
    }

    inner class StickyHeaderTitleVH(private val binding: ItemStickyHeaderTitleBinding) : VH(binding) {

        /**
         * The colour is applied only when non-null; null leaves whatever colour the text view
         * already has.
         */
        override fun initView(item: Item) {
            setIsRecyclable(false)
            if (item !is ItemStickyHeaderTitle) return

            binding.tvTitle.text = item.title
            item.colorResId?.let { binding.tvTitle.setTextColor(it) }
        }
    }

    inner class DepositVH(private val binding: ItemDepositListBinding) : VH(binding) {

        /**
         * Margins are set on each bind: 20 on left and right and 16 at the bottom, through
         * ViewUtils.getPx. Any currency code other than Constants.UZS, unknown ones included, is
         * shown with the USD amount format.
         */
        override fun initView(item: Item) {
            if (item !is ItemDeposit) return

            (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(ViewUtils.getPx(20), 0, ViewUtils.getPx(20), ViewUtils.getPx(16))
                binding.root.layoutParams = this
            }

            binding.root.setOnClickListener {
                // A null group id is passed to the callback as 0.
                onDepositGroupClick.invoke(item.id?.toLong() ?: 0L)
            }

            binding.apply {
                tvMinDepositAmount.text =
                    if (item.currencyCode == Constants.UZS) {
                        activity.getString(R.string.format_amount_sums, AppUtils.getFormattedBalance(item.minSum))
                    } else {
                        activity.getString(R.string.format_amount_usd_signed, AppUtils.getFormattedBalance(item.minSum))
                    }
                tvDepositName.text = item.name
                tvCurrency.text = item.currency
                tvDepositTerm.text = item.term
                tvInterestRate.text = item.percent

                Glide.with(activity)
                    .load(item.imageUrl)
                    .centerInside()
                    .into(imgDeposit)
            }
        }
    }

    /*
     |--------------------------------------------------------------------------
     | Items
     |--------------------------------------------------------------------------
    */

    inner class ItemMyDepositsPager(var myDeposits: List<UserDepositEntity>) : Item {
        override val type: Int
            get() = Item.ITEM_MY_DEPOSITS_PAGER
    }

    // Despite its name, colorResId holds a resolved colour int when set by addBankDeposits.
    inner class ItemStickyHeaderTitle(val title: String, val colorResId: Int? = null) : Item {
        override val type: Int
            get() = Item.ITEM_STICKY_HEADER_TITLE
    }

    // Copies the group's values into display strings once, at construction, using the activity's
    // resources.
    inner class ItemDeposit(depositGroup: DepositGroup) : Item {
        val id: Int? = depositGroup.groupId

        val name: String? = depositGroup.name

        var percent: String = ""
        var currency: String = ""
        var currencyCode = depositGroup.currencyCode
        val minSum: Long? = depositGroup.minSum
        val maxSum: Long? = depositGroup.maxSum
        var term: String = activity.getString(R.string.txt_unknown)

        val imageUrl: String? = depositGroup.image

        init {
            // Only the UZS and USD constants get a code label; any other code leaves currency
            // empty.
            currency = when (depositGroup.currencyCode) {
                Constants.UZS -> "UZS"
                Constants.USD -> "USD"
                else -> ""
            }

            // An UNLIMITED minimum type gives the unlimited text. With no maximum type, the
            // minimum type and value are formatted. With both maximum type and value set, a range
            // is formatted from the maximum only. A maximum type with a null value keeps the
            // unknown text.
            if (depositGroup.keepingTimesMinType == "UNLIMITED") {
                term = activity.getString(R.string.title_unlimited)
            } else {
                if (depositGroup.keepingTimesMaxType == null) {
                    term = AppUtils.formatDepositTerm(
                        activity,
                        depositGroup.keepingTimesMinType,
                        depositGroup.keepingTimesMinValue
                    )
                } else if (depositGroup.keepingTimesMaxType != null && depositGroup.keepingTimesMaxValue != null) {
                    term = AppUtils.formatDepositTermRange(
                        activity,
                        depositGroup.keepingTimesMaxType!!,
                        depositGroup.keepingTimesMaxValue!!
                    )
                }
            }

            // The percent text is built from both the minimum and maximum rates.
            percent = AppUtils.formatDepositPercents(
                activity,
                depositGroup.percentMin,
                depositGroup.percentMax
            )
        }

        override val type: Int
            get() = Item.ITEM_DEPOSIT
    }

}
