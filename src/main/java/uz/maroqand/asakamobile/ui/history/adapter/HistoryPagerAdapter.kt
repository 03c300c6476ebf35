/*
 * Feeds a ViewPager2 with one history list fragment per month, and setMonths replaces the month
 * list and rebinds. Each fragment receives its month under EXTRA_MONTH and its page index under
 * EXTRA_HISTORY_VIEWPAGER_POS as arguments.
 */
package uz.maroqand.asakamobile.ui.history.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import uz.maroqand.asakamobile.data.model.Month
import uz.maroqand.asakamobile.ui.history.list.HistoryTabItemFragment

class HistoryPagerAdapter(
    fragment: Fragment,
) : FragmentStateAdapter(fragment) {

    private val monthList = ArrayList<Month>()

    override fun getItemCount(): Int {
        return monthList.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = HistoryTabItemFragment()
        val bundle = Bundle()
        bundle.putSerializable("EXTRA_MONTH", monthList[position])
        bundle.putInt("EXTRA_HISTORY_VIEWPAGER_POS", position)
        fragment.arguments = bundle
        return fragment
    }

    fun setMonths(months: List<Month>) {
        monthList.clear()
        monthList.addAll(months)
        notifyDataSetChanged()
    }

}
