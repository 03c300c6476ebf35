/*
 * Builds a fixed set of pager pages of filtered history tabs, with one page per entry in the
 * titles array, and every page receives the same filter parameters. Position 0 is created with
 * code 12002 and every other position with 12004, so a titles array longer than two repeats the
 * 12004 page.
 */
package uz.maroqand.asakamobile.ui.history.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import uz.maroqand.asakamobile.ui.history.FilterParams
import uz.maroqand.asakamobile.ui.history.filter.FilteredHistoryTabFragment

class FilteredPagerAdapter(
    fragmentManager: FragmentManager,
    private val mPageTitles: Array<String>,
    private val filterParameters: FilterParams
) : FragmentPagerAdapter(fragmentManager) {

    override fun getCount(): Int {
        return mPageTitles.size
    }

    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            FilteredHistoryTabFragment.newInstance(
                12002,
                filterParameters
            )
        } else {
            FilteredHistoryTabFragment.newInstance(
                12004,
                filterParameters
            )
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mPageTitles[position]
    }
}
