/*
 * Callback that FineDetailsFragment implements to open payment for a fine.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.fines

import uz.maroqand.asakamobile.data.model.Payment

interface FineDetailsNavigation{
    fun navigateToGubddPayoff(payment: Payment)
}
