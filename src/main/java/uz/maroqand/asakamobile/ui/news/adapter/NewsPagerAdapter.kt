/*
 * Builds the pager's pages from a title array whose size sets the page count. With one title the
 * only page is news. Otherwise position 0 is notifications and every other position is news. Each
 * getItem call creates a new fragment.
 */
package uz.maroqand.asakamobile.ui.news.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import uz.maroqand.asakamobile.ui.news.NewsFragment
import uz.maroqand.asakamobile.ui.news.notifications.NotificationsFragment

class NewsPagerAdapter(fragmentManager: FragmentManager, mPageTitles: Array<String>) : FragmentPagerAdapter(fragmentManager) {
    private val mPageTitles: Array<String> = mPageTitles

    override fun getItem(position: Int): Fragment =
         if(mPageTitles.size == 1) {
            NewsFragment.newInstance()
        } else {
            if(position == 0) {
                 NotificationsFragment.newInstance()
             } else {
                 NewsFragment.newInstance()
             }
        }

    override fun getCount() = mPageTitles.size

    /**
     * Titles are read by position, so the array order must match the page order chosen in getItem.
     */
    override fun getPageTitle(position: Int): CharSequence = mPageTitles[position]
}
