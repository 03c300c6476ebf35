/*
 * Builds a navigation action that carries one Payment from the account list screen to the account
 * info screen. The companion factory is the only way to create the private action class. Its
 * arguments getter builds a fresh Bundle on every read, with the payment stored under the key
 * "ARG_PAYMENT".
 */
package uz.maroqand.asakamobile.ui.favorite.account_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.Payment

class AccountListFragmentDirections private constructor() {
    private data class ActionAccountListFavoriteFragmentToAccountInfoFragment2(val ARGPAYMENT: Payment) : NavDirections {
        override val actionId: Int = R.id.action_accountListFavoriteFragment_to_accountInfoFragment2

        override val arguments: Bundle get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a Payment that implements both is
            // stored as Parcelable. The check looks at the declared class, not at the runtime
            // value.
            if (Parcelable::class.java.isAssignableFrom(Payment::class.java)) {
                result.putParcelable("ARG_PAYMENT", this.ARGPAYMENT as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Payment::class.java)) {
                result.putSerializable("ARG_PAYMENT", this.ARGPAYMENT as Serializable)
            } else {
                // A Payment type that implements neither interface fails only when arguments is
                // read, not when the action is created.
                throw UnsupportedOperationException(Payment::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionAccountListFavoriteFragmentToAccountInfoFragment2(ARGPAYMENT: Payment): NavDirections =
                ActionAccountListFavoriteFragmentToAccountInfoFragment2(ARGPAYMENT)
    }
}
