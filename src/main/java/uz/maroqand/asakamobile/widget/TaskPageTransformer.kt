/*
 * Shifts each pager page toward the current one in proportion to its distance from it.
 */
package uz.maroqand.asakamobile.widget

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Pulls the pages next to the current one in by offsetPx, so their edges show beside it as in a
 * row of cards; 0 leaves the pager as it is.
 */
class TaskPageTransformer(private val offsetPx: Int) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // Position is 0 for the current page and ±1 for its neighbours: with offsetPx 40, the page
        // at position 1 moves 40 pixels left, and the page at -1 moves 40 right.
        page.translationX = -offsetPx * position
    }
}
