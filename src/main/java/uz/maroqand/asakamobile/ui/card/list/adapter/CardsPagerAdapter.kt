/*
 * Builds one card-list page per title, giving each page a CardListFragment whose arguments carry
 * the currency constant it should list.
 */
package uz.maroqand.asakamobile.ui.card.list.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.ui.card.list.CardListFragment

class CardsPagerAdapter(
    fragmentManager: FragmentManager,
    private val  mPageTitles: Array<String>
) : FragmentPagerAdapter(fragmentManager) {


    override fun getPageTitle(position: Int): CharSequence? {
        return mPageTitles[position]
    }

    /**
     * Page count follows the titles array, so every position passed to getPageTitle and getItem
     * stays within it.
     */
    override fun getCount(): Int = mPageTitles.size

    /**
     * A fresh fragment is created here; FragmentPagerAdapter calls this only when the manager
     * holds no fragment for that position yet.
     */
    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()

        // First page lists cards in the local currency code, the rest in "840"
        if (position == 0) {
            bundle.putSerializable("EXTRA_CARD_CURRENCY", Constants.UZS)
        } else {
            bundle.putSerializable("EXTRA_CARD_CURRENCY", Constants.USD)
        }

        // Arguments are attached inside apply, before the fragment is returned and added.
        return CardListFragment.newInstance().apply {
            arguments = bundle
        }
    }

}
