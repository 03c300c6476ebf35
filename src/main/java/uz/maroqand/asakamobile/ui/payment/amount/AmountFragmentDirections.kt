/*
 * Builds the navigation request from the amount screen to the execution step. The Payment goes
 * into the Bundle under "ARG_PAYMENT", the same key that AmountFragmentArgs reads on the other
 * side. Callers get a NavDirections from the companion factory and hand it to navigation. The
 * private constructor means the class is never instantiated.
 */
package uz.maroqand.asakamobile.ui.payment.amount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.Payment

class AmountFragmentDirections private constructor() {
    /**
     * Kept private so callers only ever see the NavDirections interface.
     */
    private data class ActionAmountToExecution(
        val ARGPAYMENT: Payment
    ) : NavDirections {
        override val actionId: Int = R.id.action_amount_to_execution

        /**
         * Each access builds a fresh Bundle and tries Parcelable before Serializable, throwing if
         * Payment implements neither.
         */
        override val arguments: Bundle
            get() {
                val __result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Payment::class.java)) {
                    __result.putParcelable("ARG_PAYMENT", this.ARGPAYMENT as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Payment::class.java)) {
                    __result.putSerializable("ARG_PAYMENT", this.ARGPAYMENT as Serializable)
                } else {
                    throw UnsupportedOperationException(Payment::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return __result
            }
    }

    companion object {
        /**
         * This factory is the only way to create the action, because both the data class and the
         * outer constructor are private.
         */
        fun actionAmountToExecution(ARGPAYMENT: Payment): NavDirections =
                ActionAmountToExecution(ARGPAYMENT)
    }
}
