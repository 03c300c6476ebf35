/*
 * Supplies the two pages of the deposit info pager: the about text at position 0 and the deposit
 * group's conditions after it. Both values are handed to each page's newInstance whenever the
 * pager creates that page.
 */
package uz.maroqand.asakamobile.ui.deposit.deposit_info

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import uz.maroqand.asakamobile.data.model.DepositGroup
import uz.maroqand.asakamobile.ui.deposit.deposit_info.deposit_info_conditions_page.DepositInfoConditionsPageFragment

class InfoPagerAdapter(
    fragment: Fragment, private val aboutInfo: String, private val depositGroup: DepositGroup
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Every position other than 0 yields the conditions page, which here means only position
        // 1, since the count is fixed at 2.
        return if (position == 0) {
            InfoAboutPageFragment.newInstance(aboutInfo)
        } else {
            DepositInfoConditionsPageFragment.newInstance(depositGroup)
        }
    }
}
