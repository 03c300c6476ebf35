/*
 * Builds the two navigation actions that leave the microloan main screen, one to card selection
 * and one to the repayment schedule. Each companion factory wraps its parameters in a private data
 * class that implements NavDirections. Its actionId names the action resource, and its arguments
 * getter packs the fields into a new Bundle on every access. The private constructor and private
 * classes leave the factories as the only way in.
 */
package uz.maroqand.asakamobile.ui.credit.main.new_credit.microloan.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.credit.MicroloanRequest

/**
 * Has no instances; the companion factories are the only members callers use.
 */
class MicroloanMainFragmentDirections private constructor() {
    private data class ActionMicroloanMainToMicroloanCardSelection(
        val cardTypeForCardFilter: String,
        val insuranceAmount: Long, val request: MicroloanRequest
    ) : NavDirections {
        /**
         * Fixed per action class, so every instance of it targets the same navigation action
         * regardless of its arguments.
         */
        override val actionId: Int = R.id.action_microloanMain_to_microloanCardSelection

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("cardTypeForCardFilter", this.cardTypeForCardFilter)
                result.putLong("insuranceAmount", this.insuranceAmount)
                // Chooses the storage form by checking MicroloanRequest's class at runtime, with
                // Parcelable tried before Serializable. A type implementing both is stored as
                // Parcelable, and one implementing neither throws here, when arguments is read,
                // not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(MicroloanRequest::class.java)) {
                    result.putParcelable("request", this.request as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MicroloanRequest::class.java)) {
                    result.putSerializable("request", this.request as Serializable)
                } else {
                    throw UnsupportedOperationException(
                            MicroloanRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    private data class ActionMicroloanMainToMicroloanRepaymentSchedule(
        val dayOfMonth: Int,
        val amount: Long,
        val paymentType: Int,
        val term: Int,
        val percent: Float,
        val creditType: String,
        val gracePeriod: Int
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_microloanMain_to_microloanRepaymentSchedule

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // Each key gets the put matching its field type, so "percent" is stored with
                // putFloat and the receiver must read it as a float.
                val result = Bundle()
                result.putInt("dayOfMonth", this.dayOfMonth)
                result.putLong("amount", this.amount)
                result.putInt("paymentType", this.paymentType)
                result.putInt("term", this.term)
                result.putFloat("percent", this.percent)
                result.putString("creditType", this.creditType)
                result.putInt("gracePeriod", this.gracePeriod)
                return result
            }
    }

    companion object {
        /**
         * The return type is the NavDirections interface, which hides the private class.
         * Data-class equality makes two calls with equal arguments yield equal directions.
         */
        fun actionMicroloanMainToMicroloanCardSelection(
            cardTypeForCardFilter: String,
            insuranceAmount: Long,
            request: MicroloanRequest
        ): NavDirections =
                ActionMicroloanMainToMicroloanCardSelection(cardTypeForCardFilter, insuranceAmount,
                        request)

        /**
         * Parameters map one-to-one onto the Bundle keys of the same names written in the
         * arguments getter above.
         */
        fun actionMicroloanMainToMicroloanRepaymentSchedule(
            dayOfMonth: Int,
            amount: Long,
            paymentType: Int,
            term: Int,
            percent: Float,
            creditType: String,
            gracePeriod: Int
        ): NavDirections = ActionMicroloanMainToMicroloanRepaymentSchedule(dayOfMonth, amount,
                paymentType, term, percent, creditType, gracePeriod)
    }
}
