/*
 * Builds the two navigation actions that leave the overdraft main screen: to the microloan
 * repayment schedule and to the public offer. The action classes are private and the outer class
 * has a private constructor, so the companion's functions are the only way to create them. Each
 * returns a NavDirections whose actionId picks the route and whose arguments Bundle is built fresh
 * from the fields on every read.
 */
package uz.maroqand.asakamobile.ui.credit.main.new_credit.overdraft.main

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.credit.MicroloanRequest

class OverdraftMainFragmentDirections private constructor() {
    private data class ActionOverdraftMainFragmentToMicroloanRepaymentSchedule(
        val dayOfMonth: Int,
        val amount: Long,
        val paymentType: Int,
        val term: Int,
        val percent: Float,
        val creditType: String,
        val gracePeriod: Int
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_overdraftMainFragment_to_microloanRepaymentSchedule

        /**
         * A getter rather than a stored value, so each access returns a new Bundle holding the
         * current fields.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("dayOfMonth", this.dayOfMonth)
            result.putLong("amount", this.amount)
            result.putInt("paymentType", this.paymentType)
            result.putInt("term", this.term)
            // percent travels as a Float and creditType as a String, matching the declared field
            // types.
            result.putFloat("percent", this.percent)
            result.putString("creditType", this.creditType)
            result.putInt("gracePeriod", this.gracePeriod)
            return result
        }
    }

    private data class ActionOverdraftMainFragmentToMicroloanPublicOffer(
        val requestMicroloan: MicroloanRequest,
        val creditType: String
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_overdraftMainFragment_to_microloanPublicOffer

        override val arguments: Bundle get() {
            val result = Bundle()
            // The request is stored as Parcelable if its class implements Parcelable, otherwise as
            // Serializable. If it implements neither, the UnsupportedOperationException is thrown
            // when arguments is read, not when the action is created.
            if (Parcelable::class.java.isAssignableFrom(MicroloanRequest::class.java)) {
                result.putParcelable("requestMicroloan", this.requestMicroloan as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MicroloanRequest::class.java)) {
                result.putSerializable("requestMicroloan", this.requestMicroloan as Serializable)
            } else {
                throw UnsupportedOperationException(MicroloanRequest::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("creditType", this.creditType)
            return result
        }
    }

    companion object {
        /**
         * Parameter order is dayOfMonth, amount, paymentType, term.
         * OverdraftMainNavigation.navigateToPaymentScheduler takes term before paymentType and has
         * no percent or creditType, so a caller mapping one to the other must match arguments by
         * name.
         */
        fun actionOverdraftMainFragmentToMicroloanRepaymentSchedule(
            dayOfMonth: Int,
            amount: Long,
            paymentType: Int,
            term: Int,
            percent: Float,
            creditType: String,
            gracePeriod: Int
        ): NavDirections =
            ActionOverdraftMainFragmentToMicroloanRepaymentSchedule(
        dayOfMonth,
        amount,
        paymentType,
        term,
        percent,
        creditType,
        gracePeriod
    )

        fun actionOverdraftMainFragmentToMicroloanPublicOffer(requestMicroloan: MicroloanRequest,
                creditType: String): NavDirections =
            ActionOverdraftMainFragmentToMicroloanPublicOffer(requestMicroloan, creditType)
    }
}
