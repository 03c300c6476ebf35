/*
 * Supplies a two-page ViewPager2 whose pages are tab fragments for the same module and parameter
 * id. Page 0 passes false as the first argument and page 1 passes true.
 */
package uz.maroqand.asakamobile.ui.history.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import uz.maroqand.asakamobile.ui.history.HistoryByParamTabFragment

class HistoryByParamPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val fromModule: String,
    private val paramId: Long
) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return HistoryByParamTabFragment.newInstance(position != 0, fromModule, paramId)
    }
}
