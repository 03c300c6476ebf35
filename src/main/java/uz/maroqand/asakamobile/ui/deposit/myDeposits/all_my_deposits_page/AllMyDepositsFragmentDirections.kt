/*
 * Builds the navigation action from the all-deposits list to the my-deposits screen. The action
 * stores the chosen pager position as an Int under the key "pagerPosition", which the destination
 * reads back by that same key.
 */
package uz.maroqand.asakamobile.ui.deposit.myDeposits.all_my_deposits_page

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class AllMyDepositsFragmentDirections private constructor() {
    private data class ActionNavAllMyDepositsToNavMyDeposits(val pagerPosition: Int) :
        NavDirections {

        override val actionId: Int = R.id.action_navAllMyDeposits_to_navMyDeposits

        /**
         * A fresh Bundle is built on every read.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("pagerPosition", this.pagerPosition)
            return result
        }
    }

    companion object {
        fun actionNavAllMyDepositsToNavMyDeposits(pagerPosition: Int): NavDirections =
            ActionNavAllMyDepositsToNavMyDeposits(pagerPosition)
    }
}
