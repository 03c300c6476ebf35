/*
 * Draws a thin line between the items of a vertical list. getItemOffsets reserves the line's
 * height under every item but the last, and onDraw paints a rectangle into that gap for each
 * visible child. Both use isLast, so gaps and lines stay in step.
 */
package uz.maroqand.asakamobile.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.util.ViewUtils

/**
 * A one-dp line between the items of a vertical list, none after the last one.
 */
class VerticalDividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Never less than one pixel, so the line can't round away to nothing.
     */
    private val height = maxOf(1, ViewUtils.getPx(1))
    private val paint = Paint().apply { color = ContextCompat.getColor(context, R.color.colorBgFourth) }

    override fun getItemOffsets(outRect: android.graphics.Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The space reserved here is the gap that onDraw paints into.
        if (!isLast(view, parent)) outRect.bottom = height
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            // The line starts at the child's bottom, exactly where the reserved gap begins.
            val top = child.bottom.toFloat()
            // The line spans the list's width inside its left and right padding.
            canvas.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + height, paint)
        }
    }

    private fun isLast(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION counts as last, so a view without an adapter position gets neither gap nor
        // line; with an empty or missing adapter the last index is -1.
        return position == RecyclerView.NO_POSITION || position == (parent.adapter?.itemCount ?: 0) - 1
    }
}
