/*
 * Supplies the two argument-free navigation actions that leave the Ria main screen; the private
 * constructor leaves only the companion factories usable.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.ria.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class RiaMainFragmentDirections private constructor() {
    companion object {
        fun actionToGetMoney(): NavDirections = ActionOnlyNavDirections(R.id.action_to_get_money)
        fun actionToHistory(): NavDirections = ActionOnlyNavDirections(R.id.action_to_history)
    }
}
