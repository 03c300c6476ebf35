/*
 * Builds navigation actions away from the credit info screen: to the payment schedule, to credit
 * history and to an offer document. Each companion factory wraps its arguments in a private data
 * class that pairs a fixed action id with a Bundle. That Bundle is rebuilt every time arguments is
 * read. Callers only ever see NavDirections, and the private constructor keeps the outer class
 * from being created.
 */
package uz.maroqand.asakamobile.ui.credit.main.my_credit.info

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class MyCreditInfoFragmentDirections private constructor() {
    private data class ActionMyCreditInfoToMyCreditScheduler(
        val userCreditId: Long
    ) : NavDirections {
        override val actionId: Int = R.id.action_myCreditInfo_to_myCreditScheduler

        override val arguments: Bundle
            get() {
                // A new Bundle on each read means a caller that changes the returned Bundle does
                // not change the action.
                val result = Bundle()
                result.putLong("userCreditId", this.userCreditId)
                return result
            }
    }

    private data class ActionMyCreditInfoToCreditHistory(
        val itemId: Long,
        val openDate: Long,
        val type: String,
        val currency: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_myCreditInfo_to_creditHistory

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // All four values go into one Bundle: the two ids and times as longs, and type and
                // currency as strings.
                result.putLong("itemId", this.itemId)
                result.putLong("openDate", this.openDate)
                result.putString("type", this.type)
                result.putString("currency", this.currency)
                return result
            }
    }

    private data class ActionMyCreditInfoToMyCreditOfferFragment(
        val pdfUrl: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_myCreditInfo_to_myCreditOfferFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The Bundle key is "pdf_url", not the property name pdfUrl; only the key is
                // stored.
                result.putString("pdf_url", this.pdfUrl)
                return result
            }
    }

    /**
     * Returning NavDirections keeps the private types hidden. Being data classes, two actions
     * built with equal arguments compare equal.
     */
    companion object {
        fun actionMyCreditInfoToMyCreditScheduler(userCreditId: Long): NavDirections =
                ActionMyCreditInfoToMyCreditScheduler(userCreditId)

        fun actionMyCreditInfoToCreditHistory(
            itemId: Long,
            openDate: Long,
            type: String,
            currency: String
        ): NavDirections = ActionMyCreditInfoToCreditHistory(itemId, openDate, type, currency)

        fun actionMyCreditInfoToMyCreditOfferFragment(pdfUrl: String): NavDirections =
                ActionMyCreditInfoToMyCreditOfferFragment(pdfUrl)
    }
}
