/*
 * Supplies the sign-up pages to a ViewPager2 by position and creates a new fragment each time the
 * adapter asks for one.
 */
package uz.maroqand.asakamobile.ui.auth.sign_up.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import uz.maroqand.asakamobile.ui.auth.sign_up.confirm.ConfirmSignUpFragment
import uz.maroqand.asakamobile.ui.auth.sign_up.create_pin.SignUpCreatePinFragment
import uz.maroqand.asakamobile.ui.auth.sign_up.user_info.UserInfoFragment

/**
 * The three pages of sign-up, by the index SignUpActivity.changeFragment takes: the user's data,
 * the SMS code and the PIN.
 */
class ViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount() = 3

    /**
     * Any position other than 0 or 1 yields the PIN page, so the count of 3 and this mapping must
     * change together.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> UserInfoFragment()
        1 -> ConfirmSignUpFragment()
        else -> SignUpCreatePinFragment()
    }
}
