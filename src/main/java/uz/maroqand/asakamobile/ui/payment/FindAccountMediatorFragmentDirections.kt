/*
 * Builds NavDirections for the two actions leaving the find screen, each carrying one Payment
 * under "ARG_PAYMENT". The outer class cannot be instantiated. Callers use the companion
 * factories, which hide the private action types behind the NavDirections interface. A navigator
 * reads actionId to pick the route and arguments to get the Bundle.
 */
package uz.maroqand.asakamobile.ui.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.Payment

class FindAccountMediatorFragmentDirections private constructor() {
    /**
     * As a data class, two instances compare equal when their Payment values are equal.
     */
    private data class ActionFindToAmount(
        val ARGPAYMENT: Payment,
    ) : NavDirections {
        override val actionId: Int = R.id.action_find_to_amount

        /**
         * Built again on every read, so each access returns a new Bundle; Parcelable is preferred
         * over Serializable, and a Payment that is neither throws.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Payment::class.java)) {
                    result.putParcelable("ARG_PAYMENT", this.ARGPAYMENT as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Payment::class.java)) {
                    result.putSerializable("ARG_PAYMENT", this.ARGPAYMENT as Serializable)
                } else {
                    throw UnsupportedOperationException(Payment::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Same shape as ActionFindToAmount; only the reported action id differs.
     */
    private data class ActionFindToAccountList(
        val ARGPAYMENT: Payment,
    ) : NavDirections {
        override val actionId: Int = R.id.action_find_to_accountList

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Payment::class.java)) {
                    result.putParcelable("ARG_PAYMENT", this.ARGPAYMENT as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Payment::class.java)) {
                    result.putSerializable("ARG_PAYMENT", this.ARGPAYMENT as Serializable)
                } else {
                    throw UnsupportedOperationException(Payment::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionFindToAmount(payment: Payment): NavDirections =
                ActionFindToAmount(payment)

        fun actionFindToAccountList(payment: Payment): NavDirections =
                ActionFindToAccountList(payment)
    }
}
