/*
 * Builds the navigation action from the history screen to the PDF screen, carrying one URL. The
 * constructor and data class are private, so callers get the action only from the companion
 * function, typed as NavDirections.
 */
package uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.history

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class UzAgroInsuranceHistoryFragmentDirections private constructor() {

    private data class ActionUzAgroInsuranceHistoryFragmentToUzAgroInsurancePdfHistoryFragment(val url: String) :
        NavDirections {
        override val actionId: Int
            get() = R.id.action_uzAgroInsuranceHistoryFragment_to_uzAgroInsurancePdfHistoryFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A new Bundle is built on each read, and the receiving screen has to read this
                // same key.
                result.putString("url", this.url)
                return result
            }
    }

    companion object {

        fun actionUzAgroInsuranceHistoryFragmentToUzAgroInsurancePdfHistoryFragment(url: String):
                NavDirections =
            ActionUzAgroInsuranceHistoryFragmentToUzAgroInsurancePdfHistoryFragment(
                url
            )
    }
}
