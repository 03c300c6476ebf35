/*
 * Supplies NavDirections for the two actions out of this fragment, and neither action carries
 * arguments. IdentificationFragment navigates by the raw action id instead.
 */
package uz.maroqand.asakamobile.ui.identification.main_identification

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class IdentificationFragmentDirections private constructor() {
    companion object {
        fun actionIdentificationToAddCard() : NavDirections =
            ActionOnlyNavDirections(R.id.action_identification_to_add_card)

        fun actionIdentificationInfo() : NavDirections =
            ActionOnlyNavDirections(R.id.action_identification_info)
    }
}
