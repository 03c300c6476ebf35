/*
 * Builds the list of labeled rows in a transaction info view. Callers append rows through the add
 * methods, and each row is wrapped in an Item whose type code picks one of three layouts.
 * getItemViewType reports that code, onCreateViewHolder inflates the matching binding into a VH
 * subclass, and onBindViewHolder passes the item at that position to the holder's initView, which
 * fills in texts and colors. Rows are only appended, in call order, and each append signals one
 * insertion at the end, so an attached RecyclerView updates without a full refresh. Holders are
 * inner classes so they can resolve color resources through the adapter's context.
 */
package uz.maroqand.asakamobile.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.ItemTransactionInfoDoubleFieldBinding
import uz.maroqand.asakamobile.databinding.ItemTransactionInfoOverallBinding
import uz.maroqand.asakamobile.databinding.ItemTransactionInfoSingleFieldBinding

class TransactionInfoFieldsAdapter(private val context: Context) :
    RecyclerView.Adapter<TransactionInfoFieldsAdapter.VH>() {

    /**
     * Backing list in display order, indexed directly by RecyclerView positions; it only grows,
     * since nothing here removes or clears rows.
     */
    private val mItems: MutableList<Item> = mutableListOf()

    /**
     * Adds a single-value row whose value uses the default primary content color from SingleItem.
     */
    fun addSingleField(
        title: String,
        value: String,
        @StyleRes valueTextAppearance: Int = R.style.TextStyleBold14
    ){
        mItems.add(SingleItem(title, value, valueTextAppearance = valueTextAppearance))
        // The new row is always last, so its position is size - 1; for example, the third row
        // added is announced at position 2.
        notifyItemInserted(mItems.size - 1)
    }

    /**
     * Same as the overload above, but the caller chooses the value color resource.
     */
    fun addSingleField(
        title: String,
        value: String,
        @ColorRes colorId: Int,
        @StyleRes valueTextAppearance: Int = R.style.TextStyleBold14
    ){
        mItems.add(SingleItem(title, value, colorId, valueTextAppearance))
        notifyItemInserted(mItems.size - 1)
    }

    fun addDoubleField(title: String, primaryValue: String, secondaryValue: String){
        mItems.add(DoubleItem(title, primaryValue, secondaryValue))
        notifyItemInserted(mItems.size - 1)
    }

    fun addOverallField(title: String, value: String, @ColorRes resId: Int){
        mItems.add(OverallItem(title, value, resId))
        notifyItemInserted(mItems.size - 1)
    }

    /**
     * Each type code also serves as the RecyclerView view type, so the three codes must stay
     * distinct for onCreateViewHolder to pick the right layout.
     */
    interface Item {
        val type: Int

        companion object {
            const val ITEM_SINGLE = 1
            const val ITEM_DOUBLE = 2
            const val ITEM_OVERALL = 3
        }
    }

    inner class SingleItem(
        var title: String,
        var value: String,
        var colorId: Int = R.color.colorContentPrimary,
        @StyleRes var valueTextAppearance: Int = R.style.TextStyleBold14
    ) : Item {
        override val type: Int = Item.ITEM_SINGLE
    }

    inner class DoubleItem(
        var title: String,
        var primaryValue: String,
        var secondaryValue: String
    ) : Item {
        override val type: Int = Item.ITEM_DOUBLE
    }

    inner class OverallItem(
        var title: String,
        var value: String,
        @ColorRes var lineColor: Int
    ) : Item {
        override val type: Int = Item.ITEM_OVERALL
    }

    inner class SingleVH(private val binding: ItemTransactionInfoSingleFieldBinding) :
        VH(binding) {
        override fun initView(item: Item) {
            // A mismatched item makes initView return early and leaves the holder's views as they
            // were, instead of throwing a cast error.
            item as? SingleItem ?: return
            binding.tvTitle.text = item.title
            binding.tvInfo.text = item.value
            // The appearance is applied before the color because a text appearance style can carry
            // its own text color, which setTextColor then overrides.
            binding.tvInfo.setTextAppearance(item.valueTextAppearance)
            binding.tvInfo.setTextColor(ContextCompat.getColor(context, item.colorId))
        }
    }

    inner class DoubleVH(private val binding: ItemTransactionInfoDoubleFieldBinding) :
        VH(binding) {
        override fun initView(item: Item) {
            item as? DoubleItem ?: return
            binding.tvTitle.text = item.title
            binding.tvPrimary.text = item.primaryValue
            binding.tvSecondary.text = item.secondaryValue
        }
    }

    inner class OverallVH(private val binding: ItemTransactionInfoOverallBinding) :
        VH(binding) {
        override fun initView(item: Item) {
            item as? OverallItem ?: return
            // The color is resolved once and paints both divider lines around the overall row.
            val color = ContextCompat.getColor(context, item.lineColor)
            binding.tvTitle.text = item.title
            binding.tvOverallPaid.text = item.value
            binding.viewTopLine.setBackgroundColor(color)
            binding.viewBottomLine.setBackgroundColor(color)
        }
    }

    /**
     * Common base class, so onBindViewHolder can call initView without knowing which kind of row
     * it holds.
     */
    abstract class VH(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun initView(item: Item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = when (viewType) {
        Item.ITEM_SINGLE -> {
            val binding = ItemTransactionInfoSingleFieldBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            SingleVH(binding)
        }

        Item.ITEM_DOUBLE -> {
            val binding = ItemTransactionInfoDoubleFieldBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            DoubleVH(binding)
        }

        else -> {
            // Any view type other than single or double, including ITEM_OVERALL, gets the overall
            // layout.
            val binding = ItemTransactionInfoOverallBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            OverallVH(binding)
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // The holder was created for this same position's type, so the cast inside initView
        // matches unless the items change between the two calls.
        holder.initView(mItems[position])
    }

    override fun getItemCount(): Int = mItems.size

    /**
     * The item's own type code is returned here, which ties each row to the holder class built in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = mItems[position].type
}
