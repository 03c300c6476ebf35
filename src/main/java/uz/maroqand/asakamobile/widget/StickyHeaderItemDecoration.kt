/*
 * Draws the current section's header over the top of a RecyclerView on every frame. onDrawOver
 * takes the adapter position of the first visible child and asks the listener for its section
 * header. It inflates a header view once and reuses that binding for every section, binding data
 * into it each frame. It then measures and lays the view out by hand, because it is never attached
 * to the list. A following header that reaches into it shifts it upward.
 */
package uz.maroqand.asakamobile.widget

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import uz.maroqand.asakamobile.databinding.ItemStickyHeaderTitleBinding

/**
 * Keeps the header of the section at the top of a list drawn over the list's top edge; the next
 * section's header pushes it up as it arrives.
 */
class StickyHeaderItemDecoration(private val listener: StickyHeaderInterface) : RecyclerView.ItemDecoration() {

    interface StickyHeaderInterface {
        /** The position of the header of the section that holds this item. */
        fun getHeaderPositionForItem(itemPosition: Int): Int

        @LayoutRes
        fun getHeaderLayout(headerPosition: Int): Int

        fun bindHeaderData(header: ItemStickyHeaderTitleBinding, headerPosition: Int)

        fun isHeader(itemPosition: Int): Boolean
    }

    private var header: ItemStickyHeaderTitleBinding? = null

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition == RecyclerView.NO_POSITION) return
        val headerPosition = listener.getHeaderPositionForItem(topPosition)
        // When the listener returns a position that isn't a header, no sticky header is drawn.
        if (!listener.isHeader(headerPosition)) return

        // The binding is made once, from the layout returned for the first header drawn, and that
        // view is reused for every section afterwards.
        val binding = header ?: ItemStickyHeaderTitleBinding.bind(
            LayoutInflater.from(parent.context).inflate(listener.getHeaderLayout(headerPosition), parent, false)
        ).also { header = it }
        listener.bindHeaderData(binding, headerPosition)
        val view = binding.root
        // The width is exactly the list's width. The height comes from the header's own layout
        // height against an unbounded parent, so wrap_content gives its natural height.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            ViewGroup.getChildMeasureSpec(
                View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED), 0, view.layoutParams.height
            )
        )
        // Laid out at the origin because it is drawn straight onto the canvas at the list's top.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        // The first header below the top one, if it reaches into the sticky one, pushes it up.
        var offset = 0f
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position != RecyclerView.NO_POSITION && listener.isHeader(position) && position != headerPosition) {
                // The offset applies only while the next header's top is strictly inside the
                // sticky header. With a header 48 high and the next header's top at 30, the offset
                // is -18, so the sticky header's bottom meets the incoming one.
                if (child.top in 1 until view.height) offset = (child.top - view.height).toFloat()
                // Only the first header below the top item is considered, whether or not it
                // overlaps.
                break
            }
        }
        canvas.save()
        canvas.translate(0f, offset)
        view.draw(canvas)
        canvas.restore()
    }
}
