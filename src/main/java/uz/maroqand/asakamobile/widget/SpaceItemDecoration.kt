/*
 * Adds a fixed gap in front of every item except the first, on the left in horizontal linear lists
 * and on top in all other lists.
 */
package uz.maroqand.asakamobile.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A gap of space pixels between neighbouring items, across a horizontal list or down a vertical
 * one; none before the first item.
 */
class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 and NO_POSITION (-1), such as a view being removed, both get no offset.
        if (parent.getChildAdapterPosition(view) <= 0) return
        // Any layout manager that isn't a horizontal LinearLayoutManager is treated as vertical.
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (horizontal) outRect.left = space else outRect.top = space
    }
}
