/*
 * Builds the navigation actions that lead away from the deposit list: to deposit info with a group
 * id and an optional action type, to all of the user's deposits with no arguments, and to my
 * deposits with a pager position. The constructor and both argument classes are private, so the
 * companion functions are the only way to get these actions. Each one returns a NavDirections that
 * pairs an action id with an arguments Bundle for navigation.
 */
package uz.maroqand.asakamobile.ui.deposit.list

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class DepositListFragmentDirections private constructor() {
    private data class ActionNavDepositListToNavDepositInfo(
        val depositGroupId: Long,
        val actionType: String? = "null"
    ) : NavDirections {
        override val actionId: Int = R.id.action_navDepositList_to_navDepositInfo

      /**
       * The getter builds a new Bundle on every read, and putString stores a null actionType as a
       * null under its key.
       */
      override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("depositGroupId", this.depositGroupId)
                result.putString("actionType", this.actionType)
                return result
            }
    }

    private data class ActionNavDepositListToNavMyDeposits(
        val pagerPosition: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_navDepositList_to_navMyDeposits

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("pagerPosition", this.pagerPosition)
                return result
            }
    }

    companion object {
        fun actionNavDepositListToNavDepositInfo(depositGroupId: Long,
                actionType: String? = "null"): NavDirections = ActionNavDepositListToNavDepositInfo(depositGroupId,
                actionType)

        /**
         * ActionOnlyNavDirections carries only the action id, and its arguments Bundle is empty.
         */
        fun actionNavDepositListToNavAllMyDeposits(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navDepositList_to_navAllMyDeposits)

        fun actionNavDepositListToNavMyDeposits(pagerPosition: Int): NavDirections =
                ActionNavDepositListToNavMyDeposits(pagerPosition)
    }
}
