/*
 * Draws a bar chart as a RecyclerView with one bar item per daily amount, sizing the bars from the
 * stored view size and the range of the values. setLayoutSizes must run before
 * setDailyMoneyAmounts, because the height unit, bar width and margin are computed from the stored
 * size only when amounts are set. Calling setLayoutSizes alone rebinds with the old scale. Each
 * bound holder reads these shared fields to set its bar width, its end margin and its height.
 */
package uz.maroqand.asakamobile.ui.history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

import uz.maroqand.asakamobile.databinding.ItemGraphBarBinding

class HistoryBarGraphAdapter : RecyclerView.Adapter<HistoryBarGraphAdapter.VH>() {
    private var mDailyMoney: ArrayList<Int> = arrayListOf()
    private var mMaxMoney = 0
    private var mMinMoney = 0
    /**
     * Scratch value that every bind overwrites; it is only used for the clamp check.
     */
    private var mBarHeight = 0
    /**
     * Pixels per unit of amount above the minimum. It is recomputed only in setDailyMoneyAmounts.
     */
    private var mBarHeightUnit = 0.0
    private var mBarWidth = 0
    private var mBarTotalWidth = 0.0
    private var mBarMarginEnd = 0
    private var mRvHeight = 0
    private var mRvWidth = 0

    fun setDailyMoneyAmounts(expenses: ArrayList<Int>) {
        mDailyMoney = expenses
        mMaxMoney = mDailyMoney.maxOrNull() ?: 0
        mMinMoney = mDailyMoney.minOrNull() ?: 0
        // Scales the value range into the view height less 4 px: height 204, max 100, min 0 gives
        // 2.0. With no positive maximum, or all values equal, the unit is 0 and every bar is
        // MIN_BAR_HEIGHT.
        mBarHeightUnit = if (mMaxMoney > 0 && mMaxMoney > mMinMoney) {
            (mRvHeight - 4).toDouble() / (mMaxMoney - mMinMoney).toDouble()
        } else {
            0.0
        }
        // Width 330 with 4 bars gives a 100 px slot: a 30 px bar and a 70 px end margin.
        if (mDailyMoney.size <= 1) {
            // A single bar takes the full view width. The margin is not recomputed here, but the
            // only bar is also the last one, which never gets a margin.
            mBarWidth = mRvWidth
        } else {
            // Subtracting 0.7 from the count makes room for that many bars but one fewer margins,
            // since the last bar has no margin.
            mBarTotalWidth = mRvWidth.toDouble() / (mDailyMoney.size - 0.7)
            mBarWidth = (0.3 * mBarTotalWidth).toInt()
            mBarMarginEnd = (mBarTotalWidth * 0.7).toInt()
        }
        notifyDataSetChanged()
    }

    fun setLayoutSizes(rvHeight: Int, rvWidth: Int) {
        mRvHeight = rvHeight
        mRvWidth = rvWidth
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemGraphBarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Only the last position is flagged, so only that bar skips the end margin.
        if (position == mDailyMoney.size - 1) {
            holder.initView(mDailyMoney[position], true)
        } else {
            holder.initView(mDailyMoney[position], false)
        }
    }

    override fun getItemCount() = mDailyMoney.size

    inner class VH(private val binding: ItemGraphBarBinding) : RecyclerView.ViewHolder(binding.root) {
        fun initView(expense: Int, isLastBar: Boolean) {
            binding.viewBar.layoutParams.width = mBarWidth
            if (!isLastBar) {
                // The margin is applied only when the parent supplies margin-capable layout
                // params.
                if (itemView.layoutParams is ViewGroup.MarginLayoutParams) {
                    val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(0, 0, mBarMarginEnd, 0)
                    itemView.requestLayout()
                }
            }
            // Expense 50 above the minimum at 2.0 gives 105 px; heights reaching the view height are clamped one
            // pixel short.
            mBarHeight = (mBarHeightUnit * (expense - mMinMoney).toDouble() + MIN_BAR_HEIGHT).roundToInt()
            if (mBarHeight >= mRvHeight) {
                binding.viewBar.layoutParams.height = mRvHeight - 1
            } else {
                binding.viewBar.layoutParams.height = (mBarHeightUnit * (expense - mMinMoney).toDouble() + MIN_BAR_HEIGHT).roundToInt()
            }
        }
    }

    companion object {
        /**
         * Added to every bar height so the smallest amount still draws a 5 px bar.
         */
        const val MIN_BAR_HEIGHT = 5
    }
}
