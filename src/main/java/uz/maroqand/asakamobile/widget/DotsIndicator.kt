/*
 * Shows a ViewPager2's position as a row of dot views. setViewPager2 moves its two listeners from
 * the previous pager to the new one and builds the dots. refreshDots keeps one child per adapter
 * item, and selectDot recolours and resizes them whenever the page changes. The adapter observer
 * is registered only on the adapter the pager holds when setViewPager2 is called, so the adapter
 * should be set first.
 */
package uz.maroqand.asakamobile.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.util.ViewUtils

/**
 * A row of dots, one per page of a ViewPager2; the current page's dot is wider (dotsWidthFactor)
 * and in selectedDotColor. In progressMode the dots of the pages before it are coloured too.
 */
class DotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val dotsColor: Int
    private val selectedDotColor: Int
    private val dotsSize: Float
    private val dotsSpacing: Float
    private val dotsCornerRadius: Float
    private val dotsWidthFactor: Float
    private val progressMode: Boolean
    private var viewPager: ViewPager2? = null

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = selectDot(position)
    }
    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = refreshDots()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = refreshDots()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = refreshDots()
    }

    init {
        orientation = HORIZONTAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.DotsIndicator)
        dotsColor = a.getColor(R.styleable.DotsIndicator_dotsColor, Color.LTGRAY)
        selectedDotColor = a.getColor(R.styleable.DotsIndicator_selectedDotColor, dotsColor)
        dotsSize = a.getDimension(R.styleable.DotsIndicator_dotsSize, ViewUtils.getPx(8f))
        dotsSpacing = a.getDimension(R.styleable.DotsIndicator_dotsSpacing, ViewUtils.getPx(4f))
        dotsCornerRadius = a.getDimension(R.styleable.DotsIndicator_dotsCornerRadius, dotsSize / 2)
        // The factor is kept at 1 or more, so the current page's dot is never narrower than the
        // others.
        dotsWidthFactor = a.getFloat(R.styleable.DotsIndicator_dotsWidthFactor, 2.5f).coerceAtLeast(1f)
        progressMode = a.getBoolean(R.styleable.DotsIndicator_progressMode, false)
        a.recycle()
    }

    fun setViewPager2(viewPager2: ViewPager2) {
        // Unregistering from the previous pager keeps a second call from leaving old callbacks
        // that still update this row.
        viewPager?.unregisterOnPageChangeCallback(pageCallback)
        viewPager?.adapter?.unregisterAdapterDataObserver(adapterObserver)
        viewPager = viewPager2
        // A pager without an adapter gets no observer and shows no dots, since its count is taken
        // as 0.
        viewPager2.adapter?.registerAdapterDataObserver(adapterObserver)
        viewPager2.registerOnPageChangeCallback(pageCallback)
        refreshDots()
    }

    private fun refreshDots() {
        val pager = viewPager ?: return
        val count = pager.adapter?.itemCount ?: 0
        // Dots are only removed from or added at the end, so existing dots keep their backgrounds:
        // a count dropping from 5 to 3 removes the last two.
        while (childCount > count) removeViewAt(childCount - 1)
        while (childCount < count) {
            val dot = View(context)
            // Each dot gets its own background instance, because selectDot colours every dot
            // separately.
            dot.background = DotsGradientDrawable().apply { cornerRadius = dotsCornerRadius }
            val params = LayoutParams(dotsSize.toInt(), dotsSize.toInt())
            // Half the spacing on each side puts neighbouring dots dotsSpacing apart, with half a
            // gap at both ends of the row.
            params.setMargins((dotsSpacing / 2).toInt(), 0, (dotsSpacing / 2).toInt(), 0)
            addView(dot, params)
        }
        // New dots start at the plain size and colour; selectDot gives the current page its width
        // and colours.
        selectDot(pager.currentItem)
    }

    private fun selectDot(position: Int) {
        for (i in 0 until childCount) {
            val dot = getChildAt(i)
            // In progressMode every dot up to the current one is coloured: at position 2, dots 0,
            // 1 and 2 take selectedDotColor, while only dot 2 is widened.
            val selected = i == position || (progressMode && i < position)
            (dot.background as DotsGradientDrawable).setColor(if (selected) selectedDotColor else dotsColor)
            val params = dot.layoutParams
            // With dotsSize 8 and the default factor 2.5, the current dot is 20 pixels wide and
            // the rest are 8.
            val width = if (i == position) (dotsSize * dotsWidthFactor).toInt() else dotsSize.toInt()
            // Layout params are reassigned only when the width really changes, since reassigning
            // them requests a new layout.
            if (params.width != width) {
                params.width = width
                dot.layoutParams = params
            }
        }
    }
}
