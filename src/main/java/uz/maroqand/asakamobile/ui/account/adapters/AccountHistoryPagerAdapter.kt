/*
 * Feeds a ViewPager2 with one AccountHistoryFragment per month. Each month is passed to its
 * fragment through the arguments bundle under the key EXTRA_MONTH. setMonths replaces the months
 * and refreshes every page.
 */
package uz.maroqand.asakamobile.ui.account.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import uz.maroqand.asakamobile.data.model.Month
import uz.maroqand.asakamobile.ui.account.history.history_fragment.AccountHistoryFragment

class AccountHistoryPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private val monthList = arrayListOf<Month>()

    override fun getItemCount() = monthList.size

    override fun createFragment(position: Int): Fragment {
        val fragment = AccountHistoryFragment()
        val bundle = Bundle()
        // Because the month is stored in the fragment arguments, it is restored when the fragment
        // is recreated.
        bundle.putSerializable("EXTRA_MONTH", monthList[position])
        fragment.arguments = bundle
        return fragment
    }

    fun setMonths(months: List<Month>) {
        monthList.clear()
        monthList.addAll(months)
        notifyDataSetChanged()
    }
}
