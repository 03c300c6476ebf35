/*
 * A RecyclerView adapter that shows a credits screen as one flat list of mixed rows: a "my
 * credits" pager or its empty state at the top, an optional title row, and one row per credit
 * group. Callers fill the shared items list through setMyCredits or setEmptyMyCredits and
 * setCreditGroups, which also send the matching insert or change notifications. Each Item reports
 * its own view type, onCreateViewHolder inflates the matching binding, and onBindViewHolder passes
 * the Item to the holder's initView. Taps on a group row go to the constructor callback.
 */
package uz.maroqand.asakamobile.ui.credit.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.CreditGroup
import uz.maroqand.asakamobile.databinding.ItemCreditTypeBinding
import uz.maroqand.asakamobile.databinding.ItemCreditsTitleBinding
import uz.maroqand.asakamobile.databinding.ItemMyCreditsPagerBinding
import uz.maroqand.asakamobile.util.ViewUtils
import uz.maroqand.asakamobile.widget.TaskPageTransformer

class CreditMainAdapter(private val onGroupClick: (type: String, name: String, id: Int) -> Unit) :
    RecyclerView.Adapter<CreditMainAdapter.VH>() {

    /**
     * The list is public and mutable, so changes made to it directly send no notification to the
     * RecyclerView.
     */
    val items: MutableList<Item> = mutableListOf()

    abstract class VH(vb: ViewBinding) : RecyclerView.ViewHolder(vb.root) {
        abstract fun initView(item: Item)
    }

    inner class TitleVH(private val binding: ItemCreditsTitleBinding) : VH(binding) {
        override fun initView(item: Item) {
            // A holder given an Item of another subtype returns without binding, so the row keeps
            // whatever it showed before.
            item as? ItemTitle ?: return

            // Marking the holder non-recyclable keeps RecyclerView from putting it in the shared
            // pool for reuse by other positions.
            setIsRecyclable(false)

            binding.tvTitle.setText(item.titleResId)
        }
    }

    inner class MyCreditsVH(private val binding: ItemMyCreditsPagerBinding) : VH(binding) {
        override fun initView(item: Item) {
            item as? ItemMyCredits ?: return

            setIsRecyclable(false)

            with(binding) {
                // A null adapter comes from setEmptyMyCredits and selects the empty-state view.
                if (item.adapter == null) {
                    viewMyCreditsContainer.visibility = View.GONE
                    viewEmptyMyCredits.visibility = View.VISIBLE
                } else {
                    viewMyCreditsContainer.visibility = View.VISIBLE
                    viewEmptyMyCredits.visibility = View.GONE

                    viewPager.offscreenPageLimit = 1
                    viewPager.setPadding(ViewUtils.getPx(32), 0, ViewUtils.getPx(32), 0)
                    viewPager.setPageTransformer(TaskPageTransformer(ViewUtils.getPx(12)))
                    viewPager.adapter = item.adapter
                    // The mediator builds one tab per pager page to drive the dots indicator. The
                    // empty lambda sets no tab text. The mediator is attached again on every bind.
                    TabLayoutMediator(binding.dotsIndicator, binding.viewPager) { _, _ -> }.attach()
                    // The saved position is applied only if that page exists. For example,
                    // position 3 with 2 pages is skipped, and the pager stays on its current page.
                    if (item.adapter.itemCount > item.position)
                        viewPager.setCurrentItem(item.position, false)
                }
            }
        }
    }

    inner class CreditGroupVH(private val binding: ItemCreditTypeBinding) : VH(binding) {
        override fun initView(item: Item) {
            item as? ItemCreditType ?: return

            with(binding) {
                Glide.with(root.context)
                    .load(item.creditGroup.iconUrl)
                    .into(imgIcon)

                // A null type or name becomes an empty string, and a null id becomes 0, before
                // reaching the callback.
                root.setOnClickListener {
                    onGroupClick.invoke(
                        item.creditGroup.creditType.orEmpty(),
                        item.creditGroup.name.orEmpty(),
                        item.creditGroup.id ?: 0
                    )
                }

                tvName.text = item.creditGroup.name
                tvDescription.text = item.creditGroup.description
            }
        }
    }

    interface Item {
        fun getItemType(): Int

        companion object {
            const val ITEM_MY_CREDITS = 1
            const val ITEM_TITLE = 2
            const val ITEM_CREDIT_TYPE = 3
        }
    }

    inner class ItemMyCredits(
        val adapter: MyCreditsAdapter?,
        val position: Int = 0
    ) : Item {
        override fun getItemType(): Int = Item.ITEM_MY_CREDITS
    }

    inner class ItemTitle(val titleResId: Int) : Item {
        override fun getItemType(): Int = Item.ITEM_TITLE
    }

    inner class ItemCreditType(val creditGroup: CreditGroup) : Item {
        override fun getItemType(): Int = Item.ITEM_CREDIT_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // Any other view type, including ITEM_TITLE, falls through to the title holder.
        when (viewType) {
            Item.ITEM_MY_CREDITS -> return MyCreditsVH(
                ItemMyCreditsPagerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            Item.ITEM_CREDIT_TYPE -> return CreditGroupVH(
                ItemCreditTypeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        return TitleVH(
            ItemCreditsTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.initView(items[position])
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].getItemType()

    /**
     * On an empty list, the pager row is inserted. If the list already starts with one, it is
     * replaced. If the list holds exactly one group row, the pager row goes before it. In any
     * other case, such as a title first or several rows, nothing changes.
     */
    fun setMyCredits(adapter: MyCreditsAdapter, position: Int = 0) {
        if (items.isEmpty()) {
            items.add(ItemMyCredits(adapter, position))
            notifyItemInserted(0)
        } else {
            if (items[0] is ItemMyCredits) {
                items[0] = ItemMyCredits(adapter, position)
                notifyItemChanged(0)
            } else if (items.size == 1 && items[0] is ItemCreditType) {
                items.add(0, ItemMyCredits(adapter, position))
                notifyItemInserted(0)
            }
        }
    }

    /**
     * Rows are appended after the existing ones. With 4 items, 3 groups and a title: start is 4
     * and count is 4, so positions 4 to 7 are announced.
     */
    fun setCreditGroups(types: List<CreditGroup>, showTitle: Boolean) {
        val start = items.size
        var count = types.size

        if (showTitle) {
            items.add(ItemTitle(R.string.title_all_credits))
            count++
        }

        for (type in types) {
            items.add(ItemCreditType(type))
        }
        notifyItemRangeInserted(start, count)
    }

    /**
     * Unlike setMyCredits, this does nothing when the first row is of another kind.
     */
    fun setEmptyMyCredits() {
        if (items.isEmpty()) {
            items.add(ItemMyCredits(null))
            notifyItemInserted(0)
        } else if (items[0] is ItemMyCredits) {
            items[0] = ItemMyCredits(null)
            notifyItemChanged(0)
        }
    }

    fun clearItems() {
        items.clear()
        // A full data-set change is sent because every row was removed.
        notifyDataSetChanged()
    }
}
