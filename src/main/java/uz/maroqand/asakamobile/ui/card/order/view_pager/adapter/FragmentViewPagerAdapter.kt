/*
 * Supplies the two pages of a ViewPager2: position 0 builds the card type list, and any other
 * position builds the user's orders.
 */
package uz.maroqand.asakamobile.ui.card.order.view_pager.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import uz.maroqand.asakamobile.ui.card.order.view_pager.my_order.MyOrdersFragment
import uz.maroqand.asakamobile.ui.card.order.view_pager.new_order.CardTypeListFragment

class FragmentViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return if (position == 0)
            CardTypeListFragment.newInstance()
        else
            MyOrdersFragment.newInstance()
    }

    override fun getItemCount(): Int {
        // This count is fixed at two to match the branches in createFragment, so adding a page
        // needs both changed.
        return 2
    }

}
