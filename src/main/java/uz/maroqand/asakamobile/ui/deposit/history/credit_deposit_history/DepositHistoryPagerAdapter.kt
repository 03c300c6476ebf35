/*
 * Supplies one DepositHistoryMonthFragment page per Month to a ViewPager2, with the product id,
 * product type and currency shared by every page. The list starts empty, so there are no pages
 * until setMonths is called. setMonths replaces the whole list and refreshes all pages.
 */
package uz.maroqand.asakamobile.ui.deposit.history.credit_deposit_history

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import uz.maroqand.asakamobile.data.model.Month
import uz.maroqand.asakamobile.ui.deposit.history.deposit_history_month.DepositHistoryMonthFragment

class DepositHistoryPagerAdapter(fragment: Fragment,
                                 private val itemId: Long,
                                 private val bankProductType: String,
                                 private val currencyCode: String
                                 )
    : FragmentStateAdapter(fragment) {

    private val monthList = ArrayList<Month>()

    override fun getItemCount(): Int = monthList.size

    override fun createFragment(position: Int): Fragment {
        val fragment = DepositHistoryMonthFragment()
        val bundle = Bundle()
        // These argument keys must match the ones the month fragment reads; Month is passed as a
        // Serializable.
        bundle.putSerializable("EXTRA_MONTH", monthList[position])
        bundle.putLong("EXTRA_USER_BANK_PRODUCT", itemId)
        bundle.putString("EXTRA_BANK_PRODUCT_TYPE", bankProductType)
        bundle.putString("CURRENCY_CODE", currencyCode)
        fragment.arguments = bundle
        return fragment
    }

    fun setMonths(months: List<Month>) {
        monthList.clear()
        monthList.addAll(months)
        // A full refresh is used because the whole list is replaced, not edited item by item.
        notifyDataSetChanged()
    }
}
