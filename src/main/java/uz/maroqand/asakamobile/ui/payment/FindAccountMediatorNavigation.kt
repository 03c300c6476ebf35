/*
 * Navigation callbacks: go on with a Payment, or close the screen or its activity.
 */
package uz.maroqand.asakamobile.ui.payment

import uz.maroqand.asakamobile.data.model.Payment

interface FindAccountMediatorNavigation {
    fun navigateToAmount(payment: Payment)
    fun navigateToAccountList(payment: Payment)

    fun finishFragment()
    fun finishActivity()
}
