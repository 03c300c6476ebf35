/*
 * Builds the navigation actions that leave the deposit info screen, one to the deposit calculator
 * and one to the public offer, each carrying a DepositGroup. The outer constructor and both action
 * classes are private, so callers get these only as NavDirections from the companion factories.
 * Each action's arguments getter packs the group under the key "depositGroup", choosing
 * putParcelable or putSerializable by which interface DepositGroup implements, and throws if it
 * implements neither. The destination screen must read the same key.
 */
package uz.maroqand.asakamobile.ui.deposit.deposit_info.deposit_info_page

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.DepositGroup

class DepositInfoFragmentDirections private constructor() {
    private data class ActionNavDepositInfoToNavDepositCalculator(
        val depositGroup: DepositGroup
    ) : NavDirections {
        /**
         * This id must match the action defined in the navigation graph resource, or navigation
         * cannot resolve the action.
         */
        override val actionId: Int = R.id.action_navDepositInfo_to_navDepositCalculator

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a type that implements both interfaces is
                // parcelled. Because the check runs inside the getter, an unsupported type fails
                // only when arguments is read, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(DepositGroup::class.java)) {
                    result.putParcelable("depositGroup", this.depositGroup as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DepositGroup::class.java)) {
                    result.putSerializable("depositGroup", this.depositGroup as Serializable)
                } else {
                    throw UnsupportedOperationException(DepositGroup::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionNavDepositInfoToNavDepositPublicOffer(
        val depositGroup: DepositGroup
    ) : NavDirections {
        override val actionId: Int = R.id.action_navDepositInfo_to_navDepositPublicOffer

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(DepositGroup::class.java)) {
                    result.putParcelable("depositGroup", this.depositGroup as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DepositGroup::class.java)) {
                    result.putSerializable("depositGroup", this.depositGroup as Serializable)
                } else {
                    throw UnsupportedOperationException(DepositGroup::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The factory returns the NavDirections interface and hides the private data class, yet
         * equality still compares the wrapped group.
         */
        fun actionNavDepositInfoToNavDepositCalculator(depositGroup: DepositGroup):
                NavDirections = ActionNavDepositInfoToNavDepositCalculator(depositGroup)

        fun actionNavDepositInfoToNavDepositPublicOffer(depositGroup: DepositGroup):
                NavDirections = ActionNavDepositInfoToNavDepositPublicOffer(depositGroup)
    }
}
