/*
 * Holds navigation directions; the companion's one function returns an argument-free NavDirections
 * for the action to the auto-conversion list, and the private constructor blocks instances.
 */
package uz.maroqand.asakamobile.ui.exchangeMoney.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class NewExchangeMoneyFragmentDirections private constructor() {
    companion object {
        fun actionNewExchangeMoneyFragmentToAutoConversionListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_newExchangeMoneyFragment_to_autoConversionListFragment)
    }
}
