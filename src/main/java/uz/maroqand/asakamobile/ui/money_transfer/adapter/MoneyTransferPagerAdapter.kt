/*
 * Feeds a ViewPager2 two pages, each a new MoneyTransferFragment whose KEY_MONEY_TRANSFER argument
 * selects what it shows.
 */
package uz.maroqand.asakamobile.ui.money_transfer.adapter

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import uz.maroqand.asakamobile.ui.money_transfer.child.MoneyTransferFragment

class MoneyTransferPagerAdapter(
    activity: AppCompatActivity
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        val bundle = Bundle()
        // Position 0 gets the options mode; any other position, here only 1, gets the appeals
        // mode.
        if (position == 0) {
            bundle.putSerializable("KEY_MONEY_TRANSFER", "KEY_TRANSFORM_OPTIONS")
        } else {
            bundle.putSerializable("KEY_MONEY_TRANSFER", "KEY_TRANSFORM_APPEALS")
        }
        return MoneyTransferFragment.newInstance().also { it.arguments = bundle }
    }
}
